/*
 * Drives the bind-phone screen: two-way bound fields hold the phone number and the SMS code, and
 * every edit re-evaluates whether the bind button is enabled. Tapping "send" checks the number and
 * the network, then raises a one-shot event for the page to show its SMS verification dialog.
 * Tapping "bind" checks both inputs, then runs one coroutine with three chained repository calls:
 * bind the phone, fetch a ticket, load the user by that ticket. On success the profile is stored
 * in SPUtils and the page closes. Server codes and network exceptions are turned into toast
 * messages through the SendRequestActionGuoTai callbacks.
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
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.data.UserInfoByTicket
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.newa.FunctionUtils
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.http.BaseResponseGuotai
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
 * 绑定手机
 */
class BindPhoneViewModel(application: Application) : KmBaseViewModel(application) {

    //手机号
    var phone: MutableLiveData<String> = MutableLiveData()

    //手机号错误提示
    var phoneErrorTxt: MutableLiveData<String> = MutableLiveData()

    //验证码
    var smscode: MutableLiveData<String> = MutableLiveData()

    //验证码错误提示
    var smscodeErrorTxt: MutableLiveData<String> = MutableLiveData()

    //获取验证码按钮文字
    var getSmsCodeBtnText: MutableLiveData<String> = MutableLiveData("发送")

    //是否可以获取验证码
    var enableGetCode: MutableLiveData<Boolean> = MutableLiveData(true)

    //绑定手机按钮是还可用
    var enableBindPhone: MutableLiveData<Boolean> = MutableLiveData(false)

    //显示短信验证弹窗

    var showDynamicDialog: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Created lazily, on the first bindPhone request.
     */
    private val repository: AppDataRepository by lazy { AppInjection.provideAppDataRepository() }

    //获取验证码后倒计时
    var countDownTimer: CountDownTimer? = object : CountDownTimer(180 * 1000, 1000) {
        // With a 180 000 ms total and a 1 000 ms interval, the label counts down from about 179s
        // to 0s.
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the milliseconds, so 179 400 becomes "179s".
            getSmsCodeBtnText.value="${millisUntilFinished/1000}s"
            MyLogger.e("${millisUntilFinished}s")
        }

