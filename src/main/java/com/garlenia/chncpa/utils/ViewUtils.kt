package com.garlenia.chncpa.utils

import android.content.Context
import com.km.kmbaselib.utils.DisplayUtil

/**
 * 屏幕尺寸
 */
object ViewUtils {

    /** 屏幕宽度（像素） */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = DisplayUtil.widthPixels(context)

    /** 屏幕高度（像素） */
    @JvmStatic
    fun getScreenHeight(context: Context): Int = DisplayUtil.heightPixels(context)
}
