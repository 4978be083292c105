package com.garlenia.chncpa.ui.main

import com.garlenia.chncpa.waitFor
import com.garlenia.chncpa.ui.main.viewmodel.SearchListViewModel
import com.garlenia.chncpa.ui.main.viewmodel.SearchViewModel
import com.garlenia.chncpa.ui.main.viewmodel.TemplateListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Search and the template list page against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContentSearchTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun anEmptyKeywordAnswersSuggestionsAndAWordFiltersTheTab() {
        val videos = SearchListViewModel(app)
        videos.type.value = "0"
        videos.keyword.value = "  "
        videos.reDoSearch()
        // no word: the tab asks for 3 suggestions
        waitFor(5000) { videos.observableList.size == 3 }

        videos.keyword.value = "贝多芬"
        videos.reDoSearch()
        waitFor(5000) { videos.observableList.size == 1 }
        assertEquals("贝多芬第九交响曲 音乐会", videos.observableList[0].title)
        assertEquals("01:00:00", videos.observableList[0].desc)
    }

    @Test
    fun theSearchButtonClosesWhileNothingIsTypedAndSearchesOnceAWordIs() {
        val search = SearchViewModel(app)
        var finished = 0
        var searched = 0
        search.uiChangeListener.finishEvent.observeForever { finished++ }
        search.doSearch.observeForever { searched++ }
        search.toSearchClick.execute()
        assertEquals(1 to 0, finished to searched)

        search.keywordTextChanged.execute("卡门")
        assertEquals("搜索", search.actionBtnName.value)
        search.toSearchClick.execute()
        assertEquals(1 to 1, finished to searched)
        assertEquals("卡门", search.word.value)
    }

    @Test
    fun templateListLoadsItsPage() {
        val list = TemplateListViewModel(app)
        list.pageid.value = "home_recommend"
        list.getData(null)
        waitFor(5000) { list.observableList.isNotEmpty() }
        assertEquals("焦点", list.observableList[0].templateBean?.title)
    }
}
