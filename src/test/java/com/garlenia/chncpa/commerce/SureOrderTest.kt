package com.garlenia.chncpa.commerce

import com.garlenia.chncpa.awaitValue
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.click
import com.garlenia.chncpa.shown
import com.garlenia.chncpa.ui.main.activity.PayFailActivity
import com.garlenia.chncpa.ui.main.activity.SureOrderActivity
import com.garlenia.chncpa.ui.main.viewmodel.SureOrderViewModel
import com.garlenia.chncpa.utils.OrderManager
import com.km.kmbaselib.business.bean.NewPayParagramBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.garlenia.chncpa.ui.common.loginBySms
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.widget.RadioGroup
import com.garlenia.chncpa.R

/** A member card is ordered, confirmed and paid; payment never completes here, and an unpaid order is never taken as paid. */
@RunWith(RobolectricTestRunner::class)
class SureOrderTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The buy button's order: the card on sale with its rule, as the confirm screen takes it. */
    private fun cardOrder(vm: SureOrderViewModel): NewPayParagramBean {
        var order: NewPayParagramBean? = null
        OrderManager.getInstance().createOrder(vm, 0, "2", "25.0", "月卡会员", "") { order = it }
        return awaitValue("card order") { order }
    }

    @Test
    fun alipayUnpaidEndsOnTheFailScreen() {
        loginBySms(app, "13700137041")
        val bean = cardOrder(SureOrderViewModel(app))
        val program = MainProgram()
        try {
            ARouter.getInstance().build("/base/SureOrderActivity").withSerializable("newPayParagramBean", bean).navigation()
            val sure = program.follow() as SureOrderActivity
            assertEquals("￥25.0", sure.viewModel!!.allPrice.value)
            click(shown(sure.window.decorView, "立即支付")!!)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure)!!.performClick()
            val pay = ShadowDialog.getLatestDialog()
            pay.findViewById<RadioGroup>(R.id.rg_choice_paystyle)!!.check(R.id.rb_alipay)
            pay.findViewById<View>(R.id.tv_pay)!!.performClick()
            assertTrue(program.follow() is PayFailActivity)
        } finally {
            program.closeAll()
        }
    }

    @Test
    fun unpaidOrderIsConfirmedAsFailedNeverAsPaid() {
        loginBySms(app, "13700137042")
        val vm = SureOrderViewModel(app)
        val bean = cardOrder(vm)
        vm.initData(bean)
        assertEquals("￥25.0", vm.allPrice.value)

        vm.aliPay()
        val orderId = awaitValue("order id") { vm.mOrderId.value }
        assertTrue(vm.mPayBody.value!!.contains(orderId))

        var closed = false
        vm.baseUIChangeListener.finishEvent.observeForever { closed = true }
        // the app reports a success the server has no payment for: the screen closes, no success page
        vm.getQueryOrderData("SUCCESS", orderId)
        awaitValue("closed") { if (closed) true else null }
        assertEquals(null, vm.orderChaXun.value)
        // Alipay's unpaid answer is reported as FAIL: the server confirms it and the fail page follows
        vm.getQueryOrderData("FAIL", orderId)
        assertEquals(true, awaitValue("query answer") { vm.orderChaXun.value })
    }
}
