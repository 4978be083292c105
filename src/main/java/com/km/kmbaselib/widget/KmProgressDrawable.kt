/*
 * A Drawable spinner. The animator turns angle from 0 to 360 every second, at constant speed and
 * without end, and invalidates the drawable on each frame. draw then paints a round-capped 270
 * degree arc starting at that angle. The spinner turns only between start and stop, which drive
 * the animator.
 */
package com.km.kmbaselib.widget

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

/**
 * 加载中转圈：一段 270° 的圆弧持续旋转
 */
class KmProgressDrawable : Drawable(), Animatable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = 0xFFB8282E.toInt()
    }
    private val oval = RectF()
    private var angle = 0f
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            angle = it.animatedValue as Float
            invalidateSelf()
        }
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        // A tenth of the smaller side sets both the stroke and the inset. Bounds of 60 px give a 6
        // px stroke on a 48 px circle.
        val stroke = b.width().coerceAtMost(b.height()) / 10f
        paint.strokeWidth = stroke
        oval.set(b.left + stroke, b.top + stroke, b.right - stroke, b.bottom - stroke)
        canvas.drawArc(oval, angle, 270f, false, paint)
    }

    override fun setAlpha(alpha: Int) {
        // Alpha and the color filter change the shared paint, so every later frame uses them.
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun start() {
        animator.start()
    }

    override fun stop() {
        // cancel stops the spinner at its current angle, and a later start runs from 0 again.
        animator.cancel()
    }

    override fun isRunning(): Boolean = animator.isRunning
}
