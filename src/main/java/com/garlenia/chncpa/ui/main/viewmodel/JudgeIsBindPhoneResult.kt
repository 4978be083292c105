/*
 * Decides what happens once the bound-phone status is known: a value of "1" runs the supplied
 * action, and anything else, null included, asks the user to bind a phone. The prompt is a
 * non-cancelable dialog on the top activity whose buttons use the confirm and cancel click
 * handlers; without a top activity it goes straight to the binding page.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Activity
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.R
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.databinding.DialogBindingNoticeBinding
import com.km.kmbaselib.ext.SendRequestActionGuoTai

internal class JudgeIsBindPhoneResult(private val bindMethod: () -> Unit, private val thisCallForApiRequestGuoTai: SendRequestActionGuoTai<String>) :
    (String?, String) -> Unit {
    override fun invoke(phone: String?, phoneTint: String) {
        if (phone == "1") {
            bindMethod.invoke()
        } else {
//    未绑定手机
            //跳转到绑定手机页面
            val topActivity: Activity? =
                AppManager.getInstance().getTopActivity()
            if (topActivity!=null){
                val builder: AlertDialog.Builder =
                    AlertDialog.Builder(
                        topActivity,
                        R.style.CustomDialog
                    )
                // Not cancelable, so a back press or an outside tap leaves it open; only the two
                // buttons close it.
                builder.setCancelable(false)
                val dialogBindingNoticeBinding =
                    DialogBindingNoticeBinding.inflate(
                        LayoutInflater.from(topActivity), null, false
                    )
                builder.setView(dialogBindingNoticeBinding.root)
                // The dialog is built before the listeners so each one can hold it and dismiss it.
                val dialog: AlertDialog = builder.create()
                //确定按钮
                val confirm: View = dialogBindingNoticeBinding.confirm
                confirm.setOnClickListener(JudgeIsBindPhoneConfirmClick(dialog))
                //取消
                val cancel: View = dialogBindingNoticeBinding.cancel
                cancel.setOnClickListener(JudgeIsBindPhoneCancelClick(dialog))
                dialog.show()
            }else{
                ARouter.getInstance().build("/base/BindPhoneActivity").navigation()
            }
        }
    }
}
