/*
 * Sends one request described by a SendRequestActionGuoTai<Any?> and reports the result through
 * its callbacks. Before sending, a request that needs login with no stored user UUID is stopped:
 * the login screen opens, loadFailure and endNetworkRequest fire, and the API is never called.
 * Otherwise the order is startNetworkRequest, the awaited sendRequestApi call, one matching branch
 * of the when chosen by response code, then endNetworkRequest.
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

/***
 *数据请求的统一错误处理
 ****/
private suspend fun cancleCollectionRequest(sendRequestAction: SendRequestActionGuoTai<Any?>) {

    //请求前检查是否需要登录,调整到登录界面
    if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))){
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()

        // Reports a null result with the no-login code as text. endNetworkRequest follows even
        // though startNetworkRequest was skipped.
        sendRequestAction.loadFailure.invoke(null,""+NetCodeRuleGuoTai.CODE_no_login, "未登录")
        sendRequestAction.endNetworkRequest.invoke()
        return
    }
    //请求前
    sendRequestAction.startNetworkRequest.invoke()
    // An exception here escapes the function, so endNetworkRequest below is skipped. A null
    // response leaves code null and matches none of the literal codes.
    val response = sendRequestAction.sendRequestApi()

    //请求结果
    when {
        response?.code== NetCodeRuleGuoTai.CODE_sucess -> sendRequestAction.loadSuccess.invoke(
            response.result, "请求成功"
        )
        // This branch and the two after it each clear SPUtils and open the login screen before
        // reporting failure. Each has its own message.
        response?.code== NetCodeRuleGuoTai.CODE_no_login -> {//当code==未登录
            SPUtils.clear()
            //当需要登陆时，(用户重新登录三个CODE需要同时检测)
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()


            sendRequestAction.loadFailure.invoke(response?.result,response?.code, "未登录")
        }
        response?.code== NetCodeRuleGuoTai.CODE_login_pass_time ->{
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure.invoke(response?.result,response?.code,"登录已过期，请重新登录")

        }
        response?.code== NetCodeRuleGuoTai.CODE_login_other ->{
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure.invoke(response?.result,response?.code,"用户在其它设备登录，请检查密码是否泄露")
        }//退出到登陆
        response?.code== NetCodeRuleGuoTai.CODE_Have_Collection ->{
            sendRequestAction.loadFailure.invoke(response?.result,response?.code,"收藏资源已存在")
        }
        // when takes the first branch whose code matches, so each listed code maps to exactly one
        // fixed message.
        response?.code=="000048"->{
            sendRequestAction.loadFailure.invoke(response?.result,response?.code,"验证信息1小时内只能发送2次，请稍后再试")
        }
        response?.code=="000045"->{
            sendRequestAction.loadFailure.invoke(response?.result,response?.code,"验证信息已发送5次，超过今天限制")

        }

        response?.code=="000046"->{
            sendRequestAction.loadFailure.invoke(response?.result,response?.code,"验证码输入错误")
        }



        response?.code=="100005"->{
            sendRequestAction.loadFailure.invoke(response?.result,response?.code,"验证码错误")
        }

        response?.code=="100004"->{
            sendRequestAction.loadFailure.invoke(response?.result,response?.code,"验证码已过期")
        }
        response?.code=="000001"->{
            sendRequestAction.loadFailure.invoke(response?.result,response?.code,"数据格式异常")
        }
        response?.code=="100008"->{
            sendRequestAction.loadFailure.invoke(response?.result,response?.code,"手机号未曾注册")
        }
        response?.code=="100000"->{
            sendRequestAction.loadFailure.invoke(response?.result,response?.code,"手机号码已注册")
        }




        // Codes 000012 and 000014 end in a toast only. No success or failure callback is made,
        // though endNetworkRequest still follows.
        response?.code=="000012"->{
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }

        response?.code=="000014"->{
            showToast("订单不存在")
        }

        response?.code=="000018"->{
            sendRequestAction.loadFailure.invoke(response?.result,response?.code,"订单状态转换异常,请重试")
        }

        else -> {

            // Unlisted codes fall back to ResponseCodeUtils.getTint, built from the response code
            // and message.
            sendRequestAction.loadFailure.invoke(
                response?.result,
                response?.code, ResponseCodeUtils.getTint(response?.code,response?.message)
            )
        }

    }
    //请求结束
    sendRequestAction.endNetworkRequest.invoke()

}
