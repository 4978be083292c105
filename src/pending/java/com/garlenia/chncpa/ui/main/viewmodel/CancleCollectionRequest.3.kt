/*
 * Runs one request through the callbacks of a SendRequestActionGuoTai and turns the server's
 * response code into a success or failure call. If login is required and no user id is stored, it
 * opens the login screen, reports a not-logged-in failure and returns without sending. Otherwise
 * it signals start, sends, maps the code to a message and signals end, so start and end bracket
 * every request that is sent.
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
    // Login is checked only when the action asks for it; an empty or missing stored user id counts
    // as logged out.
    if(sendRequestAction.isNeedLogin&&TextUtils.isEmpty(
            SPUtils.getString(
                ConstantUtils.SP_USER_UUID
            )
        )
    ){
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure(
            null,
            "${NetCodeRuleGuoTai.CODE_no_login}","未登录")
        // On this early path endNetworkRequest runs although startNetworkRequest never did.
        sendRequestAction.endNetworkRequest()
        return
    }
    sendRequestAction.startNetworkRequest()
    val data:BaseResponseGuotai<Any>? = sendRequestAction.sendRequestApi() as BaseResponseGuotai<Any>?
    when(data?.code){
        NetCodeRuleGuoTai.CODE_sucess->{
            // Success passes only the result payload; the server's message is replaced by a fixed
            // string.
            sendRequestAction.loadSuccess(data?.result,"请求成功")
        }
        NetCodeRuleGuoTai.CODE_no_login->{
            // The three session-error branches clear stored preferences and reopen login before
            // reporting the code.
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(data?.result,data?.code,"未登录")
        }
        NetCodeRuleGuoTai.CODE_login_pass_time->{
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(data?.result,data?.code,"登录已过期，请重新登录")
        }
        NetCodeRuleGuoTai.CODE_login_other->{
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(data?.result,data?.code,"用户在其它设备登录，请检查密码是否泄露")
        }
        NetCodeRuleGuoTai.CODE_Have_Collection->{
            sendRequestAction.loadFailure(data?.result,data?.code,"收藏资源已存在")
        }
        /**
         * 验证码错误
         */
        "100005"->{
            sendRequestAction.loadFailure(data?.result,data?.code,"验证码错误")
        }

        /**
         * 验证码已过期
         */
        "100004"->{
            sendRequestAction.loadFailure(data?.result,data?.code,"验证码已过期")
        }
        /**
         * 手机号未曾注册
         */
        "100008"->{
            sendRequestAction.loadFailure(data?.result,data?.code,"手机号未曾注册")
        }
        /**
         * 数据格式异常
         */
        "000001"->{
            sendRequestAction.loadFailure(data?.result,data?.code,"数据格式异常")
        }
        /**
         * 手机号码已注册
         */
        "100000"->{
            sendRequestAction.loadFailure(data?.result,data?.code,"手机号码已注册")
        }
        /**
         * 验证信息已发送5次，超过今天限制
         */
        "000045"->{
            sendRequestAction.loadFailure(data?.result,data?.code,"验证信息已发送5次，超过今天限制")
        }
        /**
         * 验证码输入错误
         */
        "000046"->{
            sendRequestAction.loadFailure(data?.result,data?.code,"验证码输入错误")
        }
        /**
         * 验证信息1小时内只能发送2次，请稍后再试
         */
        "000048"->{
            sendRequestAction.loadFailure(data?.result,data?.code,"验证信息1小时内只能发送2次，请稍后再试")
        }
        /**
         * 你购买过包年的服务，不需要在购买音乐包或单曲
         */
        "000012"->{
            // These two codes only show a toast; neither loadSuccess nor loadFailure is called, so
            // callers hear nothing but endNetworkRequest.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        /**
         * 订单不存在
         */
        "000014"->{
            showToast("订单不存在")
        }
        /**
         * 订单状态转换异常,请重试
         */
        "000018"->{
            sendRequestAction.loadFailure(data?.result,data?.code,"订单状态转换异常,请重试")
        }
        else->{
            // Unlisted codes take their message from ResponseCodeUtils.getTint, given the code and
            // the server message.
            sendRequestAction.loadFailure(data?.result,data?.code, ResponseCodeUtils.getTint(data?.code,data?.message))
        }
    }
    sendRequestAction.endNetworkRequest()
}
