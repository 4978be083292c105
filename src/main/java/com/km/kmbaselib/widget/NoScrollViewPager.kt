/*
 * Ignores every touch itself while leaving child views free to handle them. The one-argument
 * setCurrentItem jumps to the page without a smooth scroll.
 */
package com.km.kmbaselib.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 不能手指滑动翻页的 ViewPager（只由代码或标签切换）
 */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false

    override fun setCurrentItem(item: Int) {
        // The two-argument overload is left as is, so callers can still ask for smooth scrolling.
        super.setCurrentItem(item, false)
    }
}
