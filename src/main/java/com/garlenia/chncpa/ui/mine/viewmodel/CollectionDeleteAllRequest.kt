/*
 * Runs one request described by a SendRequestActionGuoTai and turns the server's response code
 * into callbacks on that same action. If the action needs login and no user UUID is stored, the
 * request is skipped: the login route opens, and loadFailure and endNetworkRequest are called.
 * Otherwise the order is startNetworkRequest, the suspending sendRequestApi call, one branch of
 * the code table, then endNetworkRequest. Session-related codes also clear SPUtils storage and
 * open the login route before reporting failure.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils

import kotlin.jvm.internal.Ref

/**
 * The action is read through element on every call, so if the Ref is reassigned while
 * sendRequestApi suspends, the callbacks after it go to the new action.
 */
internal suspend fun collectionDeleteAllRequest(
    sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>
){
    //是否需要登录
    if (sendRequestAction.element.isNeedLogin) {
        //判断是否登录
        val userUUID = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // isEmpty is true for both null and "", so an absent or blank saved UUID counts as logged
        // out.
        if (TextUtils.isEmpty(userUUID)) {
            //跳转至登录页面
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            // The code is made a String with + "" so this failure carries the same kind of code as
            // the server branches below pass on.
            sendRequestAction.element.loadFailure(
                null,
                NetCodeRuleGuoTai.CODE_no_login + "",
                "未登录"
            )
            // This path calls endNetworkRequest with no matching startNetworkRequest, so end
            // handlers must cope with a request that never started.
            sendRequestAction.element.endNetworkRequest()
            return
        }
    }
    //开始请求
    sendRequestAction.element.startNetworkRequest()
    //做网络请求
    val kmBaseBean = sendRequestAction.element.sendRequestApi()
    // A null response makes the subject null, which matches no branch and falls to else with a
    // null result and code.
    when (kmBaseBean?.code) {
        //请求成功
        NetCodeRuleGuoTai.CODE_sucess -> {
            sendRequestAction.element.loadSuccess(kmBaseBean.result,"请求成功")
        }
        //未登录或失效
        NetCodeRuleGuoTai.CODE_no_login -> {
            // Each of the three session branches clears SPUtils storage before opening the login
            // route, then fails with the server's own code and result.
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                kmBaseBean?.result,
                kmBaseBean?.code,
                "未登录"
            )
        }
        //账号过期
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                kmBaseBean?.result,
                kmBaseBean?.code,
                "登录已过期，请重新登录"
            )
        }
        //用户在其它设备登录，请检查密码是否泄露
        NetCodeRuleGuoTai.CODE_login_other -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                kmBaseBean?.result,
                kmBaseBean?.code,
                "用户在其它设备登录，请检查密码是否泄露"
            )
        }
        //收藏资源已存在
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            sendRequestAction.element.loadFailure(
                kmBaseBean?.result,
                kmBaseBean?.code,
                "收藏资源已存在"
            )
        }
        "000048" -> {
            sendRequestAction.element.loadFailure(
                kmBaseBean?.result,
                kmBaseBean?.code,
                "验证信息1小时内只能发送2次，请稍后再试"
            )
        }
        "000045" -> {
            sendRequestAction.element.loadFailure(
                kmBaseBean?.result,
                kmBaseBean?.code,
                "验证信息已发送5次，超过今天限制"
            )
        }
        "000046" -> {
            sendRequestAction.element.loadFailure(
                kmBaseBean?.result,
                kmBaseBean?.code,
                "验证码输入错误"
            )
        }
        "100005" -> {
            sendRequestAction.element.loadFailure(
                kmBaseBean?.result,
                kmBaseBean?.code,
                "验证码错误"
            )
        }

        "100004" -> {
            sendRequestAction.element.loadFailure(
                kmBaseBean?.result,
                kmBaseBean?.code,
                "验证码已过期"
            )
        }

        "000001" -> {
            sendRequestAction.element.loadFailure(
                kmBaseBean?.result,
                kmBaseBean?.code,
                "数据格式异常"
            )
        }
        "100008" -> {
            sendRequestAction.element.loadFailure(
                kmBaseBean?.result,
                kmBaseBean?.code,
                "手机号未曾注册"
            )
        }
        "100000" -> {
            sendRequestAction.element.loadFailure(
                kmBaseBean?.result,
                kmBaseBean?.code,
                "手机号码已注册"
            )
        }
        "000012" ->{
            // This branch and the next only show a toast: neither loadSuccess nor loadFailure
            // runs, so the action receives only endNetworkRequest.
            showToast( "你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        "000014" ->{
            showToast( "订单不存在")
        }
        "000018" ->{
            sendRequestAction.element.loadFailure(
                kmBaseBean?.result,
                kmBaseBean?.code,
                "订单状态转换异常,请重试"
            )
        }
        else -> {
            // Codes not listed above take their text from ResponseCodeUtils.getTint, given the
            // server code and message.
            sendRequestAction.element.loadFailure(
                kmBaseBean?.result,
                kmBaseBean?.code,
                ResponseCodeUtils.getTint(kmBaseBean?.code, kmBaseBean?.message)
            )
        }
    }
    // Every branch of the when reaches here, the toast-only ones included.
    sendRequestAction.element.endNetworkRequest()
}
