/*
 * Runs one collection-status request as a suspend lambda written out as an explicit state machine,
 * driven by a SendRequestActionGuoTai held in a shared ObjectRef. State 0 checks the login
 * requirement, fires the start callback and calls the request API with this lambda as its
 * continuation. State 1 picks up the result when a suspended call resumes. Both paths then map the
 * string response code to loadSuccess, loadFailure or a toast and finish with endNetworkRequest.
 * The ObjectRef's element is cast and dereferenced with !! at every use, so it must be set before
 * the coroutine starts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.business.bean.CollectionStatusBean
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
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * Arity 2 matches Function2: a CoroutineScope receiver plus the completion continuation.
 */
class LiveDetailCollectedStateRequest(private val sendRequestAction: Ref.ObjectRef<Any?>,
                                         completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit?>, Any?>   {
    /**
     * Resume point: 0 before the first step and 1 once the API call has been issued; any other
     * value makes invokeSuspend throw.
     */
    private var label = 0

    /**
     * Called once through invoke with Result.success(Unit), and called again with the API's
     * outcome only if that call suspended.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val response: Any?
        when (label) {
            0 -> {
                // Rethrows if the coroutine was resumed with a failure, before any callback runs.
                result.throwOnFailure()
                // When the action needs login and no user uuid is stored (missing or empty), the
                // request is skipped entirely.
                if ((sendRequestAction.element as SendRequestActionGuoTai<CollectionStatusBean?>?)!!.isNeedLogin && TextUtils.isEmpty(
                        com.km.kmbaselib.utils.SPUtils.getString(ConstantUtils.SP_USER_UUID)
                    )
                ) {
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    (sendRequestAction.element as SendRequestActionGuoTai<CollectionStatusBean?>?)!!.apply {
                        // The no-login code is turned into a string to match the String codes
                        // compared below; on this path startNetworkRequest never ran, but
                        // endNetworkRequest still does.
                        this.loadFailure.invoke(
                            null,
                            NetCodeRuleGuoTai.CODE_no_login.toString() + "",
                            "未登录"
                        )
                        this.endNetworkRequest.invoke()
                    }
                    // Returning Unit completes the coroutine at once, with no network call.
                    return Unit
                }
                (sendRequestAction.element as SendRequestActionGuoTai<CollectionStatusBean?>?)!!.startNetworkRequest.invoke()
                // label is set before the call so that, if the API suspends and later resumes this
                // continuation, invokeSuspend enters state 1 instead of repeating the request.
                label = 1
                // the suspend API is called directly with this lambda as its continuation
                response = ((sendRequestAction.element as SendRequestActionGuoTai<CollectionStatusBean?>?)!!.sendRequestApi as (Continuation<Any?>) -> Any?).invoke(
                    this
                )
                // COROUTINE_SUSPENDED means the result arrives later by resumption; handing the
                // marker back tells the caller this lambda is paused.
                if (response === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                // A failed API call rethrows here, so neither the code mapping nor
                // endNetworkRequest runs in this class for it.
                result.throwOnFailure()
                response = result.getOrNull()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The cast accepts null; a null response leaves both code and result null for the branches
        // below, which read them with ?.
        val collectionStatusBeanBaseResponseGuotai = response as BaseResponseGuotai<CollectionStatusBean?>?
        (sendRequestAction.element as SendRequestActionGuoTai<CollectionStatusBean?>?)!!.apply {


            // Codes are compared as strings, so the literal branches must match the server text
            // exactly, leading zeros included; for example "100004" reports loadFailure with the
            // expired-code message and then endNetworkRequest. Codes not listed take their message
            // from ResponseCodeUtils.getTint, given the code and the server message.
            when (collectionStatusBeanBaseResponseGuotai?.code) {
                NetCodeRuleGuoTai.CODE_sucess -> {
                    // The !! on the response relies on a non-null response having supplied the
                    // success code.
                    this.loadSuccess.invoke(
                        collectionStatusBeanBaseResponseGuotai!!.result,
                        "请求成功"
                    )

                }
                NetCodeRuleGuoTai.CODE_no_login -> {
                    // Session-ending codes wipe all stored preferences, including the user uuid
                    // checked in state 0, and open the login screen before reporting failure.
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    this.loadFailure.invoke(
                        collectionStatusBeanBaseResponseGuotai?.result,
                        collectionStatusBeanBaseResponseGuotai?.code,
                        "未登录"
                    )
                }
                NetCodeRuleGuoTai.CODE_login_pass_time -> {
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()

                    this.loadFailure.invoke(
                        collectionStatusBeanBaseResponseGuotai?.result,
                        collectionStatusBeanBaseResponseGuotai?.code,
                        "登录已过期，请重新登录"
                    )

                }
                NetCodeRuleGuoTai.CODE_login_other -> {
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    this.loadFailure.invoke(
                        collectionStatusBeanBaseResponseGuotai?.result,
                        collectionStatusBeanBaseResponseGuotai?.code,
                        "用户在其它设备登录，请检查密码是否泄露"
                    )
                }
                NetCodeRuleGuoTai.CODE_Have_Collection -> {
                    this.loadFailure.invoke(
                        collectionStatusBeanBaseResponseGuotai?.result,
                        collectionStatusBeanBaseResponseGuotai?.code,
                        "收藏资源已存在"
                    )
                }
                "000048" -> {
                    this.loadFailure.invoke(
                        collectionStatusBeanBaseResponseGuotai?.result,
                        collectionStatusBeanBaseResponseGuotai?.code,
                        "验证信息1小时内只能发送2次，请稍后再试"
                    )
                }
                "000045" -> {
                    this.loadFailure.invoke(
                        collectionStatusBeanBaseResponseGuotai?.result,
                        collectionStatusBeanBaseResponseGuotai?.code,
                        "验证信息已发送5次，超过今天限制"
                    )
                }
                "000046" -> {
                    this.loadFailure.invoke(
                        collectionStatusBeanBaseResponseGuotai?.result,
                        collectionStatusBeanBaseResponseGuotai?.code,
                        "验证码输入错误"
                    )
                }
                "100005" -> {
                    this.loadFailure.invoke(
                        collectionStatusBeanBaseResponseGuotai?.result,
                        collectionStatusBeanBaseResponseGuotai?.code,
                        "验证码错误"
                    )
                }
                "100004" -> {
                    this.loadFailure.invoke(
                        collectionStatusBeanBaseResponseGuotai?.result,
                        collectionStatusBeanBaseResponseGuotai?.code,
                        "验证码已过期"
                    )
                }
                "000001" -> {
                    this.loadFailure.invoke(
                        collectionStatusBeanBaseResponseGuotai?.result,
                        collectionStatusBeanBaseResponseGuotai?.code,
                        "数据格式异常"
                    )
                }
                "100008" -> {
                    this.loadFailure.invoke(
                        collectionStatusBeanBaseResponseGuotai?.result,
                        collectionStatusBeanBaseResponseGuotai?.code,
                        "手机号未曾注册"
                    )
                }
                "100000" -> {
                    this.loadFailure.invoke(
                        collectionStatusBeanBaseResponseGuotai?.result,
                        collectionStatusBeanBaseResponseGuotai?.code,
                        "手机号码已注册"
                    )
                }
                "000012" -> {
                    // Unlike the other branches, "000012" and "000014" only show a toast:
                    // loadFailure is not called, though endNetworkRequest still runs.
                    showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
                }
                "000014" -> {
                    showToast("订单不存在")
                }
                "000018" -> {
                    this.loadFailure.invoke(
                        collectionStatusBeanBaseResponseGuotai?.result,
                        collectionStatusBeanBaseResponseGuotai?.code,
                        "订单状态转换异常,请重试"
                    )
                }
                else -> this.loadFailure.invoke(
                    collectionStatusBeanBaseResponseGuotai?.result,
                    collectionStatusBeanBaseResponseGuotai?.code,
                    ResponseCodeUtils.getTint(
                        collectionStatusBeanBaseResponseGuotai?.code,
                        collectionStatusBeanBaseResponseGuotai?.message
                    )
                )
            }
            // Runs after every branch, so each response handled here closes the request exactly
            // once.
            this.endNetworkRequest.invoke()
        }
        return Unit
    }

    /**
     * The copy shares the same ObjectRef, so it reads whatever action is current; the value
     * argument is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LiveDetailCollectedStateRequest(sendRequestAction,completion as Continuation<Any?>) as Continuation<Unit>
    }

    /**
     * Each invocation runs on a new instance starting at label 0, so this object can be launched
     * repeatedly without sharing resume state.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit?>): Any? {
        return (create(scope, completion) as LiveDetailCollectedStateRequest).invokeSuspend(Result.success(Unit))
    }
}
