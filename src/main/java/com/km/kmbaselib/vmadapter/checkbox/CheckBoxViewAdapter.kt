/*
 * Forwards a CheckBox's checked state from layout XML to a bound command.
 */
package com.km.kmbaselib.vmadapter.checkbox

import android.widget.CheckBox

import androidx.databinding.BindingAdapter

import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.utils.MyLogger

import kotlin.jvm.JvmStatic

object CheckBoxViewAdapter {

    @BindingAdapter(value = ["onCheckedChangedCommand"], requireAll = false)
    @JvmStatic
    fun onCheckedChangedCommand(
        checkBox: CheckBox,
        bindingCommand: BindingCommand<Boolean>
    ) {
        MyLogger.e("------","-----1111----")
        // Replaces any earlier listener, since a CheckBox holds only one; each change passes the
        // new state to the command.
        checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
            bindingCommand.execute(isChecked)
        }
    }
}
