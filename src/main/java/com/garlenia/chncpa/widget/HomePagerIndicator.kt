package com.garlenia.chncpa.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * A short rounded line under the current tab's text. mAnchorxIm is the line's width in dp; the
 * line slides between tabs as the pager scrolls.
 */
class HomePagerIndicator(context: Context) : View(context), IPagerIndicator {

    var mAnchorxIm = 20f
    var lineColor: Int = 0
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
    private val bottomMargin = UIUtil.dip2px(context, 4.0).toFloat()
    private var positions: List<PositionData> = emptyList()
    private var centerX = 0f

    override fun onDraw(canvas: Canvas) {
        if (positions.isEmpty()) return
        val half = UIUtil.dip2px(context, mAnchorxIm.toDouble()) / 2f
        val bottom = height - bottomMargin
        canvas.drawRoundRect(centerX - half, bottom - lineHeight, centerX + half, bottom,
            lineHeight / 2, lineHeight / 2, paint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positions.isEmpty()) return
        val current = positions[position.coerceIn(0, positions.size - 1)]
        val next = positions[(position + 1).coerceIn(0, positions.size - 1)]
        val from = (current.mContentLeft + current.mContentRight) / 2f
        val to = (next.mContentLeft + next.mContentRight) / 2f
        centerX = from + (to - from) * positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        if (positions.isEmpty()) return
        val data = positions[position.coerceIn(0, positions.size - 1)]
        centerX = (data.mContentLeft + data.mContentRight) / 2f
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = ArrayList(dataList)
    }
}
