package com.garlenia.chncpa.ui.mine

import com.garlenia.chncpa.waitFor
import com.garlenia.chncpa.ui.mine.viewmodel.CollectionVideoListViewModel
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
import stubs.server.StubServer

/** M48: favourites from the server (video tab): list, remove one; M49: the local play history. */
@RunWith(RobolectricTestRunner::class)
class MineListsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun logout() = SPUtils.clear()

    @Test
    fun favouritesListRemoveClear() {
        val server = StubServer.shared()
        SPUtils.save(ConstantUtils.SP_VERIFYCODE_KEY, server.account.signIn("13500135000"))
        SPUtils.save(ConstantUtils.SP_USER_UUID, server.account.userId("13500135000"))
        val repository = AppInjection.provideAppDataRepository()
        runBlocking {
            repository.addCollectionGlobal("1", "v1", "Video 1", "", "", "")
            repository.addCollectionGlobal("1", "v2", "Video 2", "", "", "")
            repository.addCollectionGlobal("2", "a1", "Audio 1", "", "", "")
        }

        val videos = CollectionVideoListViewModel(app)
        videos.getData(null)
        waitFor { videos.observableList.size == 2 }
        val newest = videos.observableList[0].mCollectionBean
        assertEquals("Video 2", newest.source_title)

        videos.deleteCollection(newest)
        waitFor { videos.observableList.size == 1 }
        // removing it again: the server no longer holds it
        videos.deleteCollection(newest)
        waitFor { ShadowToast.getTextOfLatestToast() == "移除收藏夹失败" }

        // the other tab keeps its own
        val audio = runBlocking { repository.getCollectQuery("1", "16", "2") }
        assertEquals(1, audio.result!!.rows.size)
    }

    @Test
    fun historyTabListsAndDeletes() {
        MMKV.initialize(app)
        VisitHistoryManager.removeHistoryByType(VisitHistoryManager.HISTORY_VIDEO)
        VisitHistoryManager.addVisitHistoryBean(VisitHistoryManager.HISTORY_VIDEO, HistorNormalBean("a", "A", "", "u-a"))
        VisitHistoryManager.addVisitHistoryBean(VisitHistoryManager.HISTORY_VIDEO, HistorNormalBean("b", "B", "", "u-b"))

        val history = VisitHistoryNormalListViewModel(app)
        history.type.value = VisitHistoryManager.HISTORY_VIDEO
        history.getData()
        assertEquals(listOf("B", "A"), history.observableList.map { it.mHistorNormalBean.title })

        // one row checked and deleted
        history.observableList[1].isCheckBox.value = true
        history.clickItemCount.value = 1
        history.deleteHistoryManager()
        assertEquals(listOf("B"), history.observableList.map { it.mHistorNormalBean.title })

        // every row checked: the whole tab is cleared
        history.clickItemCount.value = 1
        history.deleteHistoryManager()
        assertEquals(true, history.dataIsEmpty.value)
        assertEquals(null, VisitHistoryManager.getVisitHistorylist(VisitHistoryManager.HISTORY_VIDEO))
    }
}
