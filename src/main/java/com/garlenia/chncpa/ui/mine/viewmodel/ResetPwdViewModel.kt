/*
 * Drives a forgotten-password screen. The text-change commands copy field input into the LiveData
 * fields. The send-code command checks the phone number and then fires a one-shot dialog event.
 * The reset command checks every field, builds a request map and sets up callbacks on a
 * SendRequestActionGuoTai. It then launches a coroutine that calls the repository and maps the
 * server code or thrown exception onto those callbacks. The callbacks must be registered before
 * the launch, because the coroutine and its exception handler invoke them.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application
import android.os.CountDownTimer
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.utils.CommonUtils
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.newa.FunctionUtils
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 *
 * 忘记密码
 */
class ResetPwdViewModel(application: Application) : KmBaseViewModel(application) {
    /**
     * Raw phone input; validation reads it as-is, without trimming.
     */
    var phone: MutableLiveData<String> = MutableLiveData()
    var smscode: MutableLiveData<String> = MutableLiveData()
    var pwd: MutableLiveData<String> = MutableLiveData()
    var againpwd: MutableLiveData<String> = MutableLiveData()

    /**
     * Label of the send-code button: "发送" when idle and a seconds countdown while the timer runs.
     */
    var codeText: MutableLiveData<String> = MutableLiveData("发送")
    var enableGetCode: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * One-shot event fired once the phone passes phoneCheck, so observers can open a dialog before
     * a code is requested.
     */
    var showDynamicDialog = SingleLiveEvent<Boolean>()

    //使用仓库封装的数据处理层
    private val repository: AppDataRepository by lazy { AppInjection.provideAppDataRepository() }

    /**
     * Runs for 180 seconds and ticks every second. onFinish restores the idle label and re-enables
     * the button.
     */
    var countDownTimer: CountDownTimer? = object : CountDownTimer(180000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 179500 ms remaining shows "179s".
            codeText.value = "${millisUntilFinished / 1000}s"
            MyLogger.e("${millisUntilFinished}s")
        }

