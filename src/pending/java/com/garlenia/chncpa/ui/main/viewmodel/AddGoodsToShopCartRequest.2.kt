/*
 * Runs one network request through a SendRequestActionGuoTai and turns its outcome into that
 * object's callbacks. A login gate comes first: if login is required and no user UUID is stored,
 * it opens the SMS login screen, reports failure and returns without sending. Otherwise
 * startNetworkRequest fires, sendRequestApi is awaited, and the response code picks one branch of
 * the when. endNetworkRequest then fires on every path that returns normally.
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
private suspend fun addGoodsToShopCartRequest(sendRequestAction: SendRequestActionGuoTai) {

    //请求前检查是否需要登录,调整到登录界面
    if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))){
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()

        // The code is passed as text by string concatenation. startNetworkRequest never ran on
        // this path, yet endNetworkRequest does, so end handlers must cope with running without a
        // start.
        sendRequestAction.loadFailure.invoke(null,""+NetCodeRuleGuoTai.CODE_no_login, "未登录")
        sendRequestAction.endNetworkRequest.invoke()
        return
    }
    //请求前
    sendRequestAction.startNetworkRequest.invoke()
    // Suspends until the API returns. If it throws, no callback and no endNetworkRequest runs. A
    // null response gives a null code, which no literal code equals.
    val response = sendRequestAction.sendRequestApi()

    //请求结果
    when {
        response?.code== NetCodeRuleGuoTai.CODE_sucess -> sendRequestAction.loadSuccess.invoke(
            response.result, "请求成功"
        )
        // No login, expired login and login elsewhere are handled the same way: SPUtils is
        // cleared, the login screen opens and failure is reported. Only the message differs.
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




        // These two codes only show a toast. Neither loadSuccess nor loadFailure is called, but
        // endNetworkRequest still runs after the when.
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

            // Any code not listed, including a null response, gets its message from
            // ResponseCodeUtils.getTint, which is given the code and the server message.
            sendRequestAction.loadFailure.invoke(
                response?.result,
                response?.code, ResponseCodeUtils.getTint(response?.code,response?.message)
            )
        }

    }
    //请求结束
    sendRequestAction.endNetworkRequest.invoke()

}
