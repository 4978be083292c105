package com.garlenia.chncpa.widget.visualizer.renderer

import android.graphics.Canvas
import android.graphics.Rect

/**
 * VisualizerView 的一种画法
 */
abstract class Renderer {
    /**
     * @param fft Visualizer 给出的频谱：[实部0, 实部n/2, 实部1, 虚部1, 实部2, 虚部2, ...]
     */
    abstract fun onRender(canvas: Canvas, fft: ByteArray, rect: Rect)
}
