/*
 * Drives a phone-number and SMS-code sign-in screen: binding commands copy user input into
 * LiveData, and one shared validation step gates both the verification-dialog event and the login
 * request. quickLogin builds a SendRequestActionGuoTai whose request lambda posts the phone and
 * code, stores the Verifycode response header, then swaps the returned ticket for user info.
 * Callbacks registered on that action show and dismiss a dialog, persist the session through
 * SPUtils and post a LoginEvent. A coroutine launched at the end invokes those callbacks itself,
 * mapping response codes and network exceptions to failure messages. A 180-second CountDownTimer
 * writes the send button's label and enabled state.
 */
package com.garlenia.chncpa.ui.common.viewmodel

import android.app.Application
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.atm.analytics.ATMAnalytics
import com.garlenia.chncpa.utils.CommonUtils
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.data.UserInfoByTicket
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.newa.FunctionUtils
import com.km.kmbaselib.business.network.newa.NewDeviceUtil
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.http.BaseResponseGuotai
import com.km.kmbaselib.rxbus.event.LoginEvent
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Holds all screen state as LiveData so the bound layout reads and writes it; the Application is
 * only handed to KmBaseViewModel.
 */
class RegisterViewModel (application: Application) : KmBaseViewModel(application) {

    // 手机号
    var phone = MutableLiveData<String>()

    // 验证码
    var smscode = MutableLiveData<String>()

    /**
     * Starts at the idle label; the countdown timer rewrites it on each tick and restores it on
     * finish.
     */
    var codeText = MutableLiveData<String>("发送") //验证码按钮文字
    var enableGetCode = MutableLiveData<Boolean>(true)  //是否可以点击获取验证码

    // 手机号提示
    var phoneErrorTxt = MutableLiveData<String>()

    // 验证码提示
    var codeErrorTxt = MutableLiveData<String>()

    // 是否同意隐私
    var isAgree = MutableLiveData<Boolean>(false)

    //显示行为验证码
    var showDynamicDialog = SingleLiveEvent<Boolean>()

    /**
     * Lazy, so the repository is first fetched inside quickLogin's request lambda rather than when
     * the view model is built.
     */
    private val repository by lazy { AppInjection.provideAppDataRepository() }

    // 手机号控制
    var phoneTextChanged = com.km.kmbaselib.base.binding.commend.BindingCommand<String>(object : BindingConsumer<String> {
        // Every text edit lands here, so validation and the request params always read the latest
        // typed number.
        override fun call(t: String) {
            phone.value = t
        }

    })

    // 验证码控制
    var smscodeTextChanged = com.km.kmbaselib.base.binding.commend.BindingCommand<String>(object : BindingConsumer<String> {
        override fun call(t: String) {
            smscode.value = t
        }

    })

    // 关闭页面
    var finishClick = com.km.kmbaselib.base.binding.commend.BindingCommand<Boolean>(object : com.km.kmbaselib.base.binding.commend.BindingAction {
        override fun call() {
            finish()
        }
    })

    // 勾选隐私
    var checkIsAgree = com.km.kmbaselib.base.binding.commend.BindingCommand<Boolean>(object : BindingConsumer<Boolean> {
        // isAgree starts false, so infoCheckTint blocks sending and logging in until this checkbox
        // command sets it true.
        override fun call(t: Boolean) {
            isAgree.value = t
        }

    })


    // 去登录
    var gotoLoginSmsClick = com.km.kmbaselib.base.binding.commend.BindingCommand<Boolean>(object : com.km.kmbaselib.base.binding.commend.BindingAction {
        override fun call() {
            // Opens the SMS login route, then finishes this screen.
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            finish()
        }
    })


    //获取验证码
    var getSmsCodeClick = com.km.kmbaselib.base.binding.commend.BindingCommand<Boolean>(object : com.km.kmbaselib.base.binding.commend.BindingAction {
        override fun call() {
            // The dialog event fires only when all of infoCheckTint's checks pass; on failure the
            // user sees the toast or phone error instead.
            if (infoCheckTint()) return
            showDynamicDialog.call()
        }
    })


