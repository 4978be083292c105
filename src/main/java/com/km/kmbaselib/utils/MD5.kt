package com.km.kmbaselib.utils

import com.km.kmbaselib.m3u8.util.md5Encode

/**
 * MD5 摘要
 */
object MD5 {

    /** 32 位小写十六进制 */
    @JvmStatic
    fun md5(text: String): String = text.md5Encode()
}
