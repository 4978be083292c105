/*
 * Builds a SearchAllTypeModel from tab beans set on titleTabs, gives it a keyword and calls
 * reDoSearch. The test waits for updateTypeNum to fire once, which marks the end of the search. It
 * then reads the sections: recommendations first, then one section for each tab that had hits, in
 * tab order. The model writes each tab's hit count into the same bean objects, so the test reads
 * the counts from its own references.
 */
package com.garlenia.chncpa.ui.main.search

import com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeModel
import com.garlenia.chncpa.ui.main.viewmodel.SearchType
import com.garlenia.chncpa.waitFor
import com.km.kmbaselib.business.bean.SearchTabDataBean
import com.km.kmbaselib.utils.ConstantUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The "all" tab of the search: one section per result type, against the gateway stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchAllTest {

    private fun model(vararg tabs: SearchTabDataBean) = SearchAllTypeModel(RuntimeEnvironment.getApplication()).apply {
        // The test's own bean objects go into the list, so the num values the model writes can be
        // read from them afterwards.
        titleTabs.value = arrayListOf(*tabs)
    }

    @Test
    fun aWordGivesTheRecommendationsThenOneSectionPerTabWithHits() {
        val video = SearchTabDataBean("视频", SearchType.VIDEO.type)
        val packages = SearchTabDataBean("音乐包", SearchType.FEE_AUDIO_LIST.type)
        val news = SearchTabDataBean("资讯", SearchType.ARTICLE.type)
        val all = model(video, packages, news)
        var counted = 0
        all.updateTypeNum.observeForever { counted++ }
        all.keyword.value = "贝多芬"
        all.reDoSearch()
        // Polls until the single count update, which comes after the sections are built.
        waitFor { counted == 1 }

        // The 资讯 tab had 0 hits, so it has no section.
        assertEquals(listOf("精彩推荐", "视频", "音乐包"), all.observableList.map { it.title })
        // the recommendations: the album hits, marked top
        assertEquals(listOf("l1", "a1", "mp1"), all.observableList[0].data.map { it.data.ID })
        // 共9个 is the display string the model builds from the album's video count.
        assertEquals("共9个", all.observableList[0].data[0].uiVIDEOCOUNT)
        assertEquals("贝多芬：第五交响曲", all.observableList[2].data[0].data.DRETITLE)
        // The package price is shown with the ￥ sign and two decimals.
        assertEquals("￥30.00", all.observableList[2].data[0].uiPrice)
        // tab counts follow the answer; a tab without hits counts 0 and gets no section
        assertEquals(listOf(1, 1, 0), listOf(video.num, packages.num, news.num))
        assertEquals(ConstantUtils.DATA_STATE_SUCCESS, all.dataState.value)
    }

    @Test
    fun aWordWithoutHitsShowsTheEmptyState() {
        val all = model(SearchTabDataBean("视频", SearchType.VIDEO.type))
        all.keyword.value = "无此曲目"
        all.reDoSearch()
        // Polls for the empty state; a search with no hits still finishes and sets it.
        waitFor { all.dataState.value == ConstantUtils.DATA_STATE_ISEMPTY }
        assertEquals(0, all.observableList.size)
    }
}
