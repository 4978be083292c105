/*
 * Decodes a QR code from an image URI by loading a bitmap and running a ZXing reader over its
 * pixels.
 */
package com.garlenia.chncpa.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

/**
 * 二维码工具
 */
object QRCodeUtils {

    /**
     * 解析图片中的二维码，返回其文字；图片读不出或其中没有二维码时返回null
     */
    fun parseQRCode(context: Context, uri: Uri): String? {
        // Returns null when the stream or the bitmap cannot be obtained; use closes the stream.
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: return null
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // TRY_HARDER trades speed for a more thorough search, and UTF-8 is the character set
        // assumed for the text.
        val hints = mapOf(DecodeHintType.CHARACTER_SET to "UTF-8", DecodeHintType.TRY_HARDER to true)
        return try {
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), hints).text
        } catch (e: NotFoundException) {
            null
        }
    }
}
