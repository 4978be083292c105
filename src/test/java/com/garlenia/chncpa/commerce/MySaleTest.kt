package com.garlenia.chncpa.commerce

import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.RadioGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.R
import com.garlenia.chncpa.awaitValue
import com.garlenia.chncpa.click
import com.garlenia.chncpa.shown
import com.garlenia.chncpa.ui.main.activity.PayFailActivity
import com.garlenia.chncpa.ui.mine.activity.MySaleActivity
import com.garlenia.chncpa.ui.mine.viewmodel.MySaleViewModel
import com.garlenia.chncpa.ui.mine.boundView
import com.garlenia.chncpa.ui.mine.openMineTab
import com.garlenia.chncpa.waitFor
import com.garlenia.chncpa.widget.GiveInfoInputDialog
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.garlenia.chncpa.ui.common.loginBySms
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/**
 * The member card page offers the card's year and month rules and becomes a member only once an order is paid, until
 * the latest expiry of the cards paid, as the mine tab shows it; a gift makes the receiver a member.
 */
@RunWith(RobolectricTestRunner::class)
class MySaleTest {

    private val app = RuntimeEnvironment.getApplication()
    private val program = MainProgram()

    @After
    fun leave() {
        program.closeAll()
    }

    /** The member card page opened by its route, once its card has loaded. */
    private fun page(): MySaleActivity {
        ARouter.getInstance().build("/base/MySaleActivity").withBoolean("isAutoPlay", false).navigation()
        val sale = program.follow() as MySaleActivity
        awaitValue("cards") { sale.viewModel!!.isHuiYuan.value }
        return sale
    }

    /** The date (as the pages show it) the given days from now. */
    private fun inDays(days: Long) = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + days * 24 * 3600 * 1000))

    @Test
    fun anUnpaidOrderGivesNoMembership() {
        loginBySms(app, "13700137045")
        val sale = page()
        assertEquals("您当前未开通会员", sale.viewModel!!.xianshiString.value)
        // the one member card's rules; a tap on the month card's name chooses it
        assertEquals(listOf("年卡会员", "月卡会员"), sale.viewModel!!.observableList.map { it.mRulesData!!.packageName })
        click(shown(sale.window.decorView, "月卡会员")!!)
        sale.viewModel!!.kaitongClick.execute()
        // the server confirms the phone is bound, then the pay dialog opens
        val pay = awaitValue("pay dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.tv_pay) != null } }
        assertEquals("¥ 25.0", pay.findViewById<TextView>(R.id.tv_payment_money)!!.text.toString())
        pay.findViewById<RadioGroup>(R.id.rg_choice_paystyle)!!.check(R.id.rb_alipay)
        pay.findViewById<View>(R.id.tv_pay)!!.performClick()
        val orderId = awaitValue("order") { sale.viewModel!!.orderId.value }
        // Alipay stays unpaid: the fail page follows and the page still shows no membership
        assertTrue(program.follow() is PayFailActivity)
        assertEquals(false, page().viewModel!!.isHuiYuan.value)

        // a completed payment (which only the server's test hook can record)
        StubServer.shared().gateway.markPaid(orderId)
        val member = page().viewModel!!
        assertEquals("会员到期日:", member.xianshiString.value)
        assertEquals(inDays(31), member.modifyTimeDate.value)

        // a year card paid as well (the first rule): the card page and the mine tab show the same, later expiry
        val year = MySaleViewModel(app).apply { getData() }
        awaitValue("cards") { year.isHuiYuan.value }
        year.aliPay()
        StubServer.shared().gateway.markPaid(awaitValue("year order") { year.orderId.value })
        assertEquals(inDays(365), page().viewModel!!.modifyTimeDate.value)
        program.closeAll()
        val mine = program.openMineTab().getViewDataBinding()!!
        waitFor { (mine.boundView(4) as TextView).text.toString() == "会员到期日:" }
        assertEquals(inDays(365), (mine.boundView(5) as TextView).text.toString())
    }

    /** Gift: a paid gift of the card makes the account of the receiver's mobile a member, not the giver. */
    @Test
    fun aPaidGiftMakesTheReceiverAMember() {
        loginBySms(app, "13700137046")
        val sale = page()
        sale.viewModel!!.sendClick.execute()
        // the gift notice, then the receiver's mobile and the giver's name, then the pay dialog without the card
        awaitValue("notice") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.tv_sure) }.performClick()
        val form = awaitValue("gift form") { (ShadowDialog.getLatestDialog() as? GiveInfoInputDialog)?.takeIf { it.isShowing } }
        form.findViewById<EditText>(R.id.edit_phone)!!.setText("13700137047")
        form.findViewById<EditText>(R.id.edit_name)!!.setText("张三")
        form.findViewById<View>(R.id.tv_sure)!!.performClick()
        val pay = awaitValue("pay dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.tv_pay) != null } }
        pay.findViewById<RadioGroup>(R.id.rg_choice_paystyle)!!.check(R.id.rb_alipay)
        pay.findViewById<View>(R.id.tv_pay)!!.performClick()
        val orderId = awaitValue("order") { sale.viewModel!!.orderId.value }
        assertTrue(program.follow() is PayFailActivity)
        StubServer.shared().gateway.markPaid(orderId)
        assertEquals("您当前未开通会员", page().viewModel!!.xianshiString.value)

        // the receiver signs in: the mine tab shows the year card given
        program.closeAll()
        loginBySms(app, "13700137047")
        val mine = program.openMineTab().getViewDataBinding()!!
        waitFor { (mine.boundView(4) as TextView).text.toString() == "会员到期日:" }
        assertEquals(inDays(365), (mine.boundView(5) as TextView).text.toString())
    }
}