    var loginClick = com.km.kmbaselib.base.binding.commend.BindingCommand<Boolean>(object : com.km.kmbaselib.base.binding.commend.BindingAction {
        override fun call() {
            // Validation is not repeated here because quickLogin runs infoCheckTint itself.
            quickLogin()
        }
    })


    //检测信息
    private fun infoCheckTint(): Boolean {
        // Returns true on the first failed check, so callers treat true as "stop". Order is
        // agreement, phone, network; only an explicit false blocks here.
        if (isAgree.value == false) {
            showToast("请阅读并勾选用户协议")
            return true
        }
        // Cleared before the check so an earlier error disappears once the number passes. A failed
        // agreement check returns before this line, which leaves any old phone error showing.
        phoneErrorTxt.value = ""
        if (TextUtils.isEmpty(phone.value) || !CommonUtils.isPhoneNumber(phone.value)) {
            phoneErrorTxt.value = "手机号错误"
            return true
        }
        // Checked last, so format errors are reported even while offline.
        if (!FunctionUtils.checkNetworkInfo()) {
            showToast("网络连接不可用!")
            return true
        }
        return false
    }



    // 快捷登录接口
    private fun quickLogin() {
        if (infoCheckTint()) return
        // The code must be exactly 6 characters: "12345" and a null value both set the error and
        // skip the request.
        codeErrorTxt.value = ""
        if (TextUtils.isEmpty(smscode.value) || smscode.value?.length != 6) {
            codeErrorTxt.value = "验证码错误"
            return
        }
        // Whole seconds, e.g. 12_345_678 ms becomes 12_345, sent as a string.
        val timestamp = System.currentTimeMillis() / 1000

        val sendRequestAction = SendRequestActionGuoTai<UserInfoByTicket>(false)
        //快捷登录
        sendRequestAction.sendRequestApiGuoTai {
            // Null phone or code are sent as empty strings; rem_login is always "1".
            val params = hashMapOf(
                "timestamp" to timestamp.toString(),
                "appid" to ConstantUtils.ANDROID_APP_ID,
                "mobile" to (phone.value ?: ""),
                "sms_code" to (smscode.value ?: ""),
                "rem_login" to "1",
            )
            val apiService = repository.quickLogin(params)
            // A null body parses as "{}", so code is "" and the early-return branch below builds a
            // failure with an empty code, which the dispatcher's else branch turns into a message
            // via ResponseCodeUtils.
            val body = apiService.body()
            val baseResponse = BaseResponseGuotai<UserInfoByTicket>()
            val baseObject = JSONObject(body ?: "{}")
            val code = baseObject.optString("code")
            // Any code other than "0" returns the server's code and message without reading data
            // or saving the header.
            if ("0" != code) {
                baseResponse.code = code
                baseResponse.message = baseObject.optString("message")
                return@sendRequestApiGuoTai baseResponse
            }
            // Saved before the ticket call because the success callback reads it back and stores
            // it as the token.
            val verifycode = apiService.headers().get("Verifycode")
            SPUtils.save(ConstantUtils.SP_VERIFYCODE_KEY, verifycode)

            // data arrives as a string and is parsed again; if it is missing, optString gives ""
            // and JSONObject("") throws, which the handler reports as a server error. The ticket
            // from it is passed to getUserInfoByTicket, whose response becomes the lambda's
            // result.
            val dataObject = JSONObject(baseObject.optString("data"))
            val tickKey = dataObject.optString("ticket")
            //再获取用户信息
            return@sendRequestApiGuoTai repository.getUserInfoByTicket(tickKey)
        }


        // These registrations must come before the launch below, because the coroutine is what
        // invokes them.
        sendRequestAction.startNetworkRequest {
            showDialog()
        }
        sendRequestAction.loadDataSuccess { it, msg ->
            //正确的返回结果
            val token = SPUtils.getString(ConstantUtils.SP_VERIFYCODE_KEY)
            SPUtils.save(ConstantUtils.SP_TOKEN, token)
            // 保存设备的UUID
            SPUtils.save(ConstantUtils.SP_AuthDeviceId, NewDeviceUtil.getUniqueDeviceId())

            // Null user fields, or a null result, are stored as empty strings; the stored UUID is
            // what the isNeedLogin check later reads.
            SPUtils.save(ConstantUtils.SP_USER_UUID, it?.user_id ?: "")
            SPUtils.save(ConstantUtils.SP_USER_NICKNAME, it?.nick_name ?: "")
            SPUtils.save(ConstantUtils.SP_USER_HEADPHOTO, it?.face_url ?: "")
            SPUtils.save(ConstantUtils.SP_USER_PHONE, it?.mobile ?: "")
            ATMAnalytics.updateUserAccount("", it?.user_id ?: "")

            // Other screens learn of the login through this event before this screen closes.
            EventBus.getDefault().post(LoginEvent(1))
            finish()
        }

        // Only a non-null message is shown; the response data and code are ignored here.
        sendRequestAction.loadDataFailure { it, code, msg ->
            if (msg != null) {
                showToast("$msg")
            }
        }

        sendRequestAction.endNetworkRequest {
            dismissDialog()
        }

        //处理错误状态
        val handler = CoroutineExceptionHandler { _, exception ->
            MyLogger.e("异常处理", "Caught$exception")
            MyLogger.e("异常处理", "Caught${exception.message}")
            // Only netErrorFailure receives this code; loadFailure always gets "-1" from the
            // handler.
            val codeOver = -520
            // An exception skips the coroutine's final endNetworkRequest, so every branch calls it
            // here to dismiss the dialog. The three network exceptions also notify netErrorFailure
            // if set; anything else, such as a JSON parse error, becomes the generic server
            // message.
            when (exception) {
                is UnknownHostException -> {
                    // 网络连接错误
                    sendRequestAction.loadFailure.invoke(null, "-1", "网络异常")
                    if (sendRequestAction.netErrorFailure != null) {
                        sendRequestAction.netErrorFailure?.invoke(null, codeOver, "网络异常")
                    }
                    sendRequestAction.endNetworkRequest.invoke()
                }
                is ConnectException -> {
                    sendRequestAction.loadFailure.invoke(null, "-1", "网络连接异常")
                    if (sendRequestAction.netErrorFailure != null) {
                        sendRequestAction.netErrorFailure?.invoke(null, codeOver, "网络连接异常")
                    }
                    sendRequestAction.endNetworkRequest.invoke()
                }
                is SocketTimeoutException -> {
                    sendRequestAction.loadFailure.invoke(null, "-1", "连接超时")
                    if (sendRequestAction.netErrorFailure != null) {
                        sendRequestAction.netErrorFailure?.invoke(null, codeOver, "连接超时")
                    }
                    sendRequestAction.endNetworkRequest.invoke()
                }
                else -> {
                    sendRequestAction.loadFailure.invoke(null, "-1", "服务器异常")
                    sendRequestAction.endNetworkRequest.invoke()
                }
            }
        }

        // Runs in viewModelScope, so the request is cancelled when the view model is cleared;
        // failures thrown inside go to handler.
        viewModelScope.launch(handler) {
            //判断是否是需要登录。
            if (sendRequestAction.isNeedLogin) {
                // When isNeedLogin is set and no user UUID is stored, the request is skipped: the
                // login route opens and the no-login code is reported.
                if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                    //判断用户是否登录
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    sendRequestAction.loadFailure.invoke(null, "${NetCodeRuleGuoTai.CODE_no_login}", "未登录")
                    sendRequestAction.endNetworkRequest.invoke()
                    return@launch
                }
            }
            // Shows the dialog, runs the request lambda, then dispatches on the returned code.
            sendRequestAction.startNetworkRequest.invoke()
            val responseData = sendRequestAction.sendRequestApi.invoke()
            // A null response gives a null code, which falls through to the else branch.
            when (responseData?.code) {
                NetCodeRuleGuoTai.CODE_sucess -> {
                    sendRequestAction.loadSuccess.invoke(responseData?.result, "请求成功")
                }
                NetCodeRuleGuoTai.CODE_no_login -> {
                    // Each of the three session-ending codes wipes every SPUtils entry before
                    // routing to the login screen.
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    sendRequestAction.loadFailure.invoke(responseData?.result, responseData?.code, "未登录")
                }
                NetCodeRuleGuoTai.CODE_login_pass_time -> {
                    // 登录过期
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    sendRequestAction.loadFailure.invoke(responseData?.result, responseData?.code, "登录过期，请重新登录")
                }
                NetCodeRuleGuoTai.CODE_login_other -> {
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    sendRequestAction.loadFailure.invoke(responseData?.result, responseData?.code, "用户在其它设备登录，请检查密码是否泄露")
                }
                NetCodeRuleGuoTai.CODE_Have_Collection -> {
                    sendRequestAction.loadFailure.invoke(responseData?.result, responseData?.code, "收藏资源已存在")
                }
                "000048" -> {
                    // Each of the fixed six-digit codes maps to a fixed message passed to
                    // loadFailure with the response's code.
                    sendRequestAction.loadFailure.invoke(responseData?.result, responseData?.code, "验证信息1小时内只能发送2次，请稍后再试")
                }
                "000045" -> {
                    sendRequestAction.loadFailure.invoke(responseData?.result, responseData?.code, "验证信息已发送5次，超过今天限制")
                }
                "000046" -> {
                    sendRequestAction.loadFailure.invoke(responseData?.result, responseData?.code, "验证码输入错误")
                }
                "100005" -> {
                    sendRequestAction.loadFailure.invoke(responseData?.result, responseData?.code, "验证码错误")
                }
                "100004" -> {
                    sendRequestAction.loadFailure.invoke(responseData?.result, responseData?.code, "验证码已过期")
                }
                "000001" -> {
                    sendRequestAction.loadFailure.invoke(responseData?.result, responseData?.code, "数据格式异常")
                }
                "100008" -> {
                    sendRequestAction.loadFailure.invoke(responseData?.result, responseData?.code, "手机号未曾注册")
                }
                "100000" -> {
                    sendRequestAction.loadFailure.invoke(responseData?.result, responseData?.code, "手机号码已注册")
                }
                "000012" -> {
                    // These two codes only toast; loadFailure is not called, so the failure
                    // callback shows nothing extra.
                    showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
                }
                "000014" -> {
                    showToast("订单不存在")
                }
                "000018" -> {
                    sendRequestAction.loadFailure.invoke(responseData?.result, responseData?.code, "订单状态转换异常,请重试")
                }
                else -> {
                    //其他情况不处理，直接提示错误
                    sendRequestAction.loadFailure.invoke(responseData?.result, responseData?.code, ResponseCodeUtils.getTint(responseData?.code, responseData?.message))
                }
            }
            // Reached after every handled code, so the dialog is always dismissed on a normal
            // return.
            sendRequestAction.endNetworkRequest.invoke()
        }
    }


    /**
     * Runs 180 seconds in 1-second steps; the button stays as the ticks set it until onFinish
     * restores it.
     */
    var countDownTimer: CountDownTimer? = object : CountDownTimer(180 * 1000, 1000) {
        override fun onFinish() {
            // Restores the idle label and re-enables the send button.
            codeText.value = "发送"
            enableGetCode.value = true
        }

        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds left, truncated: 179_400 ms shows "179s".
            codeText.value = (millisUntilFinished / 1000).toString() + "s"
            MyLogger.e(millisUntilFinished.toString() + "s")
        }
    }

}
