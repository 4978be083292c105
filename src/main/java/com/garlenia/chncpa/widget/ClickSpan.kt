/*
 * A text span that draws in a fixed color with no underline and runs an optional callback when
 * tapped.
 */
package com.garlenia.chncpa.widget

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickSpan(val textColor: Int, val click: (() -> Unit)? = null) : ClickableSpan() {

    override fun onClick(widget: View) {
       click?.invoke()
    }


    override fun updateDrawState(ds: TextPaint) {
        // The super call applies the default link styling first, which the next two lines then
        // override.
        super.updateDrawState(ds)
        ds.color = textColor
        ds.isUnderlineText = false
    }
}
