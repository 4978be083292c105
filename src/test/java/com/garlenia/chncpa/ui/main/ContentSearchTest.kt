/*
 * Drives the search view model with a keyword of only spaces, and counts its finish and search
 * events to show that the button then closes instead of searching.
 */
package com.garlenia.chncpa.ui.main

import com.garlenia.chncpa.ui.main.viewmodel.SearchViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The search button's rule for blank words. */
@RunWith(RobolectricTestRunner::class)
class ContentSearchTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theSearchButtonClosesWhileOnlySpacesAreTyped() {
        val search = SearchViewModel(app)
        var finished = 0
        var searched = 0
        // Forever-observers need no lifecycle owner, so every event emitted is counted.
        search.uiChangeListener.finishEvent.observeForever { finished++ }
        search.doSearch.observeForever { searched++ }
        search.keywordTextChanged.execute("  ")
        assertEquals("取消", search.actionBtnName.value)
        search.toSearchClick.execute()
        // 1 to 0 means the tap finished once and never searched.
        assertEquals(1 to 0, finished to searched)
    }
}
