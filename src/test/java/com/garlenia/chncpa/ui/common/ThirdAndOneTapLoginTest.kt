package com.garlenia.chncpa.ui.common

import com.garlenia.chncpa.awaitValue
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import app.plugin.loader.SoExtractor
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.ui.common.activity.LoginSmsActivity
import com.garlenia.chncpa.ui.common.viewmodel.ThirdLoginViewModel
import com.drarano.allnetlogin.sdk.AuthManager
import com.km.kmbaselib.manager.AuthLoginManager
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

/**
 * QQ / WeChat / Sina sign-in from the SMS login screen through the sign-in stand-in; nobody is signed in
 * without the platform's and the server's word.
 * One-tap login finds no carrier channel on this machine, so the SMS login screen stays.
 */
@RunWith(RobolectricTestRunner::class)
class ThirdAndOneTapLoginTest {
    private val app = RuntimeEnvironment.getApplication()
    private val program = MainProgram()

    @After
    fun close() = program.closeAll()

    private fun loginScreen(): LoginSmsActivity {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        return program.follow() as LoginSmsActivity
    }

    /** Puts a client app with a launcher activity on the device. */
    private fun installClient(pkg: String) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = pkg })
        val launcher = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(launcher)
        pm.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Test
    fun weChatAsksForTheAgreementThenTheClient() {
        val screen = loginScreen()
        val views = screen.viewDataBinding!!
        views.wxLogin.performClick()
        assertEquals("请阅读并勾选用户协议", ShadowToast.getTextOfLatestToast())
        views.root.first<CheckBox>().performClick()
        program.idle(Duration.ofMillis(1100)) // the button takes one click a second
        views.wxLogin.performClick()
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun qqTokenIsRefusedByTheServer() {
        installClient("com.tencent.mobileqq")
        val screen = loginScreen()
        ViewModelProvider(screen)[ThirdLoginViewModel::class.java].qqLoginClick.execute()
        val opened = shadowOf(screen).nextStartedActivityForResult
        assertEquals("com.tencent.mobileqq", opened.intent.`package` ?: opened.intent.component?.packageName)
        // QQ answers the screen with a token; the screen hands it to the server
        shadowOf(screen).receiveResult(opened.intent, Activity.RESULT_OK, Intent().putExtra("access_token", "qq-token-1"))
        assertEquals("第三方授权验证失败，请使用手机号登录", awaitValue("toast") { ShadowToast.getTextOfLatestToast() })
        assertTrue(SPUtils.getString(ConstantUtils.SP_USER_UUID).isNullOrEmpty())
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun oneTapLoginFallsBackToSms() {
        ConstantUtils.authLoginOpen = true
        try {
            assertEquals(false, AuthLoginManager.isCanUse(app))
            var answer: String? = null
            AuthManager.getLoginToken(app) { ok, result -> if (!ok) answer = result }
            assertTrue(answer!!.contains("无法识别运营商"))
            // the login screen tries one-tap first and stays as the SMS login
            val screen = loginScreen()
            assertTrue(!screen.isFinishing && program.current() === screen)
        } finally {
            ConstantUtils.authLoginOpen = false
        }
    }

    /** A login plugin's native library is found after its resources; an ABI it lacks asks for the next one. */
    @Test
    fun pluginLibraryAfterItsResourcesIsExtracted() {
        val apk = File(app.cacheDir, "plugin.apk")
        ZipOutputStream(apk.outputStream()).use { zip ->
            for (name in listOf("res/layout/a.xml", "lib/armeabi/liba.so")) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(1)
                zip.closeEntry()
            }
        }
        val dest = app.getDir("plugin_libs", 0)
        val info = PackageInfo().apply { packageName = "plugin" }
        ZipFile(apk).use { zip ->
            assertEquals(false, SoExtractor.extractAbi(app, zip, "x86", info, dest))
            assertEquals(true, SoExtractor.extractAbi(app, zip, "armeabi", info, dest))
        }
        assertTrue(File(dest, "liba.so").exists())
    }
}
