/*
 * Describes one m3u8 download task and derives its local paths under m3u8Path: the playlist named
 * by the url's hash, the merged mp4, and a ts directory from MergeUtil.
 */
package com.km.kmbaselib.m3u8.entity

import android.os.Parcelable
import com.km.kmbaselib.m3u8.util.MergeUtil
import com.km.kmbaselib.m3u8.util.md5Encode
import kotlinx.parcelize.Parcelize
import java.io.File

@Parcelize
data class DownloadEntity(
    //唯一ID
    var pid: String = "",

    //视频名称
    var name: String = "",

    var musicId: String,
    //播放方式 音频/视频 1=视频，0=音频
    var type: String = "1",

    //下载状态，取值见M3u8State
    var state: Int = 0,

    //m3u8地址
    var url: String = "",

    //封面图片地址
    var imgUrl: String = "",

    //时长String
    var time: String = "",

    //进度
    var downProgress: Int = 0,

    //m3u8本地存储名称
    var fileName: String = pid.md5Encode(),

    //页面ID
    var pageId: String = "",

    //喵呜回放
    val isWanOs: Boolean = false,

    //m3u8存放路径
    var m3u8Path: String = "",

    //生成的Mp4文件名称
    var m3u8VideoName: String = "${pid.md5Encode()}.mp4",

    //文件大小
    var totalSize: Long = 0,

    //视频时长，解析获取
    var videoDuration: Long = 0,

    //下载时清晰度
    var downRate: String = "标清",

    //任务启动时间
    var startTime: Long = 0,
    //完成时间
    var endTime: Long = 0
) : Parcelable {

    /**
     * Recomputed on every read, so it follows later changes to m3u8VideoName or m3u8Path.
     */
    val tsDirPath: File
        get() = MergeUtil.getTsDirPath(m3u8VideoName, m3u8Path)

    /**
     * 本地M3U8文件是否存在
     */
    fun fileExists(): Boolean = file().exists()


    fun mp4File() = File(m3u8Path, m3u8VideoName)

    /**
     * Creates missing parent directories as a side effect, so even fileExists() can create
     * m3u8Path.
     */
    fun file() = File(m3u8Path, "${url.hashCode()}.m3u8").let {
        if (it.parentFile?.exists() == false) {
            it.parentFile?.mkdirs()
        }
        it
    }


    /**
     * Matches the default fileName, but not a fileName assigned later.
     */
    fun newFile() = File(m3u8Path, pid.md5Encode())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DownloadEntity
        // Equal only when both pid and state match, so one task in two states differs.
        return ((pid == other.pid) and (state == other.state))
    }

    override fun hashCode(): Int {
        // Returns the same value for every instance, which keeps it consistent with equals.
        return javaClass.hashCode()
    }
}
