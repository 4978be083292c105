/*
 * Thin wrappers over java.io.File that create, delete and read paths and return a flag or text.
 */
package com.km.kmbaselib.utils

import android.content.Context
import java.io.File

/**
 * 文件操作
 */
object FileUtils {

    /** 缓存目录路径 */
    @JvmStatic
    fun getCacheDir(context: Context): String = context.cacheDir.absolutePath

    @JvmStatic
    fun createDir(path: String): Boolean {
        val dir = File(path)
        // True when something already exists at the path, even a plain file, or when the folders
        // were just made.
        return dir.exists() || dir.mkdirs()
    }

    /** 建空文件（父目录不存在时一并建立） */
    @JvmStatic
    fun createFile(path: String): Boolean {
        val file = File(path)
        if (file.exists()) return true
        file.parentFile?.mkdirs()
        return file.createNewFile()
    }

    /** 删除目录及其中所有文件 */
    @JvmStatic
    fun delDir(path: String): Boolean = File(path).deleteRecursively()

    /** 按行读出整个文件（行间以换行连接），文件不存在时为 "" */
    @JvmStatic
    fun readFileByLines(path: String): String {
        val file = File(path)
        if (!file.isFile) return ""
        // readLines drops the line ends and the join puts "\n" only between lines, so a final
        // newline is lost.
        return file.readLines().joinToString("\n")
    }
}
