package com.garlenia.chncpa.ui.common

import android.widget.CheckBox
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.awaitValue
import com.garlenia.chncpa.shown
import com.garlenia.chncpa.waitFor
import com.garlenia.chncpa.ui.common.activity.BindPhoneActivity
import com.garlenia.chncpa.ui.common.activity.LoginPwdActivity
import com.garlenia.chncpa.ui.common.activity.LoginQRCodeActivity
import com.garlenia.chncpa.ui.common.activity.RegisterActivity
import com.garlenia.chncpa.ui.common.viewmodel.LoginPwdViewModel
import com.garlenia.chncpa.ui.common.viewmodel.LoginQRCodeModel
import com.garlenia.chncpa.ui.common.viewmodel.WebViewViewModel
import com.garlenia.chncpa.ui.main.activity.ScanQRCodeActivity
import com.garlenia.chncpa.ui.mine.activity.ResetPwdActivity
import com.google.android.material.textfield.TextInputEditText
import com.king.zxing.camera.FrameSource
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.time.Duration

/** From their routes: password login, register, bind phone, reset password, QR login; the web page's account cancellation. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val program = MainProgram()

    @After
    fun close() {
        program.closeAll()
        FrameSource.show(null)
    }

    private fun toast() = awaitValue("toast") { ShadowToast.getTextOfLatestToast() }

    private fun open(path: String) = ARouter.getInstance().build(path).navigation().let { program.follow() }

    /** The form goes out encrypted; the stand-in can't read it, and its refusal is shown. */
    @Test
    fun passwordLoginShowsTheServersRefusal() {
        val screen = open("/base/URL_LoginPwdActivity") as LoginPwdActivity
        val views = screen.viewDataBinding!!
        views.root.first<CheckBox>().performClick()
        views.etPhone.setText("13700003333")
        views.root.first<TextInputEditText>().setText("secret-pass")
        views.tvLogin.performClick()
        assertEquals("登录信息解密失败，请使用验证码登录", toast())
        assertTrue(SPUtils.getString(ConstantUtils.SP_USER_UUID).isNullOrEmpty())
    }

    /** A password shorter than 8 never leaves the screen. */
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

    /** A new number registers with the code the captcha dialog sends, and is logged in. */
    @Test
    fun registerLogsTheNewUserIn() {
        val phone = "13700004444"
        val screen = open("/app/RegisterActivity") as RegisterActivity
        val views = screen.viewDataBinding!!
        views.root.first<CheckBox>().performClick()
        views.etPhone.setText(phone)
        views.tvGetsmscode.performClick()
        views.etPwd.setText(passCaptchaDialog(screen, phone))
        views.tvLogin.performClick()
        awaitValue("user id") { SPUtils.getString(ConstantUtils.SP_USER_UUID)?.ifEmpty { null } }
        assertEquals(phone, SPUtils.getString(ConstantUtils.SP_USER_PHONE))
    }

    /** A logged-in user binds another number with a bind code sent to it. */
    @Test
    fun bindPhoneMovesTheAccountToTheNewNumber() {
        loginBySms(app, "13700005555")
        val newPhone = "13700006666"
        val screen = open("/base/BindPhoneActivity") as BindPhoneActivity
        val views = screen.viewDataBinding!!
        views.etPhone.setText(newPhone)
        views.tvGetSmsCode.performClick()
        views.etPwd.setText(passCaptchaDialog(screen, newPhone))
        ShadowToast.reset()
        shown(views.root, "绑定手机")!!.performClick()
        assertEquals("绑定成功", toast())
        assertEquals(newPhone, SPUtils.getString(ConstantUtils.SP_USER_PHONE))
    }

    /** A registered number sets a new password with a reset code; the two entries must agree. */
    @Test
    fun resetPassword() {
        val phone = "13700007777"
        loginBySms(app, phone)
        val screen = open("/base/ResetPwdActivity") as ResetPwdActivity
        val views = screen.viewDataBinding!!
        views.etPhone.setText(phone)
        views.tvGetsmscode.performClick()
        views.smsPhone.setText(passCaptchaDialog(screen, phone))
        views.etPwd.setText("new-pass-1")
        val again = views.root.all().filterIsInstance<TextInputEditText>().first { it !== views.etPwd }
        again.setText("new-pass-2")
        views.tvSure.performClick()
        assertEquals("两次密码不一致请重新输入", ShadowToast.getTextOfLatestToast())
        again.setText("new-pass-1")
        program.idle(Duration.ofMillis(1100)) // the button takes one click a second
        views.tvSure.performClick()
        assertEquals("重置密码成功", awaitValue("reset") { ShadowToast.getTextOfLatestToast()?.takeIf { it != "两次密码不一致请重新输入" } })
    }

    /** The scanner reads the web page's login code, the confirm screen logs the web page in once; a second try is refused. */
    @Test
    fun qrLoginConfirmsOnce() {
        loginBySms(app, "13700008888")
        val qrCode = StubServer.shared().account.newQrLogin()
        FrameSource.show(ScanQRCodeTest.qr("https://m.example/login?type=ncpalogin&qrcode=$qrCode"))
        assertTrue(open("/app/ScanQRActivity") is ScanQRCodeActivity)
        val confirm = program.follow() as LoginQRCodeActivity
        confirm.viewDataBinding!!.tvLogin.performClick()
        waitFor { confirm.isFinishing }
        ShadowToast.reset()
        LoginQRCodeModel(app).apply { this.qrCode = qrCode }.qrCodeLoginClick.execute()
        assertEquals("二维码无效", toast())
    }

    /** The web page's account cancellation: the account is gone on the server and the app forgets the user. */
    @Test
    fun cancelAccountFromTheWebPage() {
        val userId = loginBySms(app, "13700009999")
        WebViewViewModel(app).loginOut()
        awaitValue("cancelled") { StubServer.shared().account.profile(userId)?.let { null } ?: true }
        awaitValue("forgotten") { SPUtils.getString(ConstantUtils.SP_USER_UUID).isNullOrEmpty().takeIf { it } }
    }
}
