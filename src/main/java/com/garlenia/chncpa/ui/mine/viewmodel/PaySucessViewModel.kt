/*
 * Backs the screen shown after a payment or gift send. It counts down five seconds and then opens
 * either the order page or the purchase/gift page, depending on isSendPay. finishTime sets the
 * first label and starts countDownTimer. Each tick rewrites wordTime, and the timer's finish
 * navigates and closes the screen. finishClick cancels the timer and jumps at once.
 * sendGiftMessage posts the gift notice, turns the response code into a success or failure
 * callback, starts the countdown on success, and on failure shows the resend button that retrySend
 * is bound to.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application
import android.os.CountDownTimer
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.UserGiftMusicBean
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.SendPayBean
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class PaySucessViewModel constructor(application: Application): KmBaseViewModel(application){
    /**
     * Countdown label shown on the screen, rewritten on every timer tick.
     */
    var wordTime = MutableLiveData<String>()
    var mSendPayBean = MutableLiveData<SendPayBean>()

    /**
     * Only an explicit false selects the order-page route. A null value falls into the gift
     * branches like true does.
     */
    var isSendPay = MutableLiveData(false)
    var isReSendBtn = MutableLiveData(false)
    /**
     * Sent as the "postion" extra to MyBuyActivity. When the value is null, the code falls back to
     * 4.
     */
    val goType = MutableLiveData(4)


    //延迟加载的数据仓库
    private val homeRepository by lazy { AppDataRepository() }

    //去完成点击事件
    var finishClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        // Cancels first so the timer's own onFinish cannot navigate and finish a second time after
        // this manual jump.
        override fun call() {
            countDownTimer?.cancel()
            handlefinish()
            finish()
        }
    })

    /**
     * Resends the gift notice with the same ids from mSendPayBean. It is meant to be used after a
     * failure has set isReSendBtn to true.
     */
    var retrySend: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            sendGiftMessage()
        }
    })


    /**
     * Runs 5000 ms in 1000 ms steps. It does nothing until finishTime calls start.
     */
    var countDownTimer: CountDownTimer? = object : CountDownTimer(5000, 1000) {
        override fun onFinish() {
            // Has the same routing as handlefinish. When a bean is present, MyBuyActivity opens
            // unless isJump is exactly false, and a null bean always opens it.
            if (isSendPay.value == false) {
                ARouter.getInstance()
                    .build("/base/MyOrderActivity")
                    .navigation()
            } else {
                if (mSendPayBean.value != null) {
                    if (mSendPayBean.value?.isJump != false) {
                        ARouter.getInstance()
                            .build("/base/MyBuyActivity")
                            .withInt("postion", goType.value ?: 4)
                            .navigation()
                    }
                } else {
                    ARouter.getInstance()
                        .build("/base/MyBuyActivity")
                        .withInt("postion", goType.value ?: 4)
                        .navigation()
                }

            }
            // Closes the screen after every branch, including the case where isJump is false and
            // no page was opened.
            finish()
        }

        override fun onTick(millisUntilFinished: Long) {
            if (isSendPay.value == false) {
                // Integer division truncates, so 4999 ms left shows as 4 and 999 ms shows as 0.
                wordTime.value = "${millisUntilFinished / 1000}秒后跳转回我的订单页"
            } else {
                wordTime.value = "${millisUntilFinished / 1000}秒后跳转回我的转赠页"
            }
            MyLogger.e(millisUntilFinished.toString() + "s")
        }
    }


    /**
     * Writes the "5" text before starting so the label is correct before the first tick arrives.
     */
    fun finishTime() {
        if (isSendPay.value == false) {
            wordTime.value = "5秒后跳转回我的订单页"
        } else {
            wordTime.value = "5秒后跳转回我的转赠页"
        }
        countDownTimer?.start()
    }

    /**
     * Handles the immediate jump. With isSendPay true and isJump false it returns without
     * navigating, but the caller still finishes the screen.
     */
    fun handlefinish() {
        if (isSendPay.value == false) {
            ARouter.getInstance()
                .build("/base/MyOrderActivity")
                .navigation()
        } else {
            if (mSendPayBean?.value?.isJump == false) return
            ARouter.getInstance()
                .build("/base/MyBuyActivity")
                .withInt("postion", goType.value ?: 4)
                .navigation()
        }

    }


    /**
     * Builds the request, attaches the UI callbacks, then runs it in viewModelScope. The ids are
     * placed into strings, so a missing bean or id is sent as the text "null".
     */
    fun sendGiftMessage() {

        val request = SendRequestActionGuoTai<UserGiftMusicBean>(true)
        request.sendRequestApiGuoTai {
            //发送请求
            return@sendRequestApiGuoTai homeRepository.sendGiftMessage(
                "${mSendPayBean?.value?.userGiftId}",
                "${mSendPayBean?.value?.userGiftInstanceId}"
            )
        }
        request.startNetworkRequest {
            //开始请求,一般是展示弹窗
            showDialog("通知中...")
        }
        request.loadDataSuccess { success, msg ->
            //加载成功
            showToast("发送成功")
            // Hides the resend button because the send succeeded.
            isReSendBtn.value = false
            // The redirect countdown starts only after a successful send. After a failure the
            // screen stays until the user retries or taps finish.
            finishTime()

        }
        request.loadDataFailure { _, code, msg ->
            //加载失败
            showToast("发送失败")
            // Shows the resend button so retrySend can try again.
            isReSendBtn.value = true
        }
        request.endNetworkRequest {
            //结束请求，一般是取消弹窗
            dismissDialog()
        }

        // Any exception thrown in the coroutine is reported as a failure with an empty code. The
        // request is then ended so the dialog is dismissed.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            //请求异常时按失败处理并结束请求
            request.loadFailure.invoke(null, "", throwable.message ?: "")
            request.endNetworkRequest.invoke()
        }) {
            //如果需要登录且Token无效,直接执行token失效的跳转
            if (request.isNeedLogin && (TextUtils.isEmpty(
                    SPUtils.getString(
                        ConstantUtils.SP_USER_UUID
                    )
                ) )
            ) {
                // The token check runs before startNetworkRequest. Without a stored user uuid, the
                // user is sent to login, a no-login failure is reported, and the method returns
                // before any dialog or network call.
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                request.loadFailure.invoke(
                    null,
                    "" + NetCodeRuleGuoTai.CODE_no_login,
                    "未登录"
                )
                request.endNetworkRequest.invoke()
                return@launch
            }

            // The order is: show the dialog, await the response, dispatch on its code, then end
            // the request.
            request.startNetworkRequest.invoke()
            val response = request.sendRequestApi()
            // A null response gives a null code, which lands in the else branch with a null code
            // and message.
            when (response?.code) {
                NetCodeRuleGuoTai.CODE_sucess -> {
                    // Passes the result and a fixed message to loadDataSuccess, which here ignores
                    // both and only toasts and starts the countdown.
                    request.loadSuccess.invoke(response!!.result, "请求成功")
                }

                NetCodeRuleGuoTai.CODE_no_login -> {
                    // The no-login, expired and other-device codes all clear every saved
                    // preference before opening the login page.
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    request.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "未登录"
                    )
                }
                NetCodeRuleGuoTai.CODE_login_pass_time -> {
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    request.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "登录已过期，请重新登录"
                    )
                }
                NetCodeRuleGuoTai.CODE_login_other -> {
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    request.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "用户在其它设备登录，请检查密码是否泄露"
                    )
                }

                // Each known code below maps to a fixed failure message. All of them go through
                // loadDataFailure, which shows the resend button.
                NetCodeRuleGuoTai.CODE_Have_Collection -> {
                    request.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "收藏资源已存在"
                    )
                }
                "000048" -> {
                    request.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "验证信息1小时内只能发送2次，请稍后再试"
                    )
                }
                "000045" -> {
                    request.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "验证信息已发送5次，超过今天限制"
                    )
                }
                "000046" -> {
                    request.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "验证码输入错误"
                    )
                }
                "100005" -> {


                    request.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "验证码错误"
                    )
                }
                "100004" -> {
                    request.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "验证码已过期"
                    )
                }
                "000001" -> {
                    request.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "数据格式异常"
                    )
                }
                "100008" -> {
                    request.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "手机号未曾注册"
                    )
                }
                "100000" -> {
                    request.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "手机号码已注册"
                    )
                }
                "000012" -> {
                    // Codes 000012 and 000014 only toast. They never call loadFailure, so the
                    // resend button and the "发送失败" toast are not triggered.
                    showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
                }
                "000014" -> {
                    showToast("订单不存在")
                }
                "000018" -> {
                    request.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        "订单状态转换异常,请重试"
                    )
                }
                else -> {
                    // Unlisted codes take their message from ResponseCodeUtils.getTint, given the
                    // code and the server message.
                    request.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        ResponseCodeUtils.getTint(response?.code, response?.message)
                    )
                }
            }
            // Runs after every branch of the when, including the toast-only ones, so the dialog is
            // always dismissed once a response arrives.
            request.endNetworkRequest.invoke()
        }
    }

}
