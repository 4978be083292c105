/*
 * Reads the year card's price through BottomVipViewModel, first logged out and then after a paid
 * order. getPayCardInfoData starts the query and endRequest signals its answer. Logged out, the
 * buy click asks for a login. After sign-in, MySaleViewModel creates an Alipay order, whose id the
 * server marks paid, and a fresh bar then reports the card bought and refuses the buy click.
 */
package com.garlenia.chncpa.ui.mine

import com.garlenia.chncpa.ui.common.signInStored
import com.garlenia.chncpa.awaitValue
import com.garlenia.chncpa.ui.main.viewmodel.BottomVipViewModel
import com.garlenia.chncpa.ui.mine.viewmodel.MySaleViewModel
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/** The bottom VIP bar: its price from the product's card; buying asks for a login, and is refused once bought. */
@RunWith(RobolectricTestRunner::class)
class BottomVipTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun logout() = SPUtils.clear()

    /** The bar for the year member card (1), once its price query has answered. */
    private fun bar(): BottomVipViewModel {
        val bar = BottomVipViewModel()
        bar.getPayCardInfoData("", "1")
        // Blocks until endRequest has a value, so the price fields are set before any assertion.
        awaitValue("price query") { bar.endRequest.value }
        return bar
    }

    @Test
    fun buyNeedsLoginAndIsRefusedOnceBought() {
        val loggedOut = bar()
        // 198.0 is shown with ¥ and 购买; the order carries the bare amount.
        assertEquals("¥198.0购买", loggedOut.originalPriceStr.value)
        assertEquals("198.0", loggedOut.gotoNewSureOrder.value!!.allPrice)
        loggedOut.originBuyClick.execute()
        assertEquals("请登录后观看", ShadowToast.getTextOfLatestToast())

        val server = StubServer.shared()
        signInStored("13600136060")
        SPUtils.save(ConstantUtils.SP_USER_NICKNAME, "乐迷")
        val sale = MySaleViewModel(app)
        sale.getData()
        awaitValue("cards") { sale.isHuiYuan.value }
        // aliPay creates an order; the test awaits its id and marks it paid on the server.
        sale.aliPay()
        server.gateway.markPaid(awaitValue("order") { sale.orderId.value })

        // A new bar queries the price again, so it reflects the paid order rather than the earlier
        // answer.
        val bought = bar()
        assertEquals(true, bought.purchasedState)
        assertEquals("已购买", bought.memberPriceStr.value)
        bought.originBuyClick.execute()
        assertEquals("该专栏您已经购买", ShadowToast.getTextOfLatestToast())
    }
}
