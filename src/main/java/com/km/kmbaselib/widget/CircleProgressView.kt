/*
 * Draws a faint full ring, then a red arc from the top whose sweep is progress over max.
 * setProgress stores both values and redraws.
 */
package com.km.kmbaselib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 圆环进度：底环与按 progress / max 画出的进度弧
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress = 0
    private var max = 100
    private val oval = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    /** progress 与 max 同单位；max 不大于 0 时不画进度 */
    fun setProgress(progress: Int, max: Int) {
        this.progress = progress
        this.max = max
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is a twelfth of the smaller side, and the oval is inset by the same amount. A
        // 120 px view therefore gets a 10 px ring.
        val stroke = width.coerceAtMost(height) / 12f
        paint.strokeWidth = stroke
        oval.set(stroke, stroke, width - stroke, height - stroke)
        paint.color = 0x33FFFFFF
        canvas.drawArc(oval, 0f, 360f, false, paint)
        if (max > 0) {
            paint.color = 0xFFB8282E.toInt()
            // Progress is clamped to 0..max. So 30 of 120 sweeps 90 degrees from 12 o'clock, and
            // any value above max fills the whole ring.
            canvas.drawArc(oval, -90f, 360f * progress.coerceIn(0, max) / max, false, paint)
        }
    }
}
