/*
 * Click handler for the bind-phone prompt's confirm button: it dismisses the dialog first, then
 * routes through ARouter to the phone binding page, all between the instrumentation agent's click
 * enter and exit calls.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.alibaba.android.arouter.launcher.ARouter
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
internal class JudgeIsBindPhoneConfirmClick(
    private val dialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        dialog.dismiss()
        ARouter.getInstance().build("/base/BindPhoneActivity").navigation()
        NBSActionInstrumentation.onClickEventExit()
    }
}
