/*
 * A Glide transformation that crops each image to a circle with TransformationUtils.circleCrop;
 * all instances behave the same.
 */
package com.km.kmbaselib.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * 圆形裁剪
 */
class GlideCircleTransform(context: Context?) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)

    /**
     * The transform has no settings, so one fixed id serves as cache key, equality and hash for
     * every instance. Glide therefore treats any two instances as equal and shares their cached
     * results.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is GlideCircleTransform

    override fun hashCode(): Int = ID.hashCode()

    private companion object {
        const val ID = "com.km.kmbaselib.utils.GlideCircleTransform"
    }
}
