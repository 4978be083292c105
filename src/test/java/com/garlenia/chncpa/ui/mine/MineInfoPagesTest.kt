package com.garlenia.chncpa.ui.mine

import android.app.Activity
import android.content.pm.PackageInfo
import android.view.View
import android.webkit.WebView
import android.widget.PopupWindow
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.texts
import com.garlenia.chncpa.R
import com.garlenia.chncpa.share.ShareHelper
import com.garlenia.chncpa.share.ShareModel
import com.garlenia.chncpa.ui.common.activity.DisclaimerActivity
import com.garlenia.chncpa.ui.common.activity.LoginSmsActivity
import com.garlenia.chncpa.ui.common.activity.WebViewActivity
import com.garlenia.chncpa.ui.mine.activity.AboutUsActivity
import com.garlenia.chncpa.ui.mine.activity.AppCardActivity
import com.garlenia.chncpa.ui.mine.activity.AppSettingActivity
import com.garlenia.chncpa.ui.mine.activity.ContactUsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration

/** About, app card, contact and disclaimer pages; sharing the app card, which the share stand-in never sends. */
@RunWith(RobolectricTestRunner::class)
class MineInfoPagesTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val program = MainProgram()

    @After
    fun leave() = program.closeAll()

    /** The title of the page at the address [web] loads. */
    private fun pageTitle(web: WebView): String =
        Regex("<title>(.*)</title>").find(URL(shadowOf(web).lastLoadedUrl).readText())!!.groupValues[1]

    /** The title of the page the web page screen that opens loads; the screen's header reads it too. */
    private fun openedPageTitle(): String {
        val web = program.follow() as WebViewActivity
        val title = pageTitle(web.viewDataBinding!!.webView)
        assertEquals(title, web.viewDataBinding!!.tvTitle.text.toString())
        return title
    }

    /**
     * Settings -> about (version, privacy page) -> app card -> share shows the share panel, whose WeChat asks
     * for the app; contact from the mine tab; the disclaimer's page and back; the login screen's user agreement page, titled.
     */
    @Test
    fun aboutAppCardShareContactDisclaimer() {
        program.openMineTab().getViewDataBinding()!!.tvSetting.performClick()
        val settings = program.follow() as AppSettingActivity
        settings.viewDataBinding!!.boundView(7).performClick()
        val about = program.follow() as AboutUsActivity
        assertEquals("V" + app.packageManager.getPackageInfo(app.packageName, 0).versionName,
            about.viewDataBinding!!.tvVersion.text.toString())
        about.viewDataBinding!!.tvUserProtocol.performClick()
        assertEquals("隐私政策", openedPageTitle())

        about.viewDataBinding!!.boundView(2).performClick()
        val card = program.follow() as AppCardActivity
        card.viewDataBinding!!.boundView(2).performClick()
        program.idle(Duration.ZERO)
        assertTrue(shadowOf(app).latestPopupWindow!!.isShowing)
        // the panel shows its targets by their words
        assertEquals(listOf("微信", "朋友圈", "QQ", "微博", "取消"), texts(shadowOf(app).latestPopupWindow!!.contentView).map { it.text.toString() })
        // the card's address (SHARE_URL_APP_CARD) makes the share content complete: it goes on to the platform
        shadowOf(app).latestPopupWindow!!.contentView.findViewById<View>(R.id.tv_share_wechat)!!.performClick()
        assertEquals("尚未安装微信,安装后可分享", ShadowToast.getTextOfLatestToast())
        shadowOf(app).latestPopupWindow!!.dismiss()

        ARouter.getInstance().build("/base/ContactUsActivity").navigation()
        val contact = program.follow() as ContactUsActivity
        contact.viewDataBinding!!.boundView(4).performClick()
        assertEquals("尚未安装微信", ShadowToast.getTextOfLatestToast())

        ARouter.getInstance().build("/app/DisclaimerActivity").navigation()
        val disclaimer = program.follow() as DisclaimerActivity
        assertEquals("免责声明", pageTitle(disclaimer.findViewById<WebView>(R.id.web_view)!!))
        disclaimer.viewDataBinding!!.boundView(1).performClick()
        assertTrue(disclaimer.isFinishing)

        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        (program.follow() as LoginSmsActivity).viewDataBinding!!.boundView(10).performClick()
        assertEquals("用户协议", openedPageTitle())
    }

    /** Share rules: no WeChat installed, a platform that fails, an empty url refused before any platform is asked. */
    @Test
    fun shareIsNotSent() {
        val card = Robolectric.buildActivity(Activity::class.java).setup().get()
        val model = ShareModel().apply { url = "https://share.example/app" }
        val helper = ShareHelper()
        var result: Boolean? = null
        helper.setListener { result = it }
        helper.showPopupWindow(card, model, ShareHelper.ShareWECHAT)
        assertEquals("尚未安装微信,安装后可分享", ShadowToast.getTextOfLatestToast())

        shadowOf(card.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        helper.showPopupWindow(card, model, ShareHelper.ShareWECHAT)
        ShadowLooper.idleMainLooper()
        assertEquals(false, result)
        assertEquals("分享失败!", ShadowToast.getTextOfLatestToast())
        // title and desc were filled in; an empty url is refused before any platform is asked
        assertEquals("示例应用", model.title)
        helper.showPopupWindow(card, ShareModel(), ShareHelper.ShareQQ)
        assertEquals("分享内容不能为空", ShadowToast.getTextOfLatestToast())
    }
}
