/*
 * Runs QQ, WeChat and Sina sign-in through UMShareAPI and then logs the user into the app's own
 * backend. A click command records the chosen platform in loginPlatform, checks that the client
 * app is installed, and asks the SDK for platform info. For platforms other than WeChat, a
 * successful authorization posts the access token as a ThirdLoginEvent on EventBus.
 * thirdLoginClick(accessToken) then chains three repository calls: third-party login, ticket
 * exchange using the Verifycode header, and user-info lookup. It launches them in viewModelScope,
 * and on success it saves the profile in SPUtils, routes the user onward and sets finishOnClick.
 * The token overload does nothing until a platform has been chosen, because it reads the shared
 * loginPlatform.
 */
package com.garlenia.chncpa.ui.common.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.atm.analytics.ATMAnalytics
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.data.UserInfoByTicket
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.newa.NewDeviceUtil
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.http.BaseResponseGuotai
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.rxbus.event.LoginEvent
import com.km.kmbaselib.rxbus.event.ThirdLoginEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ThirdLoginViewModel(application: Application) : KmBaseViewModel(application) {

    /**
     * Written by the platform overload and read by the token overload, which passes it to
     * thirdLogin and saves it as the login method; the token overload checks isInitialized before
     * reading it.
     */
    lateinit var loginPlatform: SHARE_MEDIA
    /**
     * The repository is fetched on first use and then serves all three calls in the request chain.
     */
    private val mRepository by lazy { AppInjection.provideAppDataRepository() }

    /**
     * If this holds a non-empty URL when login succeeds, WebviewActivity opens with it instead of
     * posting LoginEvent(1).
     */
    var THIRD_HAS_WEBVIEW_URL = MutableLiveData<String>()

    //  点击关闭界面
    var finishOnClick = MutableLiveData<Boolean>(false)

    //  第三方登录：请阅读并勾选用户协议
    val hintClick = BindingCommand<Boolean>(BindingAction {
        showToast("请阅读并勾选用户协议")
    })

    //    第三方登录：QQ登录
    val qqLoginClick = BindingCommand<Boolean>(BindingAction {
        thirdLoginClick(SHARE_MEDIA.QQ)
    })

    //    第三方登录：微信登录
    val wxLoginClick = BindingCommand<Boolean>(BindingAction {
        thirdLoginClick(SHARE_MEDIA.WEIXIN)
    })

    //    第三方登录：新浪登录
    val sinaLoginClick = BindingCommand<Boolean>(BindingAction {
        thirdLoginClick(SHARE_MEDIA.SINA)
    })

    //  第三方授权登录平台
    private fun thirdLoginClick(loginType: SHARE_MEDIA) {
        // The loading dialog opens first; both install-check branches and every auth callback
        // below dismiss it.
        showDialog()
        // Stored before the activity lookup, so a later token login uses the platform the user
        // tapped last.
        loginPlatform = loginType
        // With no foreground activity, authorization is not attempted.
        val mCurrentActivity = AppManager.instance.topActivity ?: return
        val loginUShareAPI: UMShareAPI = UMShareAPI.get(mCurrentActivity)

        // Only WeChat and QQ are checked for installation; Sina goes straight to getPlatformInfo.
        if (SHARE_MEDIA.WEIXIN == loginType && !loginUShareAPI.isInstall(mCurrentActivity, SHARE_MEDIA.WEIXIN)) {
            showToast("请先安装微信客户端")
            dismissDialog()
            return
        }
        if (SHARE_MEDIA.QQ == loginType && !loginUShareAPI.isInstall(mCurrentActivity, SHARE_MEDIA.QQ)) {
            showToast("请先安装QQ客户端")
            dismissDialog()
            return
        }
        // The SDK reports the outcome asynchronously through this listener.
        loginUShareAPI.getPlatformInfo(mCurrentActivity, loginType, object : UMAuthListener {
            /**
             * @desc 授权开始的回调
             * @param platform 平台名称
             */
            override
            fun onStart(platform: SHARE_MEDIA?) {

            }

            /**
             * @desc 授权成功的回调
             * @param platform 平台名称
             * @param action 行为序号，开发者用不上
             * @param data 用户资料返回
             */
            override
            fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>?) {
                dismissDialog()
                // Every platform except WeChat sends its token on from here; a null map or a
                // missing "access_token" key yields an empty token. WeChat only logs in this
                // callback.
                if (SHARE_MEDIA.WEIXIN != platform) {
                    val accessToken = data?.get("access_token") ?: ""
                    EventBus.getDefault().post(ThirdLoginEvent(accessToken))
                    MyLogger.e("WXEntryActivity:授权成功------onComplete$platform")
                } else {
                    MyLogger.e("WXEntryActivity:授权成功")
                }
            }

            /**
             * @desc 授权失败的回调
             * @param platform 平台名称
             * @param action 行为序号，开发者用不上
             * @param t 错误原因
             */
            override
            // A failed authorization closes the dialog and logs, with no toast shown to the user.
            fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
                dismissDialog()
                MyLogger.e("WXEntryActivity:授权失败------onError$action-----$t")
            }

            /**
             * @desc 授权取消的回调
             * @param platform 平台名称
             * @param action 行为序号，开发者用不上
             */
            override
            // A cancelled authorization also ends quietly, with only the dialog closed and a log
            // written.
            fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                dismissDialog()
                MyLogger.e("WXEntryActivity:授权取消}")
            }
        })
    }

    // 使用第三方授权返回的accessToken登录
    fun thirdLoginClick(accessToken: String) {

        // Without a chosen platform, thirdLogin cannot be called, so the call is ignored.
        if (!::loginPlatform.isInitialized) return

        // The timestamp is in Unix seconds; for example, 1700000000123 ms becomes "1700000000".
        // The third-party token is sent under "code".
        val map: HashMap<String, String> = hashMapOf(
            "appid" to ConstantUtils.ANDROID_APP_ID,
            "timestamp" to (System.currentTimeMillis() / 1000).toString(),
            "code" to accessToken
        )

        // Callbacks are registered on this action first; the coroutine launched at the end then
        // invokes them in order.
        val sendRequestAction = SendRequestActionGuoTai<UserInfoByTicket>(false)
        // The steps run one after another, and the first non-"0" code stops the chain, returning a
        // BaseResponseGuotai that carries only that code and message.
        sendRequestAction.sendRequestApiGuoTai {
            MyLogger.e("WXEntryActivity:接口请求开始")
            val baseResponse = mRepository.thirdLogin(map, loginPlatform)
            val guotaiResponse = BaseResponseGuotai<UserInfoByTicket>()
            // The Elvis operator binds tighter than !=, so a missing body compares "0" with "" and
            // fails with an empty code.
            if ("0" != baseResponse.body()?.code ?: "") {
                guotaiResponse.code = baseResponse.body()?.code ?: ""
                guotaiResponse.message = baseResponse.body()?.message
                return@sendRequestApiGuoTai guotaiResponse
            }
            // The header is saved before the ticket exchange; the success callback later copies
            // this saved value into SP_TOKEN.
            val verifyCode = baseResponse.headers().get("Verifycode")
            SPUtils.save(ConstantUtils.SP_VERIFYCODE_KEY, verifyCode) // 保存返回headers中的Verifycode
            // The header value is sent as the single query string "verifycode=<value>".
            val ticketCode = mRepository.getTicket("verifycode=$verifyCode")
            if ("0" != ticketCode.code) {
                guotaiResponse.code = ticketCode.code
                guotaiResponse.message = ticketCode.message
                return@sendRequestApiGuoTai guotaiResponse
            } else {
                // A null ticket is sent as an empty string instead of stopping the chain.
                val ticket = ticketCode.result ?: ""
                // The user-info response is returned as is, so its code picks the branch in the
                // dispatch below.
                return@sendRequestApiGuoTai mRepository.getUserInfoByTicket(ticket)
            }
        }

        sendRequestAction.startNetworkRequest {
            showDialog()
        }

        sendRequestAction.loadDataSuccess { result, resultMsg ->
            SPUtils.save(ConstantUtils.SP_AUTH_PLATFORM, loginPlatform.toString()) // 登录成功保存登录方式
            // An empty phone number later opens the bind-phone screen.
            val phone = result?.mobile ?: ""
            val verifyCode = SPUtils.getString(ConstantUtils.SP_VERIFYCODE_KEY)
            // The value read back here is the Verifycode header saved during the request chain.
            SPUtils.save(ConstantUtils.SP_TOKEN, verifyCode) // 保存登录接口返回的Verifycode
            SPUtils.save(ConstantUtils.SP_AuthDeviceId, NewDeviceUtil.getUniqueDeviceId()) // 保存登陆设备
            SPUtils.save(ConstantUtils.SP_USER_UUID, result?.user_id ?: "") // 保存UserId
            SPUtils.save(ConstantUtils.SP_USER_NICKNAME, result?.nick_name ?: "") // 保存nickname
            SPUtils.save(ConstantUtils.SP_USER_HEADPHOTO, result?.face_url ?: "") // 保存 用户头像
            SPUtils.save(ConstantUtils.SP_USER_PHONE, phone) // 保存 手机号

            // An empty string is passed as the first argument, and the user id (or "") as the
            // second.
            ATMAnalytics.updateUserAccount("", result?.user_id ?: "") //ATM埋点
            // A pending web URL takes priority over the LoginEvent broadcast; only one of the two
            // happens.
            if (!TextUtils.isEmpty(THIRD_HAS_WEBVIEW_URL.value ?: "")) {
                ARouter.getInstance()
                    .build("/base/WebviewActivity")
                    .withString(ConstantUtils.bundle_key_towebshow_withurl, THIRD_HAS_WEBVIEW_URL.value as String)
                    .navigation()
            } else {
                EventBus.getDefault().post(LoginEvent(1))
            }
            showToast("登录成功")
            // Setting this after the navigation call lets the observer close the screen once the
            // next screen has been requested.
            finishOnClick.value = true

            // This runs after the finish flag is set, so BindPhoneActivity opens on top of
            // whatever screen comes next.
            if (phone.isEmpty()) {
                ARouter.getInstance().build("/base/BindPhoneActivity").navigation()
            }

        }

        // Only the message is used; a null tint shows nothing.
        sendRequestAction.loadDataFailure { result, errorcode, tint ->
            if (null != tint) {
                showToast(tint)
            }
        }

        sendRequestAction.endNetworkRequest {
            dismissDialog()
        }

        // Network exceptions map to a message plus netErrorFailure with -520; any other exception
        // only reports "服务器异常". Every branch ends with endNetworkRequest, so the dialog is always
        // dismissed.
        val handler = CoroutineExceptionHandler { _, exception ->
            MyLogger.e("异常处理", "Caught$exception")
            MyLogger.e("异常处理", "Caught" + exception.message)
            when (exception) {
                is UnknownHostException -> {
                    sendRequestAction.loadFailure.invoke(null, "-1", "网络异常")
                    sendRequestAction.netErrorFailure?.invoke(null, -520, "网络异常")
                    sendRequestAction.endNetworkRequest.invoke()
                }
                is ConnectException -> {
                    sendRequestAction.loadFailure.invoke(null, "-1", "网络连接异常")
                    sendRequestAction.netErrorFailure?.invoke(null, -520, "网络连接异常")
                    sendRequestAction.endNetworkRequest.invoke()
                }
                is SocketTimeoutException -> {
                    sendRequestAction.loadFailure.invoke(null, "-1", "连接超时")
                    sendRequestAction.netErrorFailure?.invoke(null, -520, "连接超时")
                    sendRequestAction.endNetworkRequest.invoke()
                }
                else -> {
                    sendRequestAction.loadFailure.invoke(null, "-1", "服务器异常")
                    sendRequestAction.endNetworkRequest.invoke()
                }
            }
        }

        viewModelScope.launch(handler) {
            // If the action requires login and no user id is stored, the request is skipped, the
            // SMS login screen opens, and the failure is reported with CODE_no_login.
            if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                //网络请求需要登录，并且用户未登录，跳转到登录界面
                ARouter.getInstance()
                    .build("/base/URL_LoginSmsActivity")
                    .navigation()
                sendRequestAction.loadFailure.invoke(null, "" + NetCodeRuleGuoTai.CODE_no_login, "未登录")
                sendRequestAction.endNetworkRequest.invoke()
                return@launch
            } else {
                // The order is fixed: start (show dialog), run the chain, dispatch on the code,
                // then end (dismiss the dialog).
                sendRequestAction.startNetworkRequest.invoke()
                val requestApiResult = sendRequestAction.sendRequestApi.invoke()
                // A null response makes the code null, which falls through to the else branch.
                when (requestApiResult?.code) {
                    // 请求成功
                    NetCodeRuleGuoTai.CODE_sucess -> sendRequestAction.loadSuccess.invoke(requestApiResult?.result, "请求成功")
                    NetCodeRuleGuoTai.CODE_no_login -> {
                        // All three session-failure codes clear every SharedPreferences entry and
                        // send the user to SMS login before reporting the failure.
                        SPUtils.clear()
                        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                        sendRequestAction.loadFailure.invoke(requestApiResult?.result, requestApiResult?.code, "未登录")
                    }
                    NetCodeRuleGuoTai.CODE_login_pass_time -> {
                        SPUtils.clear()
                        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                        sendRequestAction.loadFailure.invoke(requestApiResult?.result, requestApiResult?.code, "登录已过期，请重新登录")
                    }
                    NetCodeRuleGuoTai.CODE_login_other -> {
                        SPUtils.clear()
                        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                        sendRequestAction.loadFailure.invoke(requestApiResult?.result, requestApiResult?.code, "用户在其它设备登录，请检查密码是否泄露")
                    }
                    NetCodeRuleGuoTai.CODE_Have_Collection -> // 收藏资源已存在
                        sendRequestAction.loadFailure.invoke(requestApiResult?.result, requestApiResult?.code, "收藏资源已存在")
                    "000048" -> sendRequestAction.loadFailure.invoke(requestApiResult?.result, requestApiResult?.code, "验证信息1小时内只能发送2次，请稍后再试")
                    "000045" -> sendRequestAction.loadFailure.invoke(requestApiResult?.result, requestApiResult?.code, "验证信息已发送5次，超过今天限制")
                    "000046" -> sendRequestAction.loadFailure.invoke(requestApiResult?.result, requestApiResult?.code, "验证码输入错误")

                    "100005" -> sendRequestAction.loadFailure.invoke(requestApiResult?.result, requestApiResult?.code, "验证码错误")
                    "100004" -> sendRequestAction.loadFailure.invoke(requestApiResult?.result, requestApiResult?.code, "验证码已过期")
                    "000001" -> sendRequestAction.loadFailure.invoke(requestApiResult?.result, requestApiResult?.code, "数据格式异常")

                    "100008" -> sendRequestAction.loadFailure.invoke(requestApiResult?.result, requestApiResult?.code, "手机号未曾注册")
                    "100000" -> sendRequestAction.loadFailure.invoke(requestApiResult?.result, requestApiResult?.code, "手机号码已注册")
                    "000012" -> showToast("你购买过包年的服务，不需要在购买音乐包或单曲")

                    "000014" -> showToast("订单不存在")
                    "000018" -> sendRequestAction.loadFailure.invoke(requestApiResult?.result, requestApiResult?.code, "订单状态转换异常,请重试")

                    else -> {
                        // Codes not listed above get their message from ResponseCodeUtils.getTint,
                        // using the code and the server message.
                        sendRequestAction.loadFailure.invoke(requestApiResult?.result, requestApiResult?.code, ResponseCodeUtils.getTint(requestApiResult?.code, requestApiResult?.message))
                    }
                }
                // This runs after every branch, including the ones that only show a toast, so the
                // dialog is always closed.
                sendRequestAction.endNetworkRequest.invoke()
                return@launch
            }
        }
    }

}
