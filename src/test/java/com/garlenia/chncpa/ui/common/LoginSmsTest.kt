/*
 * Drives SMS login through LoginSmsViewModel and LoginSmsActivity against StubServer. Shared
 * helpers pass the slider captcha and read back the SMS code that StubServer recorded for the
 * phone. loginScreen gives a view model that has already agreed and holds a phone. The first test
 * opens the screen by its ARouter route and uses MainProgram.follow to get each next activity; the
 * other two call the view model's commands directly and check its LiveData and toasts.
 */
package com.garlenia.chncpa.ui.common

import com.garlenia.chncpa.awaitValue
import android.widget.CheckBox
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.MainActivity
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.ui.common.activity.LoginSmsActivity
import org.junit.After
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

/** Slider captcha, SMS code, quick login, ticket, user info. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginSmsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val program = MainProgram()

    /**
     * Ticks the agreement and enters the phone, as the screen's checkbox and phone field would.
     */
    private fun loginScreen(phone: String) = LoginSmsViewModel(app).apply {
        checkIsAgree.execute(true)
        phoneTextChanged.execute(phone)
    }

    /**
     * Closes the activities MainProgram opened during the test.
     */
    @After
    fun close() = program.closeAll()

    /** From its route: phone, "get code" opens the slider captcha, the SMS code, login; the user is stored and main opens. */
    @Test
    fun captchaThenCodeLogsIn() {
        val phone = "13700001111"
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        val screen = program.follow() as LoginSmsActivity
        val views = screen.viewDataBinding!!
        views.root.first<CheckBox>().performClick()
        views.etPhone.setText(phone)
        views.tvGetsmscode.performClick()
        // Waits for the dialog tagged "captcha", solves its slider, waits until the dialog is
        // removed, then returns the code StubServer sent to this phone.
        val code = passCaptchaDialog(screen, phone)
        assertEquals("发送成功，有效期180秒", ShadowToast.getTextOfLatestToast())
        // Once the code is sent, enableGetCode turns false, so the get-code button can't be used
        // again.
        assertEquals(false, screen.viewModel!!.enableGetCode?.value)
        views.etPwd.setText(code)
        views.tvLogin.performClick()
        // Login finishes asynchronously; awaitValue keeps polling while the stored user id is null
        // or empty.
        awaitValue("user id") { SPUtils.getString(ConstantUtils.SP_USER_UUID)?.ifEmpty { null } }
        assertEquals(phone, SPUtils.getString(ConstantUtils.SP_USER_PHONE))
        // The expected nickname ends with the phone's last four digits, 1111 for 13700001111.
        assertEquals("用户1111", SPUtils.getString(ConstantUtils.SP_USER_NICKNAME))
        assertTrue(SPUtils.getString(ConstantUtils.SP_TOKEN)!!.isNotEmpty())
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        // follow returns the activity started next, so login must have launched MainActivity and
        // finished the login screen.
        assertTrue(program.follow() is MainActivity)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun wrongCodeIsRefused() {
        val phone = "13700002222"
        val code = passCaptchaAndReceiveSms(CaptchaViewModel(app), phone, SendCodeType.LOGIN_FAST_TYPE)
        val login = loginScreen(phone)
        // Picks a code sure to differ from the real one: if the real code is 000000 it sends
        // 000001, otherwise 000000.
        login.smscodeTextChanged.execute(if (code == "000000") "000001" else "000000")
        login.loginClick.execute()
        assertEquals("手机校验码错误", awaitValue("toast") { ShadowToast.getTextOfLatestToast() })
        assertTrue(SPUtils.getString(ConstantUtils.SP_USER_UUID).isNullOrEmpty())
    }

    @Test
    fun emptyPhoneAsksForThePhone() {
        val login = loginScreen("")
        login.getSmsCodeClick.execute()
        assertEquals("手机号错误", login.phoneErrorTxt.value)
        // With an empty phone the view model flags the field and never asks for the captcha
        // dialog, so showDynamicDialog stays null.
        assertEquals(null, login.showDynamicDialog.value)
    }
}
