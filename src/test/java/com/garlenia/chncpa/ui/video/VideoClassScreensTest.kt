/*
 * Drives the video screens through MainProgram the way a user reaches them: each test starts the
 * program, opens a screen from the video tab or from an ARouter route, takes the activity that
 * opened with program.follow(), and polls with waitFor until the data shows. Assertions go through
 * the same helpers (shown, texts, rowsShown, click), so they check what is laid out on screen
 * rather than only view model state. The program instance is shared by the three tests' steps and
 * closed after each test, so every screen they open is torn down.
 */
package com.garlenia.chncpa.ui.video

import android.content.pm.PackageInfo
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cntv.sdk.player.param.VodParam
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.R
import com.garlenia.chncpa.click
import com.garlenia.chncpa.rowsShown
import com.garlenia.chncpa.shown
import com.garlenia.chncpa.shownTab
import com.garlenia.chncpa.startToMain
import com.garlenia.chncpa.texts
import com.garlenia.chncpa.ui.common.loginBySms
import com.garlenia.chncpa.ui.main.activity.VideoClassActivity
import com.garlenia.chncpa.ui.main.activity.VideoClassDetailActivity
import com.garlenia.chncpa.ui.main.activity.VideoDetailActivity
import com.garlenia.chncpa.ui.main.fragment.RecordMovieFragment
import com.garlenia.chncpa.ui.main.fragment.VideoLivePerformanceFragment
import com.garlenia.chncpa.ui.mine.boundView
import com.garlenia.chncpa.waitFor
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.widget.KmProgress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The video categories and the video album, opened as the program opens them. */
@RunWith(RobolectricTestRunner::class)
class VideoClassScreensTest {

    /**
     * JUnit makes a fresh instance per test, so each test gets its own program, and leave() closes
     * it afterwards.
     */
    private val program = MainProgram()

    @After
    fun leave() = program.closeAll()

    @Test
    fun categoryFromTheVideoTabFiltersItsListAndAnItemOpensItsAlbum() {
        val main = program.startToMain()
        // Selecting the bottom bar item switches the main screen to its video tab.
        main.viewDataBinding!!.bnvBottombar.selectedItemId = R.id.videoFragment
        // Both halves are needed: the tab's class confirms the switch, and the title confirms its
        // list has loaded.
        waitFor { main.shownTab()?.javaClass?.simpleName == "VideoFragment" && shown(main.shownTab()?.view, "歌剧《图兰朵》") != null }
        // the categories come below the selected videos
        main.shownTab()!!.view!!.findViewById<RecyclerView>(R.id.mScrollView)!!.scrollToPosition(1)
        waitFor { shown(main.shownTab()!!.view, "演出实况") != null }
        click(shown(main.shownTab()!!.view, "演出实况")!!)
        // follow() returns the activity started by the click.
        val classes = program.follow() as VideoClassActivity
        // The filter assertions below use this page, the live performance fragment.
        val page = classes.supportFragmentManager.fragments.first { it is VideoLivePerformanceFragment }.view
        waitFor { shown(page, "贝多芬交响曲音乐会") != null }
        waitFor { rowsShown(page!!.findViewById<RecyclerView>(R.id.m_recycler_view)!!) }
        // The empty-list text must not appear once the items are shown.
        assertNull(shown(page, "暂无任何数据哦～"))
        // the three categories, and the first one's theme and type filters
        assertTrue(texts(classes.viewDataBinding!!.magicIndicator).map { it.text }.containsAll(listOf("演出实况", "纪录片", "精彩瞬间")))
        assertTrue(texts(page).map { it.text }.containsAll(listOf("交响音乐", "歌剧", "大剧院出品", "海外精选")))
        // another category shows its own recordings
        click(shown(classes.viewDataBinding!!.magicIndicator, "纪录片")!!)
        // The other tab has its own fragment and its own list.
        waitFor { shown(classes.supportFragmentManager.fragments.first { it is RecordMovieFragment }.view, "国家大剧院十五年") != null }
        // Going back to the first tab puts the page held above in front again, so its filters can
        // be tapped.
        click(shown(classes.viewDataBinding!!.magicIndicator, "演出实况")!!)

        (shown(page, "歌剧") as RadioButton).performClick()
        // After the filter is chosen, the symphony concert drops out of the list.
        waitFor { shown(page, "贝多芬交响曲音乐会") == null }
        click(shown(page, "歌剧《茶花女》演出实况")!!)
        // An item opens its album.
        assertEquals("VideoClassDetailActivity", program.follow()!!.javaClass.simpleName)
    }

