package com.garlenia.chncpa.widget

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * A tab title in the selected colour when selected, the normal colour otherwise; with isBold
 * (the default) the selected title is also drawn bold.
 */
class HomePagerTitleView @JvmOverloads constructor(context: Context, private val isBold: Boolean = true) :
    SimplePagerTitleView(context) {

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        if (isBold) typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        typeface = Typeface.DEFAULT
    }
}