        // Restores the label and re-enables the send button once all 180 seconds have passed.
        override fun onFinish() {
            getSmsCodeBtnText.value="发送"
            enableGetCode.value = true
        }
    }

    /**
     * 手机号改变监听
     */
    var phoneTextChanged: BindingCommand<String> = BindingCommand(object : BindingConsumer<String> {
        // Stores the typed text first, because checkBindPhoneBtnState reads phone.value rather
        // than t.
        override fun call(t: String) {
            phone.value = t
            enableBindPhone.value = checkBindPhoneBtnState()
        }
    })

    /**
     * 短信验证码修改监听
     */
    var smscodeTextChanged: BindingCommand<String> = BindingCommand(object : BindingConsumer<String> {
        // Works the same way as phoneTextChanged, with the two steps in the same order.
        override fun call(t: String) {
            smscode.value = t
            enableBindPhone.value = checkBindPhoneBtnState()
        }
    })

    /**
     * 获取验证码
     */
    var getSmsCodeClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            // A true result means the input was rejected, and the error text or toast has already
            // been shown.
            if (phoneCheckTint()){
                return
            }
            // The dialog is left to the observing page, and no request is sent from here.
            showDynamicDialog.call()
        }
    })


    /**
     * 绑定手机
     */
    var bindPhoneClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            bindPhone()
        }
    })

    /**
     * 判断手机号
     */
    private fun phoneCheckTint(): Boolean {
        // Clears any old error first, so a valid number removes a message left from an earlier
        // attempt.
        phoneErrorTxt.value = ""
        // An empty or malformed number is reported before the network is checked.
        if (TextUtils.isEmpty(phone.value) || !CommonUtils.isPhoneNumber(phone.value)){
            phoneErrorTxt.value = "手机号错误"
            return true
        }
        // Returns true for both failures, so callers stop on either one.
        if (!FunctionUtils.checkNetworkInfo()) {
            showToast("网络连接不可用!")
            return true
        }
        return false
    }

    /**
     * 判断绑定手机控件可用状态
     */
    private fun checkBindPhoneBtnState(): Boolean{
        // Only the code's length is checked, not its content. For example, "12345" gives false and
        // "123456" gives true. A null code compares as null == 6, which is false.
        return CommonUtils.isPhoneNumber(phone.value) && smscode.value?.length == 6
    }

    /**
     * 绑定手机
     */
    private fun bindPhone(){
        // Repeats the phone check, because the button can be enabled while the network is down.
        if (phoneCheckTint()){
            return
        }
        smscodeErrorTxt.value = ""
        // Same six-character rule that enables the button, shown here as an error text.
        if (TextUtils.isEmpty(smscode.value) || smscode.value?.length!=6){
            smscodeErrorTxt.value = "验证码错误"
            return
        }

        // The value passed to the constructor is not used in this method. Its login check below
        // reads tai.isNeedLogin.
        val tai = SendRequestActionGuoTai<UserInfoByTicket>(true)
        // The lambda is only stored here. It runs later, inside the coroutine launched at the end
        // of this method.
        tai.sendRequestApiGuoTai {
            // The same stored value goes as the second argument to both bindPhone and getTicket.
            val verifycodeStr = "verifycode=${SPUtils.getString(ConstantUtils.SP_VERIFYCODE_KEY)}"
            val map = hashMapOf<String,String>()
            map["mobile"] = phone.value?:""
            map["sms_code"] = smscode.value?:""
            map["appid"] = ConstantUtils.ANDROID_APP_ID
            // Unix time in whole seconds.
            map["timestamp"] = "${(System.currentTimeMillis()/1000)}"

            val paraResponse = repository.bindPhone(map,verifycodeStr)
            // Starts empty and returns to the caller only when a step fails, carrying that step's
            // code and message.
            val resultResponse = BaseResponseGuotai<UserInfoByTicket>()
            if (NetCodeRuleGuoTai.CODE_sucess == paraResponse.code){
                // The ticket is fetched only after the bind call succeeded.
                val ticketResponse = repository.getTicket(verifycodeStr)
                if (NetCodeRuleGuoTai.CODE_sucess == ticketResponse.code){
                    // A null ticket becomes an empty string rather than stopping the chain.
                    val ticketStr = ticketResponse.result ?: ""
                    val userInfoResponse = repository.getUserInfoByTicket(ticketStr)
                    // The user-info response is returned as-is, so its own code decides success or
                    // failure below.
                    return@sendRequestApiGuoTai userInfoResponse
                }else{
                    resultResponse.code = ticketResponse.code
                    resultResponse.message = ticketResponse.message
                }
            }else{
                resultResponse.code = paraResponse.code
                resultResponse.message = paraResponse.message
            }
            return@sendRequestApiGuoTai resultResponse
        }
        // Start hook, invoked just before the request lambda runs.
        tai.startNetworkRequest { showDialog() }
        // Each field falls back to an empty string when the result or the field is null.
        tai.loadDataSuccess { t: UserInfoByTicket?, _: String ->
            SPUtils.save(ConstantUtils.SP_USER_PHONE, t?.mobile?:"")
            SPUtils.save(ConstantUtils.SP_USER_UUID, t?.user_id?:"")
            // Reports the stored user id to ATMAnalytics with an empty first argument.
            ATMAnalytics.updateUserAccount("", t?.user_id?:"") //atm Track统计用户ID
            SPUtils.save(ConstantUtils.SP_USER_NICKNAME, t?.nick_name?:"")
            SPUtils.save(ConstantUtils.SP_USER_HEADPHOTO,t?.face_url?:"")
            showToast("绑定成功")
            // Closes the page only on success; failures keep the user on this screen.
            finish()
        }
        // Only the message is used. A null message shows no toast.
        tai.loadDataFailure { t: UserInfoByTicket?, code: String?, msg: String? ->
            msg?.let { showToast(it) }
        }
        // End hook. The coroutine below and the exception handler both invoke it, so the dialog is
        // dismissed on every outcome.
        tai.endNetworkRequest { dismissDialog() }

        // 网络类异常回调失败并结束请求
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            MyLogger.e("异常处理", "Caught$exception")
            MyLogger.e("异常处理", "Caught${exception.message}")
            // Each of the three network exception types gives loadFailure code "-1" and
            // netErrorFailure code -520, with its own message.
            if (exception is UnknownHostException) {
                tai.loadFailure.invoke(null, "-1", "网络异常")
                // netErrorFailure is nullable and is skipped when unset.
                tai.netErrorFailure?.invoke(null, -520, "网络异常")
                tai.endNetworkRequest.invoke()
            } else if (exception is ConnectException) {
                tai.loadFailure.invoke(null, "-1", "网络连接异常")
                tai.netErrorFailure?.invoke(null, -520, "网络连接异常")
                tai.endNetworkRequest.invoke()
            } else if (exception is SocketTimeoutException) {
                tai.loadFailure.invoke(null, "-1", "连接超时")
                tai.netErrorFailure?.invoke(null, -520, "连接超时")
                tai.endNetworkRequest.invoke()
            } else {
                // Any other exception calls only loadFailure, with "服务器异常".
                tai.loadFailure.invoke(null, "-1", "服务器异常")
                tai.endNetworkRequest.invoke()
            }
        }

        viewModelScope.launch(exceptionHandler){
            // When tai.isNeedLogin is set and no user UUID is stored, the request is not sent. The
            // app routes to the SMS login page and reports CODE_no_login instead.
            if (tai.isNeedLogin &&  TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))){
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                tai.loadFailure.invoke(null, "${NetCodeRuleGuoTai.CODE_no_login}", "未登录")
                tai.endNetworkRequest.invoke()
            }else{
                // The dialog is shown before the suspending request, so it stays up while the
                // three calls run.
                tai.startNetworkRequest.invoke()
                val response = tai.sendRequestApi.invoke()
                // Only CODE_sucess reaches loadSuccess. Every other code, including a null
                // response, falls to the branches below.
                if (response?.code == NetCodeRuleGuoTai.CODE_sucess){
                    tai.loadSuccess.invoke(response?.result,"请求成功")
                }else if(response?.code == NetCodeRuleGuoTai.CODE_no_login){
                    // For each of the three session-related codes, all stored preferences are
                    // cleared before routing to login.
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    tai.loadFailure.invoke(response?.result,response?.code,"未登录")
                }else if(response?.code == NetCodeRuleGuoTai.CODE_login_pass_time){
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    tai.loadFailure.invoke(response?.result,response?.code,"登录已过期，请重新登录")
                }else if(response?.code == NetCodeRuleGuoTai.CODE_login_other){
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    tai.loadFailure.invoke(response?.result,response?.code,"用户在其它设备登录，请检查密码是否泄露")
                }else if(response?.code == NetCodeRuleGuoTai.CODE_Have_Collection){
                    tai.loadFailure.invoke(response?.result,response?.code,"收藏资源已存在")
                }else if(response?.code == "000048"){
                    tai.loadFailure.invoke(response?.result,response?.code,"验证信息1小时内只能发送2次，请稍后再试")
                }else if(response?.code == "000045"){
                    tai.loadFailure.invoke(response?.result,response?.code,"验证信息已发送5次，超过今天限制")
                }else if(response?.code == "000046"){
                    tai.loadFailure.invoke(response?.result,response?.code,"验证码输入错误")
                }else if(response?.code == "100005"){
                    tai.loadFailure.invoke(response?.result,response?.code,"验证码错误")
                }else if(response?.code == "100004"){
                    tai.loadFailure.invoke(response?.result,response?.code,"验证码已过期")
                }else if(response?.code == "000001"){
                    tai.loadFailure.invoke(response?.result,response?.code,"数据格式异常")
                }else if(response?.code == "100008"){
                    tai.loadFailure.invoke(response?.result,response?.code,"手机号未曾注册")
                }else if(response?.code == "100000"){
                    tai.loadFailure.invoke(response?.result,response?.code,"手机号码已注册")
                }else if(response?.code == "000012"){
                    // This code and the next one show a toast directly and skip loadFailure.
                    // endNetworkRequest still runs afterwards.
                    showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
                }else if(response?.code == "000014"){
                    showToast("订单不存在")
                }else if(response?.code == "000018"){
                    tai.loadFailure.invoke(response?.result,response?.code,"订单状态转换异常,请重试")
                }else{
                    // Any unlisted code gets its message from ResponseCodeUtils.getTint, based on
                    // the code and the server message.
                    tai.loadFailure.invoke(response?.result,response?.code, ResponseCodeUtils.getTint(response?.code,response?.message))
                }
                // Runs after every branch of the response check, but not on the not-logged-in path
                // above, which invokes it itself.
                tai.endNetworkRequest.invoke()
            }
        }


    }





}
