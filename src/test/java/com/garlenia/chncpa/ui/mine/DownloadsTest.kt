package com.garlenia.chncpa.ui.mine

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.MyApplication
import com.garlenia.chncpa.click
import com.garlenia.chncpa.shown
import com.garlenia.chncpa.ui.common.signInStored
import com.garlenia.chncpa.ui.main.activity.MusicPlayerActivity
import com.garlenia.chncpa.startToMain
import com.garlenia.chncpa.ui.main.viewmodel.DownloadListViewModel
import com.garlenia.chncpa.ui.mine.activity.DownloadActivity
import com.garlenia.chncpa.ui.mine.fragment.DownloadListFragment
import com.garlenia.chncpa.waitFor
import com.km.kmbaselib.download.DownloadManager
import com.km.kmbaselib.manager.APPConfigManager
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URL
import java.time.Duration

/** A download tapped in the music player completes; my downloads, from its route: the finished download lists under all and its own tab, is picked in edit mode and deleted. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private val program = MainProgram()

    @After
    fun closeAndLogout() {
        program.closeAll()
        SPUtils.clear()
    }

    private fun tab(type: String) = DownloadListViewModel(app).apply { this.type.value = type; getData() }

    @Test
    fun finishedDownloadListsPicksAndDeletes() {
        // the start creates the manifest's providers: okdownload takes its context from its own
        program.startToMain()
        // the player SDK as the app sets it up after consent
        APPConfigManager.getInstance().updateConfig(URL(ConstantUtils.URL_CONFIG).readText())
        (app as MyApplication).initFullMode()
        signInStored("13800138500")
        // the player holds no track of an earlier test: its play button would resume that one
        NcpaMusicPlayerManager.getInstance().removeAllMusic(false, "")
        // a store track is heard as a preview, then the player is opened again as the mini player opens it
        ARouter.getInstance().build("/base/MusicPlayerActivity").withBoolean("isNeedPay", true)
            .withString(ConstantUtils.bundle_key_totemplatelist_withid, "m1").navigation()
        val preview = program.follow() as MusicPlayerActivity
        waitFor { preview.viewModel!!.mMusicBean.value?.isBuy() == "2" }
        preview.viewDataBinding!!.ivPlay.performClick()
        ARouter.getInstance().build("/base/MusicPlayerActivity").withString(ConstantUtils.KEY_INDEX_MODE, "1").navigation()
        val player = program.follow() as MusicPlayerActivity
        // the track may be downloaded (its copyright flag): the SDK asks the VDN for its file, which is fetched
        click(shown(player.window.decorView, "下载")!!)
        waitFor { DownloadManager.getDownloadedList("1")?.size == 1 }
        // the task has ended (its end also drops it from the running tasks)
        waitFor { !DownloadManager.taskMap.containsKey("vm1") }
        program.closeAll()

        // an unbought track lists under "3"
        assertEquals(true, tab("2").isNotData.value)
        val unbought = tab("3")
        assertEquals("全部开始", unbought.allStartStr.value)
        // out of edit mode a tap opens the player with the track
        unbought.observableListDownloaded.single().itemClick.execute()
        assertSame(unbought.observableListDownloaded[0].data, unbought.goToMusicPlayer.value)

        ARouter.getInstance().build("/app/DownloadActivity").navigation()
        val screen = program.follow() as DownloadActivity
        val all = screen.supportFragmentManager.fragments.filterIsInstance<DownloadListFragment>().single { it.type == "1" }
        val list = all.viewModel!!
        waitFor { all.viewDataBinding!!.mDownloadedSwipeRecyclerView.childCount == 1 }
        assertEquals("第一乐章", list.observableListDownloaded.single().title)

        // edit mode: select all picks it, a tap unpicks it
        screen.viewModel!!.isShowTopRightRLayout.value = true
        screen.viewModel!!.isAllBox.value = true
        assertEquals(1, list.selectItemCount.value)
        val item = list.observableListDownloaded[0]
        item.itemClick.execute()
        assertEquals(0, list.selectItemCount.value)

        // deleted as the screen's confirmation does
        assertTrue(DownloadManager.removeDownloadedTask(item.data))
        list.getData()
        assertEquals(true, list.isNotData.value)
    }
}
