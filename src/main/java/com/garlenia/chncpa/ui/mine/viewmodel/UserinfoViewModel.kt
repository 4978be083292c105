/*
 * Backs a profile-editing screen: it loads the nickname and avatar from SPUtils storage into
 * LiveData, keeps the nickname in step with the text input, and sends changes to the server.
 * Nickname edits go through alterNickName and avatar uploads through uploadImg, both to
 * mNewApiRequests; its HandlerListener gets each reply by message code, dismisses the progress
 * dialog and shows a toast. alterHeadImg takes a different path. It launches a coroutine on
 * viewModelScope that calls the repository and routes the response code to callbacks registered on
 * a SendRequestActionGuoTai. The two handler-based requests call showDialog before sending and
 * rely on handlerMessage to dismiss it.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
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

class UserinfoViewModel(application: Application) : KmBaseViewModel(application) {
    /**
     * Written by init and by nickNameTextChanged, and read by sureClick, so it always holds the
     * latest input text.
     */
    var nickname = MutableLiveData<String>()
    var headurl = MutableLiveData<String>()
    /**
     * One-shot event fired by headImgClick only when a user uuid is stored, so observers are never
     * asked to pick a picture while logged out.
     */
    var callForTakePic = SingleLiveEvent<Boolean>()
    /**
     * Created on first access, which happens only inside alterHeadImg.
     */
    private val homeRepository: AppDataRepository by lazy { AppInjection.provideAppDataRepository() }
    /**
     * 初始化
     */
    init {
        // An empty uuid counts as logged out and shows an empty nickname. A logged-in user with no
        // stored nickname sees the stored phone value instead. headurl is set whatever the login
        // state.
        val uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        val storedNickname = SPUtils.getString(ConstantUtils.SP_USER_NICKNAME)
        val headimg = SPUtils.getString(ConstantUtils.SP_USER_HEADPHOTO)
        val phone = SPUtils.getString(ConstantUtils.SP_USER_PHONE)
        headurl.value = headimg
        if (TextUtils.isEmpty(uuid)) {
            nickname.value = ""
        } else {
            if (TextUtils.isEmpty(storedNickname)) {
                nickname.value = phone;
            } else {
                nickname.value = storedNickname;
            }
        }
    }

    /**
     * 点击返回
     *
     */
    var finishClick: BindingCommand<Boolean> = BindingCommand(object :
            BindingAction {
        override fun call() {
            // The local head URL is reset to empty before the screen closes, so a back press
            // leaves no locally chosen image behind.
            ConstantUtils.setHeadurllocal("")
            finish()
        }
    })

    /**
     * 点击确认按钮
     *
     */
    var sureClick: BindingCommand<Boolean> = BindingCommand(object :
            BindingAction {
        override fun call() {
            // TextUtils.isEmpty is also true for null, so the elvis on the next branch only
            // satisfies the String parameter type.
            if (TextUtils.isEmpty(nickname.value)) {
                showToast("请先输入昵称")
            } else {
                alterNickName(nickname.value ?: "")
            }
        }
    })

    /**
     * Kit绑定输入框监听
     */
    var nickNameTextChanged: BindingCommand<String> = BindingCommand(object :
            BindingConsumer<String> {
        override fun call(musicUrl: String) {
            // The parameter carries the input field's text, and each change replaces
            // nickname.value.
            nickname.value = musicUrl
        }
    })
    /**
     * 点击图像按钮
     *
     */
    var headImgClick: BindingCommand<Boolean> = BindingCommand(object :
            BindingAction {
        override fun call() {
            // Login is checked again at click time rather than using the init snapshot, so a login
            // completed after the screen opened is honoured.
            if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                    .navigation();
            } else {
                //注册UI事件
                callForTakePic.call()
            }
        }
    })

    fun uploadImg(realPath: String?) {
        // A null path throws NullPointerException here, before any network check or dialog.
        newAlterFace(realPath!!)
    }
    private fun newAlterFace(path: String) {
        // Returning before showDialog means no dialog is left open when offline.
        if (!FunctionUtils.checkNetworkInfo()) {
            showToast("网络连接不可用!")
            return
        }
        showDialog()
        // The anonymous TypeToken subclass keeps the generic NewResponseModel<Void> type at
        // runtime so the reply can be parsed into it.
        val UserListTypes = object : TypeToken<NewResponseModel<Void>>() {}.type
        mNewApiRequests.alterFace(path, UserListTypes)
    }

    fun alterHeadImg(url: String, nickName: String) {
        // All callbacks are registered before the coroutine starts, because the coroutine calls
        // them through the action's fields.
        val sendRequestAction = SendRequestActionGuoTai<Any>(true)
        sendRequestAction.sendRequestApiGuoTai { homeRepository.editUserInfo(nickName, url) }
        sendRequestAction.startNetworkRequest { }
        sendRequestAction.loadDataSuccess { _, msg ->
            showToast("修改成功")
            // On success the nickname is always saved. The head photo is saved only for a
            // non-empty url and gets BASE_URL_GUOTAI_Img prepended, e.g. url "a.jpg" is stored as
            // that base plus "a.jpg".
            SPUtils.save(ConstantUtils.SP_USER_NICKNAME, nickName)
            if (!TextUtils.isEmpty(url))
                SPUtils.save(ConstantUtils.SP_USER_HEADPHOTO, ConstantUtils.BASE_URL_GUOTAI_Img + url)
            finish()
        }
        sendRequestAction.loadDataFailure { _, _, _ ->
            showToast("修改失败")
        }
        sendRequestAction.endNetworkRequest { dismissDialog() }

        // 网络异常统一回调失败并结束请求
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            MyLogger.e("异常处理", "Caught$exception")
            MyLogger.e("异常处理", "Caught" + exception.message)
            // Runs only when the request throws, which skips the endNetworkRequest call at the end
            // of the coroutine, so each branch ends the request itself. The three network
            // exception types also call netErrorFailure when it is set. Any other exception
            // reports code "-1" only.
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

        viewModelScope.launch(exceptionHandler) {
            // When login is required and no uuid is stored, this opens SMS login, reports
            // CODE_no_login as a failure and ends the request without calling startNetworkRequest
            // or the API.
            if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.loadFailure.invoke(null, "${NetCodeRuleGuoTai.CODE_no_login}", "未登录")
                sendRequestAction.endNetworkRequest.invoke()
                return@launch
            }
            sendRequestAction.startNetworkRequest.invoke()
            val response = sendRequestAction.sendRequestApi.invoke()
            // A null response gives a null code, which matches only the else branch, so getTint
            // receives null code and message.
            when (response?.code) {
                NetCodeRuleGuoTai.CODE_sucess -> {
                    sendRequestAction.loadSuccess.invoke(response?.result, "请求成功")
                }
                NetCodeRuleGuoTai.CODE_no_login -> {
                    // Each of the three session codes clears all stored preferences, including the
                    // uuid, before routing to login.
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, "未登录")
                }
                NetCodeRuleGuoTai.CODE_login_pass_time -> {
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, "登录已过期，请重新登录")
                }
                NetCodeRuleGuoTai.CODE_login_other -> {
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, "用户在其它设备登录，请检查密码是否泄露")
                }
                NetCodeRuleGuoTai.CODE_Have_Collection -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, "收藏资源已存在")
                }
                "000048" -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, "验证信息1小时内只能发送2次，请稍后再试")
                }
                "000045" -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, "验证信息已发送5次，超过今天限制")
                }
                "000046" -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, "验证码输入错误")
                }
                "100005" -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, "验证码错误")
                }
                "100004" -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, "验证码已过期")
                }
                "000001" -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, "数据格式异常")
                }
                "100008" -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, "手机号未曾注册")
                }
                "100000" -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, "手机号码已注册")
                }
                "000012" -> {
                    // These two codes only show a toast and never call loadFailure, so the "修改失败"
                    // callback is skipped, but endNetworkRequest below still runs.
                    showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
                }
                "000014" -> {
                    showToast("订单不存在")
                }
                "000018" -> {
                    sendRequestAction.loadFailure.invoke(response?.result, response?.code, "订单状态转换异常,请重试")
                }
                else -> {
                    sendRequestAction.loadFailure.invoke(
                        response?.result,
                        response?.code,
                        ResponseCodeUtils.getTint(response?.code, response?.message)
                    )
                }
            }
            // Runs after every handled code, success included, so the dialog is dismissed whenever
            // no exception was thrown.
            sendRequestAction.endNetworkRequest.invoke()
        }
    }
    /**
     * 创建HandlerMsg
     */
    private val mNewApiRequests: NewApiRequests = NewApiRequests(object : HandlerListener(){
        override fun handlerMessage(msg: HandlerMessage) {
            // A failed cast or a null message throws, and the catch then shows a general failure
            // toast.
            try{
                // The dialog is dismissed before any toast. A whatTag (the message's arg1) of -1
                // means obj holds a String message.
                dismissDialog()
                if (msg.whatTag == -1) {
                    showToast(msg.obj as String)
                    return
                }
                // 1012 is the what that alterNickName sends. Any code other than "0" shows the
                // server message, and a null message makes !! throw into the catch.
                if (msg.what == 1012) {
                    val data = msg.obj as NewResponseModel<Void>
                    if (data.code != "0")
                    {
                        showToast(data.message!!)
                    }
                    else{
                        showToast("您的昵称已提交审核\n请稍后回来确认吧")
                    }
                }
                // Under 1015, obj is read as a plain String, while 1012 and 1014 cast it to the
                // parsed response model.
                if (msg.what == 1015) {
                    showToast(msg.obj as String)
                } else if (msg.what == 1014) {
                    val data = msg.obj as NewResponseModel<Void>
                    if (data.code != "0")
                    {
                        showToast(data.message!!)
                    }
                    else{
                        showToast("您的头像已提交审核\n请稍后回来确认吧")
                    }

                }

            }catch (e:Exception){
                MyLogger.e("异常处理", "Caught$e")
                showToast("修改失败")
            }

        }

    })
    fun alterNickName(nickName: String) {
        if (!FunctionUtils.checkNetworkInfo()) {
            showToast("网络连接不可用!")
            return
        }
        showDialog()
        // The request time in whole seconds, passed as the timestamp query parameter.
        val timestamp = System.currentTimeMillis() / 1000
        val UpdateList: HashMap<String, Any> = HashMap()
        UpdateList["appid"] = ConstantUtils.ANDROID_APP_ID
        // Type "N" goes with the nickname field in the body map sent to the shared
        // alterNickNameAndFace endpoint.
        UpdateList["type"] = "N"
        UpdateList["nickname"] = nickName
        val UserListTypes = object : TypeToken<NewResponseModel<Void>>() {}.type
        // The last argument, 1012, comes back as msg.what and selects the nickname branch in
        // handlerMessage.
        mNewApiRequests.postSuccessRequest(
                UserListTypes,
                "openapi/v2/user/alterNickNameAndFace?timestamp=" + timestamp,
                UpdateList,
                1,
                1012
        )
    }

}
