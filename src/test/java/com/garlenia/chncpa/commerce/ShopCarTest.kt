/*
 * Drives the cart, the music package menu and the confirm screen against the stub server. One test
 * fills the cart's list directly with three priced tracks and checks the decimal total of what is
 * selected and the order built from it. Another points the cart's domain at an unreachable address
 * to raise its network-error flag. The longest test adds two packages from the menu, buys one at
 * once and leaves that order unpaid through Alipay. It then deletes one package from the cart and
 * pays the rest with a first card that falls short and a second that pays. The pay helper shared
 * by these steps reads the latest dialog after each click, so each dialog must open before the
 * next step looks for it.
 */
package com.garlenia.chncpa.commerce

import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.R
import com.garlenia.chncpa.awaitValue
import com.garlenia.chncpa.click
import com.garlenia.chncpa.shown
import com.garlenia.chncpa.ui.common.signInStored
import com.garlenia.chncpa.ui.main.activity.MusicPackageActivity
import com.garlenia.chncpa.ui.main.activity.PayFailActivity
import com.garlenia.chncpa.ui.main.activity.PaySucessActivity
import com.garlenia.chncpa.ui.main.activity.SureOrderActivity
import com.garlenia.chncpa.ui.mine.activity.ShopCarActivity
import com.garlenia.chncpa.ui.mine.viewmodel.ShopCarItemViewModel
import com.garlenia.chncpa.ui.mine.viewmodel.ShopCarViewModel
import com.garlenia.chncpa.waitFor
import com.km.kmbaselib.business.bean.PayParagramBean
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The cart totals what is selected, in decimal (0.1 + 0.2 is 0.3), and buys only that; packages put in it
 * from the music package screen's menu are listed, deleted and bought (the menu's 购买 opens an order at once),
 * and their orders paid on the confirm screen.
 */
@RunWith(RobolectricTestRunner::class)
class ShopCarTest {

    /** The confirm screen's 立即支付, its notice, then the pay dialog with this method (a card's number and code). */
    private fun pay(sure: SureOrderActivity, method: Int, cardNo: String = "", code: String = "") {
        // The first dialog after 立即支付 is the notice, and its confirm opens the pay dialog, which
        // the next lookup takes as the latest.
        click(shown(sure.window.decorView, "立即支付")!!)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RadioGroup>(R.id.rg_choice_paystyle)!!.check(method)
        // For Alipay the card fields stay empty, since the defaults are used.
        dialog.findViewById<EditText>(R.id.edit_cardnum)!!.setText(cardNo)
        dialog.findViewById<EditText>(R.id.edit_cardpwd)!!.setText(code)
        dialog.findViewById<View>(R.id.tv_pay)!!.performClick()
    }

    @Test
    fun selectedItemsAreSummedAndBought() {
        // Not signed in: the items are added locally, not loaded.
        val program = MainProgram()
        try {
            ARouter.getInstance().build("/base/ShopCarActivity").withBoolean("is_from_home", false).navigation()
            val screen = program.follow() as ShopCarActivity
            val cart = screen.viewModel!!
            // Prices are strings, e.g. "0.1", so the cart's own parsing decides the total.
            for ((id, price) in listOf("11" to "0.1", "12" to "0.2", "13" to "9.9")) {
                val track = MusicBean(id, "曲目$id", "", "").apply { this.price = price }
                cart.observableList.add(ShopCarItemViewModel(cart, track, null, null, 1, track.musicName, "", MutableLiveData(false), "￥$price"))
            }
            // The first two rows, 0.1 and 0.2, are selected. Their total must read ￥0.3 rather
            // than double arithmetic's 0.30000000000000004, and the unselected 9.9 stays out.
            cart.observableList[0].itemClick.execute()
            cart.observableList[1].itemClick.execute()
            program.idle(Duration.ZERO)
            assertEquals("￥0.3", screen.viewDataBinding!!.root.let { cart.allPrice.value })
            // Not every row is selected, so select-all stays unchecked.
            assertEquals(false, cart.isChecked.value)

            click(shown(screen.window.decorView, "结算")!!)
            val sure = program.follow() as SureOrderActivity
            // The confirm screen takes the selected total and just the two selected rows.
            assertEquals("￥0.3", sure.viewModel!!.allPrice.value)
            assertEquals(2, sure.viewModel!!.observableList.size)
        } finally {
            program.closeAll()
        }
    }

