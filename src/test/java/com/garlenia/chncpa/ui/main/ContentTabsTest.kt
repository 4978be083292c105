package com.garlenia.chncpa.ui.main

import com.garlenia.chncpa.waitFor
import com.garlenia.chncpa.ui.live.viewmodel.LiveViewModel
import com.garlenia.chncpa.ui.main.viewmodel.NewsListViewModel
import com.km.kmbaselib.manager.APPConfigManager
import com.km.kmbaselib.utils.ConstantUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URL

/** The live tab's page and the news feeds, as the server stand-in serves them. */
@RunWith(RobolectricTestRunner::class)
class ContentTabsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun loadConfig() {
        // as the launcher does: the served config names every feed
        APPConfigManager.getInstance().updateConfig(URL(ConstantUtils.URL_CONFIG).readText())
    }

    @Test
    fun liveTabShowsItsPageThenTheReplays() {
        val live = LiveViewModel(app)
        live.pageid.value = ConstantUtils.TEMPLATE_ID_LIVE
        live.getTemplateById(null)
        waitFor(5000) { live.observableList.size == 2 }
        assertEquals("近期直播", live.observableList[0].templateBean?.title)
        val replays = live.observableList[1].templateBean!!
        assertEquals(ConstantUtils.TEMPLATE_TYPE_LIVE_RESCAN, replays.templateType)
        assertEquals("新年音乐会 直播回放", replays.items!![0].title)
    }

    @Test
    fun newsPagesFillTheListAndAnEmptyPageStepsBack() {
        val news = NewsListViewModel(app)
        news.pageId.value = ConstantUtils.TEMPLATE_ID_NEWS_ALL
        news.getData(null)
        waitFor(5000) { news.observableList.isNotEmpty() }

        // a page past the end adds nothing and keeps the page number on the last full page
        news.numPage = 2
        news.getData(null)
        waitFor(5000) { news.numPage == 1 }
        assertEquals(3, news.observableList.size)
    }
}
