/*
 * Sends the purchase request and passes its reply to the callbacks held in the given action. A
 * login check comes first, then the API call between the start and end callbacks, then a switch on
 * the response code. Session-loss codes clear SPUtils and open the SMS login route before failure
 * is reported.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.business.bean.OrderBean
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.http.BaseResponseGuotai
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils
import kotlin.jvm.internal.Ref

/**
 * 立即购买的部分请求
 *
 * @param sendRequestAction 请求的配置及回调
 */
//网络请求
suspend fun MusicPackageDetailViewModel.immediatelyBuyRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<OrderBean>>) {
    val actionData = sendRequestAction.element
    //是否需要登录
    if (actionData.isNeedLogin
        && (TextUtils.isEmpty(
            SPUtils.getString(
                ConstantUtils.SP_USER_UUID
            )
        ))
    ) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        // Failure is reported with a null bean, then the end callback runs even though the start
        // callback never ran on this path.
        actionData.loadFailure.invoke(null, "" + NetCodeRuleGuoTai.CODE_no_login, "未登录")
        actionData.endNetworkRequest.invoke()
        //中断方法
        return
    }
    actionData.startNetworkRequest.invoke()
    var reponseBody: BaseResponseGuotai<OrderBean?>?
    when {
        else -> {
            // This when has only an else branch, so the API call always runs. A null body leaves
            // the code null, so every literal .equals check below is false for it.
            reponseBody = actionData.sendRequestApi.invoke()
        }
    }
    when {
        // Branches are tried from top to bottom and only the first match runs. Success hands the
        // result bean to loadSuccess.
        reponseBody?.code == NetCodeRuleGuoTai.CODE_sucess -> {
            actionData.loadSuccess.invoke(reponseBody.result, "请求成功")
        }
        reponseBody?.code == NetCodeRuleGuoTai.CODE_no_login -> {
            // The three session-loss branches differ only in their message. Each clears SPUtils,
            // opens the login route, then reports failure with the server's result and code.
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            actionData.loadFailure.invoke(
                reponseBody?.result,
                reponseBody?.code,
                "未登录"
            )
        }
        reponseBody?.code == NetCodeRuleGuoTai.CODE_login_pass_time -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            actionData.loadFailure.invoke(
                reponseBody?.result,
                reponseBody?.code,
                "登录已过期，请重新登录"
            )
        }
        reponseBody?.code == NetCodeRuleGuoTai.CODE_login_other -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            actionData.loadFailure.invoke(
                reponseBody?.result,
                reponseBody?.code,
                "用户在其它设备登录，请检查密码是否泄露"
            )
        }
        // From here each branch only forwards a fixed message with the server's result and code,
        // without navigating or touching storage.
        reponseBody?.code == NetCodeRuleGuoTai.CODE_Have_Collection -> {
            actionData.loadFailure.invoke(
                reponseBody?.result,
                reponseBody?.code,
                "收藏资源已存在"
            )
        }
        reponseBody?.code.equals("000048") -> {
            actionData.loadFailure.invoke(
                reponseBody?.result,
                reponseBody?.code,
                "验证信息1小时内只能发送2次，请稍后再试"
            )
        }
        reponseBody?.code.equals("000045") -> {
            actionData.loadFailure.invoke(
                reponseBody?.result,
                reponseBody?.code,
                "验证信息已发送5次，超过今天限制"
            )
        }
        reponseBody?.code.equals("000046") -> {
            actionData.loadFailure.invoke(
                reponseBody?.result,
                reponseBody?.code,
                "验证码输入错误"
            )
        }
        reponseBody?.code.equals("100005") -> {
            actionData.loadFailure.invoke(
                reponseBody?.result,
                reponseBody?.code,
                "验证码错误"
            )
        }
        reponseBody?.code.equals("100004") -> {
            actionData.loadFailure.invoke(
                reponseBody?.result,
                reponseBody?.code,
                "验证码已过期"
            )
        }
        reponseBody?.code.equals("000001") -> {
            actionData.loadFailure.invoke(
                reponseBody?.result,
                reponseBody?.code,
                "数据格式异常"
            )
        }
        reponseBody?.code.equals("100008") -> {
            actionData.loadFailure.invoke(
                reponseBody?.result,
                reponseBody?.code,
                "手机号未曾注册"
            )
        }
        reponseBody?.code.equals("100000") -> {
            actionData.loadFailure.invoke(
                reponseBody?.result,
                reponseBody?.code,
                "手机号码已注册"
            )
        }
        // This branch and the next show a toast directly and never call loadFailure or
        // loadSuccess, so the caller only sees endNetworkRequest.
        reponseBody?.code.equals("000012") -> {
            //用户拥有包年服务，不需要购买单曲或音乐包提示
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        reponseBody?.code.equals("000014") -> {
            //订单不存在提示
            showToast("订单不存在")
        }
        // Any code not matched by this point falls back to a message from
        // ResponseCodeUtils.getTint, built from the code and the server message.
        reponseBody?.code.equals("000018") -> {
            actionData.loadFailure.invoke(
                reponseBody?.result,
                reponseBody?.code,
                "订单状态转换异常,请重试"
            )
        }
        else -> {
            //其他错误
            actionData.loadFailure.invoke(
                reponseBody?.result, reponseBody?.code,
                ResponseCodeUtils.getTint(reponseBody?.code, reponseBody?.message)
            )
        }
    }
    // Runs after every branch above, including the toast-only ones, whenever the API call returns
    // normally.
    actionData.endNetworkRequest.invoke()
}
