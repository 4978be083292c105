/*
 * Sends the cancel-collection request held by a SendRequestActionGuoTai and turns its response
 * code into callbacks on that action. A login gate runs first. If the action needs login and no
 * user UUID is saved, it opens the SMS login screen and fails with the no-login code without
 * sending anything. Otherwise it runs startNetworkRequest, then sendRequestApi, then one branch of
 * the when, then endNetworkRequest, in that order.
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

import kotlin.jvm.internal.Ref

/**
 * 取消收藏请求的发送与结果处理
 */
suspend fun chenliViewModelCancleCollectionRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>){
    // An empty or missing stored UUID counts as logged out, while actions whose isNeedLogin is
    // false skip this check entirely.
    if (sendRequestAction.element.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()//未登录
        sendRequestAction.element.apply {
            // The code constant is turned into a String because this action's loadFailure takes
            // string codes, and endNetworkRequest is called here even though startNetworkRequest
            // never ran.
            loadFailure(null,NetCodeRuleGuoTai.CODE_no_login.toString(),"未登录")
            endNetworkRequest()
        }
        return
    }
    sendRequestAction.element.startNetworkRequest()


    // A null response falls to the else branch, because response?.code is then null and matches no
    // case.
    val response = sendRequestAction.element.sendRequestApi()
    when (response?.code) {
        //请求成功，数据返回正常，可在此更新UI
        NetCodeRuleGuoTai.CODE_sucess -> {
            sendRequestAction.element.loadSuccess(response!!.result, "请求成功")

        }
        //登录状态过期
        NetCodeRuleGuoTai.CODE_no_login -> {
            // All three session-ending codes wipe every stored preference, not just the UUID,
            // before opening the login screen, so the login gate above also trips on the next
            // call.
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(response?.result, response?.code, "未登录")
        }
        //用户登录过期
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                response?.result,
                response?.code,
                "用户登录过期"
            )
        }
        //在其它设备登录
        NetCodeRuleGuoTai.CODE_login_other -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                response?.result,
                response?.code,
                "用户在其它设备登录，请检查密码是否泄露"
            )
        }
        //收藏资源已存在
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            sendRequestAction.element.loadFailure(
                response?.result,
                response?.code,
                "收藏资源已存在"
            )
        }

        "000048" -> {
            sendRequestAction.element.loadFailure(
                response?.result,
                response?.code,
                "验证信息1小时内只能发送2次，请稍后再试"
            )
        }

        "000045" -> {
            sendRequestAction.element.loadFailure(
                response?.result,
                response?.code,
                "验证信息已发送5次，超过今天限制"
            )
        }

        "000046" -> {
            sendRequestAction.element.loadFailure(
                response?.result,
                response?.code,
                "验证码输入错误"
            )
        }
        "100005" -> {
            sendRequestAction.element.loadFailure(
                response?.result,
                response?.code,
                "验证码错误"
            )
        }
        "100004" -> {
            sendRequestAction.element.loadFailure(
                response?.result,
                response?.code,
                "验证码已过期"
            )
        }
        "000001" -> {
            sendRequestAction.element.loadFailure(
                response?.result,
                response?.code,
                "数据格式异常"
            )
        }
        "100008" -> {
            sendRequestAction.element.loadFailure(
                response?.result,
                response?.code,
                "手机号未曾注册"
            )
        }
        "100000" -> {
            sendRequestAction.element.loadFailure(
                response?.result,
                response?.code,
                "手机号码已注册"
            )
        }
        "000012" -> {
            // For this code and the next one only a toast is shown, so neither loadSuccess nor
            // loadFailure fires and the caller sees only the endNetworkRequest call below.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        "000014" -> {
            showToast("订单不存在")
        }
        "000018" -> {
            sendRequestAction.element.loadFailure(
                response?.result,
                response?.code,
                "订单状态转换异常,请重试"
            )
        }
        else -> {
            // Unlisted codes take their text from ResponseCodeUtils.getTint, given the code and
            // the server message; for a null response, result, code and both getTint arguments are
            // all null.
            sendRequestAction.element.loadFailure(
                response?.result,
                response?.code,
                ResponseCodeUtils.getTint(response?.code, response?.message)
            )

        }
    }
    // Runs after every branch, the toast-only ones included, but it is skipped if sendRequestApi
    // throws, since nothing here catches the exception.
    sendRequestAction.element.endNetworkRequest()


}
