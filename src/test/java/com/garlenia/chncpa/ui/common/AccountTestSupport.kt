package com.garlenia.chncpa.ui.common

import com.garlenia.chncpa.awaitValue
import com.garlenia.chncpa.waitFor
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.garlenia.chncpa.ui.common.fragment.CaptchaDialogFragment
import android.graphics.Color
import android.os.Looper
import com.garlenia.chncpa.ui.common.viewmodel.CaptchaViewModel
import com.km.kmbaselib.business.bean.data.SendCodeType
import com.km.kmbaselib.utils.Base64Util
import com.km.kmbaselib.utils.newutlis.AESUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * What a user does with the slider captcha: look at the puzzle for the gap, drop the piece there,
 * then the dialog asks for the SMS code. Returns the code the phone receives.
 */
fun passCaptchaAndReceiveSms(captcha: CaptchaViewModel, phone: String, type: SendCodeType): String {
    captcha.getDynamicCaptchaData()
    val passCode = dropPieceOnGap(captcha)
    captcha.sendSmsCode(passCode, phone, type.codeType)
    assertEquals("0", awaitValue("sms answer") { captcha.sendSmsCodeData.value })
    return StubServer.shared().account.lastSmsCode(phone)
}

/** Looks at the puzzle for the gap and drops the piece there; returns the pass code the captcha gives. */
fun dropPieceOnGap(captcha: CaptchaViewModel): String {
    val puzzle = awaitValue("puzzle") { captcha.dynamicCaptchaData.value }
    val cover = Base64Util.base64ToBitmap(puzzle.origin_image_data!!)!!
    val gapX = (0 until cover.width).first { Color.red(cover.getPixel(it, cover.height / 2)) < 0x30 }
    captcha.postSlideBlockCheck(AESUtil.Encrypt("""{"x":$gapX,"y":5}""", puzzle.secret_key), puzzle.token!!)
    return awaitValue("captcha pass") { captcha.slideBlockCheckData.value?.captcha_checked_code }
}

/**
 * On a screen that just opened the captcha dialog ("获取验证码"): passes its slider; the dialog sends the SMS
 * and closes. Returns the code the phone receives.
 */
fun passCaptchaDialog(screen: FragmentActivity, phone: String): String {
    val dialog = awaitValue("captcha dialog") {
        screen.supportFragmentManager.findFragmentByTag("captcha") as? CaptchaDialogFragment
    }
    dropPieceOnGap(ViewModelProvider(dialog)[CaptchaViewModel::class.java])
    waitFor { !dialog.isAdded }
    return StubServer.shared().account.lastSmsCode(phone)
}

/** The first view of the type under this one (views the binding looks up without an id). */
inline fun <reified T : View> View.first(): T = all().filterIsInstance<T>().first()

fun View.all(): List<View> = if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)

/** Logs a user in through the SMS login screen's view model; returns the user id. */
fun loginBySms(app: android.app.Application, phone: String): String {
    val code = passCaptchaAndReceiveSms(CaptchaViewModel(app), phone, SendCodeType.LOGIN_FAST_TYPE)
    com.garlenia.chncpa.ui.common.viewmodel.LoginSmsViewModel(app).apply {
        checkIsAgree.execute(true)
        phoneTextChanged.execute(phone)
        smscodeTextChanged.execute(code)
        loginClick.execute()
    }
    return awaitValue("user id") {
        com.km.kmbaselib.utils.SPUtils.getString(com.km.kmbaselib.utils.ConstantUtils.SP_USER_UUID)?.ifEmpty { null }
    }
}

/** Signs [mobile] in on the server stand-in and keeps its session and user id as a finished login does, without the login screens. */
fun signInStored(mobile: String) {
    val account = stubs.server.StubServer.shared().account
    com.km.kmbaselib.utils.SPUtils.save(com.km.kmbaselib.utils.ConstantUtils.SP_VERIFYCODE_KEY, account.signIn(mobile))
    com.km.kmbaselib.utils.SPUtils.save(com.km.kmbaselib.utils.ConstantUtils.SP_USER_UUID, account.userId(mobile))
}
