/*
 * Loads m3u8 content as bytes from a local path, a file: URL or a network URL, and maps a
 * BANDWIDTH value to a BitRate tier.
 */
package com.km.kmbaselib.m3u8.util

import java.io.File
import java.io.IOException
import java.net.URL

/**
 * m3u8 读取与码率分档
 */
object M3u8Util {

    /** 读到的 m3u8 内容 */
    class Entry(val bytes: ByteArray)

    /** 读出本地文件（路径或 file:）或网络地址的内容；空地址为 null */
    @Throws(IOException::class)
    fun url2Entry(url: String): Entry? {
        if (url.isEmpty()) return null
        val file = if (url.startsWith("file:")) File(URL(url).path) else File(url)
        /**
         * A path that is not an existing file is opened as a URL; a bare missing path has no
         * protocol and throws MalformedURLException.
         */
        return Entry(if (file.isFile) file.readBytes() else URL(url).readBytes())
    }

    /** BANDWIDTH（bit/s）分档：≤600k 流畅，≤900k 标清，≤1600k 高清，其上超清（同 Utils 的清晰度区间） */
    fun getRate(bandwidth: Long): BitRate = when {
        // Bounds are inclusive: 600000 is FAST, 600001 is STAND and 1000000 is HIGH.
        bandwidth <= 600_000 -> BitRate.FAST
        bandwidth <= 900_000 -> BitRate.STAND
        bandwidth <= 1_600_000 -> BitRate.HIGH
        else -> BitRate.SUPER
    }
}
