/*
 * Converts pixel sizes to dp using the display density.
 */
package com.garlenia.chncpa.utils

import android.content.Context

/**
 * 尺寸换算
 */
object CommonUtil {

    /**
     * px 转 dp（四舍五入）
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds: 101 px at density 3 gives 34.
        return (pxValue / scale + 0.5f).toInt()
    }
}
