package com.garlenia.chncpa.widget.visualizer.renderer

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import kotlin.math.log10

/**
 * 柱状频谱：每隔 divisions 个频点画一根竖线，长短按该频点的分贝数
 *
 * @param divisions 频点间隔（越大柱子越少）
 * @param paint 柱子的画笔
 * @param top true 时柱子从上边往下画，否则从下边往上画
 */
class BarGraphRenderer(
    private val divisions: Int,
    private val paint: Paint,
    private val top: Boolean
) : Renderer() {

    override fun onRender(canvas: Canvas, fft: ByteArray, rect: Rect) {
        val points = fft.size / 2
        var k = 1
        while (k < points) {
            val real = fft[2 * k].toFloat()
            val imag = fft[2 * k + 1].toFloat()
            val magnitude = real * real + imag * imag
            val db = if (magnitude > 0) (10 * log10(magnitude)) else 0f
            val length = rect.height() * db / MAX_DB
            val x = rect.left + rect.width() * k.toFloat() / points
            if (top) {
                canvas.drawLine(x, rect.top.toFloat(), x, rect.top + length, paint)
            } else {
                canvas.drawLine(x, rect.bottom.toFloat(), x, rect.bottom - length, paint)
            }
            k += divisions
        }
    }

    companion object {
        // 字节频谱的最大分贝：10 * log10(128² + 128²) ≈ 45
        private const val MAX_DB = 45f
    }
}
