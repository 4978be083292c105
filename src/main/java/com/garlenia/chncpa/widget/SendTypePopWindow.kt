/*
 * Builds a popup menu of status filter labels and reports the tapped label through one shared
 * listener. createWindow wraps the view from createView in a 120dp-wide PopupWindow. Type 1 uses
 * the three-entry list, and any other type uses the five-entry list. setSelect highlights an entry
 * by comparing label text, so it needs the same type that createWindow got. Because this is a
 * singleton, the listener set last serves every window built from it.
 */
package com.garlenia.chncpa.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.garlenia.chncpa.R
import com.km.kmbaselib.utils.DisplayUtil

object SendTypePopWindow {
    private val types = arrayOf("全部", "已生效", "未生效", "已支付", "未支付")
    private val types2 = arrayOf("全部", "已生效", "未生效")

    private var listener: ((String) -> Unit)? = null

    fun setListener(listener: ((String) -> Unit)) {
        this.listener = listener
    }

    fun createWindow(context: Context, type: Int = 0): PopupWindow {
        val popupWindow = PopupWindow(createView(context, type), DisplayUtil.dip2px(context, 120f), ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.color_222222))
        return popupWindow;
    }

    private fun createView(context: Context, type: Int): LinearLayout {
        val linearLayout = LinearLayout(context)
        val layoutParams = LinearLayout.LayoutParams(DisplayUtil.dip2px(context, 120f), LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.rightMargin = DisplayUtil.dip2px(context, 24f)
        linearLayout.layoutParams = layoutParams
        // This local types shadows the field of the same name; type 1 picks types2.
        val types = if (type == 1) {
            types2
        } else {
            types
        }
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_222222))


        for (str in types) {

            linearLayout.addView(createTextView(context, str))
        }
        return linearLayout

    }

    private fun createTextView(context: Context, str: String): AppCompatTextView {
        val textView = AppCompatTextView(context)
        textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(context, 42f))
        textView.gravity = Gravity.CENTER
        textView.textSize = 14f
        textView.setTextColor(Color.parseColor("#B1B1B1"))
        textView.text = str
        // The listener is read when the row is clicked, not when it is built, so setListener may
        // be called before or after createWindow.
        textView.setOnClickListener {
            listener?.invoke(str)
        }
        return textView
    }

    fun setSelect(str: String, popupWindow: PopupWindow?, type: Int = 0) {
        if (popupWindow == null) return
        val types = if (type == 1) {
            types2
        } else {
            types
        }
        // A label not in the list for this type leaves all backgrounds unchanged. Otherwise the
        // matching row gets the highlight colour and every other row is reset to the base colour.
        if (types.contains(str)) {
            // These casts rely on contentView being the LinearLayout from createView, whose
            // children are all AppCompatTextView.
            val linearLayout = popupWindow.contentView as LinearLayout

            for (index in 0 until linearLayout.childCount) {
                val textView = linearLayout.getChildAt(index) as AppCompatTextView
                if (textView.text == str) {
                    textView.setBackgroundColor(Color.parseColor("#373737"))
                } else {
                    textView.setBackgroundColor(ContextCompat.getColor(textView.context, R.color.color_222222))
                }
            }
        }
    }
}
