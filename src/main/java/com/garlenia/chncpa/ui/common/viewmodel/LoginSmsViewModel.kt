/*
 * Drives an SMS-code login screen: layout bindings write the phone, code and checkbox into
 * LiveData fields, which control the login button and the per-field error text. A login tap runs
 * infoCheckTint and a six-digit length check. It then builds a SendRequestActionGuoTai task,
 * registers its request, start, success, failure and end lambdas, and only then hands it to
 * launchGuoTaiRequest. That launcher runs the task in viewModelScope and maps the returned code,
 * or a thrown network exception, onto those lambdas, calling endNetworkRequest at the end of each
 * branch. On success the user data goes into SPUtils, then the screen either opens a pending web
 * page or posts a LoginEvent, and finishes.
 */
package com.garlenia.chncpa.ui.common.viewmodel

import android.app.Application
import android.os.CountDownTimer
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebStorage
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.atm.analytics.ATMAnalytics
import com.garlenia.chncpa.utils.CommonUtils
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.UserinfoBean
import com.km.kmbaselib.business.bean.data.UserInfoByTicket
import com.km.kmbaselib.business.network.AppDataRepository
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

class LoginSmsViewModel(application: Application) : KmBaseViewModel(application) {

    var phone = MutableLiveData<String>()
    var smscode = MutableLiveData<String>()
    var smscodeErrorTxt = MutableLiveData<String>()
    /**
     * Starts as "发送"; the countdown's onTick replaces it with the remaining seconds and onFinish
     * restores it.
     */
    var getSmsCodeBtnText = MutableLiveData("发送")
    /**
     * Starts false and is recomputed by checkLoginBtnState after every phone or code edit.
     */
    var enableLogin = MutableLiveData<Boolean>(false)
    var enableGetCode = MutableLiveData<Boolean>(true)


    var phoneErrorTxt = MutableLiveData<String>()
    var isAgree = MutableLiveData<Boolean>(false)
    var pwdErrorTxt = MutableLiveData<String>()
    var showRegister = MutableLiveData<Boolean>(true)

    /**
     * When non-empty, a successful login opens WebviewActivity with this URL instead of posting
     * LoginEvent; password login also receives it.
     */
    var HAS_WEBVIEW_URL = MutableLiveData<String>()

    val repository: AppDataRepository by lazy {
        AppInjection.provideAppDataRepository()
    }
    /**
     * One-shot event fired by getSmsCodeClick once infoCheckTint passes; the observing view reacts
     * to it.
     */
    var showDynamicDialog = SingleLiveEvent<Boolean>()


    /**
     * Covers 180 seconds with one tick per second; when it finishes, the send button is relabelled
     * and re-enabled.
     */
    var countDownTimer: CountDownTimer? = object : CountDownTimer(180000L, 1000L) {
        override fun onFinish() {
            getSmsCodeBtnText.value = "发送"
            enableGetCode.value = true
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 179400 ms left shows "179s".
            getSmsCodeBtnText.value = "${millisUntilFinished / 1000}s"
            MyLogger.e("${millisUntilFinished}s")
        }

    }

    /**
     * 复选框的点击事件
     */
    var checkIsAgree: BindingCommand<Boolean> = BindingCommand(BindingConsumer<Boolean> {
        // Stores the checkbox state that checkLoginBtnState and infoCheckTint read.
        isAgree.value = it
    })

    /**
     * 原语的点击
     */
    var primitiveClick: BindingCommand<Boolean> = BindingCommand(PrimitiveClickAction())
    /**
     * 用户协议的点击
     */
    var userAgreeClick: BindingCommand<Boolean> = BindingCommand(UserAgreeClickAction())

