/*
 * Turns color text into color ints, falling back to a color resource, and builds rounded
 * solid-color backgrounds. The overload without a Context resolves the resource through
 * BaseApplication.baseApplication.
 */
package com.km.kmbaselib.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.km.kmbaselib.base.BaseApplication

/**
 * 服务端下发的颜色（角标文字与背景）
 */
object SkinSelectorUtil {

    /** "#RRGGBB" 等颜色文本转颜色值；为空或无法解析时用默认颜色资源 */
    @JvmStatic
    fun stringToColor(context: Context, defColorRes: Int, color: String?): Int = try {
        if (color.isNullOrEmpty()) ContextCompat.getColor(context, defColorRes) else Color.parseColor(color)
    } catch (e: IllegalArgumentException) {
        // Text such as "#12345" makes Color.parseColor throw IllegalArgumentException, so the
        // fallback color is returned instead of a crash.
        ContextCompat.getColor(context, defColorRes)
    }

    @JvmStatic
    fun stringToColor(defColorRes: Int, color: String?): Int =
        stringToColor(BaseApplication.baseApplication, defColorRes, color)

    /** 圆角纯色背景，radius 以 dp 计 */
    @JvmStatic
    fun mGradientDrawable(context: Context, radius: Int, color: Int): GradientDrawable =
        GradientDrawable().apply {
            // DisplayUtil.dip2px converts the dp radius, and the result becomes the float
            // cornerRadius that GradientDrawable takes.
            cornerRadius = DisplayUtil.dip2px(context, radius.toFloat()).toFloat()
            setColor(color)
        }
}
