package com.garlenia.chncpa.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 正在播放的音柱图标：start() 后几根竖条轮流起伏，stop() 后停在静止高度
 */
class VoisePlayingIcon @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#C8A063") }
    private val bars = 4
    private var step = 0
    var isPlaying = false
        private set

    private val tick = object : Runnable {
        override fun run() {
            step++
            invalidate()
            if (isPlaying) postDelayed(this, 150)
        }
    }

    fun start() {
        if (isPlaying) return
        isPlaying = true
        post(tick)
    }

    fun stop() {
        isPlaying = false
        removeCallbacks(tick)
        step = 0
        invalidate()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isPlaying) {
            removeCallbacks(tick)
            post(tick)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width / (bars * 2f)
        for (i in 0 until bars) {
            // 停止时各条等高；播放时按 step 错开高度
            val level = if (isPlaying) ((step + i * 2) % 5 + 1) / 5f else 0.4f
            val top = height * (1 - level)
            canvas.drawRect(w * (2 * i + 0.5f), top, w * (2 * i + 1.5f), height.toFloat(), paint)
        }
    }
}
