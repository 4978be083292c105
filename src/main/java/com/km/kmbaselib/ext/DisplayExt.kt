package com.km.kmbaselib.ext

import android.content.res.Resources
import android.util.TypedValue

/** dp 转 px（按系统屏幕密度） */
val Number.getDp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics
    ).toInt()

val Number.dp: Int
    get() = getDp

/** sp 转 px（按系统屏幕密度与字体缩放） */
fun getSp(value: Number): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP, value.toFloat(), Resources.getSystem().displayMetrics
).toInt()
