package com.garlenia.chncpa.ui.mine

import com.garlenia.chncpa.awaitValue
import com.garlenia.chncpa.ui.mine.viewmodel.MyAcceptListViewModel
import com.garlenia.chncpa.ui.mine.viewmodel.MySaleViewModel
import com.garlenia.chncpa.ui.mine.viewmodel.MySendListViewModel
import com.garlenia.chncpa.ui.mine.viewmodel.OrderListViewModel
import com.garlenia.chncpa.waitFor
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/** M43 my orders (unpaid tab: pay again, delete) and M44 my purchases (gifts sent and received). */
@RunWith(RobolectricTestRunner::class)
class MyOrdersTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val server get() = StubServer.shared()

    @After
    fun logout() = SPUtils.clear()

    private fun signIn(mobile: String) {
        SPUtils.save(ConstantUtils.SP_VERIFYCODE_KEY, server.account.signIn(mobile))
        SPUtils.save(ConstantUtils.SP_USER_UUID, server.account.userId(mobile))
        SPUtils.save(ConstantUtils.SP_USER_PHONE, mobile)
        SPUtils.save(ConstantUtils.SP_USER_NICKNAME, "用户$mobile")
    }

    /** The member card page opens an order (a gift when [to] is given); it stays unpaid. */
    private fun openOrder(to: String? = null): String {
        val sale = MySaleViewModel(app)
        sale.getData()
        awaitValue("cards") { sale.isHuiYuan.value }
        if (to != null) {
            sale.sendPhone.value = to
            sale.sendName.value = "小李"
        }
        sale.aliPay(to != null)
        return awaitValue("order") { sale.orderId.value }
    }

    @Test
    fun unpaidOrderPaysAgainAndDeletes() {
        signIn("13600136043")
        val orderId = openOrder()
        val list = OrderListViewModel(app)
        list.type = "04"
        list.getData(null)
        waitFor { list.observableList.size == 1 }
        val order = list.observableList[0].mOrderBean
        assertEquals(orderId, order.orderId)
        assertEquals(0, order.orderStatus)

        // pay again: the phone check passes, the pay choice opens, Alipay gets a new order's body
        list.gotoPay(order)
        awaitValue("pay choice") { list.showPayDialog.value }
        list.aliPay()
        val again = awaitValue("new order") { list.mOrderId.value }
        assertNotEquals(orderId, again)
        assertTrue(list.mPayBody.value!!.contains(again))
        // Alipay answers unpaid here: the screen reports the failure and the server confirms it
        list.getQueryOrderData("FAIL", again)
        assertEquals(true, awaitValue("failure confirmed") { list.orderChaXun.value })

        // nothing ticked: nothing to delete
        list.deleteListOrder()
        assertEquals("没有可以删除的数据", ShadowToast.getTextOfLatestToast())
        list.observableList.clear()
        list.getData(null)
        waitFor { list.observableList.size == 2 }
        list.updateBoxState(true, true)
        list.deleteListOrder()
        waitFor { list.isNotData.value == true && list.observableList.isEmpty() }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun giftShowsForSenderAndOnceInForceForReceiver() {
        signIn("13600136044")
        val orderId = openOrder(to = "13600136045")
        val sent = MySendListViewModel(app)
        sent.getData(null)
        waitFor { sent.observableList.size == 1 }
        assertEquals("小李", sent.observableList[0].name)
        assertEquals("未生效", sent.observableList[0].statestr)

        server.gateway.markPaid(orderId)
        signIn("13600136045")
        val accepted = MyAcceptListViewModel(app)
        accepted.getData(null)
        waitFor { accepted.observableList.size == 1 }
        assertEquals(orderId, accepted.observableList[0].orderno)
        assertEquals("已生效", accepted.observableList[0].statestr)
    }
}
