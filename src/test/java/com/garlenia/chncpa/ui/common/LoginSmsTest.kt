package com.garlenia.chncpa.ui.common

import com.garlenia.chncpa.awaitValue
import com.garlenia.chncpa.ui.common.viewmodel.CaptchaViewModel
import com.garlenia.chncpa.ui.common.viewmodel.LoginSmsViewModel
import com.km.kmbaselib.business.bean.data.SendCodeType
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** M5: slider captcha, SMS code, quick login, ticket, user info. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginSmsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun loginScreen(phone: String) = LoginSmsViewModel(app).apply {
        checkIsAgree.execute(true)
        phoneTextChanged.execute(phone)
    }

    @Test
    fun captchaThenCodeLogsIn() {
        val phone = "13700001111"
        val code = passCaptchaAndReceiveSms(CaptchaViewModel(app), phone, SendCodeType.LOGIN_FAST_TYPE)
        val login = loginScreen(phone)
        login.smscodeTextChanged.execute(code)
        assertEquals(true, login.enableLogin.value)
        login.loginClick.execute()
        awaitValue("user id", 5000) { SPUtils.getString(ConstantUtils.SP_USER_UUID)?.ifEmpty { null } }
        assertEquals(phone, SPUtils.getString(ConstantUtils.SP_USER_PHONE))
        assertEquals("用户1111", SPUtils.getString(ConstantUtils.SP_USER_NICKNAME))
        assertTrue(SPUtils.getString(ConstantUtils.SP_TOKEN)!!.isNotEmpty())
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun wrongCodeIsRefused() {
        val phone = "13700002222"
        val code = passCaptchaAndReceiveSms(CaptchaViewModel(app), phone, SendCodeType.LOGIN_FAST_TYPE)
        val login = loginScreen(phone)
        login.smscodeTextChanged.execute(if (code == "000000") "000001" else "000000")
        login.loginClick.execute()
        assertEquals("手机校验码错误", awaitValue("toast", 5000) { ShadowToast.getTextOfLatestToast() })
        assertTrue(SPUtils.getString(ConstantUtils.SP_USER_UUID).isNullOrEmpty())
    }

    @Test
    fun emptyPhoneAsksForThePhone() {
        val login = loginScreen("")
        login.getSmsCodeClick.execute()
        assertEquals("手机号错误", login.phoneErrorTxt.value)
        assertEquals(null, login.showDynamicDialog.value)
    }
}
