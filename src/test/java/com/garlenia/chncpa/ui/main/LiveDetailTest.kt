package com.garlenia.chncpa.ui.main

import android.widget.TextView
import cntv.sdk.player.Info.LiveVideoInfo
import cntv.sdk.player.bean.Definition
import cntv.sdk.player.config.CNPlayer
import com.garlenia.chncpa.liesBelow
import com.garlenia.chncpa.MyApplication
import com.garlenia.chncpa.R
import com.garlenia.chncpa.ui.common.signInStored
import com.garlenia.chncpa.shownWithHeight
import com.garlenia.chncpa.ui.main.activity.LiveDetailActivity
import com.garlenia.chncpa.waitFor
import com.google.gson.Gson
import com.km.kmbaselib.business.bean.ColumnBean
import com.km.kmbaselib.business.bean.TemplateContentBean
import com.km.kmbaselib.rxbus.event.LiveDataEvent
import com.km.kmbaselib.utils.OnItemClickUtils
import com.km.kmbaselib.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/** The live page - the live the H5 page hands over, and the paid-live windows. */
@RunWith(RobolectricTestRunner::class)
class LiveDetailTest {

    private val hour = 3600_000L
    private val mobile = "13800000022"

    /** Opens the screen as a tap on its template item does (OnItemClickUtils and the route table). */
    private fun openScreen(): LiveDetailActivity {
        OnItemClickUtils.templateOnclik(Gson().fromJson("""{"vtype":"8","itemUrl":"https://h5.example/live/1.html","title":"新年音乐会"}""", TemplateContentBean::class.java), "")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LiveDetailActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LiveDetailActivity::class.java, intent).setup().also { opened.add(it) }.get()
    }

    private fun column(purchased: String, sellEnd: Long, liveStart: Long, liveEnd: Long, expire: Long): ColumnBean {
        val now = System.currentTimeMillis()
        return Gson().fromJson(
            """{"columnName":"新年音乐会","purchased":"$purchased","startSellTime":${now - hour},"endSellTime":${now + sellEnd},
               "startLiveTime":${now + liveStart},"endLiveTime":${now + liveEnd},"expireTime":${now + expire},"liveGuid":""}""",
            ColumnBean::class.java
        )
    }

    private val opened = ArrayList<ActivityController<LiveDetailActivity>>()

    /** Each screen leaves the event bus when it closes, as it does on the device. */
    @After
    fun closeScreens() {
        opened.forEach { it.destroy() }
    }

    @Before
    fun setUp() {
        SPUtils.clear()
    }

    @Test
    fun aFreeLiveFromTheH5PagePlaysAndShowsTheLicenceRefusal() {
        (RuntimeEnvironment.getApplication() as MyApplication).initFullMode()
        waitFor { !CNPlayer.isAuth }
        signInStored(mobile)
        val screen = openScreen()
        val binding = screen.viewDataBinding!!
        assertEquals("https://h5.example/live/1.html", shadowOf(binding.webView).lastLoadedUrl)

        val now = System.currentTimeMillis()
        val fmt = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA)
        // the H5 page's live, as the bridge's initLiveData hands it to the screen: on air now
        screen.onLiveDataEvent(LiveDataEvent(
            """{"title":"新年音乐会","itemId":"L1","liveId":"cctv-ncpa","starttime":"${fmt.format(now - hour)}","endtime":"${fmt.format(now + hour)}"}"""
        ))
        ShadowLooper.idleMainLooper()
        assertEquals(false, screen.viewModel!!.isShowNotice.value)
        // a free live shows no paid notice; the live's page and its comments have room (the boxes
        // holding the two web views are looked at: Robolectric's WebView measures itself 0 high)
        assertFalse(binding.tvNotice.isShown)
        waitFor { shownWithHeight(binding.mSmartRefreshLayout) && shownWithHeight(binding.clVideolist) }
        val info = binding.videoView.currentVideoInfo as LiveVideoInfo
        assertEquals("cctv-ncpa", info.param.channelId)
        assertEquals(StubServer.shared().account.userId(mobile), info.param.userId)
        assertEquals(Definition.STD, info.param.definition)
        assertTrue(info.isStatus(68))
        assertEquals("错误码：9003", screen.findViewById<TextView>(R.id.tv_error_code)!!.text.toString())
        // 重试 sits under the error words, not on them
        assertTrue(liesBelow(screen.findViewById(R.id.error_retry_btn)!!, screen.findViewById(R.id.tv_error_code)!!))
    }

    @Test
    fun aPaidLiveNotBoughtOffersItsPurchase() {
        // a session the server knows: a request answered "not logged in" would clear the stored user
        signInStored(mobile)
        val screen = openScreen()
        // a paid live (mid: its product): the price query says not bought, then the column's windows decide
        screen.onLiveDataEvent(LiveDataEvent("""{"title":"新年音乐会直播","itemId":"L2","mid":"7","liveId":"cctv-ncpa"}"""))
        val vm = screen.viewModel!!
        waitFor { vm.mColumnBean.value?.columnId == "L2" }
        assertEquals(false, vm.isBuy.value)
        assertEquals(true, vm.isShowBuyBtn.value)
        assertEquals("该内容为示例剧院付费内容，当前帐号未购买", vm.showNoticeStr.value)
        waitFor { screen.viewDataBinding!!.tvNotice.isShown }
        assertEquals("该内容为示例剧院付费内容，当前帐号未购买", screen.viewDataBinding!!.tvNotice.text.toString())
    }

    @Test
    fun paidLiveWindowsDecideWhatTheScreenOffers() {
        val vm = openScreen().viewModel!!
        // on sale, not bought, live to come: the buy button
        vm.mColumnBean.value = column("0", sellEnd = hour, liveStart = hour, liveEnd = 2 * hour, expire = 3 * hour)
        ShadowLooper.idleMainLooper()
        assertEquals(true, vm.isShowBuyBtn.value)
        assertEquals("该内容为示例剧院付费内容，当前帐号未购买", vm.showNoticeStr.value)
        // the sale is over and it was not bought
        vm.mColumnBean.value = column("0", sellEnd = -hour / 2, liveStart = hour, liveEnd = 2 * hour, expire = 3 * hour)
        ShadowLooper.idleMainLooper()
        assertEquals(false, vm.isShowBuyBtn.value)
        assertEquals("售卖已结束", vm.showNoticeStr.value)
        // bought, live ended and no replay
        vm.mColumnBean.value = column("1", sellEnd = hour, liveStart = -2 * hour, liveEnd = -hour, expire = 3 * hour)
        ShadowLooper.idleMainLooper()
        assertEquals("直播已结束", vm.showNoticeStr.value)
        // the service has expired
        vm.mColumnBean.value = column("1", sellEnd = hour, liveStart = -2 * hour, liveEnd = -hour, expire = -1)
        ShadowLooper.idleMainLooper()
        assertEquals("当前服务已过期", vm.showNoticeStr.value)
    }
}
