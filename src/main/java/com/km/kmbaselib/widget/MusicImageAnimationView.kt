/*
 * Draws a playback effect around a cover. In each 3-second loop, a thin ring grows from 80 to 100
 * percent of half the smaller side while fading out, and a 4 px dot travels once around the 80
 * percent circle. start begins or resumes the animation, pause holds the current frame, and
 * detaching cancels it.
 */
package com.km.kmbaselib.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 封面外圈的播放动画：向外扩散的圆环（color）与沿圆环转动的圆点（dotColor）
 */
class MusicImageAnimationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var color: Int = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }
    var dotColor: Int = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var fraction = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 3000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            fraction = it.animatedValue as Float
            invalidate()
        }
    }

    fun start() {
        // Calling start while the animation runs does nothing, so the loop never restarts midway.
        if (animator.isPaused) animator.resume() else if (!animator.isStarted) animator.start()
    }

    fun pause() {
        animator.pause()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val max = width.coerceAtMost(height) / 2f
        val inner = max * 0.8f
        // In a 200 px square view, max is 100 and inner is 80. At fraction 0.5 the ring has radius
        // 90 and alpha 127.
        val ring = inner + (max - inner) * fraction
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f
        paint.color = color
        // Alpha is set after color because setColor also replaces the alpha.
        paint.alpha = (255 * (1 - fraction)).toInt()
        canvas.drawCircle(cx, cy, ring, paint)
        // Angle 0 is at 3 o'clock, and since screen y points down, the dot moves clockwise.
        val rad = Math.toRadians(360.0 * fraction)
        paint.style = Paint.Style.FILL
        // setColor also restores the dot color's own alpha, which undoes the ring's fade.
        paint.color = dotColor
        canvas.drawCircle(cx + (inner * Math.cos(rad)).toFloat(), cy + (inner * Math.sin(rad)).toFloat(), 4f, paint)
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
