package com.garlenia.chncpa.ui.main

import com.garlenia.chncpa.ui.main.viewmodel.HomeViewModel
import com.garlenia.chncpa.ui.main.viewmodel.NewsListViewModel
import com.garlenia.chncpa.ui.main.viewmodel.TemplateHomeViewModel
import com.km.kmbaselib.manager.APPConfigManager
import com.km.kmbaselib.utils.ConstantUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.net.URL

/** The home tab's navigation and template pages, and the news feeds, as the server stand-in serves them. */
@RunWith(RobolectricTestRunner::class)
class ContentTabsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun loadConfig() {
        // as the launcher does: the served config names every feed
        APPConfigManager.getInstance().updateConfig(URL(ConstantUtils.URL_CONFIG).readText())
    }

    @Test
    fun homeShowsTheServedTabsAndATabItsSupportedTemplates() {
        val home = HomeViewModel(app)
        home.getNetworkData()
        waitFor { home.navgationList.value != null }
        assertEquals(listOf("推荐", "资讯", "音频"), home.navgationList.value!!.map { it.appBarTitle })

        val page = TemplateHomeViewModel(app)
        page.pageid = home.navgationList.value!![0].pageId
        page.getTemplateById(null)
        waitFor { page.observableList.isNotEmpty() }
        assertEquals("焦点", page.observableList[0].templateBean?.title)
    }

    @Test
    fun newsPagesFillTheListAndAnEmptyPageStepsBack() {
        val news = NewsListViewModel(app)
        news.pageId.value = ConstantUtils.TEMPLATE_ID_NEWS_ALL
        news.getData(null)
        waitFor { news.observableList.isNotEmpty() }
        assertEquals(3, news.observableList.size)
        assertEquals(ConstantUtils.DATA_STATE_SUCCESS, news.dataState.value)

        // a page past the end adds nothing and keeps the page number on the last full page
        news.numPage = 2
        news.getData(null)
        waitFor { news.numPage == 1 }
        assertEquals(3, news.observableList.size)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }
}
