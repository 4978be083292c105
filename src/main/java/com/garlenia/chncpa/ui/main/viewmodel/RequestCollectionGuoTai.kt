/*
 * Runs one request described by a SendRequestActionGuoTai and routes its result code to the
 * action's callbacks. If the action needs login and no user UUID is stored, it opens the SMS login
 * screen, reports a not-logged-in failure and stops without sending. Otherwise the calls run in
 * order: startNetworkRequest, then sendRequestApi, then at most one of loadSuccess or loadFailure,
 * and finally endNetworkRequest.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils

suspend fun <T> requestCollectionGuoTai(sendRequestAction: SendRequestActionGuoTai<T>
){

    if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(
            SPUtils.getString(
                ConstantUtils.SP_USER_UUID
            )))
    {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        // The empty-string prefix turns the code into a String, and the result is null because no
        // request was sent.
        sendRequestAction.loadFailure(null, "" + NetCodeRuleGuoTai.CODE_no_login,"未登录")
        sendRequestAction.endNetworkRequest()
        return
    }
    sendRequestAction.startNetworkRequest()
    // The response may be null, so every field below is read through safe calls.
    val apiResponse = sendRequestAction.sendRequestApi()

    // A null response gives a null subject, which none of the literal codes match, so it falls to
    // else and still reports a failure.
    when(apiResponse?.code){
        NetCodeRuleGuoTai.CODE_sucess ->
        {
            sendRequestAction.loadSuccess(apiResponse?.result,"请求成功")
        }
        NetCodeRuleGuoTai.CODE_no_login ->
        {
            // Clears SPUtils storage, which is where the user UUID checked above is read from, and
            // opens login. The next two branches do the same with their own messages.
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(apiResponse?.result, apiResponse?.code,"未登录")
        }
        NetCodeRuleGuoTai.CODE_login_pass_time ->
        {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(apiResponse?.result, apiResponse?.code,"登录已过期，请重新登录")
        }
        NetCodeRuleGuoTai.CODE_login_other ->
        {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(apiResponse?.result, apiResponse?.code,"用户在其它设备登录，请检查密码是否泄露")
        }
        // An already-existing collection is reported through loadFailure, not loadSuccess.
        NetCodeRuleGuoTai.CODE_Have_Collection ->
            sendRequestAction.loadFailure(apiResponse?.result, apiResponse?.code,"收藏资源已存在")

        "000048" -> sendRequestAction.loadFailure(apiResponse?.result, apiResponse?.code,"验证信息1小时内只能发送2次，请稍后再试")
        "000045" -> sendRequestAction.loadFailure(apiResponse?.result, apiResponse?.code,"验证信息已发送5次，超过今天限制")
        "000046" -> sendRequestAction.loadFailure(apiResponse?.result, apiResponse?.code,"验证码输入错误")
        "100005" -> sendRequestAction.loadFailure(apiResponse?.result, apiResponse?.code,"验证码错误")
        "100004" -> sendRequestAction.loadFailure(apiResponse?.result, apiResponse?.code,"验证码已过期")
        "000001" -> sendRequestAction.loadFailure(apiResponse?.result, apiResponse?.code,"数据格式异常")
        "100008" -> sendRequestAction.loadFailure(apiResponse?.result, apiResponse?.code,"手机号未曾注册")
        "100000" -> sendRequestAction.loadFailure(apiResponse?.result, apiResponse?.code,"手机号码已注册")

        "000012" -> showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        "000014" -> showToast("订单不存在")
        "000018" -> sendRequestAction.loadFailure(apiResponse?.result, apiResponse?.code,"订单状态转换异常,请重试")



        else -> sendRequestAction.loadFailure(
            apiResponse?.result,
            apiResponse?.code,
            ResponseCodeUtils.getTint(apiResponse?.code,apiResponse?.message)
        )
    }
    // Runs after every branch, including the toast-only codes that call neither loadSuccess nor
    // loadFailure.
    sendRequestAction.endNetworkRequest()
}
