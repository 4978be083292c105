/*
 * Binds a RadioGroup's checked-state changes to two optional commands: one receives the checked
 * view id, the other the text of the checked RadioButton.
 */
package com.km.kmbaselib.vmadapter.radiogroup

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.BindingAdapter
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.utils.MyLogger

object RadioGroupViewAdapter {
    @JvmStatic
    @BindingAdapter(value = ["onCheckedChangedCommand","onCheckedStrChanged"], requireAll = false)
    fun onCheckedChangedCommand(radioGroup: RadioGroup, bindingCommand: BindingCommand<Int>?,
                                bindingCommandStr: BindingCommand<String>?) {
        MyLogger.e("------","-----1111----")
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            MyLogger.e("------","-----444----$checkedId")

            // When the check is cleared, checkedId is -1, the lookup yields null, and the text
            // command receives an empty string.
            val checkedRadioButton = group.findViewById<RadioButton>(checkedId)
            if (bindingCommand != null) {
                bindingCommand.execute(checkedId)
            }

            if (bindingCommandStr != null) {
                var name = checkedRadioButton?.text?.toString() ?: ""
                bindingCommandStr.execute(name)
            }
        }
    }


}
