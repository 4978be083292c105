/*
 * A PictureSelector crop step that needs no crop screen. It decodes the chosen image, saves the
 * centered square as a JPEG in the cache folder and reports through the fragment's
 * onActivityResult as if a crop page had returned. If decoding fails, it reports RESULT_CANCELED
 * with no data.
 */
package com.km.kmbaselib.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.CustomIntentKey
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.io.FileOutputStream

/**
 * PictureSelector 的裁剪（头像）：取图片中间的正方形存到缓存目录，按裁剪页的结果交回选择器
 */
class ImageCropEngine : CropEngine {
    override fun onStartCrop(fragment: Fragment, currentLocalMedia: LocalMedia, dataSource: ArrayList<LocalMedia>, requestCode: Int) {
        val context = fragment.requireContext()
        val path = currentLocalMedia.availablePath
        // Text that already starts as a content: or file: URI is parsed, and anything else is
        // treated as a file path.
        val source = context.contentResolver.openInputStream(
            if (path.startsWith("content:") || path.startsWith("file:")) Uri.parse(path) else Uri.fromFile(File(path))
        )?.use { BitmapFactory.decodeStream(it) }
        if (source == null) {
            fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null)
            return
        }
        val side = minOf(source.width, source.height)
        // The offsets center the square, so a 4000x3000 image gives side 3000, x 500 and y 0.
        val x = (source.width - side) / 2
        val y = (source.height - side) / 2
        val out = File(context.cacheDir, "CROP_" + System.currentTimeMillis() + ".jpg")
        // Saved at JPEG quality 90; the millisecond timestamp in the name keeps separate crops
        // apart.
        FileOutputStream(out).use { Bitmap.createBitmap(source, x, y, side, side).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val result = Intent()
            .putExtra(CustomIntentKey.EXTRA_OUTPUT_URI, Uri.fromFile(out))
            .putExtra(CustomIntentKey.EXTRA_IMAGE_WIDTH, side)
            .putExtra(CustomIntentKey.EXTRA_IMAGE_HEIGHT, side)
            .putExtra(CustomIntentKey.EXTRA_OFFSET_X, x)
            .putExtra(CustomIntentKey.EXTRA_OFFSET_Y, y)
            .putExtra(CustomIntentKey.EXTRA_ASPECT_RATIO, 1f)
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, result)
    }
}
