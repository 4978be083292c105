/*
 * Converts dp to whole pixels by adding 0.5 before truncating, so 10dp at density 2.75 gives 28;
 * also shows short toasts.
 */
package com.km.kmbaselib.base.ext

import android.content.Context
import android.widget.Toast

/** dp 转 px */
fun dip2px(context: Context, dpValue: Float): Int =
    (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

/** 弹出短提示 */
fun Context.toast(msg: String?) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}
