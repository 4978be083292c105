package com.garlenia.chncpa.ui.main

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.garlenia.chncpa.MainActivity
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.R
import com.garlenia.chncpa.awaitValue
import com.garlenia.chncpa.click
import com.garlenia.chncpa.readable
import com.garlenia.chncpa.shown
import com.garlenia.chncpa.shownTab
import com.garlenia.chncpa.shownWithHeight
import com.garlenia.chncpa.startToMain
import com.garlenia.chncpa.texts
import com.garlenia.chncpa.waitFor
import com.garlenia.chncpa.ui.main.activity.VideoDetailActivity
import com.km.kmbaselib.utils.ConstantUtils
import cntv.sdk.player.param.VodParam
import com.youth.banner.Banner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The content screens started as the program starts them, showing what the server stand-in serves. */
@RunWith(RobolectricTestRunner::class)
class ContentScreensTest {

    private val program = MainProgram()

    @After
    fun leave() = program.closeAll()

    @Test
    fun homeShowsServedTabsAndTheirTemplatesAndAnItemOpensItsDetail() {
        val main = program.startToMain()
        waitFor { shown(main.shownTab()?.view, "歌剧《图兰朵》") != null }
        // the served navigation gives the tabs, each titled with its word above its English name
        val tabs = texts(main.shownTab()!!.view).filter { it.text.lines().size == 2 }
        assertEquals(listOf("推荐", "资讯", "音频"), tabs.map { it.text.lines()[0] })
        // on the dark strip the white titles read as well as the selected one, the first not pushed off its left edge
        assertTrue(tabs.all(::readable))
        assertTrue(IntArray(2).also(tabs[0]::getLocationOnScreen)[0] + tabs[0].paddingLeft >= 0)
        // the first template's gallery leaves its centre page most of the screen's width
        val gallery = homeTemplates(main).findViewById<Banner<*, *>>(R.id.banner)!!.viewPager2
        val page = (gallery.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(gallery.currentItem)!!.itemView
        assertTrue(page.width > main.window.decorView.width / 2)
        // its picture fills the page, its title shown over the picture's lower half
        val title = page.findViewById<View>(R.id.tv_title)!!
        val (picture, titled) = listOf(page.findViewById<View>(R.id.iv_img)!!, title).map { v -> Rect().also { v.getGlobalVisibleRect(it) } }
        assertTrue(picture.width() == page.width && picture.height() == page.height)
        assertTrue(shownWithHeight(title) && picture.contains(titled) && titled.top > picture.centerY())
        click(shown(main.shownTab()?.view, "歌剧《图兰朵》")!!)
        val detail = program.follow()
        assertEquals("VideoDetailActivity", detail!!.javaClass.simpleName)
    }

    @Test
    fun aTapOnAPerformanceItemsPictureOpensItsDetail() {
        val main = program.startToMain()
        val templates = homeTemplates(main)
        templates.scrollToPosition(1)
        // the type-2 template 精选演出: each item's row holds its picture above its title
        val title = awaitValue("a performance") { shown(templates, "芭蕾舞剧《天鹅湖》") }
        click((title.parent as ViewGroup).children.first { it is ImageView })
        val detail = program.follow() as VideoDetailActivity
        assertEquals("v1003", detail.intent.getStringExtra(ConstantUtils.bundle_key_tovideo_withguid))
    }

    @Test
    fun videoTabShowsItsPageAndAnItemOpensItsDetail() {
        val main = program.startToMain()
        main.viewDataBinding!!.bnvBottombar.selectedItemId = R.id.videoFragment
        waitFor { main.shownTab()?.javaClass?.simpleName == "VideoFragment" && shown(main.shownTab()?.view, "交响音乐会") != null }
        click(shown(main.shownTab()!!.view, "交响音乐会")!!)
        // the detail loads that video, hands it to its player and lists its album's videos
        val detail = program.follow() as VideoDetailActivity
        waitFor { (detail.viewDataBinding!!.videoView.currentVideoInfo?.param as? VodParam)?.title == "交响音乐会" }
        assertEquals("v1002", (detail.viewDataBinding!!.videoView.currentVideoInfo.param as VodParam).vodId)
        waitFor { detail.viewModel!!.observableList.isNotEmpty() }
    }
}
