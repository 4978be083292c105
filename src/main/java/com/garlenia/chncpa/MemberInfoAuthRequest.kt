// SuspendLambda 为标准库内部类
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.garlenia.chncpa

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
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one authenticated request described by a SendAuthRequestAction as a resumable coroutine
 * body that takes two arguments. It checks the stored login, calls sendRequestApi, then passes the
 * response code to the action's success or failure callbacks. invoke calls create to build a fresh
 * instance that shares the same ObjectRef, then starts invokeSuspend with a successful Unit. label
 * records progress: it is 0 on first entry and is set to 1 before the API call, so a later
 * resumption lands in the branch that reads the response. On both paths that return Unit,
 * endNetworkRequest runs last.
 */
class MemberInfoAuthRequest(
    private val sendRequestAction: Ref.ObjectRef<SendAuthRequestAction<Any?>>,
    completion: Continuation<Any?>?
): SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Resumption point: 0 before the first run and 1 while waiting on sendRequestApi; any other
     * value makes invokeSuspend throw.
     */
    private var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var it: BaseAuthResponse<Any?>?
        val coroutineSuspended = COROUTINE_SUSPENDED
        val responseResult = this.label
        when (responseResult) {
            0 -> {
                // Rethrows a failure passed in at start, so neither the login check nor the
                // request runs.
                result.getOrThrow()

                //1.判断是否需要登录，并判断是否登陆了
                if (this.sendRequestAction.element.isNeedLogin) {
                    // TextUtils.isEmpty treats null and an empty string alike, so a missing uuid
                    // abandons the request before startNetworkRequest runs.
                    if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                        //未登陆，user_uuid也丢失
                        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                        this.sendRequestAction.element.loadFailure.invoke(null,
                            AuthNetCodeRule.CODE_no_login,
                            "未登录"
                        )
                        this.sendRequestAction.element.endNetworkRequest.invoke()
                        return Unit
                    }
                }
                //2.开始请求，在这儿可弹一个请求加载框
                this.sendRequestAction.element.startNetworkRequest.invoke()


                //3.得到响应，请求网络
                val sendRequestApi = this.sendRequestAction.element.sendRequestApi
                // Set before the call because this object is handed to sendRequestApi as its
                // continuation, and resuming it re-enters invokeSuspend at label 1 without
                // repeating the login check.
                this.label = 1
                val response = (sendRequestApi as Function1<Continuation<Any?>, Any?>).invoke(this)
                // Suspension is passed straight up, and the callbacks run only when the API
                // resumes this continuation.
                if (response === coroutineSuspended) {
                    return coroutineSuspended
                }
                it = response as BaseAuthResponse<Any?>?
            }
            1 -> {
                // getOrThrow rethrows an exception from the API, which leaves invokeSuspend before
                // any callback or endNetworkRequest.
                it = result.getOrThrow() as BaseAuthResponse<Any?>?
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }


        //4.根据返回的code，做不同的操作
        when (it?.code) {
            //4.1.请求成功回调
            AuthNetCodeRule.CODE_sucess -> {
                sendRequestAction.element.loadSuccess.invoke(
                    it?.result,
                    it?.message ?: "请求成功"
                )
            }
            //4.2.在未登陆的情况下调用，失败回调
            AuthNetCodeRule.CODE_no_login -> {
                // Clearing runs before navigation, so the login screen is opened after the
                // activity stack and SPUtils are cleared; the failure is then reported with the
                // server's own result, code and message.
                AppManager.instance.clearActivity()
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element.loadFailure.invoke(
                    it?.result,
                    it?.code,
                    it?.message
                )
            }
            //4.3.登录状态失效，失败回调
            AuthNetCodeRule.CODE_login_pass_time -> {
                AppManager.instance.clearActivity()
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element.loadFailure.invoke(
                    it?.result,
                    it?.code,
                    it?.message
                )
            }
            //4.4.在其他地方登录，失败回调
            AuthNetCodeRule.CODE_login_other -> {
                AppManager.instance.clearActivity()
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element.loadFailure.invoke(
                    it?.result,
                    it?.code,
                    it?.message
                )
            }
            //4.5.其他失败，失败回调 --- 所有的网络请求，都有可能调用该回调
            else -> {
                // A null response also lands here, with null result, code and message.
                sendRequestAction.element.loadFailure.invoke(
                    it?.result,
                    it?.code,
                    it?.message
                )
            }
        }
        //5.结束请求，在这儿可退出请求加载框
        sendRequestAction.element.endNetworkRequest.invoke()
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // value, the scope, is unused, and the new instance starts at label 0.
        return MemberInfoAuthRequest(sendRequestAction, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as MemberInfoAuthRequest).invokeSuspend(Result.success(Unit))
    }
}
