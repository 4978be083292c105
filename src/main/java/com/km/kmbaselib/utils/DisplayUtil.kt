package com.km.kmbaselib.utils

import android.content.Context

/**
 * 屏幕尺寸换算
 */
object DisplayUtil {

    /** dp 转 px，四舍五入 */
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    /** 屏幕宽度 px */
    @JvmStatic
    fun widthPixels(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** 屏幕高度 px */
    @JvmStatic
    fun heightPixels(context: Context): Int = context.resources.displayMetrics.heightPixels
}
