/*
 * Performs one network request as a suspend lambda driven by a small state machine over a shared
 * Ref.ObjectRef. The element of that reference is a SendRequestActionGuoTai, which provides the
 * API call and the success and failure callbacks. invoke clones the lambda through create and runs
 * it from state 0, which checks login, calls startNetworkRequest and then calls sendRequestApi.
 * State 1 receives the response after a suspension. The response code picks the callback or toast,
 * and endNetworkRequest ends the request.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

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
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * SuspendLambda gets arity 2 to match Function2's scope and completion parameters.
 * sendRequestAction is held by reference and shared with every copy that create makes, and it is
 * cast to SendRequestActionGuoTai on each use.
 */
class `ChangzhengDetailViewModel$addCollection$$inlined$callForApiRequestGuoTai$default$4`(
    private val sendRequestAction: Ref.ObjectRef<*>,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // 协程状态机的当前状态：0 首次进入，1 请求返回后恢复
    private  var label = 0
    /**
     * Yields COROUTINE_SUSPENDED while the API call is pending, and Unit once the result is
     * dispatched or the login check fails. For example, invoke enters with label 0 and the API
     * suspends, so this returns the marker. When the API later resumes this continuation, the code
     * runs again with label 1 and reads the response from the Result.
     */
    override fun invokeSuspend(input: Result<Any?>): Any? {
        var result: Any?
        val coroutine_suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A failed starting Result is rethrown at this point, before any login check or
                // callback.
                input.throwOnFailure()
                // 登录判断
                if ((sendRequestAction.element as SendRequestActionGuoTai).isNeedLogin && TextUtils.isEmpty(
                        SPUtils.getString(
                            ConstantUtils.SP_USER_UUID
                        )
                    )
                ) {
                    // This branch is reached only when the action requires login and the stored
                    // user uuid is empty. It opens the login route and reports the CODE_no_login
                    // string with null data. It then ends the request, having skipped both
                    // startNetworkRequest and the API.
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    // 请求失败
                    (sendRequestAction.element as SendRequestActionGuoTai).loadFailure(
                        null,
                        "${NetCodeRuleGuoTai.CODE_no_login}",
                        "未登录"
                    )
                    // 结束请求
                    (sendRequestAction.element as SendRequestActionGuoTai).endNetworkRequest()
                    // 直接返回
                    return Unit
                }
                (sendRequestAction.element as SendRequestActionGuoTai).startNetworkRequest()
                // API回调
                var sendRequestApi = (sendRequestAction.element as SendRequestActionGuoTai).sendRequestApi as (Continuation<Any?>) -> Any?
                this.label = 1
                // Setting label to 1 first makes a later resume go to branch 1 rather than repeat
                // the login check and the request. this is handed over as the continuation the API
                // resumes.
                result = sendRequestApi(this)
                // When the API returns anything else, it completed without suspending, and that
                // value goes directly to the dispatch.
                if ( result === coroutine_suspended ) {
                    return coroutine_suspended
                }
            }
            1 -> {
                // A failed resume, for example one carrying an exception from the API, is rethrown
                // here, which skips the dispatch and endNetworkRequest.
                input.throwOnFailure()
                result = input.getOrNull()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The response has to be a BaseResponseGuotai or null, otherwise this cast throws
        // ClassCastException. For a null response the code is null and matches no string literal
        // branch. The "000012" and "000014" branches only show a toast and pass nothing to
        // loadFailure.
        when ((result as BaseResponseGuotai?)?.code) {
            // 请求成功
            NetCodeRuleGuoTai.CODE_sucess -> {
                // 请求成功
                (sendRequestAction.element as SendRequestActionGuoTai).loadSuccess(
                    (result  as? BaseResponseGuotai?)!!.result,
                    "请求成功")
            }

            // 未登录
            NetCodeRuleGuoTai.CODE_no_login -> {
                // For this code, SPUtils is cleared before the login route is opened, and the
                // server's data and code go to loadFailure as received.
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                // 请求失败
                (sendRequestAction.element as SendRequestActionGuoTai).loadFailure(
                    (result  as? BaseResponseGuotai?)?.result,
                    (result  as? BaseResponseGuotai?)?.code,
                    "未登录"
                )
            }

            // 登录过期
            NetCodeRuleGuoTai.CODE_login_pass_time -> {
                // Handled the same way as the not-logged-in code: clear SPUtils, open login, then
                // report the failure under the expired-login text.
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                // 请求失败
                (sendRequestAction.element as SendRequestActionGuoTai).loadFailure(
                    (result  as? BaseResponseGuotai?)?.result,
                    (result  as? BaseResponseGuotai?)?.code,
                    "登录过期"
                )
            }

            // 用户在其它设备登录，请检查密码是否泄露
            NetCodeRuleGuoTai.CODE_login_other -> {
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                // 请求失败
                (sendRequestAction.element as SendRequestActionGuoTai).loadFailure(
                    (result  as? BaseResponseGuotai?)?.result,
                    (result  as? BaseResponseGuotai?)?.code,
                    "用户在其它设备登录，请检查密码是否泄露"
                )
            }

            // 已收藏过此节目
            NetCodeRuleGuoTai.CODE_Have_Collection -> {
                // 请求失败
                (sendRequestAction.element as SendRequestActionGuoTai).loadFailure(
                    (result  as? BaseResponseGuotai?)?.result,
                    (result  as? BaseResponseGuotai?)?.code,
                    "收藏资源已存在"
                )
            }

            // 验证信息1小时内只能发送2次，请稍后再试
            "000048" -> {
                // 请求失败
                (sendRequestAction.element as SendRequestActionGuoTai).loadFailure(
                    (result  as? BaseResponseGuotai?)?.result,
                    (result  as? BaseResponseGuotai?)?.code,
                    "验证信息1小时内只能发送2次，请稍后再试"
                )
            }

            // 验证信息已发送5次，超过今天限制
            "000045" -> {
                // 请求失败
                (sendRequestAction.element as SendRequestActionGuoTai).loadFailure(
                    (result  as? BaseResponseGuotai?)?.result,
                    (result  as? BaseResponseGuotai?)?.code,
                    "验证信息已发送5次，超过今天限制"
                )
            }

            // 验证码输入错误
            "000046" -> {
                // 请求失败
                (sendRequestAction.element as SendRequestActionGuoTai).loadFailure(
                    (result  as? BaseResponseGuotai?)?.result,
                    (result  as? BaseResponseGuotai?)?.code,
                    "验证码输入错误"
                )
            }

            // 验证码错误
            "100005" -> {
                // 请求失败
                (sendRequestAction.element as SendRequestActionGuoTai).loadFailure(
                    (result  as? BaseResponseGuotai?)?.result,
                    (result  as? BaseResponseGuotai?)?.code,
                    "验证码错误"
                )
            }

            // 验证码已过期
            "100004" -> {
                // 请求失败
                (sendRequestAction.element as SendRequestActionGuoTai).loadFailure(
                    (result  as? BaseResponseGuotai?)?.result,
                    (result  as? BaseResponseGuotai?)?.code,
                    "验证码已过期"
                )
            }

            // 数据格式异常
            "000001" -> {
                // 请求失败
                (sendRequestAction.element as SendRequestActionGuoTai).loadFailure(
                    (result  as? BaseResponseGuotai?)?.result,
                    (result  as? BaseResponseGuotai?)?.code,
                    "数据格式异常"
                )
            }

            // 手机号未曾注册
            "100008" -> {
                // 请求失败
                (sendRequestAction.element as SendRequestActionGuoTai).loadFailure(
                    (result  as? BaseResponseGuotai?)?.result,
                    (result  as? BaseResponseGuotai?)?.code,
                    "手机号未曾注册"
                )
            }

            // 手机号码已注册
            "100000" -> {
                // 请求失败
                (sendRequestAction.element as SendRequestActionGuoTai).loadFailure(
                    (result  as? BaseResponseGuotai?)?.result,
                    (result  as? BaseResponseGuotai?)?.code,
                    "手机号码已注册"
                )
            }

            // 您购买过包年的服务，不需要再购买音乐包或单曲
            "000012"-> {
                // 请求失败
                showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
            }

            // 订单不存在
            "000014"-> {
                // 请求失败
                showToast("订单不存在")
            }

            // 订单状态转换异常,请重试
            "000018"   -> {
                // 请求失败
                (sendRequestAction.element as SendRequestActionGuoTai).loadFailure(
                    (result  as? BaseResponseGuotai?)?.result,
                    (result  as? BaseResponseGuotai?)?.code,
                    "订单状态转换异常,请重试"
                )
            }

            else ->{
                // 请求失败
                (sendRequestAction.element as SendRequestActionGuoTai).loadFailure(
                    (result  as? BaseResponseGuotai?)?.result,
                    (result  as? BaseResponseGuotai?)?.code,
                    ResponseCodeUtils.getTint((result  as? BaseResponseGuotai?)?.code, (result  as? BaseResponseGuotai?)?.message)
                )
            }
        }
        (sendRequestAction.element as SendRequestActionGuoTai).endNetworkRequest()
        // Every dispatch branch ends up at this return after endNetworkRequest, the toast-only
        // branches included.
        return Unit
    }

    /**
     * Creates a new instance with the same sendRequestAction and the given completion, and the
     * scope passed as value is not stored. The new instance begins at label 0, so each run repeats
     * the full sequence from the login check.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kMRequestAction2 =
            `ChangzhengDetailViewModel$addCollection$$inlined$callForApiRequestGuoTai$default$4`(
                sendRequestAction,
                completion as Continuation<Any?>
            )
        return kMRequestAction2 as Continuation<Unit>
    }

    /**
     * Runs the fresh instance with Result.success(Unit), which clears throwOnFailure in state 0.
     * The value returned is either COROUTINE_SUSPENDED or Unit.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as `ChangzhengDetailViewModel$addCollection$$inlined$callForApiRequestGuoTai$default$4`).invokeSuspend(
            Result.success(Unit)
        )
    }
}
