/*
 * View model behind the phone-and-password login screen: the layout feeds phone, pwd and isAgree
 * through the binding commands, and loginClick runs newUserLogin. newUserLogin validates the input
 * and posts an encrypted login tagged 1011. The shared mNewApiRequests callback takes the ticket
 * from that reply into mTicket and calls newTicketUserInfo, which posts a request tagged 1008. The
 * reply to 1008 writes the user's data to SPUtils, opens a web page or posts LoginEvent, and
 * finishes the screen. userLogin is a second login path through homeRepository, driven by a
 * SendRequestActionGuoTai builder run in viewModelScope.
 */
package com.garlenia.chncpa.ui.common.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.atm.analytics.ATMAnalytics
import com.garlenia.chncpa.utils.CommonUtils
import com.google.common.reflect.TypeToken
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.UserinfoBean
import com.km.kmbaselib.business.bean.newa.NewLoginModel
import com.km.kmbaselib.business.bean.newa.NewUserInfoModel
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.mode.NewResponseModel
import com.km.kmbaselib.business.network.newa.FunctionUtils
import com.km.kmbaselib.business.network.newa.HandlerListener
import com.km.kmbaselib.business.network.newa.HandlerMessage
import com.km.kmbaselib.business.network.newa.NewApiRequests
import com.km.kmbaselib.business.network.newa.NewDeviceUtil
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.LoginEvent
import com.km.kmbaselib.rxbus.event.RefreshCode
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MD5
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.TreeMap

class LoginPwdViewModel(application: Application) : KmBaseViewModel(application) {

    /**
     * Kept current by phoneTextChanged and pwdTextChanged; both login methods trim these values
     * before checking them.
     */
    var phone: MutableLiveData<String> = MutableLiveData("")
    var pwd: MutableLiveData<String> = MutableLiveData("")
    /**
     * Both error texts are reset to empty at the start of each login attempt. Only the first check
     * that fails sets one.
     */
    var phoneErrorTxt: MutableLiveData<String> = MutableLiveData()
    var pwdErrorTxt: MutableLiveData<String> = MutableLiveData()
    /**
     * Login is refused with a toast while this is false; checkIsAgree updates it from the
     * agreement checkbox.
     */
    var isAgree: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Read with a default of true when it is forwarded to the SMS login screen as SHOW_RESGISTER.
     */
    var showRegister: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * When this is non-empty after a successful login, WebviewActivity is opened with it.
     */
    var HAS_WEBVIEW_URL: MutableLiveData<String> = MutableLiveData()
    /**
     * Carries the ticket from the 1011 login reply into the body of the 1008 user-info request, so
     * it must be set before newTicketUserInfo runs.
     */
    var mTicket: MutableLiveData<String> = MutableLiveData()

    init {
        isAgree.value = false
    }

    /**
     * Created on first use. Only userLogin touches it.
     */
    private val homeRepository by lazy {
        AppDataRepository()
    }

