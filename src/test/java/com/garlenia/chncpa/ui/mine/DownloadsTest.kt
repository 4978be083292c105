package com.garlenia.chncpa.ui.mine

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.startToMain
import com.garlenia.chncpa.ui.main.viewmodel.DownloadListViewModel
import com.garlenia.chncpa.ui.mine.activity.DownloadActivity
import com.garlenia.chncpa.ui.mine.fragment.DownloadListFragment
import com.garlenia.chncpa.waitFor
import com.km.kmbaselib.download.DownloadLocalBean
import com.km.kmbaselib.download.DownloadManager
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
import stubs.server.StubServer
import java.time.Duration

/** M50 my downloads, from its route: a finished download lists under all and its own tab, is picked in edit mode and deleted. */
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
        SPUtils.save(ConstantUtils.SP_USER_UUID, "u-50")
        // a paid track ("2"); the file is one the server serves
        DownloadManager.addTask(DownloadLocalBean("v50", "曲目50", "m50", "2", "1",
            StubServer.shared().baseUrl() + StubServer.CONFIG_PATH, "", -1, "03:20", 0, "曲目50.mp3", "p50"), false)
        waitFor { DownloadManager.getDownloadedList("1")?.size == 1 }
        // the task has ended (its end also drops it from the running tasks)
        waitFor { !DownloadManager.taskMap.containsKey("v50") }

        assertEquals(true, tab("3").isNotData.value)
        val paid = tab("2")
        assertEquals("全部开始", paid.allStartStr.value)
        // out of edit mode a tap opens the player with the track
        paid.observableListDownloaded.single().itemClick.execute()
        assertSame(paid.observableListDownloaded[0].data, paid.goToMusicPlayer.value)

        ARouter.getInstance().build("/app/DownloadActivity").navigation()
        val screen = program.follow(Duration.ofSeconds(5)) as DownloadActivity
        val all = screen.supportFragmentManager.fragments.filterIsInstance<DownloadListFragment>().single { it.type == "1" }
        val list = all.viewModel!!
        waitFor { all.viewDataBinding!!.mDownloadedSwipeRecyclerView.childCount == 1 }
        assertEquals("曲目50", list.observableListDownloaded.single().title)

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
