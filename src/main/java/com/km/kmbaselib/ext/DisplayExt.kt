/*
 * Converts dp and sp to pixels with the system Resources metrics, not the metrics of any
 * particular context.
 */
package com.km.kmbaselib.ext

import android.content.res.Resources
import android.util.TypedValue

/** dp 转 px（按系统屏幕密度） */
fun getDp(value: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics
)

/**
 * toInt truncates, so 10 dp at density 2.75 is 27.5 px, returned as 27.
 */
fun getDp(value: Int): Int = getDp(value.toFloat()).toInt()

val Int.getDp: Int
    get() = getDp(this)

/** sp 转 px（按系统屏幕密度与字体缩放） */
fun getSp(value: Int): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP, value.toFloat(), Resources.getSystem().displayMetrics
).toInt()
