/*
 * Sends one request described by a SendRequestActionGuoTai and reports the result through that
 * action's callbacks. A login gate runs first. When the action needs login and no user UUID is
 * stored, the gate opens the SMS login route and reports failure without sending. Otherwise the
 * function calls startNetworkRequest, awaits sendRequestApi, maps the response code to
 * loadSuccess, loadFailure or a toast, and then calls endNetworkRequest. Codes that end the
 * session wipe SPUtils storage, which the gate reads on the next call.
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

suspend fun cancleCollectionRequest(sendRequestAction: SendRequestActionGuoTai<Any?>){
    //需要登录但本地没有用户信息时直接返回
    if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure.invoke(
            null,
            "${NetCodeRuleGuoTai.CODE_no_login}",
            "未登录"
        )
        // On this path endNetworkRequest runs without a preceding startNetworkRequest, so callers
        // must tolerate an unmatched end.
        sendRequestAction.endNetworkRequest.invoke()
        return
    }
    sendRequestAction.startNetworkRequest.invoke()
    val response= sendRequestAction.sendRequestApi()
    // Only the generic argument is unchecked here. A non-null response that is not a
    // BaseResponseGuotai throws ClassCastException, while a null response makes every code
    // comparison below compare against null.
    val result=response as BaseResponseGuotai<String?>?
    when{
        // Branches are tried from top to bottom and the first match wins. For example, code
        // "000046" yields loadFailure(result, "000046", "验证码输入错误") and then endNetworkRequest.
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
            sendRequestAction.loadFailure.invoke(result?.result,result?.code, "登录已过期，请重新登录")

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
        // These two codes only show a toast and call neither loadSuccess nor loadFailure, so the
        // caller sees just endNetworkRequest.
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
            // Any code that no branch matched gets its user text from ResponseCodeUtils.getTint,
            // which is given the code and the server message.
            sendRequestAction.loadFailure.invoke(result?.result,result?.code, ResponseCodeUtils.getTint(result?.code, result?.message))
        }
    }

    sendRequestAction.endNetworkRequest.invoke()
}
