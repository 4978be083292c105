/*
 * Runs one request as an explicit suspend-lambda state machine driven by a SendRequestAction in a
 * shared ObjectRef, producing BaseResponse results. State 0 enforces login and calls the API with
 * this lambda as its continuation; state 1 takes the resumed result. On success, the server
 * message, or a fixed fallback, goes to loadSuccess. The three session-ending codes clear
 * activities and stored preferences and open login; every other code forwards the server's message
 * unchanged to loadFailure. endNetworkRequest closes every run that reaches the code mapping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.NetCodeRule
import com.km.kmbaselib.ext.SendRequestAction
import com.km.kmbaselib.http.BaseResponse
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

class LiveDetailColumnDetailRequest(private val sendRequestAction: Ref.ObjectRef<Any?>,
                                       completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit?>, Any?>{
    /**
     * 0 before the first step and 1 after the API call is issued; anything else is rejected.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val response: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                // Without a stored user uuid, a login-required action never reaches the API: it
                // opens login, reports AuthNetCodeRule.CODE_no_login and ends, and
                // startNetworkRequest is never called.
                if ((sendRequestAction.element as SendRequestAction<Any?>?)!!.isNeedLogin && TextUtils.isEmpty(
                        com.km.kmbaselib.utils.SPUtils.getString(ConstantUtils.SP_USER_UUID)
                    )
                ) {
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    (sendRequestAction.element as SendRequestAction<Any?>?)!!.apply {
                        this.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
                        this.endNetworkRequest.invoke()
                    }
                    return Unit
                }
                (sendRequestAction.element as SendRequestAction<Any?>?)!!.startNetworkRequest.invoke()
                // Set before the call so that a resume after suspension lands in state 1 rather
                // than issuing the request again.
                label = 1
                // the suspend API is called directly with this lambda as its continuation
                response = ((sendRequestAction.element as SendRequestAction<Any?>?)!!.sendRequestApi as (Continuation<Any?>) -> Any?).invoke(
                    this
                )
                // A suspended API call returns the marker now and re-enters invokeSuspend in state
                // 1 once it completes.
                if (response === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                // A failed API call propagates out of here, so this class calls neither
                // loadFailure nor endNetworkRequest for it.
                result.throwOnFailure()
                response = result.getOrNull()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Messages passed to the callbacks come from the server rather than from a local table of
        // codes.
        val baseResponse = response as BaseResponse<Any?>?
        (sendRequestAction.element as SendRequestAction<Any?>?)!!.apply {
            when (baseResponse?.code) {
                NetCodeRule.CODE_sucess -> {
                    // A null server message on success falls back to the fixed success text;
                    // failures pass the message through even when it is null.
                    this.loadSuccess.invoke(
                        baseResponse?.result, baseResponse?.message ?: "请求成功"
                    )
                }
                NetCodeRule.CODE_no_login -> {
                    // Unlike the collection-status request, these branches call AppManager's
                    // clearActivity before wiping preferences and opening login.
                    AppManager.getInstance().clearActivity()
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    this.loadFailure.invoke(
                        baseResponse?.result, baseResponse?.code,
                        baseResponse?.message
                    )
                }
                NetCodeRule.CODE_login_pass_time -> {
                    AppManager.getInstance().clearActivity()
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    this.loadFailure.invoke(
                        baseResponse?.result, baseResponse?.code,
                        baseResponse?.message
                    )
                }
                NetCodeRule.CODE_login_other -> {
                    AppManager.getInstance().clearActivity()
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    this.loadFailure.invoke(
                        baseResponse?.result, baseResponse?.code,
                        baseResponse?.message
                    )
                }
                else -> this.loadFailure.invoke(
                    baseResponse?.result, baseResponse?.code,
                    baseResponse?.message
                )
            }
            // Reached after every branch, so each handled response ends the request once.
            this.endNetworkRequest.invoke()
        }
        return Unit
    }


    /**
     * The new instance shares this ObjectRef; the value argument is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LiveDetailColumnDetailRequest(sendRequestAction,completion as Continuation<Any?>) as Continuation<Unit>
    }

    /**
     * A fresh instance per invocation keeps label state separate between runs.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit?>): Any? {
        return (create(scope, completion) as LiveDetailColumnDetailRequest).invokeSuspend(Result.success(Unit))
    }
}
