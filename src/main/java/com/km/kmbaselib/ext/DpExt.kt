package com.km.kmbaselib.ext

/** dp 转 px */
val Int.dp: Int
    get() = getDp(this)

val Float.dp: Float
    get() = getDp(this)
