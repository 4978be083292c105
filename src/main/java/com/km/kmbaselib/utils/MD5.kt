package com.km.kmbaselib.utils

import java.security.MessageDigest

/**
 * MD5 摘要
 */
object MD5 {

    /** 32 位小写十六进制 */
    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
