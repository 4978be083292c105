package com.garlenia.chncpa.utils

import android.content.Context

/**
 * 屏幕尺寸
 */
object ViewUtils {

    /** 屏幕宽度（像素） */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** 屏幕高度（像素） */
    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
