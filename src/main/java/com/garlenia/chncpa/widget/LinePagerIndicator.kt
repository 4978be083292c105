/*
 * Draws a filled 2dp line along the bottom edge, spanning one tab's text from left to right. After
 * onPositionDataProvide supplies each tab's bounds, onPageScrolled interpolates both ends between
 * the current tab and the next one and then redraws.
 */
package com.garlenia.chncpa.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/** A line as wide as the current tab's text at the bottom, sliding with the pager. */
class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {

    /**
     * Sets the paint colour and repaints right away.
     */
    var lineColor: Int = 0
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
    private var positions: List<PositionData> = emptyList()
    private var lineLeft = 0f
    private var lineRight = 0f

    override fun onDraw(canvas: Canvas) {
        if (positions.isEmpty()) return
        // The line's top is its own height above the view's bottom.
        canvas.drawRect(lineLeft, height - lineHeight, lineRight, height.toFloat(), paint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positions.isEmpty()) return
        // Clamped indexes keep the last tab's next entry on itself, so the line stays put.
        val current = positions[position.coerceIn(0, positions.size - 1)]
        val next = positions[(position + 1).coerceIn(0, positions.size - 1)]
        // For example, lefts of 10 and 110 at offset 0.5 give 60; the right end moves the same
        // way, so the width changes between the two tabs' widths.
        lineLeft = current.mContentLeft + (next.mContentLeft - current.mContentLeft) * positionOffset
        lineRight = current.mContentRight + (next.mContentRight - current.mContentRight) * positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        onPageScrolled(position, 0f, 0)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        // A copy, so later changes to the caller's list do not move the line.
        positions = ArrayList(dataList)
    }
}
