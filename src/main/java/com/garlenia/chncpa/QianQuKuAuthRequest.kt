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
 * Performs a single login-aware network call driven by a shared SendAuthRequestAction, written as
 * a two-argument suspendable body. The first run checks the stored user uuid when isNeedLogin is
 * set, signals startNetworkRequest, and invokes sendRequestApi with this object as its
 * continuation. The returned or resumed BaseAuthResponse is then dispatched by code to loadSuccess
 * or loadFailure, and endNetworkRequest follows. Example trace: invoke builds a copy at label 0,
 * the copy sets label to 1, the API returns COROUTINE_SUSPENDED, and the later resume with the
 * response takes branch 1 straight to dispatch.
 */
class QianQuKuAuthRequest(
        private val sendRequestAction: Ref.ObjectRef<SendAuthRequestAction<Any?>>,
        completion: Continuation<Any?>?
): SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Only 0 and 1 are valid states; 1 means the API call is already in flight.
     */
    private var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var it: BaseAuthResponse<Any?>?
        val coroutineSuspended = COROUTINE_SUSPENDED
        val responseResult = this.label
        when (responseResult) {
            0 -> {
                // A failure supplied at start is rethrown here, before any callback.
                result.getOrThrow()

                //1.判断是否需要登录，并判断是否登陆了
                if (this.sendRequestAction.element.isNeedLogin) {
                    // With no stored uuid, login is skipped and the caller gets CODE_no_login with
                    // a null result; startNetworkRequest is not invoked on this path.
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
                // Must precede the call: if sendRequestApi suspends, its resumption re-enters here
                // at label 1, which reads the response instead of restarting.
                this.label = 1
                val response = (sendRequestApi as Function1<Continuation<Any?>, Any?>).invoke(this)
                if (response === coroutineSuspended) {
                    return coroutineSuspended
                }
                // Non-suspending case: the response came back directly and is handled in this same
                // call.
                it = response as BaseAuthResponse<Any?>?
            }
            1 -> {
                // An exception from the API is rethrown, so no callback or endNetworkRequest
                // follows.
                it = result.getOrThrow() as BaseAuthResponse<Any?>?
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }


        //4.根据返回的code，做不同的操作
        when (it?.code) {
            //4.1.请求成功回调
            AuthNetCodeRule.CODE_sucess -> {
                // The result goes through as is, even if null; only a null message is replaced by
                // the default text.
                sendRequestAction.element.loadSuccess.invoke(
                        it?.result,
                        it?.message ?: "请求成功"
                )
            }
            //4.2.在未登陆的情况下调用，失败回调
            AuthNetCodeRule.CODE_no_login -> {
                // Each of the three session-ending codes clears tracked activities and SPUtils,
                // opens the login screen, then reports the failure.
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
                // A null response has a null code and also ends here, with all three arguments
                // null.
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
        // The scope argument is dropped, and the copy keeps the same ObjectRef.
        return QianQuKuAuthRequest(sendRequestAction, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Returns Unit when finished, or COROUTINE_SUSPENDED when the API call suspends.
        return (create(scope, continuation) as QianQuKuAuthRequest).invokeSuspend(Result.success(Unit))
    }
}
