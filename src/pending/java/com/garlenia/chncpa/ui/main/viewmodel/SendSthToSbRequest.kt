/*
 * Runs one network request described by a SendRequestActionGuoTai and routes the outcome to that
 * action's callbacks. The action is read through a Ref.ObjectRef on every use, so its element must
 * be set before run is called. Control goes from the start callback, through sendRequestApi, to
 * one of loadSuccess, loadFailure or a toast chosen by the response code, and then to the end
 * callback. Session-related codes also clear SPUtils and open the SMS login screen.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.http.BaseResponseGuotai
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils
import kotlin.jvm.internal.Ref

/**
 *描述：发送sth去请求数据
 **/
class SendSthToSbRequest<T>(private val sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<T>?>) {
    /**
     * run is a suspend function, so it has to be called from a coroutine. An exception thrown by
     * sendRequestApi propagates out of run and skips endNetworkRequest.
     */
    suspend fun run() {
        //需要检查登录，但未登录则进入登录界面，状态不改变，不进入下面
        if (sendRequestAction.element!!.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID)
            )
        ) {
            // When the action needs login and no user UUID is stored, the request is never sent.
            // In that case startNetworkRequest is not called but endNetworkRequest is, so callers
            // must handle an end without a start.
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element!!.loadFailure.invoke(null,NetCodeRuleGuoTai.CODE_no_login.toString(),"未登录")
            sendRequestAction.element!!.endNetworkRequest.invoke()
            return
        }

        sendRequestAction.element!!.startNetworkRequest.invoke()
        var response: BaseResponseGuotai<T>? = null
        response = sendRequestAction.element!!.sendRequestApi.invoke()


        // A null response or a null code falls to the else branch, which passes a null result and
        // code to loadFailure with the text from ResponseCodeUtils.getTint.
        when(response?.code){
            (NetCodeRuleGuoTai.CODE_sucess) -> sendRequestAction.element!!.loadSuccess.invoke(response.result,"请求成功")
            (NetCodeRuleGuoTai.CODE_no_login) -> {
                // This code and the next two clear SPUtils before redirecting to login, and then
                // report through loadFailure.
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element!!.loadFailure.invoke(response?.result,response?.code,"未登录") }
            (NetCodeRuleGuoTai.CODE_login_pass_time) -> {
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element!!.loadFailure.invoke(response?.result,response?.code,"登录已过期，请重新登录")
            }
            (NetCodeRuleGuoTai.CODE_login_other) -> {
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element!!.loadFailure.invoke(response?.result,response?.code,"用户在其它设备登录，请检查密码是否泄露")
            }
            (NetCodeRuleGuoTai.CODE_Have_Collection) -> sendRequestAction.element!!.loadFailure.invoke(response?.result,response?.code,"收藏资源已存在")
            ("000048") -> sendRequestAction.element!!.loadFailure.invoke(response?.result,response?.code,"验证信息1小时内只能发送2次，请稍后再试")
            ("000045") -> sendRequestAction.element!!.loadFailure.invoke(response?.result,response?.code,"验证信息已发送5次，超过今天限制")
            ("000046") -> sendRequestAction.element!!.loadFailure.invoke(response?.result,response?.code,"验证码输入错误")
            ("100005") -> sendRequestAction.element!!.loadFailure.invoke(response?.result,response?.code,"验证码错误")
            ("100004") -> sendRequestAction.element!!.loadFailure.invoke(response?.result,response?.code,"验证码已过期")
            ("000001") -> sendRequestAction.element!!.loadFailure.invoke(response?.result,response?.code,"数据格式异常")
            ("100008") -> {sendRequestAction.element!!.loadFailure.invoke(response?.result,response?.code,"手机号未曾注册")}
            ("100000") -> {sendRequestAction.element!!.loadFailure.invoke(response?.result,response?.code,"手机号码已注册")}
            ("000012") ->"你购买过包年的服务，不需要在购买音乐包或单曲".showToast()
            ("000014") ->"订单不存在".showToast()
            ("000018") ->sendRequestAction.element!!.loadFailure.invoke(response?.result,response?.code,"订单状态转换异常,请重试")
            else -> sendRequestAction.element!!.loadFailure.invoke(response?.result,response?.code, ResponseCodeUtils.getTint(response?.code,response?.message))
        }

        // Reached after every branch of the when, including the toast-only ones, so this end
        // callback pairs with the start callback above.
        sendRequestAction.element!!.endNetworkRequest.invoke()
    }

}
