/*
 * Reads the status bar height once, at construction. When the system dimen is not found, its id is
 * 0 and the height stays 0.
 */
package com.km.kmbaselib.widget.statelayout

import android.content.Context

/**
 * 状态栏高度（px），从系统资源 status_bar_height 读出
 */
class MyBarUtils(context: Context) {
    val statusBarHeight: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android").let {
        if (it > 0) context.resources.getDimensionPixelSize(it) else 0
    }
}
