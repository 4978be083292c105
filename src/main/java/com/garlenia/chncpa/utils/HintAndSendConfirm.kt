/*
 * A function object that, when invoked, shows the gift info dialog for the given activity and
 * confirm callback.
 */
package com.garlenia.chncpa.utils

import android.app.Activity
import com.garlenia.chncpa.widget.GiveInfoInputDialog

/**
 * 赠送须知确认后：打开赠送信息输入框，填好的手机号和姓名交给 confirm
 */
class HintAndSendConfirm(
    private val activity: Activity,
    private val confirm: (String, String) -> Unit
) : () -> Unit {
    override fun invoke() {
        GiveInfoInputDialog(activity, confirm).show()
    }
}
