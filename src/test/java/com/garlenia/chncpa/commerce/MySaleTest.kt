package com.garlenia.chncpa.commerce

import android.view.View
import android.widget.RadioGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.R
import com.garlenia.chncpa.awaitValue
import com.garlenia.chncpa.ui.main.activity.PayFailActivity
import com.garlenia.chncpa.ui.mine.activity.MySaleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.garlenia.chncpa.ui.common.loginBySms
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/** M45: the member card page offers the card and becomes a member only once an order is paid. */
@RunWith(RobolectricTestRunner::class)
class MySaleTest {

    @Test
    fun anUnpaidOrderGivesNoMembership() {
        loginBySms(RuntimeEnvironment.getApplication(), "13700137045")
        val program = MainProgram()
        try {
            fun page(): MySaleActivity {
                ARouter.getInstance().build("/base/MySaleActivity").withBoolean("isAutoPlay", false).navigation()
                val sale = program.follow() as MySaleActivity
                awaitValue("cards") { sale.viewModel!!.isHuiYuan.value }
                return sale
            }
            val sale = page()
            assertEquals("您当前未开通会员", sale.viewModel!!.xianshiString.value)
            sale.viewModel!!.kaitongClick.execute()
            // the server confirms the phone is bound, then the pay dialog opens
            val pay = awaitValue("pay dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.tv_pay) != null } }
            pay.findViewById<RadioGroup>(R.id.rg_choice_paystyle)!!.check(R.id.rb_alipay)
            pay.findViewById<View>(R.id.tv_pay)!!.performClick()
            val orderId = awaitValue("order") { sale.viewModel!!.orderId.value }
            // Alipay stays unpaid: the fail page follows and the page still shows no membership
            assertTrue(program.follow() is PayFailActivity)
            assertEquals(false, page().viewModel!!.isHuiYuan.value)

            // a completed payment (which only the server's test hook can record)
            StubServer.shared().gateway.markPaid(orderId)
            assertEquals("会员到期日:", page().viewModel!!.xianshiString.value)
        } finally {
            program.closeAll()
        }
    }
}
