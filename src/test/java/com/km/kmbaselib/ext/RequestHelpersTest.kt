/*
 * Runs callForApiRequestGuoTai and callAuthForApiRequest on an Unconfined scope and writes every
 * callback into a list of strings, so each test compares the exact order of callbacks. The
 * assertions rely on all callbacks having run by the time the call returns. setUp clears
 * preferences, so no user is stored unless a test saves one. Codes come from NetCodeRuleGuoTai and
 * AuthNetCodeRule, and the texts checked are the ones the helpers produce for them.
 */
package com.km.kmbaselib.ext

import com.km.kmbaselib.http.BaseAuthResponse
import com.km.kmbaselib.http.BaseResponseGuotai
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.UnknownHostException

/**
 * The request helpers' rules: what each server code leads to, the login check before sending,
 * the clearing of the stored login on expired / other-device codes, and network errors.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetTestApplication::class)
class RequestHelpersTest {

    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val events = ArrayList<String>()

    @Before
    fun setUp() {
        SPUtils.clear()
    }

    /**
     * Builds a GuoTai response; data goes into result, which is what loadDataSuccess hands on.
     */
    private fun guotai(code: String, message: String? = null, data: String? = null) =
        BaseResponseGuotai<String>().apply { this.code = code; this.message = message; result = data }

    /**
     * Wires every callback, so the list shows which ones ran and in what order: start, send, one
     * outcome, end.
     */
    private fun runGuoTai(needLogin: Boolean, request: suspend () -> BaseResponseGuotai<String>?) {
        scope.callForApiRequestGuoTai<String>(needLogin) {
            sendRequestApiGuoTai { events.add("send"); request() }
            startNetworkRequest { events.add("start") }
            loadDataSuccess { data, msg -> events.add("success $data $msg") }
            loadDataFailure { _, code, msg -> events.add("failure $code $msg") }
            loadNetErrorFailure { _, code, msg -> events.add("netError $code $msg") }
            endNetworkRequest { events.add("end") }
        }
    }

    @Test
    fun successCodeGivesTheData() {
        runGuoTai(false) { guotai(NetCodeRuleGuoTai.CODE_sucess, data = "songs") }
        // start comes before send, so startNetworkRequest runs ahead of the request itself, and
        // end follows the result.
        assertEquals(listOf("start", "send", "success songs 请求成功", "end"), events)
    }

    @Test
    fun loginNeededWithoutUserSendsNothing() {
        runGuoTai(true) { guotai(NetCodeRuleGuoTai.CODE_sucess) }
        // Neither start nor send appears: with needLogin and no stored uuid the request is never
        // made, yet endNetworkRequest still runs.
        assertEquals(listOf("failure ${NetCodeRuleGuoTai.CODE_no_login} 未登录", "end"), events)
        // the login screen opens
        assertEquals("com.garlenia.chncpa.ui.common.activity.LoginSmsActivity",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
    }

    @Test
    fun otherDeviceCodeClearsTheStoredLogin() {
        SPUtils.save(ConstantUtils.SP_USER_UUID, "u1")
        runGuoTai(true) { guotai(NetCodeRuleGuoTai.CODE_login_other) }
        // The other-device code empties the stored uuid, so the app then counts as signed out.
        assertEquals("", SPUtils.getString(ConstantUtils.SP_USER_UUID))
        // Index 2 follows start and send, so this failure arrives after the request ran.
        assertEquals("failure ${NetCodeRuleGuoTai.CODE_login_other} 用户在其它设备登录，请检查密码是否泄露", events[2])
    }

    @Test
    fun otherCodesTakeTheirTextFromResponseCodeUtils() {
        // -21003 has its own text, which replaces the server's message, while -29999 has none and
        // falls back to the text the server sent.
        runGuoTai(false) { guotai("-21003", "server text") }
        runGuoTai(false) { guotai("-29999", "server text") }
        assertTrue(events.contains("failure -21003 密码错误"))
        assertTrue(events.contains("failure -29999 server text"))
    }

    @Test
    fun networkErrorReachesBothFailureCallbacks() {
        runGuoTai(false) { throw UnknownHostException("no host") }
        // An exception from the request reaches loadDataFailure with -1 and loadNetErrorFailure
        // with -520, in that order, and end still runs.
        assertEquals(listOf("start", "send", "failure -1 网络异常", "netError -520 网络异常", "end"), events)
    }

    @Test
    fun authExpiredCodeClearsTheStoredLogin() {
        SPUtils.save(ConstantUtils.SP_USER_UUID, "u1")
        // Only send, success and failure are given here, with no start or end, so the list can
        // hold nothing but the outcome.
        scope.callAuthForApiRequest<String>(true) {
            sendRequestApi { BaseAuthResponse<String>().apply { code = AuthNetCodeRule.CODE_login_pass_time; message = "expired" } }
            loadDataSuccess { _, _ -> events.add("success") }
            loadDataFailure { _, code, msg -> events.add("failure $code $msg") }
        }
        assertEquals("", SPUtils.getString(ConstantUtils.SP_USER_UUID))
        assertFalse(events.contains("success"))
        // The failure carries the server's own message, expired, rather than a mapped text.
        assertEquals(listOf("failure ${AuthNetCodeRule.CODE_login_pass_time} expired"), events)
    }

    @Test
    fun authNetworkErrorEndsTheRequest() {
        scope.callAuthForApiRequest<String>(false) {
            sendRequestApi { throw UnknownHostException("no host") }
            loadDataFailure { _, code, msg -> events.add("failure $code $msg") }
            loadNetErrorFailure { _, code, msg -> events.add("netError $code $msg") }
            endNetworkRequest { events.add("end") }
        }
        // Unlike the GuoTai helper, the auth helper hands loadDataFailure a null code and the
        // exception's own message, while loadNetErrorFailure gets the same -520 text as before.
        assertEquals(listOf("failure null no host", "netError -520 网络异常", "end"), events)
    }
}
