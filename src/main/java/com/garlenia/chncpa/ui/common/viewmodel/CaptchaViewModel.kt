/*
 * Runs a captcha-then-SMS flow: it fetches a dynamic puzzle captcha, checks the user's puzzle
 * answer, and requests an SMS verification code. The fetch runs as a coroutine in viewModelScope.
 * It stores callbacks in a SendRequestActionGuoTai and calls them in order: start, request, then
 * success or failure, then end. The check and the SMS send go through one NewApiRequests instance,
 * whose listener tells replies apart by message id 1004 or 1005. Results reach observers through
 * three LiveData fields, where null marks a failed check or an unreadable SMS reply.
 */
package com.garlenia.chncpa.ui.common.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.data.SlideBlockCheckData
import com.km.kmbaselib.business.bean.data.SlideBlockData
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.mode.NewResponseModel
import com.km.kmbaselib.business.network.newa.FunctionUtils
import com.km.kmbaselib.business.network.newa.HandlerListener
import com.km.kmbaselib.business.network.newa.HandlerMessage
import com.km.kmbaselib.business.network.newa.NewApiRequests
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CaptchaViewModel(application: Application) : KmBaseViewModel(application) {
    /**
     * Built on first use, which happens only when the request lambda in getDynamicCaptchaData is
     * invoked inside the coroutine.
     */
    private val repository: AppDataRepository by lazy { AppInjection.provideAppDataRepository() }

    //动态轨迹验证码
    var dynamicCaptchaData = MutableLiveData<SlideBlockData>()
    /**
     * Gets the server data when the check passes; otherwise it is set to null, so observers can
     * tell a failure from no answer yet.
     */
    var slideBlockCheckData = MutableLiveData<SlideBlockCheckData>()
    /**
     * Holds the raw server code of the SMS reply, or null when the reply could not be read as a
     * response model.
     */
    var sendSmsCodeData = MutableLiveData<String>()

    //获取动态验证码
    fun getDynamicCaptchaData() {
        // The callbacks registered below are only stored here; nothing runs until the coroutine at
        // the end of this method invokes them.
        val tgRequest = SendRequestActionGuoTai<SlideBlockData>(false)
        tgRequest.sendRequestApiGuoTai {
            repository.getDynamicCaptchaData()
        }
        tgRequest.startNetworkRequest {

            showDialog()

        }
        tgRequest.loadDataSuccess { data, msg ->
            dynamicCaptchaData.value = data
        }
        // On failure dynamicCaptchaData is left unchanged, and a toast appears only when a message
        // is supplied.
        tgRequest.loadDataFailure { data, errorCode, errorMsg ->
            if (errorMsg != null) {
                showToast(errorMsg)
            }
        }
        tgRequest.endNetworkRequest {

            dismissDialog()

        }

        //网络层异常统一回调失败并结束请求
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            MyLogger.e("异常处理", "Caught$exception")
            MyLogger.e("异常处理", "Caught${exception.message}")
            // Each known network exception reports code "-1" to the failure callback, reports -520
            // to netErrorFailure only if one is set, then ends the request so the dialog closes;
            // any other exception skips netErrorFailure.
            when (exception) {
                is UnknownHostException -> {
                    tgRequest.loadFailure.invoke(null, "-1", "网络异常")
                    tgRequest.netErrorFailure?.invoke(null, -520, "网络异常")
                    tgRequest.endNetworkRequest.invoke()
                }
                is ConnectException -> {
                    tgRequest.loadFailure.invoke(null, "-1", "网络连接异常")
                    tgRequest.netErrorFailure?.invoke(null, -520, "网络连接异常")
                    tgRequest.endNetworkRequest.invoke()
                }
                is SocketTimeoutException -> {
                    tgRequest.loadFailure.invoke(null, "-1", "连接超时")
                    tgRequest.netErrorFailure?.invoke(null, -520, "连接超时")
                    tgRequest.endNetworkRequest.invoke()
                }
                else -> {
                    tgRequest.loadFailure.invoke(null, "-1", "服务器异常")
                    tgRequest.endNetworkRequest.invoke()
                }
            }
        }

        // Exceptions thrown by the request lambda are not caught inside this block, so they reach
        // exceptionHandler and the endNetworkRequest at the bottom is skipped.
        viewModelScope.launch(exceptionHandler) {
            //需要登录但本地无用户信息时跳转登录页
            if (tgRequest.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                // startNetworkRequest has not run yet on this path, so no dialog is shown and no
                // request is sent before returning.
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                tgRequest.loadFailure.invoke(null, "" + NetCodeRuleGuoTai.CODE_no_login, "未登录")
                tgRequest.endNetworkRequest.invoke()
                return@launch
            }
            // Shows the dialog before the request suspends; the dialog is dismissed by
            // endNetworkRequest on every path that follows.
            tgRequest.startNetworkRequest.invoke()
            val response = tgRequest.sendRequestApi.invoke()
            // A null response makes the code null, which matches no listed code and falls through
            // to the else branch.
            when (response?.code) {
                NetCodeRuleGuoTai.CODE_sucess -> {
                    tgRequest.loadSuccess.invoke(response?.result, "请求成功")
                }
                // The no-login, expired-login and other-device codes all clear every SPUtils entry
                // and open the login page before reporting failure.
                NetCodeRuleGuoTai.CODE_no_login -> {
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    tgRequest.loadFailure.invoke(response?.result, response?.code, "未登录")
                }
                NetCodeRuleGuoTai.CODE_login_pass_time -> {
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    tgRequest.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "登录已过期，请重新登录"
                    )
                }
                NetCodeRuleGuoTai.CODE_login_other -> {
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    tgRequest.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "用户在其它设备登录，请检查密码是否泄露"
                    )
                }
                NetCodeRuleGuoTai.CODE_Have_Collection -> {
                    tgRequest.loadFailure.invoke(response?.result, response?.code, "收藏资源已存在")
                }
                "000048" -> {
                    // These fixed codes each map to a fixed message; in this method
                    // loadDataFailure turns that message into a toast.
                    tgRequest.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "验证信息1小时内只能发送2次，请稍后再试"
                    )
                }
                "000045" -> {
                    tgRequest.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "验证信息已发送5次，超过今天限制"
                    )
                }
                "000046" -> {
                    tgRequest.loadFailure.invoke(response?.result, response?.code, "验证码输入错误")
                }
                "100005" -> {
                    tgRequest.loadFailure.invoke(response?.result, response?.code, "验证码错误")
                }
                "100004" -> {
                    tgRequest.loadFailure.invoke(response?.result, response?.code, "验证码已过期")
                }
                "000001" -> {
                    tgRequest.loadFailure.invoke(response?.result, response?.code, "数据格式异常")
                }
                "100008" -> {
                    tgRequest.loadFailure.invoke(response?.result, response?.code, "手机号未曾注册")
                }
                "100000" -> {
                    tgRequest.loadFailure.invoke(response?.result, response?.code, "手机号码已注册")
                }
                "000012" -> {
                    // These two codes show a toast directly and never call loadFailure, so the
                    // failure callback does not run for them, while endNetworkRequest still does.
                    showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
                }
                "000014" -> {
                    showToast("订单不存在")
                }
                "000018" -> {
                    tgRequest.loadFailure.invoke(response?.result, response?.code, "订单状态转换异常,请重试")
                }
                else -> {
                    // Any code not listed gets its message from ResponseCodeUtils using the code
                    // and the server message.
                    tgRequest.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        ResponseCodeUtils.getTint(response?.code, response?.message)
                    )
                }
            }
            // Runs after every branch of the when, including the toast-only codes.
            tgRequest.endNetworkRequest.invoke()
        }
    }

    //校验验证码是否通过
    fun postSlideBlockCheck(point: String, token: String) {
        // Returning before showDialog means no dialog is left open when there is no network.
        if (!FunctionUtils.checkNetworkInfo()) {
            showToast("网络连接不可用!")
            return
        }
        showDialog()

        // The point string is sent unchanged as aes_point, alongside the app id and the captcha
        // token.
        val map = hashMapOf<String, Any>()
        map["appid"] = ConstantUtils.ANDROID_APP_ID
        map["aes_point"] = point
        map["token"] = token

        // The anonymous TypeToken subclass keeps the generic argument, so the reply is parsed as a
        // NewResponseModel of SlideBlockCheckData.
        val type = object : TypeToken<NewResponseModel<SlideBlockCheckData>>() {}.type
        // 1004 is the message id that the listener's 1004 branch matches to handle this reply.
        mNewApiRequests.postSuccessRequest(
            type,
            "openapi/v2/user/captcha/dynamic/puzzle/check",
            map,
            1,
            1004
        )
    }


    //发送短信验证码
    fun sendSmsCode(captchaCheckedCode: String, phone: String, codeType: String) {
        // The timestamp is in whole seconds, for example 1700000000123 ms becomes "1700000000".
        val localMap = hashMapOf<String, Any?>()
        localMap["appid"] = ConstantUtils.ANDROID_APP_ID
        localMap["mobile"] =phone
        localMap["captcha_type"]="1"
        localMap["dynamic_captcha_type"]="PUZZLE"
        localMap["captcha_pass_code"] = captchaCheckedCode
        localMap["send_type"] = codeType
        localMap["timestamp"] = (System.currentTimeMillis() / 1000).toString()



        // The map is built before this check, so it is simply discarded when there is no network.
        // Unlike postSlideBlockCheck, no dialog is shown, although the listener still calls
        // dismissDialog.
        if (!FunctionUtils.checkNetworkInfo()) {
            showToast("网络连接不可用!")
            return
        }
        val type = object : TypeToken<NewResponseModel<Any>>() {}.type
        // The reply arrives at the listener under id 1005.
        mNewApiRequests.postSuccessRequest(
            type,
            "openapi/v2/user/verification/sms/code",
            localMap,
            0,
            1005
        )
    }


    /**
     * The listener is shared by both POST requests. A null message or an id other than 1004 or
     * 1005 matches no branch, so only dismissDialog runs.
     */
    private val mNewApiRequests = NewApiRequests(object : HandlerListener() {
        override fun handlerMessage(mHandlerMessage: HandlerMessage?) {
            dismissDialog()
            try {
                when (mHandlerMessage?.what) {

                    //动态轨迹验证码校验通过与否
                    1004 -> {
                        // The safe cast checks only the raw class, not the generic argument, so an
                        // object of any other type yields null and takes the failure branch.
                        val newResponseData =
                            mHandlerMessage!!.obj as? NewResponseModel<SlideBlockCheckData>
                        // A pass requires all three conditions: a parsed model, code "0", and
                        // non-null data.
                        if (newResponseData != null && newResponseData.code == "0" && newResponseData.data != null) {
                            slideBlockCheckData.value = newResponseData.data
                        } else {
                            showToast(
                                ResponseCodeUtils.getTint(
                                    newResponseData?.code,
                                    newResponseData?.message
                                )
                            )
                            slideBlockCheckData.value = null
                        }
                    }
                    1005 -> {
                        val kmResponseBean = mHandlerMessage!!.obj as? NewResponseModel<Any>
                        // A failure toast is shown, but the code is still posted below so
                        // observers see the exact outcome.
                        if (null == kmResponseBean || "0" != kmResponseBean.code) {
                            showToast(
                                ResponseCodeUtils.getTint(
                                    kmResponseBean?.code,
                                    kmResponseBean?.message
                                )
                            )
                        }
                        // For example, a successful send posts "0", a rejected send posts the
                        // server's code, and an unparseable reply posts null.
                        sendSmsCodeData.value = if (null != kmResponseBean) {
                            kmResponseBean.code
                        } else {
                            null
                        }
                    }

                }
            } catch (e: Exception) {
                // Any exception in either branch ends with this generic toast, and the LiveData is
                // not updated.
                showToast("数据异常")
            }
        }
    })

}
