package com.garlenia.chncpa.ui.common

import com.garlenia.chncpa.awaitValue
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import com.garlenia.chncpa.ui.common.viewmodel.ThirdLoginViewModel
import com.drarano.allnetlogin.sdk.AuthManager
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.manager.AuthLoginManager
import com.km.kmbaselib.rxbus.event.ThirdLoginEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.umeng.socialize.UMShareAPI
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * M11: QQ / WeChat / Sina sign-in through the sign-in stand-in; nobody is signed in without the platform's word.
 * M12: one-tap login finds no carrier channel on this machine, so the SMS login stays.
 */
@RunWith(RobolectricTestRunner::class)
class ThirdAndOneTapLoginTest {
    private val app = RuntimeEnvironment.getApplication()
    private val tokens = mutableListOf<String>()

    @Subscribe
    fun onThirdLogin(event: ThirdLoginEvent) {
        tokens.add(event.accessToken ?: "")
    }

    private fun screen(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get().also {
        AppManager.instance.addActivity(it)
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
    fun withoutClientsNobodyIsSignedIn() {
        screen()
        val vm = ThirdLoginViewModel(app)
        vm.wxLoginClick.execute()
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast())
        EventBus.getDefault().register(this)
        try {
            vm.sinaLoginClick.execute()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertTrue(tokens.isEmpty())
        } finally {
            EventBus.getDefault().unregister(this)
        }
    }

    @Test
    fun qqTokenIsRefusedByTheServer() {
        installClient("com.tencent.mobileqq")
        val activity = screen()
        val vm = ThirdLoginViewModel(app)
        EventBus.getDefault().register(this)
        try {
            vm.qqLoginClick.execute()
            val opened = shadowOf(activity).nextStartedActivityForResult
            assertEquals("com.tencent.mobileqq", opened.intent.`package` ?: opened.intent.component?.packageName)
            UMShareAPI.get(activity).onActivityResult(opened.requestCode, Activity.RESULT_OK,
                Intent().putExtra("access_token", "qq-token-1"))
            assertEquals(listOf("qq-token-1"), tokens)
        } finally {
            EventBus.getDefault().unregister(this)
        }
        // LoginSmsActivity hands the token on to the view model
        vm.thirdLoginClick(tokens[0])
        assertEquals("第三方授权验证失败，请使用手机号登录", awaitValue("toast", 5000) { ShadowToast.getTextOfLatestToast() })
        assertTrue(SPUtils.getString(ConstantUtils.SP_USER_UUID).isNullOrEmpty())
    }

    @Test
    fun oneTapLoginFallsBackToSms() {
        ConstantUtils.authLoginOpen = true
        try {
            assertEquals(false, AuthLoginManager.isCanUse(app))
            var answer: String? = null
            AuthManager.getLoginToken(app) { ok, result -> if (!ok) answer = result }
            assertTrue(answer!!.contains("无法识别运营商"))
        } finally {
            ConstantUtils.authLoginOpen = false
        }
    }
}
