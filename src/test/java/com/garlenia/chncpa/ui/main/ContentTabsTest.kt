package com.garlenia.chncpa.ui.main

import com.garlenia.chncpa.waitFor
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

/** The news feeds, as the server stand-in serves them. */
@RunWith(RobolectricTestRunner::class)
class ContentTabsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun loadConfig() {
        // as the launcher does: the served config names every feed
        APPConfigManager.getInstance().updateConfig(URL(ConstantUtils.URL_CONFIG).readText())
    }

    @Test
    fun newsPagesFillTheListAndAnEmptyPageStepsBack() {
        val news = NewsListViewModel(app)
        news.pageId.value = ConstantUtils.TEMPLATE_ID_NEWS_ALL
        news.getData(null)
        waitFor { news.observableList.isNotEmpty() }

        // a page past the end adds nothing and keeps the page number on the last full page
        news.numPage = 2
        news.getData(null)
        waitFor { news.numPage == 1 }
        assertEquals(3, news.observableList.size)

        // with the boxes shown, a tap checks only its own item
        news.setShowBoxState(true, false)
        news.observableList[0].itemClick.execute()
        assertEquals(listOf(true, false, false), news.observableList.map { it.isCheckBox.value })
    }
}
