/*
 * Builds the app's private paths, each a named folder under the files directory that is created on
 * first request.
 */
package com.km.kmbaselib.utils

import android.content.Context
import com.km.kmbaselib.base.BaseApplication
import java.io.File

/**
 * 本地文件目录（应用私有目录下）
 */
object AppPath {

    /** 下载的音乐，不带结尾分隔符 */
    @JvmStatic
    fun getDownloadPath(): String = dir(BaseApplication.baseApplication, "download").absolutePath

    /** 音乐缓存，带结尾分隔符（其后接用户目录） */
    @JvmStatic
    fun getAudioPath(): String = dir(BaseApplication.baseApplication, "audio").absolutePath + File.separator

    /** 配置 JSON，带结尾分隔符（其后接文件名） */
    @JvmStatic
    fun getJsonPath(context: Context): String = dir(context, "json").absolutePath + File.separator

    /**
     * Creates the folder and any missing parents when absent, ignores the mkdirs result and
     * returns the File either way.
     */
    private fun dir(context: Context, name: String): File {
        val file = File(context.filesDir, name)
        if (!file.exists()) file.mkdirs()
        return file
    }
}
