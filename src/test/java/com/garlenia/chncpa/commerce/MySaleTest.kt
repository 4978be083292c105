package com.garlenia.chncpa.commerce

import com.garlenia.chncpa.awaitValue
import com.garlenia.chncpa.ui.mine.viewmodel.MySaleViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** M45: the member card page offers the card and becomes a member only once an order is paid. */
@RunWith(RobolectricTestRunner::class)
class MySaleTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun page(): MySaleViewModel {
        val sale = MySaleViewModel(app)
        sale.getData()
        awaitValue("cards") { sale.isHuiYuan.value }
        return sale
    }

    @Test
    fun anUnpaidOrderGivesNoMembership() {
        signedInUser("13700137045")
        val sale = page()
        assertEquals("您当前未开通会员", sale.xianshiString.value)
        assertEquals(198.0, sale.getMoney(), 0.0)

        sale.aliPay()
        val orderId = awaitValue("order") { sale.orderId.value }
        assertTrue(sale.mPayBody.value!!.contains(orderId))
        assertEquals(false, page().isHuiYuan.value)

        // a completed payment (which only the server's test hook can record)
        StubServer.shared().gateway.markPaid(orderId)
        assertEquals("会员到期日:", page().xianshiString.value)
    }
}
