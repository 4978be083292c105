/*
 * The same request flow as requestMusicCategoryList, but for SendRequestActionGuoTai with codes
 * from NetCodeRuleGuoTai and failure texts chosen by the client rather than taken from the
 * response. If the request needs login and no user UUID is stored, it redirects to login and
 * returns before startNetworkRequest. After the API call, each code branch fires at most one
 * callback, and then endNetworkRequest runs.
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

suspend fun requestMusicServiceGuoTai(sendRequestAction: SendRequestActionGuoTai<Any?>){

    //判断该请求是否需要登陆后操作，如果需要，但是未登录，跳转到登录页面
    if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        ARouter.getInstance()
            .build("/base/URL_LoginSmsActivity")
            .navigation()
        sendRequestAction.loadFailure(null, NetCodeRuleGuoTai.CODE_no_login.toString(),"未登录")
        sendRequestAction.endNetworkRequest()
        return
    }

    sendRequestAction.startNetworkRequest()

    //发起请求
    val apiResp = sendRequestAction.sendRequestApi()
    // A null response gives a null code and lands in the else branch, where
    // ResponseCodeUtils.getTint receives a null code and a null message.
    when (apiResp?.code) {
        NetCodeRuleGuoTai.CODE_sucess -> { //请求成功
            // The server message is dropped on success, and the fixed text is always passed.
            sendRequestAction.loadSuccess(apiResp.result,"请求成功")
        }
        NetCodeRuleGuoTai.CODE_no_login -> { //未登陆
            // Unlike requestMusicCategoryList, the login branches here clear preferences but leave
            // the activity stack alone.
            SPUtils.clear()
            ARouter.getInstance()
                .build("/base/URL_LoginSmsActivity")
                .navigation()
            sendRequestAction.loadFailure(apiResp?.result,apiResp?.code, "未登录")
        }
        NetCodeRuleGuoTai.CODE_login_pass_time -> { //登陆过期
            SPUtils.clear()
            ARouter.getInstance()
                .build("/base/URL_LoginSmsActivity")
                .navigation()
            // An expired login shows its own text, separate from a login on another device.
            sendRequestAction.loadFailure(apiResp?.result,apiResp?.code, "登录已过期，请重新登录")
        }
        NetCodeRuleGuoTai.CODE_login_other -> { //登陆在其它设备上
            SPUtils.clear()
            ARouter.getInstance()
                .build("/base/URL_LoginSmsActivity")
                .navigation()
            sendRequestAction.loadFailure(apiResp?.result,apiResp?.code, "用户在其它设备登录，请检查密码是否泄露")
        }
        // From here on, fixed server codes map to fixed client-side messages, and the result and
        // code are still passed through to loadFailure.
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            sendRequestAction.loadFailure(apiResp?.result,apiResp?.code, "收藏资源已存在")
        }
        "000048" -> {
            sendRequestAction.loadFailure(apiResp?.result,apiResp?.code, "验证信息1小时内只能发送2次，请稍后再试")
        }
        "000045" -> {
            sendRequestAction.loadFailure(apiResp?.result,apiResp?.code, "验证信息已发送5次，超过今天限制")
        }
        "000046" -> {
            sendRequestAction.loadFailure(apiResp?.result,apiResp?.code, "验证码输入错误")
        }
        "100005" -> {
            sendRequestAction.loadFailure(apiResp?.result,apiResp?.code, "验证码错误")
        }
        "100004" -> {
            sendRequestAction.loadFailure(apiResp?.result,apiResp?.code, "验证码已过期")
        }
        "000001" -> {
            sendRequestAction.loadFailure(apiResp?.result,apiResp?.code, "数据格式异常")
        }
        "100008" -> {
            sendRequestAction.loadFailure(apiResp?.result,apiResp?.code, "手机号未曾注册")
        }
        "100000" -> {
            sendRequestAction.loadFailure(apiResp?.result,apiResp?.code, "手机号码已注册")
        }
        "000012" -> {
            // These two codes only show a toast. Neither loadSuccess nor loadFailure fires, so
            // callers see only endNetworkRequest.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        "000014" -> {
            showToast("订单不存在")
        }
        "000018" -> {
            sendRequestAction.loadFailure(apiResp?.result,apiResp?.code, "订单状态转换异常,请重试")
        }

        else -> { //返回数据错误
            // Codes not listed above get their text from ResponseCodeUtils.getTint, which receives
            // both the code and the server message.
            sendRequestAction.loadFailure(apiResp?.result,apiResp?.code, ResponseCodeUtils.getTint(apiResp?.code,apiResp?.message))
        }
    }

    // This runs after every branch, including the toast-only ones, but is skipped if
    // sendRequestApi throws.
    sendRequestAction.endNetworkRequest()

}
