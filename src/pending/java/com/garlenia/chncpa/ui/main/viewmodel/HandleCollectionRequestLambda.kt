// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block taking a scope and a continuation that checks login, runs the request held by the
 * shared action and maps the response code to that action's callbacks. It runs as a resumable
 * state machine in which label records the step to resume at.
 */
class HandleCollectionRequestLambda(private val sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai>,
                                    completion: Continuation<Any?>) :
        SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * 0 means not started, 1 means waiting for sendRequestApi's result, and any other value
     * throws.
     */
    private var label = 0

    //发送请求，并处理各种异常
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val p1: Any?
        when (label) {
            0 -> {
                // Rethrows if the coroutine was started with a failed result, before any work is
                // done.
                result.getOrThrow()
                //判断用户登录情况，如果需要登录的接口并且用户未登录，先去执行登录操作
                if (sendRequestAction.element.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                    // A login-required request with no stored user UUID opens the SMS login page
                    // and reports CODE_no_login instead of sending; startNetworkRequest is
                    // skipped, but endNetworkRequest still runs.
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    sendRequestAction.element.loadFailure.invoke(null, NetCodeRuleGuoTai.CODE_no_login.toString() + "", "未登录")
                    sendRequestAction.element.endNetworkRequest.invoke()
                    return Unit
                }
                sendRequestAction.element.startNetworkRequest.invoke()
                // label is set before the call so that, if sendRequestApi suspends, resuming
                // enters branch 1 with the response.
                label = 1
                // sendRequestApi is cast to a one-argument function and given this object as its
                // continuation; it returns either the response or COROUTINE_SUSPENDED.
                p1 = (sendRequestAction.element.sendRequestApi as (Continuation<Any?>) -> Any?).invoke(this)
                if (p1 == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // On resume the response arrives in result; a failed result is rethrown here, so the
            // code mapping and endNetworkRequest below are not reached.
            1 -> p1 = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        (p1 as BaseResponseGuotai?).let {
            // Conditions are checked in order and the first match wins; unlisted codes fall to
            // else, which asks ResponseCodeUtils.getTint for a message from the code and the
            // response message.
            when {
                it?.code.equals(NetCodeRuleGuoTai.CODE_sucess) -> {
                    sendRequestAction.element.loadSuccess.invoke(it!!.result, "请求成功")
                }
                it?.code.equals(NetCodeRuleGuoTai.CODE_no_login) -> {
                    // The three session codes share one sequence: call SPUtils.clear(), open the
                    // SMS login page, then report failure with the server's result and code.
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    sendRequestAction.element.loadFailure.invoke(it?.result, it?.code, "未登录")
                }
                it?.code.equals(NetCodeRuleGuoTai.CODE_login_pass_time) -> {
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    sendRequestAction.element.loadFailure.invoke(it?.result, it?.code, "登录已过期，请重新登录")
                }
                it?.code.equals(NetCodeRuleGuoTai.CODE_login_other) -> {
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    sendRequestAction.element.loadFailure.invoke(it?.result, it?.code, "用户在其它设备登录，请检查密码是否泄露")
                }
                it?.code.equals(NetCodeRuleGuoTai.CODE_Have_Collection) -> {
                    sendRequestAction.element.loadFailure.invoke(it?.result, it?.code, "收藏资源已存在")
                }
                // Each literal code below maps to a fixed message passed to loadFailure along with
                // the server's result and code.
                it?.code.equals("000048") -> {
                    sendRequestAction.element.loadFailure.invoke(it?.result, it?.code, "验证信息1小时内只能发送2次，请稍后再试")
                }
                it?.code.equals("000045") -> {
                    sendRequestAction.element.loadFailure.invoke(it?.result, it?.code, "验证信息已发送5次，超过今天限制")
                }
                it?.code.equals("000046") -> {
                    sendRequestAction.element.loadFailure.invoke(it?.result, it?.code, "验证码输入错误")
                }
                it?.code.equals("100005") -> {
                    sendRequestAction.element.loadFailure.invoke(it?.result, it?.code, "验证码错误")
                }
                it?.code.equals("100004") -> {
                    sendRequestAction.element.loadFailure.invoke(it?.result, it?.code, "验证码已过期")
                }
                it?.code.equals("000001") -> {
                    sendRequestAction.element.loadFailure.invoke(it?.result, it?.code, "数据格式异常")
                }
                it?.code.equals("100008") -> {
                    sendRequestAction.element.loadFailure.invoke(it?.result, it?.code, "手机号未曾注册")
                }
                it?.code.equals("100000") -> {
                    sendRequestAction.element.loadFailure.invoke(it?.result, it?.code, "手机号码已注册")
                }
                // These two codes only show a toast, and loadFailure is not called for them.
                it?.code.equals("000012") -> showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
                it?.code.equals("000014") -> showToast("订单不存在")
                it?.code.equals("000018") -> {
                    sendRequestAction.element.loadFailure.invoke(it?.result, it?.code, "订单状态转换异常,请重试")
                }
                else -> {
                    sendRequestAction.element.loadFailure.invoke(it?.result, it?.code, ResponseCodeUtils.getTint(it?.code, it?.message))
                }
            }
        }

        // Runs after whichever branch matched; returning Unit marks the coroutine as finished.
        sendRequestAction.element.endNetworkRequest.invoke()
        return Unit
    }

    /**
     * Builds a fresh instance that shares the same action ref; value, the scope, is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return HandleCollectionRequestLambda(sendRequestAction, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Starts a new instance at state 0 with a successful Unit result, so the first getOrThrow
        // passes.
        return (create(scope, continuation) as HandleCollectionRequestLambda).invokeSuspend(Result.success(Unit))
    }
}
