/*
 * Covers the favourites screen, clearing one favourites tab, and the local visit history.
 * Favourites are added on the server through the app data repository inside runBlocking after
 * signing in, then the CollectionActivity is opened by its route and each tab's fragment is polled
 * until its list fills. The history tests empty the video history, add two entries and read them
 * back newest first. After each test all screens are closed and SPUtils is cleared, so no login
 * carries over.
 */
package com.garlenia.chncpa.ui.mine

import com.garlenia.chncpa.ui.common.loginBySms
import com.garlenia.chncpa.ui.common.signInStored
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.R
import com.garlenia.chncpa.awaitValue
import com.garlenia.chncpa.click
import com.garlenia.chncpa.shown
import com.garlenia.chncpa.waitFor
import com.garlenia.chncpa.ui.mine.activity.CollectionActivity
import com.garlenia.chncpa.ui.mine.activity.VisitHistoryActivity
import com.garlenia.chncpa.ui.mine.fragment.CollectionAudioListFragment
import com.garlenia.chncpa.ui.mine.fragment.CollectionNewsListFragment
import com.garlenia.chncpa.ui.mine.fragment.CollectionVideoListFragment
import com.garlenia.chncpa.ui.mine.fragment.VisitHistoryNormalListFragment
import org.robolectric.shadows.ShadowDialog
import com.garlenia.chncpa.ui.mine.viewmodel.VisitHistoryNormalListViewModel
import com.km.kmbaselib.business.VisitHistoryManager
import com.km.kmbaselib.business.bean.HistorNormalBean
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Favourites from the server; the local play history (screens, then the delete rule of a history tab). */
@RunWith(RobolectricTestRunner::class)
class MineListsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private val program = MainProgram()

    @After
    fun leave() {
        program.closeAll()
        SPUtils.clear()
    }

    /**
     * The favourites screen from its route lists each tab's favourites from the server, by the source types
     * the app collects them as; edit, select all, delete empties the audio tab and leaves the others.
     */
    @Test
    fun favouritesScreenListsThenDeletesAll() {
        signInStored("13500135000")
        runBlocking {
            val repository = AppInjection.provideAppDataRepository()
            // Source types 12 and 9 both list under the audio tab, which expects two rows.
            repository.addCollectionGlobal("12", "a1", "Audio 1", "", "", "")
            // Added last, Audio 2 comes first in the audio tab's list.
            repository.addCollectionGlobal("9", "a2", "Audio 2", "", "", "")
            // an album of videos and an article, as the video album and the news detail collect them
            repository.addCollectionGlobal("2", "va1", "国家大剧院演出视频", "", "", "")
            repository.addCollectionGlobal("7", "n1", "国家大剧院新年音乐会", "", "", "")
        }
        ARouter.getInstance().build("/app/CollectionActivity").navigation()
        val screen = program.follow() as CollectionActivity
        // Only the audio fragment is looked up now; the video and news fragments are looked up
        // after their pages are selected.
        val audio = screen.supportFragmentManager.fragments.filterIsInstance<CollectionAudioListFragment>().single()
        waitFor { audio.getViewDataBinding()!!.mSwipeRecyclerView.adapter?.itemCount == 2 }
        assertEquals("Audio 2", audio.viewModel!!.observableList[0].mCollectionBean.source_title)

        val binding = screen.viewDataBinding!!
        // Enters edit mode; select all and delete only work in it, so the order of these clicks
        // matters.
        binding.tvDeleteall.performClick()
        binding.tvSelectedAll.performClick()
        binding.tvDelete.performClick()
        // the confirmation, by its own button (a loading dialog may show first)
        val confirm = awaitValue("confirmation") {
            // takeIf(isShowing) skips a dialog that has already closed, and awaitValue retries
            // until the confirmation's button can be found.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tv_normalupdate)
        }
        confirm.performClick()
        waitFor { audio.viewModel!!.observableList.isEmpty() }
        // Queries the server directly, so the deletion is proven on the server and not only in the
        // list.
        assertEquals(0, runBlocking { AppInjection.provideAppDataRepository().getCollectQuery("1", "16", "2") }.result!!.rows.size)

        // Selecting a page lets the other tabs load; their lists must keep their favourites.
        binding.viewPager.currentItem = 1
        val video = screen.supportFragmentManager.fragments.filterIsInstance<CollectionVideoListFragment>().single()
        waitFor { video.viewModel?.observableList?.map { it.mCollectionBean.source_title } == listOf("国家大剧院演出视频") }
        binding.viewPager.currentItem = 2
        val news = screen.supportFragmentManager.fragments.filterIsInstance<CollectionNewsListFragment>().single()
        waitFor { news.viewModel?.observableList?.map { it.title } == listOf("国家大剧院新年音乐会") }
    }

    /**
     * 清空: a tab's clear (its view model's deleteAll, which no view of the screen calls) empties that tab's
     * favourites on the server; the screen opened again lists the other tabs' favourites only.
     */
    @Test
    fun clearEmptiesOnlyItsTab() {
        loginBySms(app, "13500135048")
        runBlocking {
            val repository = AppInjection.provideAppDataRepository()
            repository.addCollectionGlobal("12", "a1", "Audio 1", "", "", "")
            repository.addCollectionGlobal("2", "va1", "国家大剧院演出视频", "", "", "")
            repository.addCollectionGlobal("7", "n1", "国家大剧院新年音乐会", "", "", "")
        }
        // Each opening selects page 1, so the video tab fragment exists before it is looked up.
        fun open(): CollectionActivity {
            ARouter.getInstance().build("/app/CollectionActivity").navigation()
            return (program.follow() as CollectionActivity).also { it.viewDataBinding!!.viewPager.currentItem = 1 }
        }
        val video = open().supportFragmentManager.fragments.filterIsInstance<CollectionVideoListFragment>().single()
        waitFor { video.viewModel?.observableList?.size == 1 }
        // Clears the video tab; the polls below show the other tabs keep their entries.
        video.viewModel!!.deleteAll()
        waitFor { video.viewModel!!.isNotData.value == true }

        // A fresh screen loads from the server again, so its lists show what the server kept.
        val again = open()
        val tabs = again.supportFragmentManager
        waitFor { tabs.fragments.filterIsInstance<CollectionVideoListFragment>().single().viewModel?.isNotData?.value == true }
        waitFor { tabs.fragments.filterIsInstance<CollectionAudioListFragment>().single().viewModel?.observableList?.size == 1 }
        again.viewDataBinding!!.viewPager.currentItem = 2
        waitFor { tabs.fragments.filterIsInstance<CollectionNewsListFragment>().single().viewModel?.observableList?.size == 1 }
    }

    /** The history screen from the mine tab's menu shows the video history, newest first; in edit mode 删除 deletes the ticked rows. */
    @Test
    fun historyScreenFromTheMineTab() {
        // MMKV is initialized before any VisitHistoryManager call.
        MMKV.initialize(app)
        // Removing the type first keeps entries from earlier tests out of the counts.
        VisitHistoryManager.removeHistoryByType(VisitHistoryManager.HISTORY_VIDEO)
        VisitHistoryManager.addVisitHistoryBean(VisitHistoryManager.HISTORY_VIDEO, HistorNormalBean("a", "A", "", "u-a"))
        VisitHistoryManager.addVisitHistoryBean(VisitHistoryManager.HISTORY_VIDEO, HistorNormalBean("b", "B", "", "u-b"))
        program.openMineTab().getViewDataBinding()!!.tvMyHistory.performClick()
        val screen = program.follow() as VisitHistoryActivity
        val video = screen.supportFragmentManager.fragments.filterIsInstance<VisitHistoryNormalListFragment>()
            .first { it.type == VisitHistoryManager.HISTORY_VIDEO }
        waitFor { video.viewModel?.observableList?.size == 2 }
        // B was added last and is listed first.
        assertEquals(listOf("B", "A"), video.viewModel!!.observableList.map { it.mHistorNormalBean.title })
        // Enters edit mode, where a row tap ticks the row instead of opening it.
        screen.viewDataBinding!!.tvDeleteall.performClick()
        click(shown(video.view, "A")!!)
        // 删除 is polled for because it only shows once a row is ticked.
        click(awaitValue("删除") { shown(video.view, "删除") })
        awaitValue("confirmation") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tv_normalupdate) }.performClick()
        // Only the ticked row A is gone.
        assertEquals(listOf("B"), video.viewModel!!.observableList.map { it.mHistorNormalBean.title })
        screen.viewDataBinding!!.boundView(1).performClick()
        // The tapped view closes the history screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun historyTabListsAndDeletes() {
        MMKV.initialize(app)
        VisitHistoryManager.removeHistoryByType(VisitHistoryManager.HISTORY_VIDEO)
        VisitHistoryManager.addVisitHistoryBean(VisitHistoryManager.HISTORY_VIDEO, HistorNormalBean("a", "A", "", "u-a"))
        VisitHistoryManager.addVisitHistoryBean(VisitHistoryManager.HISTORY_VIDEO, HistorNormalBean("b", "B", "", "u-b"))

        val history = VisitHistoryNormalListViewModel(app)
        history.type.value = VisitHistoryManager.HISTORY_VIDEO
        // getData fills the list without polling here.
        history.getData()
        assertEquals(listOf("B", "A"), history.observableList.map { it.mHistorNormalBean.title })

        // every row checked: the whole tab is cleared (ticked rows alone: historyScreenFromTheMineTab)
        history.clickItemCount.value = 2
        history.deleteHistoryManager()
        assertEquals(true, history.dataIsEmpty.value)
        // The cleared type reads back as null, not as an empty list.
        assertEquals(null, VisitHistoryManager.getVisitHistorylist(VisitHistoryManager.HISTORY_VIDEO))
    }
}
