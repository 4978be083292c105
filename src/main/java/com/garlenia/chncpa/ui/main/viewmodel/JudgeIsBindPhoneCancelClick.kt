/*
 * Click handler that only dismisses the dialog it was built with, with the dismissal bracketed by
 * the instrumentation agent's click enter and exit calls.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
internal class JudgeIsBindPhoneCancelClick(
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        dialog.dismiss()
        NBSActionInstrumentation.onClickEventExit()
    }

}
