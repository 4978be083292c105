/*
 * Sends a scanned QR code to the login endpoint, tagged with the app id and a seconds timestamp,
 * through NewApiRequests. The reply comes back to the handler as message 1013; code "0" sets
 * isFinish to true, and the view model finishes on any reply.
 */
package com.garlenia.chncpa.ui.common.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.common.reflect.TypeToken
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.network.mode.NewResponseModel
import com.km.kmbaselib.business.network.newa.FunctionUtils
import com.km.kmbaselib.business.network.newa.HandlerListener
import com.km.kmbaselib.business.network.newa.HandlerMessage
import com.km.kmbaselib.business.network.newa.NewApiRequests
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.ConstantUtils
import java.util.HashMap
import java.util.Objects

class LoginQRCodeModel(application: Application) : KmBaseViewModel(application) {
    var isFinish = MutableLiveData<Boolean>()

    /**
     * Callers set this to the scanned value before codeLogin; it is sent unchanged as the qrcode
     * field.
     */
    var qrCode = ""


    // 关闭
    var finishClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            finish()
        }
    })

    // 登录
    var qrCodeLoginClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            codeLogin()
        }
    })



    /**
     * 二维码扫码
     */
    fun codeLogin() {

        if (!FunctionUtils.checkNetworkInfo()) {
            showToast("网络连接不可用!")
            return
        }

        // The timestamp is in whole seconds; for example, 1234567890123 ms becomes "1234567890".
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        val jsonRequest = HashMap<String, Any>()
        jsonRequest["appid"] = ConstantUtils.ANDROID_APP_ID
        jsonRequest["qrcode"] = qrCode


        val type = object : TypeToken<NewResponseModel<Objects>>() {}.type

        // The 1013 passed here is the message id the handler below matches on.
        mNewApiRequests.postSuccessRequest(
            type,
            "openapi/v2/user/QRCode/login/qrcodeLogin?timestamp=$timestamp",
            jsonRequest,
            1,
            1013
        )
    }

    /**
     * This property is initialized at construction, so it is ready before codeLogin can be called,
     * even though it is declared after it.
     */
    private val mNewApiRequests = NewApiRequests(object : HandlerListener() {
        override fun handlerMessage(msg: HandlerMessage?) {
            when (msg?.what) {
                1013 -> {
                    val objectEntry =
                        msg!!.obj as NewResponseModel<Objects>
                    // Only code "0" counts as success; otherwise the server message is shown if
                    // present, and finish runs in both cases.
                    if (objectEntry.code == "0") {
                        showToast("登录成功")
                        isFinish.value = true
                    } else {
                        objectEntry.message?.let { showToast(it) }
                    }
                    finish()
                }
            }
        }
    })

}