    @Test
    fun aCartThatCannotBeReachedShowsTheNetworkError() {
        signInStored("13800138422")
        // Points the "guotai" domain at an address the request cannot reach, so getData fails and
        // netIsError turns true.
        RetrofitUrlManager.getInstance().putDomain("guotai", "http://127.0.0.1:1/")
        try {
            val cart = ShopCarViewModel(RuntimeEnvironment.getApplication()).apply { getData() }
            waitFor { cart.netIsError.value == true }
        } finally {
            // The domain map and the stored sign-in outlive this test, so both are put back even
            // when the wait fails.
            RetrofitUrlManager.getInstance().putDomain("guotai", ConstantUtils.BASE_URL_GUOTAI)
            SPUtils.clear()
        }
    }

    @Test
    fun packagesAddedFromTheMenuAreListedDeletedAndBought() {
        val program = MainProgram()
        try {
            signInStored("13800138421")
            ARouter.getInstance().build("/app/MusicPackageActivity")
                .withString("ownCategoryId", "c1").withString("title", "交响").navigation()
            // Category "c1" loads two packages from the stub server.
            val packages = (program.follow() as MusicPackageActivity).viewModel!!
            waitFor { packages.observableList.size == 2 }
            // Opens a row's more-actions menu and waits for a showing dialog that has the
            // add-to-cart entry.
            fun menu(row: Int): android.app.Dialog {
                packages.observableList[row].moreActionCarClick.execute()
                return awaitValue("package menu") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.tv_shopcar) != null } }
            }
            for (row in 0..1) {
                // Clearing the toasts makes the wait below match this row's success toast, not the
                // previous row's.
                ShadowToast.reset()
                menu(row).findViewById<View>(R.id.tv_shopcar)!!.performClick()
                // the screen waits 1.5 s before it asks: the clock runs on while its answer is awaited
                waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); ShadowToast.getTextOfLatestToast() == "加入购物车成功" }
            }
            // 购买 in the menu makes an order at once, which the confirm screen receives in its
            // intent. Its total is "30.00", and its id starts with the stub server's "STUB"
            // prefix.
            menu(0).findViewById<View>(R.id.tv_buy)!!.performClick()
            val bought = program.follow() as SureOrderActivity
            val order = bought.intent.getSerializableExtra("PayParagramBean") as PayParagramBean
            assertEquals("30.00", order.allPrice)
            assertTrue(order.orderId, order.orderId.startsWith("STUB"))
            // Alipay leaves the order unpaid
            pay(bought, R.id.rb_alipay)
            assertTrue(program.follow() is PayFailActivity)

            ARouter.getInstance().build("/base/ShopCarActivity").withBoolean("is_from_home", false).navigation()
            val screen = program.follow() as ShopCarActivity
            val cart = screen.viewModel!!
            // Both added packages are listed, in the order they were added.
            waitFor { cart.observableList.size == 2 }
            assertEquals(listOf("贝多芬：第五交响曲", "莫扎特：小夜曲"), cart.observableList.map { it.title })
            cart.observableList[1].itemClick.execute()
            cart.deleteClick.execute()
            // Deletion runs only after the confirm dialog's button is tapped.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_normalupdate)!!.performClick()
            waitFor { cart.observableList.size == 1 }
            cart.observableList[0].itemClick.execute()
            click(shown(screen.window.decorView, "结算")!!)
            val sure = program.follow() as SureOrderActivity
            // The same ￥30 shows here as "￥30.0", unlike the intent bean's "30.00".
            assertEquals("￥30.0", sure.viewModel!!.allPrice.value)
            // the cart becomes an order at its first pay: a month card (￥25) does not cover it, a year card pays it
            val gateway = StubServer.shared().gateway
            // The first card's refusal leaves the confirm screen open, so the same screen pays
            // again with the second card.
            pay(sure, R.id.rb_gudianpay, "GD9001", gateway.issueCode("GD9001", 2))
            waitFor { ShadowToast.getTextOfLatestToast() == "卡内金额不足，无法支付此订单" }
            pay(sure, R.id.rb_gudianpay, "GD9002", gateway.issueCode("GD9002", 1))
            assertTrue(program.follow() is PaySucessActivity)

            // the cart is left empty, as its delete does
            val left = ShopCarViewModel(RuntimeEnvironment.getApplication()).apply { delShopCar("1-mp1") }
            // A fresh view model deletes the bought entry, and its answer must leave a ￥0.0 total
            // and an empty list.
            waitFor { left.allPrice.value == "￥0.0" && left.observableList.isEmpty() }
        } finally {
            program.closeAll()
            SPUtils.clear()
        }
    }
}
