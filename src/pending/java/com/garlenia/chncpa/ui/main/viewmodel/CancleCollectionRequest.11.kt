/*
 * Drives one network call through a SendRequestActionGuoTai and maps the returned code to the
 * action's callbacks. Calls needing login are stopped early when no user uuid is stored. Other
 * calls are bracketed by startNetworkRequest and endNetworkRequest around sendRequestApi. Session
 * codes log the user out and route to SMS login. Known error codes report fixed messages, two
 * codes only toast, and anything else falls back to ResponseCodeUtils.getTint.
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
 * Generic in T. Success and failure callbacks receive response?.result, which is null whenever the
 * response itself is null.
 */
suspend fun<T> cancleCollectionRequest(sendRequestAction: SendRequestActionGuoTai<T>){
    if(sendRequestAction.isNeedLogin){
        // The gate runs only when isNeedLogin is true. A null or empty uuid both count as not
        // logged in.
        if(TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(null, "" + NetCodeRuleGuoTai.CODE_no_login, "未登录")
            // This early exit closes the request without having started it and never contacts the
            // server.
            sendRequestAction.endNetworkRequest()
            return
        }
    }
    sendRequestAction.startNetworkRequest()
    // An exception from sendRequestApi propagates out, skipping the code checks and
    // endNetworkRequest.
    var response: BaseResponseGuotai<T?>? = sendRequestAction.sendRequestApi()
    // Branches are tested in order and only the first matching code is handled. A null code
    // matches none of the literal codes.
    if (response?.code == NetCodeRuleGuoTai.CODE_sucess) {
        sendRequestAction.loadSuccess(response?.result, "请求成功")
    } else if (response?.code == NetCodeRuleGuoTai.CODE_no_login) {
        // Clearing SPUtils before navigating means the next gated call sees no stored uuid and
        // stops at the gate above.
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure(response?.result, "" + response?.code, "未登录")
    } else if (response?.code == NetCodeRuleGuoTai.CODE_login_pass_time) {
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure(response?.result, "" + response?.code, "登录已过期，请重新登录")
    } else if (response?.code == NetCodeRuleGuoTai.CODE_login_other) {
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure(response?.result, "" + response?.code, "用户在其它设备登录，请检查密码是否泄露")
    } else if (response?.code ==NetCodeRuleGuoTai.CODE_Have_Collection){
        sendRequestAction.loadFailure(response?.result, "" + response?.code, "收藏资源已存在")
    } else if(response?.code == "000048"){
        sendRequestAction.loadFailure(response?.result, "" + response?.code, "验证信息1小时内只能发送2次，请稍后再试")
    } else if(response?.code == "000045"){
        sendRequestAction.loadFailure(response?.result, "" + response?.code, "验证信息已发送5次，超过今天限制")
    }else if(response?.code == "000046"){
        sendRequestAction.loadFailure(response?.result, "" + response?.code, "验证码输入错误")
    }else if(response?.code == "100005"){
        sendRequestAction.loadFailure(response?.result, "" + response?.code, "验证码错误")
    }else if(response?.code == "100004"){
        sendRequestAction.loadFailure(response?.result, "" + response?.code, "验证码已过期")
    }else if(response?.code == "000001"){
        sendRequestAction.loadFailure(response?.result, "" + response?.code, "数据格式异常")
    }else if(response?.code == "100008"){
        sendRequestAction.loadFailure(response?.result, "" + response?.code, "手机号未曾注册")
    }else if(response?.code == "100000"){
        sendRequestAction.loadFailure(response?.result, "" + response?.code, "手机号码已注册")
    }else if(response?.code == "000012"){
        // This toast-only branch and the next leave the action without a success or failure
        // callback.
        showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
    }else if(response?.code == "000014"){
        showToast("订单不存在")
    }else if(response?.code == "000018"){
        sendRequestAction.loadFailure(response?.result, "" + response?.code, "订单状态转换异常,请重试")
    } else {
        // Fallback for unmatched codes: the code goes through unconverted and getTint supplies the
        // message text.
        sendRequestAction.loadFailure(response?.result, response?.code, ResponseCodeUtils.getTint(response?.code, response?.message))
    }
    // Runs after any branch of the chain, so endNetworkRequest follows every startNetworkRequest
    // that returned normally.
    sendRequestAction.endNetworkRequest()
}
