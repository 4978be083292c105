/*
 * Full-screen dialog listing the given PlayMode qualities as a vertical radio list, with a back
 * arrow above it. Picking a mode passes that PlayMode to block and closes the dialog. onCreate
 * builds the whole view tree in code, then makes the window transparent and full-size after
 * setContentView. initView uses each mode's list index as its radio button id, and the change
 * listener indexes list with the checked id, so ids and list order must stay aligned.
 */
package com.garlenia.chncpa.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import cntv.sdk.player.bean.PlayMode
import com.garlenia.chncpa.R
import com.km.kmbaselib.utils.DisplayUtil

class ProjectionScreenDefinitionDialog(context: Context, val list: List<PlayMode>, val block: (PlayMode) -> Unit) :
    Dialog(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val linearLayout = LinearLayout(context)
        linearLayout.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.setBackgroundColor(ContextCompat.getColor(linearLayout.context, R.color.color_151515))

        val backImg = ImageView(context)
        backImg.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val padding: Int = backImg.context.resources.getDimensionPixelOffset(R.dimen.dimen_15dp)
        backImg.setPadding(padding, padding, padding, padding)
        backImg.setImageResource(R.mipmap.ic_back_white)
        // Going back cancels without calling block, so the current quality is kept.
        backImg.setOnClickListener { cancel() }

        linearLayout.addView(backImg)

        val radioGroup = RadioGroup(context)
        radioGroup.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        radioGroup.orientation = LinearLayout.VERTICAL

        radioGroup.gravity = Gravity.CENTER

        initView(radioGroup)


        linearLayout.addView(radioGroup)
        setContentView(linearLayout)


        // Runs after setContentView; the transparent drawable replaces the default dialog window
        // background, and MATCH_PARENT on both axes fills the screen.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    private fun initView(radioGroup: RadioGroup) {
        for (i in 0 until list.size) {
            val layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

            val playMode = list[i]
            val radioButton = RadioButton(context)
            // Ids are 0-based list positions; the checked-change listener indexes list with them,
            // so id i must always belong to list[i].
            radioButton.id = i
            radioButton.tag = playMode.definition.name
            radioButton.text = playMode.getTitle()
            radioButton.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                R.drawable.selector_theme_trans_round
            )
            radioButton.setTextColor(R.drawable.selector_theme_white_textcolor)
            // The initial check is applied before the listener is attached after the loop, so the
            // preselected mode does not fire block.
            radioButton.isChecked = playMode.isChecked
            // With the radio circle removed, the bottom compound drawable is the only selection
            // cue.
            radioButton.buttonDrawable = null
            radioButton.setTextColor(Color.WHITE)
            radioButton.textSize = 11f
            radioButton.typeface = Typeface.DEFAULT_BOLD
            radioButton.compoundDrawablePadding = DisplayUtil.dip2px(context, 6f)
            radioButton.setPadding(
                DisplayUtil.dip2px(context, 15f),
                DisplayUtil.dip2px(context, 15f),
                DisplayUtil.dip2px(context, 15f),
                DisplayUtil.dip2px(context, 15f)
            )
            radioGroup.addView(radioButton, layoutParams)
        }

        // Fires only when the selection changes; tapping the already checked mode does nothing, so
        // the dialog stays open.
        radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            val playMode = list[i]
            block.invoke(playMode)
            cancel()
        }
    }

}
