/*
 * Opens the music store search screen by its route, through a MainProgram that follows each
 * started screen and closes them all after the test. The test types a word, runs the main looper
 * so the right-hand button switches from 取消 to 搜索, submits with the keyboard's search action, then
 * polls the first pager page until its list shows three rows.
 */
package com.garlenia.chncpa.ui.main.search

import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.base.FragmentLazyPagerAdapter
import com.garlenia.chncpa.ui.main.activity.SearchMusicStoreActivity
import com.garlenia.chncpa.ui.main.fragment.SearchListMusicStoreFragment
import com.garlenia.chncpa.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/** The music store's search screen, opened by its route, searches the typed word in the visible (audio) tab. */
@RunWith(RobolectricTestRunner::class)
class MusicStoreSearchScreenTest {

    private val program = MainProgram()

    @After
    fun close() = program.closeAll()

    @Test
    fun aTypedWordListsTheAudioTabsHits() {
        ARouter.getInstance().build("/base/SearchMusicStoreActivity").navigation()
        // follow returns the screen the route just started, so it must come after navigation.
        val search = program.follow() as SearchMusicStoreActivity
        val binding = search.viewDataBinding!!
        assertEquals("取消", binding.tvCancle.text.toString())

        binding.editQuery.setText("贝多芬")
        // Runs the queued main-looper work so the text change has updated the button label before
        // the assertion reads it.
        program.idle(Duration.ZERO)
        assertEquals("搜索", binding.tvCancle.text.toString())
        // Sends the same action as the keyboard's search key, which starts the search.
        binding.editQuery.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        // Page 0 of the lazy pager is the audio tab, the one visible after the search.
        val audio = (binding.viewPager.adapter as FragmentLazyPagerAdapter).getItem(0) as SearchListMusicStoreFragment
        // Results arrive asynchronously, so this polls the rendered adapter count rather than
        // asserting once.
        waitFor { audio.viewDataBinding?.mScrollView?.adapter?.itemCount == 3 }
        assertEquals("第一乐章", audio.viewModel!!.observableList[0].title)
    }
}
