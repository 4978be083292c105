/*
 * Signs a known phone in through signInStored, opens the mine tab and waits for the profile the
 * server returns. It then clicks three menu entries in turn, checking each time that the screen
 * started next has the expected class. Unnamed views are reached by index through boundView, and
 * named entries are found by their shown text.
 */
package com.garlenia.chncpa.ui.mine

import com.garlenia.chncpa.ui.common.signInStored
import android.view.View
import android.widget.TextView
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.click
import com.garlenia.chncpa.shown
import com.garlenia.chncpa.ui.mine.activity.CollectionActivity
import com.garlenia.chncpa.ui.mine.activity.MyOrderActivity
import com.garlenia.chncpa.ui.mine.activity.ShopCarActivity
import com.garlenia.chncpa.waitFor
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mine tab shows the signed-in user from the server, no unpaid orders, and its menu opens the favourites, the cart and the orders its words name. */
@RunWith(RobolectricTestRunner::class)
class MineTest {

    private val program = MainProgram()

    @After
    fun leave() {
        program.closeAll()
        SPUtils.clear()
    }

    @Test
    fun mineTabShowsTheUserAndOpensFavourites() {
        signInStored("13700137000")
        val binding = program.openMineTab().getViewDataBinding()!!
        // The nickname arrives from the server after the tab is shown, so the test polls instead
        // of asserting at once.
        waitFor { (binding.boundView(2) as TextView).text.toString() == "用户7000" }
        assertEquals("您当前未开通会员", (binding.boundView(4) as TextView).text.toString())
        // A fresh account has no unpaid orders, so the view at index 16 stays hidden.
        assertEquals(View.GONE, binding.boundView(16).visibility)

        binding.boundView(11).performClick()
        assertTrue(program.follow() is CollectionActivity)
        // shown looks up a view by its text under the root, and !! fails the test at once if the
        // entry is missing.
        click(shown(binding.root, "购物车")!!)
        assertTrue(program.follow() is ShopCarActivity)
        click(shown(binding.root, "我的订单")!!)
        assertTrue(program.follow() is MyOrderActivity)
    }
}