    var finishClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        finish()
    })
    /**
     * 密码登陆
     */
    var gotoLoginPwdClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        // Forwards the pending web URL and the register flag, defaulting to "" and true when they
        // are unset.
        ARouter.getInstance().build("/base/URL_LoginPwdActivity")
            .withString("HAS_WEBVIEW_URL", HAS_WEBVIEW_URL.value ?: "")
            .withBoolean("SHOW_RESGISTER", showRegister.value ?: true)
            .navigation()
    })
    /**
     * 注册
     */
    var gotoRigisterClick: BindingCommand<Boolean> = BindingCommand(GotoRigisterClickAction())

    /**
     * Each edit stores the text and re-evaluates whether login can be tapped.
     */
    var phoneTextChanged: BindingCommand<String> = BindingCommand(BindingConsumer {
        phone.value = it
        enableLogin.value = checkLoginBtnState()
    })

    var smscodeTextChanged: BindingCommand<String> = BindingCommand(BindingConsumer {
        smscode.value = it
        enableLogin.value = checkLoginBtnState()
    })


    /**
     * Null values fail safely: a null code counts as length 0, so the result is false until the
     * user agrees, the phone passes isPhoneNumber and exactly six characters are entered.
     */
    private fun checkLoginBtnState(): Boolean {
        return isAgree.value == true
                && CommonUtils.isPhoneNumber(phone.value)
                && (smscode.value?.length ?: 0) == 6
    }

    var getSmsCodeClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        // infoCheckTint returns true when a check failed and it has already shown the reason, so
        // true means stop.
        if (infoCheckTint()) {
            return@BindingAction
        }
        showDynamicDialog.call()

    })

    var loginClick = BindingCommand<Boolean>(BindingAction {
        newQuickLogin()
    })

    /**
     * Quick login in two chained calls: quickLogin with phone and code yields a ticket, and
     * getUserInfoByTicket turns that ticket into the user info that the success callback stores.
     */
    private fun newQuickLogin() {
        if (infoCheckTint()) {
            return
        }

        // Clears the previous code error, so a valid attempt does not keep showing a stale
        // message.
        smscodeErrorTxt.value = ""

        // Only the length is checked: "12345" is rejected here, while any six characters pass.
        if (TextUtils.isEmpty(smscode.value) || (smscode.value?.length ?: 0) != 6) {
            smscodeErrorTxt.value = "验证码错误"
            return
        }

        // Seconds rather than milliseconds, e.g. 1234567 ms becomes 1234.
        val timestamp = System.currentTimeMillis() / 1000
        val task = SendRequestActionGuoTai<UserInfoByTicket>(false)

        task.sendRequestApiGuoTai {
            var map = hashMapOf(
                "timestamp" to timestamp.toString(),
                "appid" to ConstantUtils.ANDROID_APP_ID,
                "mobile" to (phone.value ?: ""),
                "sms_code" to (smscode.value ?: ""),
                "rem_login" to "1"
            )

            var result = repository.quickLogin(map)

            // A null body becomes "{}", whose optString("code") is "", which is not "0", so it
            // returns as a failure. A body that is not JSON makes JSONObject throw, and the
            // coroutine handler reports that as "服务器异常".
            var bodyString = result.body() ?: "{}"

            var baseResponseGuotai = BaseResponseGuotai<UserInfoByTicket>()

            var `object` = JSONObject(bodyString)

            var code = `object`.optString("code")

            // Returns early with the server's code and message; launchGuoTaiRequest then picks the
            // text for that code.
            if ("0" != code) {
                baseResponseGuotai.code = code
                baseResponseGuotai.message = `object`.optString("message")
                return@sendRequestApiGuoTai baseResponseGuotai
            }

            // Kept now because the success callback later copies this value into SP_TOKEN.
            var header = result.headers().get("Verifycode")
            SPUtils.save(ConstantUtils.SP_VERIFYCODE_KEY, header)

            // The "data" value is read as text and parsed again. If it is missing, optString gives
            // "" and JSONObject("") throws, which ends in the exception handler.
            var ticket = JSONObject(`object`.optString("data")).optString("ticket")

            // This is the lambda's last expression, so the task's result comes from the second
            // call, not from quickLogin.
            repository.getUserInfoByTicket(ticket)

        }


        // These calls only register lambdas; launchGuoTaiRequest invokes them, so all of them must
        // be set before it runs.
        task.startNetworkRequest {
            showDialog()
        }

        task.loadDataSuccess { data, _ ->


            val token = SPUtils.getString(ConstantUtils.SP_VERIFYCODE_KEY)
            SPUtils.save(ConstantUtils.SP_TOKEN, token)

            // Unlike oldLogin, the device id is generated locally, and missing user fields are
            // stored as "".
            SPUtils.save(ConstantUtils.SP_AuthDeviceId, NewDeviceUtil.getUniqueDeviceId())
            SPUtils.save(ConstantUtils.SP_USER_UUID, data?.user_id ?: "")
            SPUtils.save(ConstantUtils.SP_USER_NICKNAME, data?.nick_name ?: "")
            SPUtils.save(ConstantUtils.SP_USER_HEADPHOTO, data?.face_url ?: "")
            SPUtils.save(ConstantUtils.SP_USER_PHONE, data?.mobile ?: "")
            ATMAnalytics.updateUserAccount("", data?.user_id ?: "")
            // 清空webview的全部缓存
            WebStorage.getInstance().deleteAllData()
            CookieSyncManager.createInstance(BaseApplication.baseApplication)
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeSessionCookies(null)
            cookieManager.removeAllCookie()
            cookieManager.flush()

            // An empty or null URL falls through to posting LoginEvent(1).
            if (!TextUtils.isEmpty(HAS_WEBVIEW_URL.value)) {
                ARouter.getInstance()
                    .build("/base/WebviewActivity")
                    .withString(ConstantUtils.bundle_key_towebshow_withurl, HAS_WEBVIEW_URL.value)
                    .navigation()
            } else {
                EventBus.getDefault().post(LoginEvent(1))
            }
            showToast("登录成功")
            finish()
        }

        // msg is already the text chosen by launchGuoTaiRequest for the code, or the network
        // message from its exception handler.
        task.loadDataFailure { _, _, msg ->

            if (msg != null) {
                showToast(msg)
            }
        }

        task.endNetworkRequest {
            dismissDialog()
        }

        // Must come after every callback is registered.
        launchGuoTaiRequest(task)

    }

    /**
     * Older login path that verifies the SMS code directly with verifySmsCode, passing "3" as its
     * second argument. Unlike newQuickLogin it skips the network check, and it writes code errors
     * to pwdErrorTxt.
     */
    fun oldLogin() {
        if (isAgree.value == false) {
            showToast("请阅读并勾选用户协议")
            return
        }

        // Clears both error texts so only the current failure is shown.
        phoneErrorTxt.value = ""
        pwdErrorTxt.value = ""

        if (TextUtils.isEmpty(phone.value)) {
            phoneErrorTxt.value = "手机号错误"
            return
        }
        if (!CommonUtils.isPhoneNumber(phone.value)) {
            phoneErrorTxt.value = "手机号错误"
            return
        }

        if (TextUtils.isEmpty(smscode.value)) {
            pwdErrorTxt.value = "验证码错误"
            return
        }
        if ((smscode.value?.length ?: 0) != 6) {
            pwdErrorTxt.value = "验证码错误"
            return
        }
        val task = SendRequestActionGuoTai<UserinfoBean>(false)
        task.sendRequestApiGuoTai {
            repository.verifySmsCode(phone.value ?: "", "3", smscode.value ?: "")
        }

        task.startNetworkRequest {
            showDialog()
        }

        task.loadDataSuccess { data, _ ->
            if (data != null) {
                SPUtils.save(ConstantUtils.SP_TOKEN, data.token)
                SPUtils.save(ConstantUtils.SP_AuthDeviceId, data.authDeviceId)
                SPUtils.save(ConstantUtils.SP_USER_UUID, data.userId)
                SPUtils.save(ConstantUtils.SP_USER_NICKNAME, data.nickName)
                SPUtils.save(ConstantUtils.SP_USER_HEADPHOTO, data.urlPhoto)
                SPUtils.save(ConstantUtils.SP_USER_PHONE, phone.value)
                // Only this path sets the cookie-sync flag; newQuickLogin clears WebView cookies
                // instead.
                SPUtils.save(ConstantUtils.bundle_key_syn_cookies, true)
                ATMAnalytics.updateUserAccount("", data.userId)
            }
            if (!TextUtils.isEmpty(HAS_WEBVIEW_URL.value)) {
                ARouter.getInstance()
                    .build("/base/WebviewActivity")
                    .withString(ConstantUtils.bundle_key_towebshow_withurl, HAS_WEBVIEW_URL.value)
                    .navigation()
            } else {
                EventBus.getDefault().post(LoginEvent(1))
            }
            showToast("登录成功")
            finish()
        }

        // launchGuoTaiRequest has already replaced the message for many codes. This mapping shows
        // fixed text per code and falls back to that message for 000045, 000046, 000048 and
        // unknown codes.
        task.loadDataFailure { _, code: String?, msg: String? ->
            when (code) {
                "800000" -> showToast("手机号不符合规则")
                "000001" -> showToast("数据格式异常")
                "000002" -> showToast("服务端异常")
                "000003" -> showToast("数据不存在")
                "100000" -> showToast("该手机号已被注册")
                "100008" -> showToast("手机号未曾注册")
                "100004" -> showToast("验证码已过期")
                "100007" -> showToast("用户绑定的设备超过了指定值")
                "100010" -> showToast("请求验证码次数过多，请稍候再试")
                "100005" -> showToast("验证码错误")
                "000045" -> if (msg != null) showToast(msg)
                "000046" -> if (msg != null) showToast(msg)
                "000048" -> if (msg != null) showToast(msg)
                else -> if (msg != null) showToast(msg)
            }
        }

        task.endNetworkRequest {
            dismissDialog()
        }

        launchGuoTaiRequest(task)
    }

    /**
     * 在 viewModelScope 中发起请求，按返回码分发成功/失败回调，网络异常统一处理
     */
    private fun <T> launchGuoTaiRequest(task: SendRequestActionGuoTai<T>) {
        // Catches exceptions thrown in the launched coroutine, including those from the request
        // lambda and the callbacks.
        val handler = CoroutineExceptionHandler { _, exception ->
            MyLogger.e("异常处理", "Caught$exception")
            MyLogger.e("异常处理", "Caught${exception.message}")
            when (exception) {
                is UnknownHostException -> {
                    // Failure gets code "-1" and netErrorFailure, if set, gets -520, then
                    // endNetworkRequest dismisses the dialog.
                    task.loadFailure.invoke(null, "-1", "网络异常")
                    task.netErrorFailure?.invoke(null, -520, "网络异常")
                    task.endNetworkRequest.invoke()
                }
                is ConnectException -> {
                    task.loadFailure.invoke(null, "-1", "网络连接异常")
                    task.netErrorFailure?.invoke(null, -520, "网络连接异常")
                    task.endNetworkRequest.invoke()
                }
                is SocketTimeoutException -> {
                    task.loadFailure.invoke(null, "-1", "连接超时")
                    task.netErrorFailure?.invoke(null, -520, "连接超时")
                    task.endNetworkRequest.invoke()
                }
                else -> {
                    // Any other exception, such as a JSON parse error, gets the generic server
                    // text and does not call netErrorFailure.
                    task.loadFailure.invoke(null, "-1", "服务器异常")
                    task.endNetworkRequest.invoke()
                }
            }
        }

        viewModelScope.launch(handler) {
            // Tasks marked isNeedLogin with no stored user id are not sent: the user is routed to
            // SMS login and the task fails with CODE_no_login.
            if (task.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                task.loadFailure.invoke(null, "${NetCodeRuleGuoTai.CODE_no_login}", "未登录")
                task.endNetworkRequest.invoke()
                return@launch
            }
            // Start runs before the request, so the dialog is up while the request lambda runs.
            task.startNetworkRequest.invoke()
            val response = task.sendRequestApi.invoke()
            // A null response gives a null code, which reaches the else branch and asks getTint
            // with a null code and message.
            when (response?.code) {
                NetCodeRuleGuoTai.CODE_sucess -> {
                    task.loadSuccess.invoke(response?.result, "请求成功")
                }
                NetCodeRuleGuoTai.CODE_no_login -> {
                    // Wipes all SPUtils data, including the stored token and user, before routing
                    // to the login screen.
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    task.loadFailure.invoke(response?.result, response?.code, "未登录")
                }
                NetCodeRuleGuoTai.CODE_login_pass_time -> {
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    task.loadFailure.invoke(response?.result, response?.code, "登录已过期，请重新登录")
                }
                NetCodeRuleGuoTai.CODE_login_other -> {
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    task.loadFailure.invoke(response?.result, response?.code, "用户在其它设备登录，请检查密码是否泄露")
                }
                NetCodeRuleGuoTai.CODE_Have_Collection -> {
                    task.loadFailure.invoke(response?.result, response?.code, "收藏资源已存在")
                }
                "000048" -> {
                    task.loadFailure.invoke(response?.result, response?.code, "验证信息1小时内只能发送2次，请稍后再试")
                }
                "000045" -> {
                    task.loadFailure.invoke(response?.result, response?.code, "验证信息已发送5次，超过今天限制")
                }
                "000046" -> {
                    task.loadFailure.invoke(response?.result, response?.code, "验证码输入错误")
                }
                "100005" -> {
                    task.loadFailure.invoke(response?.result, response?.code, "验证码错误")
                }
                "100004" -> {
                    task.loadFailure.invoke(response?.result, response?.code, "验证码已过期")
                }
                "000001" -> {
                    task.loadFailure.invoke(response?.result, response?.code, "数据格式异常")
                }
                "100008" -> {
                    task.loadFailure.invoke(response?.result, response?.code, "手机号未曾注册")
                }
                "100000" -> {
                    task.loadFailure.invoke(response?.result, response?.code, "手机号码已注册")
                }
                "000012" -> {
                    // These two codes only show a toast and do not call loadFailure, so the
                    // caller's failure lambda does not run; endNetworkRequest still does.
                    showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
                }
                "000014" -> {
                    showToast("订单不存在")
                }
                "000018" -> {
                    task.loadFailure.invoke(response?.result, response?.code, "订单状态转换异常,请重试")
                }
                else -> {
                    task.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        ResponseCodeUtils.getTint(response?.code, response?.message)
                    )
                }
            }
            // Reached after every code branch, so the dialog shown at start is dismissed.
            task.endNetworkRequest.invoke()
        }
    }

    /**
     * Returns true after showing the first failed check, in this order: agreement, empty phone,
     * phone format, network.
     */
    private fun infoCheckTint(): Boolean {
        // Compares with false, so a null value would not block; the field starts as false.
        if (isAgree.value == false) {
            showToast("请阅读并勾选用户协议")
            return true
        }
        // Clears any earlier phone error before rechecking; the empty and bad-format cases set the
        // same text.
        phoneErrorTxt.value = ""
        if (TextUtils.isEmpty(phone.value)) {
            phoneErrorTxt.value = "手机号错误"
            return true
        }
        if (!CommonUtils.isPhoneNumber(phone.value)) {
            phoneErrorTxt.value = "手机号错误"
            return true
        }
        // Checked last, so input errors are reported before connectivity.
        if (!FunctionUtils.checkNetworkInfo()) {
            showToast("网络连接不可用!")
            return true
        }

        return false
    }
}
