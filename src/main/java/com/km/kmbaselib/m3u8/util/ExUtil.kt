/*
 * Extension that hashes a string's UTF-8 bytes to lowercase MD5 hex.
 */
package com.km.kmbaselib.m3u8.util

import com.km.kmbaselib.utils.MyLogger
import java.security.MessageDigest

fun String.md5Encode(): String {
    try {
        val md = MessageDigest.getInstance("MD5")
        val digest  = md.digest(this.toByteArray(Charsets.UTF_8))
        val sb = StringBuffer()
        for (b in digest) {
            // Masking maps a signed byte to 0..255 (-1 becomes 255, giving "ff"), and the padding
            // turns 10's "a" into "0a", keeping 32 characters.
            var i: Int = b.toInt() and 0xff
            var hexString = Integer.toHexString(i)
            if (hexString.length < 2) {
                hexString = "0$hexString"
            }
            sb.append(hexString)
        }
        return sb.toString()

    } catch ( e:Exception) {
        MyLogger.e("error message:"+e.message)
    }
    // Reached only on failure, returning the input unhashed.
    return this
}