        override fun onFinish() {
            codeText.value = "发送"
            enableGetCode.value = true
        }
    }

    //用户名
    var phoneTextChanged: BindingCommand<String> = BindingCommand(object : BindingConsumer<String> {
        override fun call(t: String) {
            phone.value = t
        }
    })

    var smscodeTextChanged: BindingCommand<String> =
        BindingCommand(object : BindingConsumer<String> {
            override fun call(t: String) {
                smscode.value = t
            }
        })

    //密码
    var pwdTextChanged: BindingCommand<String> = BindingCommand(object : BindingConsumer<String> {
        override fun call(t: String) {
            // Password input is trimmed on entry, but phone and SMS code input are stored
            // untrimmed.
            pwd.value = t.trim()
        }
    })

    //密码
    var againpwdTextChanged: BindingCommand<String> = BindingCommand(object : BindingConsumer<String> {
        override fun call(t: String) {
            againpwd.value = t.trim()
        }
    })


    //退出
    var finishClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            finish()
        }
    })

    /**
     * 重置密码
     */
    var setpwdClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            newResetPassword()
        }
    })

    //发送验证码
    var getSmsCodeClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            // phoneCheck returns true when the input is invalid, so true means stop here.
            if (phoneCheck()) {
                return;
            }
            showDynamicDialog.call()
        }
    })

    /**
     * Rejects an empty phone or one that CommonUtils.isPhoneNumber refuses, then rejects when
     * there is no network. Each rejection shows a toast. The phone check runs first, so a bad
     * number is reported even while offline.
     */
    private fun phoneCheck(): Boolean {
        if (TextUtils.isEmpty(phone.value) || !CommonUtils.isPhoneNumber(phone.value)) {
            showToast("手机号错误")
            return true;
        } else if (!FunctionUtils.checkNetworkInfo()) {
            showToast("网络连接不可用!")
            return true;
        }
        return false
    }

    /**
     * 重置密码
     */
    private fun newResetPassword() {
        if (phoneCheck()) {
            return;
        }

        // Checks run in a fixed order and only the first failure is toasted. The code must be
        // exactly 6 characters, both passwords must be non-empty after trimming and must match,
        // and the password must be at least 8 characters. For example, a 7-character password that
        // matches its confirmation stops at the last check.
        if (TextUtils.isEmpty(smscode.value) || smscode.value?.length != 6) {
            showToast("验证码错误")
            return;
        } else if (TextUtils.isEmpty(pwd.value?.trim())) {
            showToast("请输入新密码")
            return;
        } else if (TextUtils.isEmpty(againpwd.value?.trim())) {
            showToast("请再次输入新密码")
            return;
        } else if (againpwd.value?.trim() != pwd.value?.trim()) {
            showToast("两次密码不一致请重新输入")
            return;
        } else if ((pwd.value?.trim()?.length ?: 0) < 8) {
            showToast("8-16位，区分大小写")
            return;
        }

        // The dialog is shown only after every local check passes.
        showDialog()

        //时间戳
        val curTimestamp = System.currentTimeMillis() / 1000

        // The ?: "" fallbacks only matter for null values, and the checks above have already
        // refused empty phone, code and password fields.
        val paramsmap = hashMapOf<String, String>(
            "appid" to ConstantUtils.ANDROID_APP_ID,
            "mobile" to (phone.value
                ?: ""),
            "sms_code" to (smscode.value ?: ""),
            "new_password" to (pwd.value ?: ""),
            "confirm_password" to (againpwd.value ?: ""),
            "timestamp" to curTimestamp.toString()
        )
        // The lambdas given to this action are kept on it and run later by the coroutine and its
        // exception handler below.
        val loginAction = SendRequestActionGuoTai<Any>(false)
        loginAction.sendRequestApiGuoTai {
            //ViewModelScope【隶属Android】 随着页面销毁而销毁
            repository.resetPassword(paramsmap)
        }
        loginAction.startNetworkRequest {
            //开始执行
            showDialog()
        }
        //网络请求成功返回的数据放这里
        loginAction.loadDataSuccess { code, desc ->
            showToast("重置密码成功")
            // On success the screen closes right after the toast.
            finish()
        }
        //网络请求错误返回的数据,统一处理了放这里
        loginAction.loadDataFailure { result, code, desc ->
            if (desc != null) {
                // Failures with a null description show no toast.
                showToast(desc)
            }
        }
        //结束
        loginAction.endNetworkRequest {
            //结束执行
            dismissDialog()
        }

        // Catches exceptions thrown inside the launch, including from the repository call.
        // Unknown-host, connect and timeout errors are passed to loadFailure with "-1" and to
        // netErrorFailure with -520, if that hook is set. Any other exception only reaches
        // loadFailure as a server error. Every branch ends with endNetworkRequest so the dialog is
        // dismissed.
        val hander = CoroutineExceptionHandler { _, throwable ->
            //进行异常处理
            MyLogger.e("异常处理", "Caught$throwable")
            MyLogger.e("异常处理", "Caught${throwable.message}")
            if (throwable is UnknownHostException) {
                loginAction.loadFailure.invoke(null, "-1", "网络异常")
                loginAction.netErrorFailure?.invoke(null, -520, "网络异常")

                loginAction.endNetworkRequest.invoke() //结束执行
            } else if (throwable is ConnectException) {
                loginAction.loadFailure.invoke(null, "-1", "网络连接异常")
                loginAction.netErrorFailure?.invoke(null, -520, "网络连接异常")
                loginAction.endNetworkRequest.invoke() //结束执行
            } else if (throwable is SocketTimeoutException) {
                loginAction.loadFailure.invoke(null, "-1", "连接超时")
                loginAction.netErrorFailure?.invoke(null, -520, "连接超时")
                loginAction.endNetworkRequest.invoke() //结束执行
            } else {
                loginAction.loadFailure.invoke(null, "-1", "服务器异常")
                loginAction.endNetworkRequest.invoke() //结束执行
            }
        }
        // The handler is passed to launch so uncaught exceptions in this block are routed to it.
        viewModelScope.launch(hander) {
            // Only when the action has isNeedLogin set: an empty stored user id sends the user to
            // the login route. It then reports CODE_no_login and ends the request without calling
            // the API.
            if (loginAction.isNeedLogin) {//需要登录的接口是否已登录
                val userId = SPUtils.getString(ConstantUtils.SP_USER_UUID)
                if (TextUtils.isEmpty(userId)) {
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    loginAction.loadFailure.invoke(
                        null,
                        NetCodeRuleGuoTai.CODE_no_login.toString(),
                        "未登录"
                    )
                    loginAction.endNetworkRequest.invoke() //结束执行
                    return@launch
                }
            }
            //开始进入网络请求
            loginAction.startNetworkRequest.invoke()
            // Runs the block given to sendRequestApiGuoTai, which here calls
            // repository.resetPassword with the parameter map.
            val requestData = loginAction.sendRequestApi.invoke()
            //获得请求返回的结果
            when (requestData?.code) {
                NetCodeRuleGuoTai.CODE_sucess -> {
                    //请求成功
                    loginAction.loadSuccess.invoke(requestData?.result, "请求成功")
                }
                // The session-related codes (no login, expired, logged in elsewhere) all clear
                // every SPUtils entry and open the login route before reporting failure.
                NetCodeRuleGuoTai.CODE_no_login -> {
                    //未登录
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    loginAction.loadFailure.invoke(requestData?.result, requestData?.code, "未登录")
                }
                NetCodeRuleGuoTai.CODE_login_pass_time -> {
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    loginAction.loadFailure.invoke(
                        requestData?.result,
                        requestData?.code,
                        "登录已过期，请重新登录"
                    )
                }
                NetCodeRuleGuoTai.CODE_login_other -> {
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    loginAction.loadFailure.invoke(
                        requestData?.result,
                        requestData?.code,
                        "用户在其它设备登录，请检查密码是否泄露"
                    )
                }
                NetCodeRuleGuoTai.CODE_Have_Collection -> {//收藏资源已存在
                    loginAction.loadFailure.invoke(requestData?.result, requestData?.code, "收藏资源已存在")
                }
                "000048" -> {//验证信息1小时内只能发送2次，请稍后再试
                    loginAction.loadFailure.invoke(requestData?.result, requestData?.code, "验证信息1小时内只能发送2次，请稍后再试")
                }
                "000045" -> {//发送验证码次数超过今日限制
                    loginAction.loadFailure.invoke(requestData?.result, requestData?.code, "验证信息已发送5次，超过今天限制")
                }
                "000046" -> {//验证码输入错误
                    loginAction.loadFailure.invoke(requestData?.result, requestData?.code, "验证码输入错误")
                }
                "100005" -> {//验证码错误
                    loginAction.loadFailure.invoke(requestData?.result, requestData?.code, "验证码错误")
                }
                "100004" -> {//验证码已过期
                    loginAction.loadFailure.invoke(requestData?.result, requestData?.code, "验证码已过期")

                }
                "000001" -> {//数据格式异常
                    loginAction.loadFailure.invoke(requestData?.result, requestData?.code, "数据格式异常")
                }
                "100008" -> {//手机号未曾注册
                    loginAction.loadFailure.invoke(requestData?.result, requestData?.code, "手机号未曾注册")
                }
                "100000" -> {//手机号码已注册
                    loginAction.loadFailure.invoke(requestData?.result, requestData?.code, "手机号码已注册")
                }
                "000012" -> {
                    // These two codes toast directly and skip loadFailure, so the registered
                    // failure callback does not run for them.
                    showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
                }
                "000014" -> {
                    showToast("订单不存在")
                }
                "000018" -> {
                    loginAction.loadFailure.invoke(
                        requestData?.result,
                        requestData?.code,
                        "订单状态转换异常,请重试"
                    )
                }
                else -> {
                    // Unlisted codes get their message from ResponseCodeUtils.getTint, which is
                    // given the code and the server message.
                    loginAction.loadFailure.invoke(
                        requestData?.result,
                        requestData?.code,
                        ResponseCodeUtils.getTint(
                            requestData?.code,
                            requestData?.message
                        )
                    )
                }
            }
            // Reached after every branch of the when, so the dialog is dismissed whatever code
            // came back.
            loginAction.endNetworkRequest.invoke() //结束执行
        }
    }

}
