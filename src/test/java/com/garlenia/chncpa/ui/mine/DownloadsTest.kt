package com.garlenia.chncpa.ui.mine

import com.garlenia.chncpa.ui.main.viewmodel.DownloadListViewModel
import com.garlenia.chncpa.waitFor
import com.km.kmbaselib.download.DownloadLocalBean
import com.km.kmbaselib.download.DownloadManager
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.liulishuo.okdownload.OkDownload
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** M50 my downloads: a finished download lists under all and its own tab, is picked in edit mode and deleted. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun logout() = SPUtils.clear()

    private fun tab(type: String) = DownloadListViewModel(app).apply { this.type.value = type; getData() }

    @Test
    fun finishedDownloadListsPicksAndDeletes() {
        // Robolectric starts no content provider, so okdownload is given its context as its provider would
        runCatching { OkDownload.setSingletonInstance(OkDownload.Builder(app).build()) }
        SPUtils.save(ConstantUtils.SP_USER_UUID, "u-50")
        // a paid track ("2"); the file is one the server serves
        DownloadManager.addTask(DownloadLocalBean("v50", "曲目50", "m50", "2", "1",
            StubServer.shared().baseUrl() + StubServer.CONFIG_PATH, "", -1, "03:20", 0, "曲目50.mp3", "p50"), false)
        waitFor { DownloadManager.getDownloadedList("1")?.size == 1 }

        assertEquals(true, tab("3").isNotData.value)
        val paid = tab("2")
        assertEquals("曲目50", paid.observableListDownloaded.single().title)
        assertEquals("全部开始", paid.allStartStr.value)

        // edit mode: select all picks it, a tap unpicks it; out of edit mode a tap opens the player
        paid.setBoxState(true, true)
        assertEquals(1, paid.selectItemCount.value)
        val item = paid.observableListDownloaded[0]
        item.itemClick.execute()
        assertEquals(0, paid.selectItemCount.value)
        paid.setBoxState(false)
        item.itemClick.execute()
        assertSame(item.data, paid.goToMusicPlayer.value)

        assertTrue(DownloadManager.removeDownloadedTask(item.data))
        assertEquals(true, tab("1").isNotData.value)
    }
}
