/*
 * Shows a non-cancelable confirmation dialog inflated from dialog_send_notice and, on confirm,
 * runs HintAndSendConfirm(activity, confirm) as its no-argument action. The caller supplies a
 * (sendId, hint) lambda, and HintAndSendConfirm invokes it. Both buttons dismiss the dialog, and
 * the dismiss listener destroys its ImmersionBar setup, so each close path releases it.
 */
package com.garlenia.chncpa.utils

import android.app.Activity
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.DialogSendNoticeBinding
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
object GiveManager {

    fun showHintAndSend(activity: Activity,confirm :(sendId :String,hint:String)->Unit){
        showSendHintTextDialog (activity, HintAndSendConfirm(activity,confirm))
    }


    private fun showSendHintTextDialog(activity: Activity, confirm : ()->Unit) {
        var builder = AlertDialog.Builder(activity)
        builder.setCancelable(false)
        var binding = DataBindingUtil.inflate<DialogSendNoticeBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_send_notice,
            null,
            false
        )
        builder.setView(binding.root)
        var dialog = builder.create()
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.color.color_trans);

        binding.tvQuit.setOnClickListener {
            dialog.dismiss()
        }

        // Dismissing first means the ImmersionBar teardown runs before the confirm action starts.
        binding.tvSure.setOnClickListener {
            dialog.dismiss()
            confirm()
        }

        dialog.setOnDismissListener {
            ImmersionBar.destroy(activity, dialog)
        }
        // ImmersionBar is attached after show, with keyboardEnable so the dialog layout adjusts
        // when the soft keyboard opens.
        ImmersionBar.with(activity, dialog)
            .keyboardEnable(true)
            .init()
    }
}