    var finishClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            // RefreshCode(1) is posted before the screen closes, so subscribers hear of the exit.
            EventBus.getDefault().post(RefreshCode(1))
            finish()
        }
    })

    var loginsmsClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            // Unset values fall back to an empty URL and to showing registration, so the SMS
            // screen gets the same defaults this screen uses.
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").withString("HAS_WEBVIEW_URL", HAS_WEBVIEW_URL.value
                    ?: "").withBoolean("SHOW_RESGISTER", showRegister.value
                    ?: true).navigation()
            EventBus.getDefault().post(RefreshCode(1))
        }
    })

    var primitiveClick: BindingCommand<Boolean> = BindingCommand(PrimitiveClickAction())
    var userAgreeClick: BindingCommand<Boolean> =
            BindingCommand(UserAgreeClickAction())

    var checkIsAgree: BindingCommand<Boolean> = BindingCommand(object : BindingConsumer<Boolean> {
        override fun call(value: Boolean) {
            isAgree.value = value
        }
    })
    var phoneTextChanged: BindingCommand<String> = BindingCommand(BindingConsumer<String> {
        phone.value = it
    })

    var pwdTextChanged: BindingCommand<String> = BindingCommand(BindingConsumer<String> {
        pwd.value = it
    })

    var gotoRegisterClick: BindingCommand<Boolean> = BindingCommand(GotoRegisterClickAction())

    var forgetpwdClick: BindingCommand<Boolean> = BindingCommand(ForgetpwdClickAction())

    var loginClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            newUserLogin()
        }
    })


    /**
     * Single callback for both requests this class posts; msg.what carries the tag passed at
     * request time. The dialog is dismissed first on every reply. Any exception inside, including
     * a null msg or a failed cast, ends in an "error" toast.
     */
    private val mNewApiRequests = NewApiRequests(object : HandlerListener() {
        override fun handlerMessage(msg: HandlerMessage?) {
            dismissDialog()
            try {
                // A whatTag of -1 takes the error branch, and msg.obj is shown as the toast text.
                if (msg!!.whatTag == -1) {
                    showToast(msg.obj.toString())
                } else {
                    // 1011 is the tag newUserLogin passes; the cast matches the TypeToken built
                    // there.
                    if (msg.what == 1011) {
                        val model = msg.obj as NewResponseModel<NewLoginModel>
                        if (model.code == "0" && model.data != null) {
                            val data = model.data
                            // Saved in milliseconds, unlike the second-based timestamps in the
                            // request URLs.
                            SPUtils.save(ConstantUtils.SP_TIMESTAMP_KEY, System.currentTimeMillis())
                            showToast("登录成功")
                            mTicket.value = data?.ticket
                            // Chains the second request; it reads the ticket just stored in
                            // mTicket.
                            newTicketUserInfo()
                        } else {
                            model.message?.let { showToast(it) }
                        }
                    } else if (msg.what == 1008) {
                        // 1008 is the tag newTicketUserInfo passes. Unlike the 1011 branch, a
                        // non-"0" code here shows no message.
                        val model = msg.obj as NewResponseModel<NewUserInfoModel>
                        if (model.code == "0" && model.data != null) {
                            val data = model.data
                            data?.let { it ->
                                val verifyCode = SPUtils.getString(ConstantUtils.SP_VERIFYCODE_KEY)
                                SPUtils.save(ConstantUtils.SP_TOKEN, verifyCode)
                                SPUtils.save(ConstantUtils.SP_AuthDeviceId, NewDeviceUtil.getUniqueDeviceId())
                                SPUtils.save(ConstantUtils.SP_USER_UUID, it.userId)
                                SPUtils.save(ConstantUtils.SP_USER_NICKNAME, it.nickName)
                                SPUtils.save(ConstantUtils.SP_USER_HEADPHOTO, it.faceUrl)
                                SPUtils.save(ConstantUtils.SP_USER_PHONE, it.mobile)
                                ATMAnalytics.updateUserAccount("", it.userId)
                            }
                            // Either the web page opens, or LoginEvent is posted with a toast. In
                            // both cases the screen finishes.
                            val webUrl = HAS_WEBVIEW_URL.value
                            if (!TextUtils.isEmpty(webUrl)) {
                                ARouter.getInstance().build("/base/WebviewActivity").withString(ConstantUtils.bundle_key_towebshow_withurl, webUrl).navigation()
                            } else {
                                EventBus.getDefault().post(LoginEvent(1))
                                showToast("登录成功")
                            }
                            finish()
                        }
                    }
                }
            } catch (e: Exception) {
                showToast("error")
            }
        }
    })
    /**
     * Checks run in order and stop at the first failure: agreement, a non-blank phone, the phone
     * format, a non-blank password, then a trimmed length of at least 8. For example, "  abcdefg "
     * trims to 7 characters and is rejected, while "abc12345" passes. The network check comes
     * last, just before the request.
     */
    fun newUserLogin(){
        phoneErrorTxt.value = ""
        pwdErrorTxt.value = ""
        if (isAgree.value == false) {
            showToast("请阅读并勾选用户协议")
            return
        }
        if (TextUtils.isEmpty(phone.value?.trim())) {
            phoneErrorTxt.value = "手机号错误"
            return
        }
        if (!CommonUtils.isPhoneNumber(phone.value?.trim())) {
            phoneErrorTxt.value = "手机号错误"
            return
        }
        if (TextUtils.isEmpty(pwd.value?.trim())) {
            pwdErrorTxt.value = "密码错误"
            return
        }
        val pwdStr = pwd.value?.trim()
        if ((pwdStr?.length ?: 0) < 8) {
            pwdErrorTxt.value = "密码错误"
            return
        }
        if (!FunctionUtils.checkNetworkInfo()) {
            showToast("网络连接不可用!")
            return
        }
        // The dialog stays up until mNewApiRequests dismisses it at the start of its callback.
        showDialog()
        // TreeMap iterates its keys in sorted order. The body takes phone and password as typed,
        // not trimmed.
        val body = TreeMap<String, Any>()
        // In seconds; it is sent as the timestamp query parameter.
        val timeStamp = System.currentTimeMillis() / 1000

        body["appid"] = ConstantUtils.ANDROID_APP_ID
        body["account"] = phone.value?:""
        body["password"] = pwd.value?:""
        body["rem_login"] = "1"
        body["captcha_type"] = "3"
        // This object only feeds the log line below, and it holds no password.
        val jsonObj=JSONObject()
        jsonObj.put("appid", ConstantUtils.ANDROID_APP_ID)
        jsonObj.put("account", phone.value?:"")
        jsonObj.put("rem_login", "1")
        jsonObj.put("captcha_type", "3")
        Log.e("json",jsonObj.toString())
        // The anonymous TypeToken subclass keeps the full generic type, so the reply parses as
        // NewResponseModel<NewLoginModel> for the cast in the callback.
        val type = object : TypeToken<NewResponseModel<NewLoginModel>>() {}.type
        // Goes through the encrypting post, with tag 1011.
        mNewApiRequests.postSuccessRequestEncrypt(type, "openapi/v2/user/login?timestamp=$timeStamp", body, 1011)
    }
    /**
     * Runs from the 1011 callback after the dialog has been dismissed, so no dialog shows during
     * this request. If the network is down, the ticket stays in mTicket but no user data is saved.
     */
    private fun newTicketUserInfo() {
        if (!FunctionUtils.checkNetworkInfo()) {
            showToast("网络连接不可用!")
            return
        }
        val timeStamp = System.currentTimeMillis() / 1000
        val body = HashMap<String, Any>()
        body["appid"] = ConstantUtils.ANDROID_APP_ID
        body["ticket"] = mTicket.value ?: ""


        val type = object : TypeToken<NewResponseModel<NewUserInfoModel>>() {}.type
        // Tagged 1008 for the callback. Unlike the login call, this uses the plain post.
        mNewApiRequests.postSuccessRequest(type, "openapi/v2/user/userInfoByTicket?timestamp=$timeStamp", body, 1, 1008)
    }

    /**
     * Applies the same input checks as newUserLogin but has no network check. It sends an MD5 of
     * the trimmed password, lowercased, through homeRepository. The builder's lambdas are only
     * registered here; the coroutine below calls them.
     */
    fun userLogin() {
        phoneErrorTxt.value = ""
        pwdErrorTxt.value = ""
        if (isAgree.value == false) {
            showToast("请阅读并勾选用户协议")
            return
        }
        if (TextUtils.isEmpty(phone.value?.trim())) {
            phoneErrorTxt.value = "手机号错误"
            return
        }
        if (!CommonUtils.isPhoneNumber(phone.value?.trim())) {
            phoneErrorTxt.value = "手机号错误"
            return
        }
        if (TextUtils.isEmpty(pwd.value?.trim())) {
            pwdErrorTxt.value = "密码错误"
            return
        }
        val pwdStr = pwd.value?.trim()
        if ((pwdStr?.length ?: 0) < 8) {
            pwdErrorTxt.value = "密码错误"
            return
        }
        val password = MD5.md5(pwd.value?.trim() ?: "").lowercase()
        val builder = SendRequestActionGuoTai<UserinfoBean>(false)
        builder.apply {
            sendRequestApiGuoTai {
                homeRepository.userLogin(
                        phone.value?.trim() ?: "",
                        password
                )
            }
            startNetworkRequest {
                showDialog()
            }
            // Unlike the ticket path, the token and device id come straight from the response, and
            // LoginEvent is posted even when the web page opens.
            loadDataSuccess { data, _ ->
                data?.let {
                    SPUtils.save(ConstantUtils.SP_TOKEN, data.token)
                    SPUtils.save(ConstantUtils.SP_AuthDeviceId, data.authDeviceId)//设备id
                    SPUtils.save(ConstantUtils.SP_USER_UUID, data.userId)
                    SPUtils.save(ConstantUtils.SP_USER_NICKNAME, data.nickName)
                    SPUtils.save(ConstantUtils.SP_USER_HEADPHOTO, data.urlPhoto)
                    SPUtils.save(
                            ConstantUtils.SP_USER_PHONE, phone.value?.trim()
                    )
                    // Sets the cookie-sync flag to true.
                    SPUtils.save(ConstantUtils.bundle_key_syn_cookies, true)
                    ATMAnalytics.updateUserAccount("", it.userId)
                }
                val webUrl = HAS_WEBVIEW_URL.value
                if (!TextUtils.isEmpty(webUrl)) {
                    ARouter.getInstance().build("/base/WebviewActivity").withString(ConstantUtils.bundle_key_towebshow_withurl, webUrl).navigation()
                }
                EventBus.getDefault().post(LoginEvent(1))
                showToast("登录成功")
                finish()
            }
            // Known codes show a fixed toast and return before the server message is reached. Any
            // other code, or a null code, falls through to the message. For example, "100006"
            // shows the wrong phone or password toast and drops the message.
            loadDataFailure { _, code, message ->
                code?.let {
                    when (code) {
                        "100002" -> {
                            showToast("用户在其它设备登录，请检查密码是否泄露")
                            return@loadDataFailure
                        }
                        "100006" -> {
                            showToast("手机号或密码错误")
                            return@loadDataFailure
                        }
                        "100008" -> {
                            showToast("手机号未曾注册")
                            return@loadDataFailure
                        }
                        "100010" -> {
                            showToast("请求验证码次数过多，请稍候再试")
                            return@loadDataFailure
                        }
                        "000001" -> {
                            showToast("数据格式异常")
                            return@loadDataFailure
                        }
                        "000002" -> {
                            showToast("服务端异常")
                            return@loadDataFailure
                        }
                        "000003" -> {
                            showToast("数据不存在")
                            return@loadDataFailure
                        }
                        NetCodeRuleGuoTai.CODE_login_other -> {
                            showToast("用户已在其他设备登录，会话失效")
                            return@loadDataFailure
                        }
                        "100007" -> {
                            showToast("用户绑定的设备超过了指定值")
                            return@loadDataFailure
                        }
                        else -> {

                        }
                    }
                }
                message?.let {
                    showToast(it)
                }
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
        // Maps unknown-host, connect and timeout exceptions to code "-1" with their own text and
        // to netErrorFailure with -520. Any other throwable reports a server error and skips
        // netErrorFailure. Every branch ends the request so the dialog is dismissed.
        val handler = CoroutineExceptionHandler { _, throwable ->
            MyLogger.e("异常处理", "Caught$throwable")
            MyLogger.e("异常处理", "Caught${throwable.message}")

            if (throwable is java.net.UnknownHostException) {
                builder.loadFailure(null, "-1", "网络异常")
                builder.netErrorFailure?.invoke(null, -520, "网络异常")
                builder.endNetworkRequest.invoke()
            } else if (throwable is java.net.ConnectException) {
                builder.loadFailure(null, "-1", "网络连接异常")
                builder.netErrorFailure?.invoke(null, -520, "网络连接异常")
                builder.endNetworkRequest.invoke()
            } else if (throwable is java.net.SocketTimeoutException) {
                builder.loadFailure(null, "-1", "连接超时")
                builder.netErrorFailure?.invoke(null, -520, "连接超时")
                builder.endNetworkRequest.invoke()
            } else {
                builder.loadFailure(null, "-1", "服务器异常")
                builder.endNetworkRequest.invoke()
            }
        }
        // Exceptions thrown by sendRequestApi reach the handler above instead of the block's own
        // endNetworkRequest call.
        viewModelScope.launch(handler) {
            // With isNeedLogin set and no stored user id, the request is not sent: the SMS login
            // screen opens and the failure is reported as not logged in.
            if (builder.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                builder.loadFailure(null, "" + NetCodeRuleGuoTai.CODE_no_login, "未登录")
                builder.endNetworkRequest.invoke()
            } else {
                builder.startNetworkRequest.invoke()
                val responseTai = builder.sendRequestApi()
                // A null response or null code falls to the else branch.
                when (responseTai?.code) {
                    NetCodeRuleGuoTai.CODE_sucess -> {
                        builder.loadSuccess.invoke(responseTai?.result, "请求成功")
                    }
                    NetCodeRuleGuoTai.CODE_no_login -> {
                        // All stored preferences are cleared before the SMS login screen opens;
                        // the two branches below do the same.
                        SPUtils.clear()
                        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                        builder.loadFailure(responseTai?.result, responseTai?.code, "未登录")
                    }
                    NetCodeRuleGuoTai.CODE_login_pass_time -> {
                        SPUtils.clear()
                        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                        builder.loadFailure(responseTai?.result, responseTai?.code, "登录已过期，请重新登录")
                    }
                    NetCodeRuleGuoTai.CODE_login_other -> {
                        SPUtils.clear()
                        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                        builder.loadFailure(responseTai?.result, responseTai?.code, "用户在其它设备登录，请检查密码是否泄露")
                    }
                    NetCodeRuleGuoTai.CODE_Have_Collection -> {
                        builder.loadFailure(responseTai?.result, responseTai?.code, "收藏资源已存在")
                    }
                    "000048" -> {
                        builder.loadFailure(responseTai?.result, responseTai?.code, "验证信息1小时内只能发送2次，请稍后再试")
                    }
                    "000045" -> {
                        builder.loadFailure(responseTai?.result, responseTai?.code, "验证信息已发送5次，超过今天限制")
                    }
                    "000046" -> {
                        builder.loadFailure(responseTai?.result, responseTai?.code, "验证码输入错误")
                    }
                    "100005" -> {
                        builder.loadFailure(responseTai?.result, responseTai?.code, "验证码错误")
                    }
                    "100004" -> {
                        builder.loadFailure(responseTai?.result, responseTai?.code, "验证码已过期")
                    }
                    "000001" -> {
                        builder.loadFailure(responseTai?.result, responseTai?.code, "数据格式异常")
                    }
                    "100008" -> {
                        builder.loadFailure(responseTai?.result, responseTai?.code, "手机号未曾注册")
                    }
                    "100000" -> {
                        builder.loadFailure(responseTai?.result, responseTai?.code, "手机号码已注册")
                    }
                    "000012" -> {
                        // These two codes only show a toast and do not call loadFailure.
                        showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
                    }
                    "000014" -> {
                        showToast("订单不存在")
                    }
                    "000018" -> {
                        builder.loadFailure(responseTai?.result, responseTai?.code, "订单状态转换异常,请重试")
                    }
                    else -> {
                        // Text for any other code comes from ResponseCodeUtils.getTint, given the
                        // code and the server message.
                        builder.loadFailure(responseTai?.result, responseTai?.code, ResponseCodeUtils.getTint(responseTai?.code, responseTai?.message))
                    }
                }
                // Runs after every code branch, so the dialog opened by startNetworkRequest is
                // dismissed.
                builder.endNetworkRequest.invoke()
            }
        }
    }
}
