/*
 * Runs one request described by a SendRequestActionGuoTai and turns the response code into
 * callbacks on that action. A login check comes first. Otherwise the order is startNetworkRequest,
 * the suspending sendRequestApi call, one branch on the code, then endNetworkRequest. The
 * not-logged-in, expired and other-device codes also clear SPUtils storage and open the login
 * screen, and most other codes map to a fixed failure message.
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
 * 国泰请求封装
 */
private suspend fun getDataGuoTaiRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>) {
    //需要登录但没有登录的先去登录掉接口
    if (sendRequestAction.element.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        // The login screen opens before failure is reported, and loadFailure gets a null result
        // with the no-login code converted to a string.
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.run {
            //获取数据失败
            loadFailure(null,NetCodeRuleGuoTai.CODE_no_login.toString(),"未登录")
            //请求结束
            endNetworkRequest()
        }
        // Returning here skips startNetworkRequest and sendRequestApi, but endNetworkRequest has
        // already been called above, so callers still see the request end.
        return
    }
    //请求开始
    sendRequestAction.element.startNetworkRequest()
    val response: BaseResponseGuotai<*>? = sendRequestAction.element.sendRequestApi()
    // The code is compared as a string, and a null response makes the subject null, which none of
    // the literal code branches can match.
    when(response?.code){
        NetCodeRuleGuoTai.CODE_sucess->{
            // Success passes only the result and a fixed message, with no code.
            sendRequestAction.element.loadSuccess(response!!.result,"请求成功")
        }
        //未登录，清除本地数据并跳转登录
        NetCodeRuleGuoTai.CODE_no_login->{
            // The same clear-then-navigate pair repeats in the next two branches, and only the
            // failure message differs.
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(response?.result, response?.code,"未登录")
        }
        //登录过期
        NetCodeRuleGuoTai.CODE_login_pass_time->{
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(response?.result, response?.code,"登录已过期，请重新登录")
        }
        //用户在其它设备登录，请检查密码是否泄露
        NetCodeRuleGuoTai.CODE_login_other->{
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(response?.result, response?.code,"用户在其它设备登录，请检查密码是否泄露")
        }
        //收藏资源已存在
        NetCodeRuleGuoTai.CODE_Have_Collection->{
            sendRequestAction.element.loadFailure(response?.result, response?.code,"收藏资源已存在")
        }
        //000048 验证信息1小时内只能发送2次
        "000048"->{
            sendRequestAction.element.loadFailure(response?.result, response?.code,"验证信息1小时内只能发送2次，请稍后再试")
        }
        //000045 验证信息超过今天限制
        "000045"->{
            sendRequestAction.element.loadFailure(response?.result, response?.code,"验证信息已发送5次，超过今天限制")
        }
        //000046 验证码输入错误
        "000046"->{
            sendRequestAction.element.loadFailure(response?.result, response?.code,"验证码输入错误")
        }
        //100005 验证码错误
        "100005"->{
            sendRequestAction.element.loadFailure(response?.result, response?.code,"验证码错误")
        }
        //100004 验证码已过期
        "100004"->{
            sendRequestAction.element.loadFailure(response?.result, response?.code,"验证码已过期")
        }
        //000001 数据格式异常
        "000001"->{
            sendRequestAction.element.loadFailure(response?.result, response?.code,"数据格式异常")
        }
        //100008 手机号未曾注册
        "100008"->{
            sendRequestAction.element.loadFailure(response?.result, response?.code,"手机号未曾注册")
        }
        //100000 手机号码已注册
        "100000"->{
            sendRequestAction.element.loadFailure(response?.result, response?.code,"手机号码已注册")
        }
        "000012"->{
            // Codes 000012 and 000014 only show a toast, so neither loadSuccess nor loadFailure
            // runs, though endNetworkRequest still does.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        "000014"->{
            showToast("订单不存在")
        }
        "000018"->{
            sendRequestAction.element.loadFailure(response?.result, response?.code,"订单状态转换异常,请重试")
        }
        else ->{
            // Unlisted codes take their text from ResponseCodeUtils.getTint, given the code and
            // the server's message.
            sendRequestAction.element.loadFailure(response?.result, response?.code,ResponseCodeUtils.getTint(response?.code,response?.message))
        }
    }
    //请求结束
    sendRequestAction.element.endNetworkRequest()
}
