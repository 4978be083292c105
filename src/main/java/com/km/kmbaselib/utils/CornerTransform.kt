/*
 * A Glide transformation that center-crops the image to the target size, then draws it through a
 * rounded-rect path into a pooled ARGB_8888 bitmap, using a shader made from the cropped image.
 * Pixels outside the rounded corners are left undrawn. The setExceptCorner calls choose which
 * corners stay square and may give the two top corners their own radius. Set them before the
 * transform is handed to Glide, because the cache key and equality are built from those same
 * fields.
 */
package com.km.kmbaselib.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * 圆角裁剪（居中裁剪后切圆角），radius 为 px；setExceptCorner 指定不切圆角的角
 */
class CornerTransform(context: Context?, private val radius: Float) : BitmapTransformation() {

    private var exceptLeftTop = false
    private var exceptRightTop = false
    private var exceptLeftBottom = false
    private var exceptRightBottom = false
    private var rightTopRadius = 0f
    private var leftTopRadius = 0f

    /** true 的角保持直角 */
    fun setExceptCorner(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        exceptLeftTop = leftTop
        exceptRightTop = rightTop
        exceptLeftBottom = leftBottom
        exceptRightBottom = rightBottom
    }

    /** 同上；右上、左上两角另给半径（px，大于 0 时代替 radius） */
    fun setExceptCorner(
        leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean,
        rightTopRadius: Float, leftTopRadius: Float
    ) {
        setExceptCorner(leftTop, rightTop, leftBottom, rightBottom)
        this.rightTopRadius = rightTopRadius
        this.leftTopRadius = leftTopRadius
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // For each corner, an excepted corner gets 0, otherwise a positive own radius wins,
        // otherwise radius applies. With radius 10 and leftTopRadius 24, top-left gets 24;
        // excepting top-left gives 0 regardless. The bottom corners have no own radius.
        val lt = if (exceptLeftTop) 0f else if (leftTopRadius > 0) leftTopRadius else radius
        val rt = if (exceptRightTop) 0f else if (rightTopRadius > 0) rightTopRadius else radius
        val rb = if (exceptRightBottom) 0f else radius
        val lb = if (exceptLeftBottom) 0f else radius
        val path = Path()
        path.addRoundRect(
            RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()),
            floatArrayOf(lt, lt, rt, rt, rb, rb, lb, lb), Path.Direction.CW
        )
        Canvas(result).drawPath(path, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key includes every field, so instances with different corners are cached as
        // different results.
        messageDigest.update(key().toByteArray(CHARSET))
    }

    private fun key() = "com.km.kmbaselib.utils.CornerTransform:$radius:$exceptLeftTop:$exceptRightTop:" +
            "$exceptLeftBottom:$exceptRightBottom:$rightTopRadius:$leftTopRadius"

    /**
     * equals and hashCode use the same key as the disk cache, so Glide treats two instances with
     * identical settings as one transformation.
     */
    override fun equals(other: Any?): Boolean = other is CornerTransform && other.key() == key()

    override fun hashCode(): Int = key().hashCode()
}
