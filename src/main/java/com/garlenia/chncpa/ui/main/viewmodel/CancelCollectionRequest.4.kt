/*
 * Runs one request described by a SendRequestActionGuoTai and turns its response code into
 * callbacks on that action. When the action needs login and no user UUID is stored, it opens the
 * login screen, reports a failure and ends the request without calling startNetworkRequest.
 * Otherwise it calls startNetworkRequest, waits for sendRequestApi, and sends the response code
 * through a when. Session codes clear SPUtils storage and open the login screen, known codes get
 * fixed messages, and other codes get text from ResponseCodeUtils. The final endNetworkRequest
 * only runs if sendRequestApi returns instead of throwing.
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

/**
 * 取消收藏网络请求
 */
suspend fun <T> cancelCollectionRequest(
    sendRequestAction: SendRequestActionGuoTai<T>
) {
    // This check comes before startNetworkRequest, so in this case the caller gets loadFailure and
    // endNetworkRequest with no matching start callback.
    if (sendRequestAction.isNeedLogin &&
        TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))
    ) { //需要登录才能访问
        //登录
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        // CODE_no_login is passed through toString, which gives text like the string codes the
        // when below compares against.
        sendRequestAction.loadFailure(
            null,
            NetCodeRuleGuoTai.CODE_no_login.toString(),
            "未登录"
        )
        // The early return skips the request entirely, so this endNetworkRequest is the only one
        // the caller sees on this path.
        sendRequestAction.endNetworkRequest()
        return
    }
    sendRequestAction.startNetworkRequest()
    //启动网络请求
    var mResponse: BaseResponseGuotai<T>?
    mResponse = sendRequestAction.sendRequestApi()
    // A null response makes the subject null, so no code branch matches and the else branch runs
    // with a null code and a null message.
    when (mResponse?.code) {
        NetCodeRuleGuoTai.CODE_sucess -> {
            //成功
            sendRequestAction.loadSuccess(mResponse?.result, "请求成功")
        }
        // SPUtils.clear empties the same store the login check reads SP_USER_UUID from, so later
        // calls that need login stop at the early check until a login stores the id again.
        NetCodeRuleGuoTai.CODE_no_login -> {
            //未登录
            SPUtils.clear()
            //登录
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(mResponse?.result, mResponse?.code, "未登录")
        }
        // An expired session is handled the same way as the not-logged-in case: storage is cleared
        // and the login screen opens, only the message differs.
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            //密码过期
            SPUtils.clear()
            //登录
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(
                mResponse?.result,
                mResponse?.code,
                "登录已过期，请重新登录"
            )
        }
        // Same handling as the other session codes, with a message telling the user to check
        // whether their password has leaked.
        NetCodeRuleGuoTai.CODE_login_other -> {
            //在其他客户端登录
            SPUtils.clear()
            //登录
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(
                mResponse?.result,
                mResponse?.code,
                "用户在其它设备登录，请检查密码是否泄露"
            )
        }
        // An existing collection is reported through loadFailure, so the caller handles it like
        // any other failed request.
        NetCodeRuleGuoTai.CODE_Have_Collection ->{
            sendRequestAction.loadFailure(
                mResponse?.result,
                mResponse?.code,
                "收藏资源已存在"
            )
        }
        "000048" -> {
            //短信验证码发送频繁
            sendRequestAction.loadFailure(
                mResponse?.result,
                mResponse?.code,
                "验证信息1小时内只能发送2次，请稍后再试"
            )
        }
        "000045" -> {
            //验证信息已发送5次，超过今天限制
            sendRequestAction.loadFailure(
                mResponse?.result,
                mResponse?.code,
                "验证信息已发送5次，超过今天限制"
            )
        }
        "000046" -> {
            //验证码输入错误
            sendRequestAction.loadFailure(
                mResponse?.result,
                mResponse?.code,
                "验证码输入错误"
            )
        }
        "100005" -> {
            //验证码错误
            sendRequestAction.loadFailure(
                mResponse?.result,
                mResponse?.code,
                "验证码错误"
            )
        }
        "100004" -> {
            //验证码已过期
            sendRequestAction.loadFailure(
                mResponse?.result,
                mResponse?.code,
                "验证码已过期"
            )
        }
        "000001" -> {
            //数据格式异常
            sendRequestAction.loadFailure(
                mResponse?.result,
                mResponse?.code,
                "数据格式异常"
            )
        }
        "100008" -> {
            //手机号未曾注册
            sendRequestAction.loadFailure(
                mResponse?.result,
                mResponse?.code,
                "手机号未曾注册"
            )
        }
        "100000" -> {
            //手机号码已注册
            sendRequestAction.loadFailure(
                mResponse?.result,
                mResponse?.code,
                "手机号码已注册"
            )
        }
        "000012" -> {
            //你购买过包年的服务，不需要在购买音乐包或单曲
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        "000014" -> {
            // This branch and the one above only show a toast and call neither loadSuccess nor
            // loadFailure, so the caller receives only endNetworkRequest.
            showToast("订单不存在")
        }
        "000018" -> {
            sendRequestAction.loadFailure(
                mResponse?.result,
                mResponse?.code,
                "订单状态转换异常,请重试"
            )
        }
        else -> {
            //其余
            sendRequestAction.loadFailure(
                mResponse?.result,
                mResponse?.code,
                ResponseCodeUtils.getTint(
                    mResponse?.code,
                    mResponse?.message
                )
            )
        }
    }
    // This runs after every branch, including the toast-only ones, but it is not reached if
    // sendRequestApi throws.
    sendRequestAction.endNetworkRequest()
}
