package com.garlenia.chncpa.ui.main

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.garlenia.chncpa.ui.live.fragment.LiveFragment
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.R
import com.garlenia.chncpa.awaitValue
import com.garlenia.chncpa.click
import com.garlenia.chncpa.shown
import com.garlenia.chncpa.shownTab
import com.garlenia.chncpa.shownWithHeight
import com.garlenia.chncpa.texts
import com.garlenia.chncpa.startToMain
import com.garlenia.chncpa.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live tab shows its served page, then the live replays below it; a replay opens its video album. */
@RunWith(RobolectricTestRunner::class)
class LiveTabTest {

    private val program = MainProgram()

    @After
    fun leave() = program.closeAll()

    @Test
    fun liveTabShowsItsPageThenTheReplaysAndAReplayOpensItsDetail() {
        val main = program.startToMain()
        main.viewDataBinding!!.bnvBottombar.selectedItemId = R.id.liveFragment
        waitFor { main.shownTab()?.javaClass?.simpleName == "LiveFragment" && shown(main.shownTab()?.view, "歌剧《图兰朵》") != null }
        // the replays come as a third row under the served page's live gallery and banner: scroll down to it
        val rows = (main.shownTab() as LiveFragment).viewDataBinding!!.mScrollView
        waitFor { rows.adapter!!.itemCount == 3 }
        // a live card shows its date, time, title and state whole within its gallery page
        val gallery = rows.findViewById<View>(R.id.banner)
        val title = awaitValue("live card title with a height") { texts(gallery).firstOrNull { it.id == R.id.tv_title_left && shownWithHeight(it) } }
        val page = generateSequence<View>(title) { it.parent as? View }.first { it.id == R.id.sl_root }
        val inPage = Rect().also { page.getGlobalVisibleRect(it) }
        for (id in listOf(R.id.tv_day_left, R.id.tv_month_left, R.id.tv_week_left, R.id.tv_time_left, R.id.tv_title_left, R.id.tv_state_left)) {
            val text = page.findViewById<TextView>(id)!!
            val at = Rect()
            assertTrue(page.resources.getResourceEntryName(id), text.text.isNotEmpty() && shownWithHeight(text) &&
                text.getGlobalVisibleRect(at) && at.height() == text.height && inPage.contains(at))
        }
        rows.scrollToPosition(2)
        waitFor { shown(rows, "新年音乐会 直播回放") != null }
        // a replay is a video album (type "2", its album id): it opens the album page
        click(shown(rows, "新年音乐会 直播回放")!!)
        val album = program.follow()!!
        assertEquals("VideoClassDetailActivity", album.javaClass.simpleName)
        waitFor { shown(album.window.decorView, "新年音乐会（会员）") != null }
    }
}
