/*
 * Opens the dialer, the mail composer or a chat app from the contact page. Each command builds an
 * intent and hands it to open(), which adds the new-task flag that starting an activity from the
 * application context requires, and shows a toast instead when nothing on the device can handle
 * the intent.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.ext.showToast

/**
 * 联系我们：电话、邮件、微信（联系方式印在页面图上，点击打开对应的应用）
 */
class ContactUsViewModel(application: Application) : KmBaseViewModel(application) {

    var finishClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            finish()
        }
    })

    var phoneClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // The tel: and mailto: URIs carry no number or address, so the user fills these in.
            open(Intent(Intent.ACTION_DIAL, Uri.parse("tel:")), "没有可拨打电话的应用")
        }
    })

    var emallClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            open(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), "没有可发送邮件的应用")
        }
    })

    var wexinClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // A null launch intent means the package is not installed or has no launcher activity,
            // so the toast is shown without calling open().
            val intent = getApplication<Application>().packageManager.getLaunchIntentForPackage("com.tencent.mm")
            if (intent == null) {
                showToast("尚未安装微信")
                return
            }
            open(intent, "尚未安装微信")
        }
    })

    private fun open(intent: Intent, notFound: String) {
        val app = getApplication<Application>()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(app.packageManager) == null) {
            showToast(notFound)
            return
        }
        app.startActivity(intent)
    }
}
