package com.garlenia.chncpa.ui.common

import com.garlenia.chncpa.awaitValue
import com.garlenia.chncpa.ui.common.viewmodel.BindPhoneViewModel
import com.garlenia.chncpa.ui.common.viewmodel.CaptchaViewModel
import com.garlenia.chncpa.ui.common.viewmodel.LoginPwdViewModel
import com.garlenia.chncpa.ui.common.viewmodel.LoginQRCodeModel
import com.garlenia.chncpa.ui.common.viewmodel.RegisterViewModel
import com.garlenia.chncpa.ui.common.viewmodel.WebViewViewModel
import com.garlenia.chncpa.ui.mine.viewmodel.ResetPwdViewModel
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
import stubs.server.StubServer

/** M6-M10: password login, register, bind phone, reset password, QR login confirmation; M13's account cancellation. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun toast() = awaitValue("toast", 5000) { ShadowToast.getTextOfLatestToast() }

    /** M6: the form goes out encrypted; the stand-in can't read it, and its refusal is shown. */
    @Test
    fun passwordLoginShowsTheServersRefusal() {
        LoginPwdViewModel(app).apply {
            checkIsAgree.execute(true)
            phone.value = "13700003333"
            pwd.value = "secret-pass"
            loginClick.execute()
        }
        assertEquals("登录信息解密失败，请使用验证码登录", toast())
        assertTrue(SPUtils.getString(ConstantUtils.SP_USER_UUID).isNullOrEmpty())
    }

    /** M6: a password shorter than 8 never leaves the screen. */
    @Test
    fun shortPasswordIsMarked() {
        val vm = LoginPwdViewModel(app).apply {
            checkIsAgree.execute(true)
            phone.value = "13700003333"
            pwd.value = "short"
            loginClick.execute()
        }
        assertEquals("密码错误", vm.pwdErrorTxt.value)
    }

    /** M7: a new number registers with its code and is logged in. */
    @Test
    fun registerLogsTheNewUserIn() {
        val phone = "13700004444"
        val code = passCaptchaAndReceiveSms(CaptchaViewModel(app), phone, SendCodeType.REGISTER_TYPE)
        RegisterViewModel(app).apply {
            checkIsAgree.execute(true)
            phoneTextChanged.execute(phone)
            smscodeTextChanged.execute(code)
            loginClick.execute()
        }
        awaitValue("user id", 5000) { SPUtils.getString(ConstantUtils.SP_USER_UUID)?.ifEmpty { null } }
        assertEquals(phone, SPUtils.getString(ConstantUtils.SP_USER_PHONE))
    }

    /** M8: a logged-in user binds another number with a bind code sent to it. */
    @Test
    fun bindPhoneMovesTheAccountToTheNewNumber() {
        loginBySms(app, "13700005555")
        val newPhone = "13700006666"
        val code = passCaptchaAndReceiveSms(CaptchaViewModel(app), newPhone, SendCodeType.BIND_PHONE_TYPE)
        ShadowToast.reset()
        BindPhoneViewModel(app).apply {
            phoneTextChanged.execute(newPhone)
            smscodeTextChanged.execute(code)
            bindPhoneClick.execute()
        }
        assertEquals("绑定成功", toast())
        assertEquals(newPhone, SPUtils.getString(ConstantUtils.SP_USER_PHONE))
    }

    /** M9: a registered number sets a new password with a reset code; the two entries must agree. */
    @Test
    fun resetPassword() {
        val phone = "13700007777"
        loginBySms(app, phone)
        val code = passCaptchaAndReceiveSms(CaptchaViewModel(app), phone, SendCodeType.RESET_PWD_TYPE)
        val reset = ResetPwdViewModel(app).apply {
            phoneTextChanged.execute(phone)
            smscodeTextChanged.execute(code)
            pwdTextChanged.execute("new-pass-1")
            againpwdTextChanged.execute("new-pass-2")
            setpwdClick.execute()
        }
        assertEquals("两次密码不一致请重新输入", ShadowToast.getTextOfLatestToast())
        reset.againpwdTextChanged.execute("new-pass-1")
        reset.setpwdClick.execute()
        assertEquals("重置密码成功", awaitValue("reset", 5000) { ShadowToast.getTextOfLatestToast()?.takeIf { it != "两次密码不一致请重新输入" } })
    }

    /** M10: the logged-in user confirms the web page's login QR code once; a second scan is refused. */
    @Test
    fun qrLoginConfirmsOnce() {
        loginBySms(app, "13700008888")
        val qrCode = StubServer.shared().account.newQrLogin()
        val confirm = LoginQRCodeModel(app).apply { this.qrCode = qrCode }
        confirm.qrCodeLoginClick.execute()
        assertEquals(true, awaitValue("confirmed", 5000) { confirm.isFinish.value?.takeIf { it } })
        ShadowToast.reset()
        LoginQRCodeModel(app).apply { this.qrCode = qrCode }.qrCodeLoginClick.execute()
        assertEquals("二维码无效", toast())
    }

    /** M13 (the web page's account cancellation): the account is gone on the server and the app forgets the user. */
    @Test
    fun cancelAccountFromTheWebPage() {
        val userId = loginBySms(app, "13700009999")
        WebViewViewModel(app).loginOutO1()
        awaitValue("cancelled", 5000) { StubServer.shared().account.profile(userId)?.let { null } ?: true }
        awaitValue("forgotten", 5000) { SPUtils.getString(ConstantUtils.SP_USER_UUID).isNullOrEmpty().takeIf { it } }
    }
}
