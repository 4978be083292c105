package com.garlenia.chncpa.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 字母索引侧栏（view_sidebar_layout 的 sortView）
 */
class SideBarSortView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
