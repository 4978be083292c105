package com.garlenia.chncpa.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/** The tab row of the news and VIP-zone pages: a common navigator whose titles sit with a margin between them. */
class MaginNavigator(context: Context?) : CommonNavigator(context) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var index = 1
        var title = getPagerTitleView(index)
        while (title != null) {
                val params = (title as android.view.View).layoutParams as? android.view.ViewGroup.MarginLayoutParams
                if (params != null && params.leftMargin == 0) {
                    params.leftMargin = margin
                    title.layoutParams = params
                }
                index++
                title = getPagerTitleView(index)
            }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private val margin = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 8.0)
}
