/*
 * Runs one network request described by the action held in the ref and turns the response code
 * into exactly one outcome. A login check comes first: if login is required and no user UUID is
 * stored, the function opens SMS login and reports failure without sending anything. Otherwise it
 * calls startNetworkRequest, awaits sendRequestApi, and matches the response code against a chain
 * of known codes. Success goes to loadSuccess, most codes go to loadFailure with fixed text, and
 * two codes only show a toast. endNetworkRequest closes every path that returns normally.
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
 * Each callback is read through the ref's element at the moment it is called, so every step uses
 * whatever action the ref holds at that point.
 */
suspend fun <T> cancelCollectionRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<T>>){
    // The stored UUID is checked only when isNeedLogin is set; otherwise the request goes out even
    // with no login.
    if (sendRequestAction.element.isNeedLogin) {
        //网络请求判断是否需要登录状态
        if (TextUtils.isEmpty(
                SPUtils.getString(ConstantUtils.SP_USER_UUID)
            )
        ){
            //需要登录,并且当前未登录的
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            //走失败
            sendRequestAction.element.loadFailure
                .invoke(null, "${NetCodeRuleGuoTai.CODE_no_login}", "未登录")
            //请求结束
            sendRequestAction.element.endNetworkRequest.invoke()
            // This early return skips startNetworkRequest, but endNetworkRequest has already run,
            // so callers see an end without a start.
            return
        }
    }

    //请求开始
    sendRequestAction.element.startNetworkRequest.invoke()


    //请求服务
    val itemData = sendRequestAction.element.sendRequestApi.invoke()
    //根据返回的错误码来判断 接口是否请求成功
    if (itemData?.code == NetCodeRuleGuoTai.CODE_sucess) {
        //走成功
        sendRequestAction.element.loadSuccess.invoke(itemData?.result, "请求成功")
    } else if (itemData?.code == NetCodeRuleGuoTai.CODE_no_login) {
        //没有登录
        SPUtils.clear()
        // SPUtils.clear wipes all stored preferences, including the user UUID, so the next call
        // that needs login stops at the check above.
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(
            itemData?.result, itemData?.code, "未登录"
        )
    } else if (itemData?.code == NetCodeRuleGuoTai.CODE_login_pass_time) {
        //登录过期
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(
            itemData?.result,
            itemData?.code,
            "登录已过期，请重新登录"
        )
    } else if (itemData?.code == NetCodeRuleGuoTai.CODE_login_other) {
        //在其它设备登录
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(
            itemData?.result,
            itemData?.code,
            "用户在其它设备登录，请检查密码是否泄露"
        )
    }  else if (itemData?.code == NetCodeRuleGuoTai.CODE_Have_Collection) {
        sendRequestAction.element.loadFailure.invoke(
            itemData?.result,
            itemData?.code,
            "收藏资源已存在"
        )
    } else if (itemData?.code == "000048") {
        //错误码  描述 验证信息1小时内只能发送2次，请稍后再试
        sendRequestAction.element.loadFailure.invoke(
            itemData?.result,
            itemData?.code,
            "验证信息1小时内只能发送2次，请稍后再试"
        )
    } else if (itemData?.code == "000045") {
        //错误码  描述 验证信息已发送5次，超过今天限制
        sendRequestAction.element.loadFailure.invoke(
            itemData?.result,
            itemData?.code,
            "验证信息已发送5次，超过今天限制"
        )
    } else if (itemData?.code == "000046") {
        //错误码  描述 验证码输入错误
        sendRequestAction.element.loadFailure.invoke(
            itemData?.result,
            itemData?.code,
            "验证码输入错误"
        )
    } else if (itemData?.code == "100005") {
        //错误码  描述 验证码错误
        sendRequestAction.element.loadFailure.invoke(
            itemData?.result,
            itemData?.code,
            "验证码错误"
        )
    } else if (itemData?.code == "100004") {
        //错误码  描述 验证码已过期
        sendRequestAction.element.loadFailure.invoke(
            itemData?.result,
            itemData?.code,
            "验证码已过期"
        )
    } else if (itemData?.code == "000001") {
        //000001  数据格式异常
        sendRequestAction.element.loadFailure.invoke(
            itemData?.result,
            itemData?.code,
            "数据格式异常"
        )
    }  else if (itemData?.code == "100008") {
        //100008  手机号未曾注册
        sendRequestAction.element.loadFailure.invoke(
            itemData?.result,
            itemData?.code,
            "手机号未曾注册"
        )
    } else if (itemData?.code == "100000") {
        //100000  新用户注册 手机是否已注册
        sendRequestAction.element.loadFailure.invoke(
            itemData?.result,
            itemData?.code,
            "手机号码已注册"
        )
    }  else if (itemData?.code == "000012") {//重复购买
        // This branch and the next only show a toast. Neither loadSuccess nor loadFailure fires,
        // so the caller's only signal is endNetworkRequest.
        showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
    } else if (itemData?.code == "000014") {//订单不存在
        showToast("订单不存在")
    }  else if (itemData?.code == "000018") {
        //000018  订单状态转换异常,请重试
        sendRequestAction.element.loadFailure.invoke(
            itemData?.result,
            itemData?.code,
            "订单状态转换异常,请重试"
        )
    } else {
        // Any code that matches no branch above takes its text from ResponseCodeUtils.getTint with
        // the server message; after a null response, both arguments are null. If sendRequestApi
        // throws, control leaves before endNetworkRequest below.
        sendRequestAction.element.loadFailure.invoke(
            itemData?.result,
            itemData?.code,
            ResponseCodeUtils.getTint(itemData?.code, itemData?.message)
        )
    }
    //请求结束
    sendRequestAction.element.endNetworkRequest.invoke()
}
