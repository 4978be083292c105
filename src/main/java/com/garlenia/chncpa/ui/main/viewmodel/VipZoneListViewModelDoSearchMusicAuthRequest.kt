/*
 * Runs one authenticated request as a two-state suspend lambda. State 0 checks the stored login
 * token, calls startNetworkRequest and launches sendRequestApi; state 1 takes the value the
 * request resumed with. Both paths reach a dispatch on BaseAuthResponse.code that calls
 * loadSuccess or loadFailure; three session codes also close activities, wipe stored preferences
 * and open the login route. Every callback is read through the shared Ref, so its element must
 * stay non-null for the whole run, and an exception from the request leaves without calling
 * endNetworkRequest.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.http.BaseAuthResponse
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the state of one run. Copies made in create share the same Ref, so every copy sees the
 * same action object.
 */
class VipZoneListViewModelDoSearchMusicAuthRequest(
    private val sendRequestAction: Ref.ObjectRef<SendAuthRequestAction<Any?>>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * 0 means not started and 1 means waiting on sendRequestApi; any other value makes
     * invokeSuspend throw.
     */
    private var label = 0
    /**
     * Each call builds a fresh copy through create and drives it from state 0 with a Unit result,
     * so every invocation is an independent run.
     */
    override operator fun invoke(
        scope: CoroutineScope,
        completion: Continuation<Unit>
    ): Any? {
        return (create(scope, completion) as VipZoneListViewModelDoSearchMusicAuthRequest).invokeSuspend(
            Result.success(Unit)
        )
    }

    /**
     * The scope argument is ignored; only the shared Ref and the new completion carry over.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        return VipZoneListViewModelDoSearchMusicAuthRequest(
            sendRequestAction,
            completion as Continuation<Any?>?
        )
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_suspended: Any = COROUTINE_SUSPENDED
        var response: Any?
        when (label) {
            0 -> {
                // Rethrows a failure handed in at start, before any callback fires.
                result.getOrThrow()
                // The token check runs only when isNeedLogin is set; a null stored UUID and an
                // empty one both count as missing.
                if (sendRequestAction.element!!.isNeedLogin) {
                    var token: String? = SPUtils.getString(ConstantUtils.SP_USER_UUID)
                    if (TextUtils.isEmpty(token)) {
                        ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                            .navigation()
                        sendRequestAction.element!!.loadFailure.invoke(
                            null,
                            AuthNetCodeRule.CODE_no_login,
                            "未登录"
                        )
                        sendRequestAction.element!!.endNetworkRequest.invoke()
                        // Returns before startNetworkRequest, so on this path endNetworkRequest
                        // fires without a matching start.
                        return Unit
                    }
                }
                sendRequestAction.element!!.startNetworkRequest.invoke() // 网络请求开始

                // 网络请求接口
                val request =
                    sendRequestAction.element!!.sendRequestApi
                // Set before the request starts, so a later resume enters state 1 and does not
                // repeat the login check.
                label = 1
                // Runs sendRequestApi with this object as its continuation. A value returned
                // directly falls through to the dispatch; COROUTINE_SUSPENDED means the value
                // arrives later through invokeSuspend.
                response = request.startCoroutineUninterceptedOrReturn(this)
                if (response === coroutine_suspended) {
                    return coroutine_suspended
                }
            }
            // A failed request is rethrown here and leaves the lambda before endNetworkRequest.
            1 -> response = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A null response gives a null code, which takes the else branch with all arguments null;
        // a value of any other type throws ClassCastException.
        val checkAuthRespResult: BaseAuthResponse<*>? = response as BaseAuthResponse<*>?
        when (checkAuthRespResult?.code) {
            // If message is null, loadSuccess receives the default text instead.
            AuthNetCodeRule.CODE_sucess -> {
                // 网络请求成功回调
                sendRequestAction.element!!.loadSuccess.invoke(
                    checkAuthRespResult?.result,
                    checkAuthRespResult?.message ?: "请求成功"
                )
            }
            // This branch and the next two act alike: they close tracked activities, clear every
            // stored preference including the UUID checked above, open the login route, then pass
            // the server's result, code and message to loadFailure.
            AuthNetCodeRule.CODE_no_login -> {
                AppManager.instance.clearActivity()
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                    .navigation()
                // 网络请求异常回调
                sendRequestAction.element!!.loadFailure.invoke(
                    checkAuthRespResult?.result,
                    checkAuthRespResult?.code,
                    checkAuthRespResult?.message
                )
            }
            AuthNetCodeRule.CODE_login_pass_time -> {
                AppManager.instance.clearActivity()
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                    .navigation()
                // 网络请求异常回调
                sendRequestAction.element!!.loadFailure.invoke(
                    checkAuthRespResult?.result,
                    checkAuthRespResult?.code,
                    checkAuthRespResult?.message
                )
            }
            AuthNetCodeRule.CODE_login_other -> {
                AppManager.instance.clearActivity()
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                    .navigation()
                // 网络请求异常回调
                sendRequestAction.element!!.loadFailure.invoke(
                    checkAuthRespResult?.result,
                    checkAuthRespResult?.code,
                    checkAuthRespResult?.message
                )
            }
            else -> {
                // 网络请求异常回调
                sendRequestAction.element!!.loadFailure.invoke(
                    checkAuthRespResult?.result,
                    checkAuthRespResult?.code,
                    checkAuthRespResult?.message
                )
            }
        }

        // Every dispatch branch ends here, so each response, success or failure, finishes with
        // this call.
        sendRequestAction.element!!.endNetworkRequest.invoke()          // 网络请求结束
        return Unit
    }
}
