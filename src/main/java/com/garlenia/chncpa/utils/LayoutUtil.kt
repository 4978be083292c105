/*
 * A data binding adapter for a layoutWidth attribute that sets a view's width in pixels.
 */
package com.garlenia.chncpa.utils

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * 布局尺寸绑定
 */
object LayoutUtil {

    /**
     * 设置控件宽度（px）
     */
    @BindingAdapter("layoutWidth")
    @JvmStatic
    fun setLayoutWidth(view: View, width: Int) {
        // Views without layout params are left unchanged.
        val params = view.layoutParams ?: return
        params.width = width
        view.layoutParams = params
    }
}
