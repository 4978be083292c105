package com.garlenia.chncpa

import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$base`
import com.aliyun.atm.spm.SpmAgent
import com.garlenia.chncpa.ui.common.loginBySms
import com.garlenia.chncpa.ui.common.activity.FristEnterActivity
import com.garlenia.chncpa.ui.common.activity.WebViewActivity
import com.garlenia.chncpa.ui.mine.activity.MySaleActivity
import com.garlenia.chncpa.ui.mine.boundView
import com.garlenia.chncpa.ui.mine.viewmodel.MySaleViewModel
import com.garlenia.chncpa.ui.mine.fragment.MineFragment
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.km.kmbaseui.activity.AppLauncherActivity
import com.km.kmbaseui.activity.GruidActivity
import com.tencent.mmkv.MMKV
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/** Launch, first start, main screen, guide and the analytics from the main program's start: the manifest's launcher, its countdown, then each screen it opens. */
@RunWith(RobolectricTestRunner::class)
class MainProgramStartTest {

    private val program = MainProgram()

    @After
    fun leave() = program.closeAll()

    /** A later start goes from the launcher's countdown to MainActivity and closes the launcher; a cached ad of the server shows with its skip count. */
    @Test
    fun laterStartOpensMainAfterTheCountdown() {
        SPUtils.save(ConstantUtils.SP_IS_FRIST_GUIDE, false)
        val launcher = program.launch()
        assertTrue(launcher is AppLauncherActivity)
        assertTrue(program.follow() is MainActivity)
        assertTrue(launcher.isFinishing)

        // the ad page is asked for as the launcher opens, by the id the config names: a start after the config
        // caches the page's ad, and the start after that shows it
        waitFor { ConstantUtils.TEMPLATE_ID_AD.isNotEmpty() }
        program.closeAll()
        program.startToMain()
        waitFor { MMKV.defaultMMKV()!!.decodeString(ConstantUtils.SP_URL_AD)?.contains("\"ad1\"") == true }
        program.closeAll()
        val ad = program.launch() as AppLauncherActivity
        val skip = ad.viewDataBinding!!.boundView(2) as TextView
        awaitValue("skip count") { program.idle(Duration.ofMillis(100)); skip.text.toString().takeIf { it == "3s 跳过" } }
        assertEquals(1, ad.viewDataBinding!!.banner.realCount)
        assertTrue(program.follow() is MainActivity)
    }

    /** A first start asks for consent, whose two links open their pages; after agreeing, "look first" opens MainActivity and the next start is no first start. */
    @Test
    fun firstStartAsksConsentThenLookFirstOpensMain() {
        SPUtils.save(ConstantUtils.SP_IS_FRIST_GUIDE, true)
        program.launch()
        val first = program.follow()
        assertTrue(first is FristEnterActivity)
        // each link of the notice opens its page, titled
        val links = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_user_protocol)!!
        for ((span, title) in (links.text as Spanned).getSpans(0, links.length(), ClickableSpan::class.java).zip(listOf("隐私政策", "用户协议"))) {
            span.onClick(links)
            val web = program.follow() as WebViewActivity
            assertEquals(title, web.viewDataBinding!!.tvTitle.text.toString())
            assertTrue(URL(shadowOf(web.viewDataBinding!!.webView).lastLoadedUrl).readText().contains("<title>$title</title>"))
            web.finish()
            assertEquals(first, program.follow())
        }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_normalupdate)!!.performClick()
        first.findViewById<TextView>(R.id.tv_visitor)!!.performClick()
        assertTrue(program.follow() is MainActivity)
        assertFalse(SPUtils.getBoolean(ConstantUtils.SP_IS_FRIST_GUIDE, true))
    }

    /** The push question (no: push off), the `key` extra opens a mine function (the member card, signed out) or picks the mine tab, back twice exits. */
    @Test
    fun mainAsksPushPicksTabByKeyAndExitsOnSecondBack() {
        SPUtils.save(ConstantUtils.SP_IS_Showed_PushDialog, false)
        SPUtils.save(ConstantUtils.SP_IS_FRIST_GUIDE, false)
        program.launch()
        val main = program.follow() as MainActivity
        ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(R.id.tv_quit) }.single().performClick()
        assertTrue(SPUtils.getBoolean(ConstantUtils.SP_IS_CLOSE_PUSH, false))

        // a mine function by its key: the member card, for a user who is not signed in
        ARouter.getInstance().build("/app/MainActivity").withString("key", "406").navigation()
        assertEquals(main, program.follow())
        val card = program.follow() as MySaleActivity
        assertEquals("未登录", card.viewModel!!.showHuiName.value)

        ARouter.getInstance().build("/app/MainActivity").withString("key", "4").navigation()
        assertEquals(main, program.follow())
        waitFor { main.shownTab() is MineFragment }

        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("再按一次将退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }

    /** For a signed-in user MainActivity asks for the member status: a paid member card makes a member. */
    @Test
    fun mainTakesTheMemberStatusOfTheSignedInUser() {
        loginBySms(RuntimeEnvironment.getApplication(), "13700137046")
        val sale = MySaleViewModel(RuntimeEnvironment.getApplication())
        sale.getData()
        awaitValue("cards") { sale.isHuiYuan.value }
        sale.aliPay()
        StubServer.shared().gateway.markPaid(awaitValue("order") { sale.orderId.value })
        ConstantUtils.IS_MAIN_HUIYUAN = false
        program.startToMain()
        waitFor { ConstantUtils.IS_MAIN_HUIYUAN }
        ConstantUtils.IS_MAIN_HUIYUAN = false // process-wide: the next tests start as no member
    }

    /** The guide's route opens it with its picture; a left swipe on its last picture goes on to MainActivity. */
    @Test
    fun guideSwipesOnToMain() {
        program.startToMain()
        ARouter.getInstance().build("/baseui/GruidActivity").navigation()
        val guide = program.follow() as GruidActivity
        // its picture, a resource, is drawn once Glide has loaded it
        waitFor { guide.findViewById<ImageView>(R.id.preview_image)?.drawable is BitmapDrawable }
        val pager = guide.viewDataBinding!!.vpGuide
        pager.currentItem = 1
        val t = SystemClock.uptimeMillis()
        for ((i, x) in listOf(600f, 450f, 300f, 150f).withIndex()) {
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == 3) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10L, action, x, 300f, 0))
        }
        assertTrue(program.follow() is MainActivity)
        assertTrue(guide.isFinishing)
    }

    /** Every route of the /app and /base tables, registered at start, opens its activity, and the manifest declares each. */
    @Test
    fun everyAppAndBaseRouteOpensADeclaredActivity() {
        val routes = HashMap<String, RouteMeta>()
        `ARouter$$Group$$app`().loadInto(routes)
        `ARouter$$Group$$base`().loadInto(routes)
        val app = RuntimeEnvironment.getApplication()
        for ((path, meta) in routes) {
            ARouter.getInstance().build(path).navigation()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(path, meta.destination.name, started?.component?.className)
            app.packageManager.getActivityInfo(started.component!!, 0)
        }
    }

    /** The tabs send their page views into the analytics stand-in as they are left: home's template page, then mine (page_4_idx, spm 4.0). */
    @Test
    fun leavingTabsSendsTheirPageViews() {
        val main = program.startToMain()
        // home's template page has loaded before it is left
        waitFor { shown(main.shownTab()?.view, "歌剧《图兰朵》") != null }
        SpmAgent.clearSentHits()
        main.viewDataBinding!!.bnvBottombar.selectedItemId = R.id.mineFragment
        waitFor { main.shownTab() is MineFragment }
        awaitValue("home page view") { SpmAgent.sentHits().firstOrNull { it.kind == "pv" && it.page.startsWith("page_1_") } }
        main.viewDataBinding!!.bnvBottombar.selectedItemId = R.id.homeFragment
        val pv = awaitValue("mine page view") { SpmAgent.sentHits().firstOrNull { it.kind == "pv" && it.page == "page_4_idx" } }
        assertEquals("4.0", pv.fields["spm-cnt"])
    }
}
