/*
 * Performs a request described by a SendRequestActionGuoTai whose success payload is a nullable
 * String, and routes the response code to the action's callbacks. If login is required and SPUtils
 * holds no user UUID, the function navigates to the SMS login screen, reports a no-login failure
 * and stops before any network call. Otherwise startNetworkRequest, sendRequestApi and the code
 * dispatch run in order, followed by endNetworkRequest. Codes that end the session clear SPUtils,
 * so later gated calls fail early.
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

suspend fun addCollectionRequest(sendRequestAction: SendRequestActionGuoTai<String?>){
    //需要登录但本地没有用户信息时直接返回
    if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure.invoke(
            null,
            "${NetCodeRuleGuoTai.CODE_no_login}",
            "未登录"
        )
        // endNetworkRequest is still invoked here even though startNetworkRequest never ran on
        // this path.
        sendRequestAction.endNetworkRequest.invoke()
        return
    }
    sendRequestAction.startNetworkRequest.invoke()
    val response= sendRequestAction.sendRequestApi()
    // The type parameter is not checked at runtime. A response of another class fails the cast,
    // while a null response makes result null and turns every code comparison into a comparison
    // with null.
    val result=response as BaseResponseGuotai<String?>?
    when{
        // The first matching branch wins. For example, code "100004" reports loadFailure(result,
        // "100004", "验证码已过期").
        result?.code== NetCodeRuleGuoTai.CODE_sucess->{
            sendRequestAction.loadSuccess.invoke(result?.result,"请求成功")
        }
        result?.code== NetCodeRuleGuoTai.CODE_no_login->{
            //未登录
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure.invoke(result?.result, result?.code, "未登录")

        }
        result?.code== NetCodeRuleGuoTai.CODE_login_pass_time->{
            //登录过期
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure.invoke(result?.result,result?.code, "登录过期")

        }
        result?.code== NetCodeRuleGuoTai.CODE_login_other->{
            //其它设备登录
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure.invoke(result?.result, result?.code, "用户在其它设备登录，请检查密码是否泄露")
        }
        result?.code== NetCodeRuleGuoTai.CODE_Have_Collection->{
            //收藏资源已存在
            sendRequestAction.loadFailure.invoke(result?.result,result?.code,"收藏资源已存在")
        }
        result?.code=="000048"->{
            //1小时内只能发送2条短信
            sendRequestAction.loadFailure.invoke(result?.result,result?.code,"验证信息1小时内只能发送2次，请稍后再试")
        }
        result?.code=="000045"->{
            //今日已发送了5条短信
            sendRequestAction.loadFailure.invoke(result?.result,result?.code,"验证信息已发送5次，超过今天限制")
        }

        result?.code=="000046"->{
            //短信验证码输错误
            sendRequestAction.loadFailure.invoke(result?.result,result?.code,"验证码输入错误")
        }

        result?.code=="100005"->{
            //验证码错误
            sendRequestAction.loadFailure.invoke(result?.result,result?.code,"验证码错误")
        }

        result?.code=="100004"->{
            //验证码过期
            sendRequestAction.loadFailure.invoke(result?.result,result?.code,"验证码已过期")
        }

        result?.code=="000001"->{
            //数据格式异常
            sendRequestAction.loadFailure.invoke(result?.result,result?.code,"数据格式异常")
        }

        result?.code=="100008"->{
            //手机号未曾注册
            sendRequestAction.loadFailure.invoke(result?.result,result?.code,"手机号未曾注册")
        }

        result?.code=="100000"->{
            //手机号码已注册
            sendRequestAction.loadFailure.invoke(result?.result,result?.code,"手机号码已注册")
        }
        // Here the outcome is only a toast. Neither loadSuccess nor loadFailure fires, which
        // leaves endNetworkRequest as the caller's only signal.
        result?.code=="000012"->{
            //你购买过包年的服务，不需要在购买音乐包或单曲
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }

        result?.code=="000014"->{
            //订单不存在
            showToast( "订单不存在")
        }

        result?.code=="000018"->{
            //订单状态转换异常
            sendRequestAction.loadFailure.invoke(result?.result,result?.code,"订单状态转换异常,请重试")
        }
        else->{
            // Codes without their own branch take their user text from ResponseCodeUtils.getTint,
            // which is passed both the code and the server message.
            sendRequestAction.loadFailure.invoke(result?.result,result?.code, ResponseCodeUtils.getTint(result?.code, result?.message))
        }
    }

    // This runs after whichever branch matched and closes the pair opened by startNetworkRequest.
    sendRequestAction.endNetworkRequest.invoke()
}
