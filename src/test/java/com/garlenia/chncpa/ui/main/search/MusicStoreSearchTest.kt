/*
 * Each test builds a SearchListMusicStoreViewModel for one tab type and keyword, calls reDoSearch
 * and polls its observable list until the network answer fills it. SPUtils is cleared after each
 * test, so a user id saved by one test does not log in the next. The tests cover clearing the
 * word, the row's more menu and buying a package.
 */
package com.garlenia.chncpa.ui.main.search

import com.garlenia.chncpa.ui.main.viewmodel.SearchListMusicStoreViewModel
import com.garlenia.chncpa.awaitValue
import com.garlenia.chncpa.waitFor
import com.km.kmbaselib.utils.SPUtils
import com.km.kmbaselib.utils.ConstantUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The music store search's tabs (tracks "2", packages "1", paid columns "4") against the gateway stand-in. */
@RunWith(RobolectricTestRunner::class)
class MusicStoreSearchTest {

    @After
    fun logout() = SPUtils.clear()

    /**
     * type and keyword are set before any reDoSearch, which searches with their current values.
     */
    private fun tab(type: String, word: String) = SearchListMusicStoreViewModel(RuntimeEnvironment.getApplication()).apply {
        this.type.value = type
        keyword.value = word
    }

    @Test
    fun aClearedWordEmptiesTheListWithoutAsking() {
        val tracks = tab("2", "贝多芬")
        tracks.reDoSearch()
        waitFor { tracks.observableList.isNotEmpty() }
        tracks.keyword.value = ""
        // No wait follows: the list must already be empty, so a blank word clears it without a
        // request.
        tracks.reDoSearch()
        assertTrue(tracks.observableList.isEmpty())
    }

    @Test
    fun theMoreButtonOfALoggedOutUserOpensTheMenuForThatRow() {
        val packages = tab("1", "贝多芬")
        var menus = 0
        // Counts every emission of the menu event, so the assertion below proves exactly one.
        packages.showActionDialog.observeForever { menus++ }
        packages.reDoSearch()
        waitFor { packages.observableList.size == 1 }
        // Tapping more first makes this row the current package, which buyGood reads.
        packages.observableList[0].moreActionCarClick.execute()
        assertEquals(1, menus)
        assertEquals("mp1", packages.currentMusicPackageBean.value?.musicPackageId)
    }

    @Test
    fun buyingAPackageOffersTheMemberCardsForItsPrice() {
        val packages = tab("1", "莫扎特")
        packages.reDoSearch()
        waitFor { packages.observableList.size == 1 }
        packages.observableList[0].moreActionCarClick.execute()
        // The user id is saved only after the row is picked, so buyGood runs as a logged-in user.
        SPUtils.save(ConstantUtils.SP_USER_UUID, "u-1")
        packages.buyGood()
        val order = awaitValue("order") { packages.mGotoNewSureOrder.value }
        assertEquals("莫扎特：小夜曲", order.dataList[0].name)
        assertEquals("20.00", order.allPrice)
        // The chosen rule is expected to be the first rule of the member card data.
        assertEquals(order.mHuiYuanData.ruleList[0], order.mRule)
    }
}