    @Test
    fun albumShowsItsVideosCollectsAndSharesOneAndAVideoOpensItsDetail() {
        // The album opens over the main screen, as it would in the app.
        program.startToMain()
        ARouter.getInstance().build("/base/VideoClassDetailActivity")
            .withString(ConstantUtils.bundle_key_totemplatelist_withid, "va1").navigation()
        val album = program.follow()!!
        val view = album.window.decorView
        waitFor { shown(view, "新年音乐会（会员）") != null }
        // the album's title and brief above its videos (its own answer, which may come after the list's)
        waitFor { album.findViewById<TextView>(R.id.tv_title)!!.text.toString() == "国家大剧院演出视频" }
        // The brief is checked only after the title, because the same answer fills both.
        assertEquals("歌剧与音乐会的演出视频。", album.findViewById<TextView>(R.id.tv_desc)!!.text.toString())
        // the list's answer closes the album's 加载中... dialog (the home below may still wait for its own)
        program.idle(Duration.ZERO)
        // Only dialogs whose mContext is this album count, so a dialog still up for the main
        // screen does not fail the check.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && (it as? KmProgress)?.mContext === album })

        // The collect tap below runs after this login, and the test expects it to answer 收藏成功.
        loginBySms(album.application, "13800000019")
        // The row is the title's parent, so the duration and buttons found below belong to this
        // video.
        val row = shown(view, "歌剧《图兰朵》全剧")!!.parent as View
        assertNotNull(shown(row, "02:10:00"))
        row.findViewById<View>(R.id.iv_collect_video)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        // its share opens the share panel; WeChat's reaches the share service (its stand-in reports it not sent)
        row.findViewById<View>(R.id.iv_video_share)!!.performClick()
        program.idle(Duration.ZERO)
        // The share tap shows the share panel as the latest popup window.
        val panel = shadowOf(album.application).latestPopupWindow!!
        assertTrue(panel.isShowing)
        // A package under that name is registered with the shadow package manager before its share
        // entry is tapped.
        shadowOf(album.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        panel.contentView.findViewById<View>(R.id.tv_share_wechat)!!.performClick()
        program.idle(Duration.ZERO)
        assertEquals("分享失败!", ShadowToast.getTextOfLatestToast())
        // The panel is dismissed so it does not cover the tap that follows.
        panel.dismiss()

        click(shown(view, "歌剧《图兰朵》全剧")!!)
        // the detail loads that video and hands it to its player
        val detail = program.follow() as VideoDetailActivity
        // The player receives a VodParam whose vodId is the video's id.
        waitFor { (detail.viewDataBinding!!.videoView.currentVideoInfo?.param as? VodParam)?.vodId == "v1" }
        assertEquals("歌剧《图兰朵》全剧", (detail.viewDataBinding!!.videoView.currentVideoInfo.param as VodParam).title)
    }

    @Test
    fun aTapOnTheAlbumsCoverPlaysItsFirstVideo() {
        program.startToMain()
        ARouter.getInstance().build("/base/VideoClassDetailActivity")
            .withString(ConstantUtils.bundle_key_totemplatelist_withid, "va1").navigation()
        val album = program.follow() as VideoClassDetailActivity
        // The cover is tapped only after the list has loaded, so there is a first video to play.
        waitFor { album.viewModel!!.observableList.isNotEmpty() }
        // the cover sits in the play-first control
        click(album.viewDataBinding!!.boundView(6))
        val detail = program.follow() as VideoDetailActivity
        // The detail gets the first video's id in its guid extra.
        assertEquals(album.viewModel!!.observableList[0].data?.id, detail.intent.getStringExtra(ConstantUtils.bundle_key_tovideo_withguid))
    }
}
