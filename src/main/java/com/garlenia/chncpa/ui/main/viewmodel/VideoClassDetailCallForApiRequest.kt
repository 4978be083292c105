/*
 * Runs one request described by a SendRequestActionGuoTai held in a Ref.ObjectRef and sends the
 * response code to that action's callbacks. If the action needs login and no user UUID is stored,
 * it opens the SMS login route and reports a failure without sending anything. Otherwise it wraps
 * the call in startNetworkRequest and endNetworkRequest, which run for every response code.
 * Success goes to loadSuccess. Session codes clear preferences and open the login route, and the
 * remaining codes map to loadFailure messages or toasts.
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
 * This must run inside a coroutine. The Ref element must be a SendRequestActionGuoTai, because
 * every access casts it and any other type throws ClassCastException.
 */
suspend fun callForApiRequest(sendRequestAction: Ref.ObjectRef<*> ){
    // Precheck: the code calls loadFailure with CODE_no_login turned into a string and then ends
    // the request, so sendRequestApi is never reached and startNetworkRequest is never called.
    if ((sendRequestAction.element as SendRequestActionGuoTai<Any?>).isNeedLogin
        && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure(null,
            NetCodeRuleGuoTai.CODE_no_login+"","未登录")
        (sendRequestAction.element as SendRequestActionGuoTai<Any?>).endNetworkRequest()
    }else{
        (sendRequestAction.element as SendRequestActionGuoTai<Any?>).startNetworkRequest()

        // The result is cast to a nullable BaseResponseGuotai, so a null response passes the cast,
        // but a non-null object of another type makes it throw.
        val baseResp = (sendRequestAction.element as SendRequestActionGuoTai<Any?>).sendRequestApi() as BaseResponseGuotai<Any?>?
        when(baseResp?.code){
            // Only this branch calls loadSuccess, and it passes the response's result payload.
            NetCodeRuleGuoTai.CODE_sucess->{
                (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadSuccess(baseResp!!.result,"请求成功")
            }
            NetCodeRuleGuoTai.CODE_no_login->{
                // Clearing all preferences also removes the stored user UUID, so later actions
                // with isNeedLogin stop at the precheck until the user logs in again.
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure(baseResp?.result, baseResp?.code,"未登录")
            }
            // This code and CODE_login_other are handled the same way, each with its own message.
            NetCodeRuleGuoTai.CODE_login_pass_time->{
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure(baseResp?.result, baseResp?.code,"登录已过期，请重新登录")
            }
            NetCodeRuleGuoTai.CODE_login_other->{
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure(baseResp?.result, baseResp?.code,"用户在其它设备登录，请检查密码是否泄露")
            }
            // A code that means the favorite already exists is reported with its own message
            // instead of the generic text from ResponseCodeUtils.
            NetCodeRuleGuoTai.CODE_Have_Collection->{
                (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure(baseResp?.result, baseResp?.code,"收藏资源已存在")
            }
            "000048"->{
                (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure(baseResp?.result, baseResp?.code,"验证信息1小时内只能发送2次，请稍后再试")
            }
            "000045"->{
                (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure(baseResp?.result, baseResp?.code,"验证信息已发送5次，超过今天限制")
            }
            "000046"->{
                (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure(baseResp?.result, baseResp?.code,"验证码输入错误")
            }

            "100005"->{
                (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure(baseResp?.result, baseResp?.code,"验证码错误")
            }
            "100004"->{
                (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure(baseResp?.result, baseResp?.code,"验证码已过期")
            }
            "000001"->{
                (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure(baseResp?.result, baseResp?.code,"数据格式异常")
            }
            "100008"->{
                (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure(baseResp?.result, baseResp?.code,"手机号未曾注册")
            }
            "100000"->{
                (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure(baseResp?.result, baseResp?.code,"手机号码已注册")
            }

            "000012"->{
                // These two codes only show a toast. loadFailure is not called, so the action's
                // failure handling does not run, though endNetworkRequest still does.
                showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
            }
            "000014"->{
                showToast("订单不存在")
            }
            "000018"->{
                (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure(baseResp?.result, baseResp?.code,"订单状态转换异常,请重试")
            }

            else -> {
                (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure(baseResp?.result, baseResp?.code,ResponseCodeUtils.getTint(baseResp?.code,baseResp?.message))
            }
        }
        (sendRequestAction.element as SendRequestActionGuoTai<Any?>).endNetworkRequest()
    }
}
