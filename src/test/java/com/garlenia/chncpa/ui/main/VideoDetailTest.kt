package com.garlenia.chncpa.ui.main

import android.app.Activity
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import cntv.sdk.player.config.CNPlayer
import cntv.sdk.player.param.VodParam
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.liesBelow
import com.garlenia.chncpa.MyApplication
import com.garlenia.chncpa.R
import com.garlenia.chncpa.click
import com.garlenia.chncpa.shown
import com.garlenia.chncpa.ui.common.signInStored
import com.garlenia.chncpa.ui.main.activity.VideoDetailActivity
import com.garlenia.chncpa.ui.mine.activity.VisitHistoryActivity
import com.garlenia.chncpa.ui.mine.fragment.VisitHistoryNormalListFragment
import com.garlenia.chncpa.waitFor
import com.google.gson.Gson
import com.km.kmbaselib.business.VisitHistoryManager
import com.km.kmbaselib.business.bean.NewsDetailByIDBean
import com.km.kmbaselib.business.bean.TemplateContentBean
import com.km.kmbaselib.manager.APPConfigManager
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.OnItemClickUtils
import com.km.kmbaselib.utils.SPUtils
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowToast

/** The video detail screen's play source (60 s trial when logged out, member token), its play, related videos, share and visit. */
@RunWith(RobolectricTestRunner::class)
class VideoDetailTest {

    private val video = NewsDetailByIDBean(
        "v2", "新年音乐会（会员）", "国家大剧院", "2026-01-01", "", "", "", "", "", "a1,a2", "", arrayListOf(), "1"
    )

    /** Opens the screen as a tap on its template item does (OnItemClickUtils and the route table). */
    private fun openScreen(): VideoDetailActivity {
        OnItemClickUtils.templateOnclik(Gson().fromJson("""{"vtype":"1","itemId":"v1","vip_flag":"0","title":"歌剧《图兰朵》全剧"}""", TemplateContentBean::class.java), "")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(VideoDetailActivity::class.java, intent).setup().also { opened.add(it) }.get()
    }

    private val opened = ArrayList<ActivityController<out Activity>>()

    /** Each screen leaves the event bus when it closes, as it does on the device. */
    @After
    fun closeScreens() {
        opened.forEach { it.destroy() }
    }

    @Before
    fun setUp() {
        SPUtils.clear()
        ConstantUtils.VIDEO_TRY_ONE_MINUTE_IS_ON = true
    }

    @Test
    fun loggedOutTheScreenPlaysTheTrialAndShowsTheLicenceRefusal() {
        // the program configures the player after consent; the licence stand-in refuses it
        (RuntimeEnvironment.getApplication() as MyApplication).initFullMode()
        waitFor { !CNPlayer.isAuth }
        APPConfigManager.getInstance().updateConfig(URL(ConstantUtils.URL_CONFIG).readText())
        val screen = openScreen()

        // the screen loads its video from the server and hands the trial source to its CNVideoView
        val video = screen.viewDataBinding!!.videoView
        waitFor { video.currentVideoInfo?.isStatus(68) == true }
        val param = video.currentVideoInfo.param as VodParam
        assertEquals("v1", param.vodId)
        assertEquals("歌剧《图兰朵》全剧", param.title)
        assertEquals("va1", param.vsetId)
        assertEquals("1", param.pre)
        assertEquals("60", param.ptime)
        // the refusal as the player's controller shows it
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ly_error)!!.visibility)
        assertEquals("错误码：9003", screen.findViewById<TextView>(R.id.tv_error_code)!!.text.toString())
        // 重试 sits under the error words, not on them
        assertTrue(liesBelow(screen.findViewById(R.id.error_retry_btn)!!, screen.findViewById(R.id.tv_error_code)!!))
        // and the album's related list, whose row plays its video when tapped (the free one: members' videos need a user)
        waitFor { screen.viewModel!!.observableList.size == 2 }
        val shownBefore = video.currentVideoInfo
        click(shown(screen.viewDataBinding!!.mSmartRefreshLayout, "歌剧《图兰朵》全剧")!!)
        waitFor { video.currentVideoInfo !== shownBefore && video.currentVideoInfo.isStatus(68) }
        // the signed-out user stays on the video: no login screen opened
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun theShareReachesTheShareServiceAndTheVisitShowsInTheHistory() {
        APPConfigManager.getInstance().updateConfig(URL(ConstantUtils.URL_CONFIG).readText())
        val screen = openScreen()
        waitFor { screen.viewDataBinding!!.tvDdTitle.text.toString() == "歌剧《图兰朵》全剧" }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        screen.viewDataBinding!!.ivVideoShare.performClick()
        shadowOf(app).latestPopupWindow!!.contentView.findViewById<View>(R.id.tv_share_wechat)!!.performClick()
        ShadowLooper.idleMainLooper()
        // the share service stand-in reports it not sent
        assertEquals("分享失败!", ShadowToast.getTextOfLatestToast())

        ARouter.getInstance().build("/app/VisitHistoryActivity").navigation()
        val history = Robolectric.buildActivity(VisitHistoryActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { opened.add(it) }.get()
        val videos = history.supportFragmentManager.fragments.filterIsInstance<VisitHistoryNormalListFragment>().first { it.type == VisitHistoryManager.HISTORY_VIDEO }
        waitFor { videos.viewModel?.observableList?.firstOrNull()?.mHistorNormalBean?.uid == "v1" }
    }

    @Test
    fun theMemberTokenGoesWithTheFullSourceOnce() {
        signInStored("13800000023") // a session the server knows, so no answer logs the user out meanwhile
        val screen = openScreen()
        screen.mvToken = "token-1"

        val first = screen.getVodVideoInfo(video).param as VodParam
        assertEquals("token-1", first.vToken)
        assertEquals(1, first.vTokenPos)
        assertEquals("", first.pre)
        // the token is spent: the next source carries none
        assertEquals(null, (screen.getVodVideoInfo(video).param as VodParam).vToken)
    }
}
