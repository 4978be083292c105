/*
 * Decodes Base64 image text, with or without a data prefix, into a Bitmap.
 */
package com.km.kmbaselib.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/**
 * Base64 图片
 */
object Base64Util {

    /** Base64 文本（可带 "data:image/...;base64," 前缀）转图片，无法解码时为 null */
    @JvmStatic
    fun base64ToBitmap(base64: String): Bitmap? = try {
        // substringAfter returns the whole text when there is no comma, so plain Base64 works too,
        // and bytes that are not an image give null from decodeByteArray.
        val bytes = Base64.decode(base64.substringAfter(","), Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: IllegalArgumentException) {
        null
    }
}
