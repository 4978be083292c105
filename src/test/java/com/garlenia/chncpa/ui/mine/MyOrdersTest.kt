/*
 * Covers the order and purchase flows. Each test signs in its own phone number, creates orders
 * through view models (MySaleViewModel, SureOrderViewModel) instead of the UI, and then checks
 * what the order list or the purchases screen shows. Orders stay unpaid unless a test marks them
 * paid through server.gateway, which is why the unpaid tab and a sent gift's "未生效" state follow.
 * Distinct numbers keep each test's orders apart on the shared server, and @After closes screens
 * and clears preferences.
 */
package com.garlenia.chncpa.ui.mine

import com.garlenia.chncpa.ui.common.signInStored
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.awaitValue
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.ui.mine.activity.MyBuyActivity
import com.garlenia.chncpa.ui.mine.activity.MyOrderActivity
import com.garlenia.chncpa.ui.main.viewmodel.AllMusicViewModel
import com.garlenia.chncpa.ui.main.viewmodel.MusicPackageDetailViewModel
import com.garlenia.chncpa.ui.main.viewmodel.SureOrderViewModel
import com.garlenia.chncpa.ui.mine.fragment.MyAcceptListFragment
import com.garlenia.chncpa.ui.mine.fragment.MyBuyMusicColumnListFragment
import com.garlenia.chncpa.ui.mine.fragment.MyBuyMusicPackageListFragment
import com.garlenia.chncpa.ui.mine.fragment.MySendListFragment
import com.garlenia.chncpa.ui.mine.fragment.OrderListFragment
import com.garlenia.chncpa.ui.mine.viewmodel.MySaleViewModel
import com.garlenia.chncpa.ui.mine.viewmodel.OrderListViewModel
import com.garlenia.chncpa.click
import com.garlenia.chncpa.shown
import com.garlenia.chncpa.waitFor
import com.km.kmbaselib.business.bean.NewPayParagramBean
import com.km.kmbaselib.manager.APPConfigManager
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import android.content.Intent
import java.net.URL
import java.time.Duration

/** My orders (unpaid tab: delete from the screen; pay again) and my purchases (gifts sent and received, from their routes; the whole library and a package, from the mine tab). */
@RunWith(RobolectricTestRunner::class)
class MyOrdersTest {

    /**
     * A getter, so each read fetches the current application instead of a value fixed when the
     * test object was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val server get() = StubServer.shared()
    private val program = MainProgram()

    @After
    fun closeAndLogout() {
        program.closeAll()
        SPUtils.clear()
    }

    /**
     * Beyond the session that signInStored keeps, this also stores the phone and a nickname built
     * from it, for example "用户13600136042".
     */
    private fun signIn(mobile: String) {
        signInStored(mobile)
        SPUtils.save(ConstantUtils.SP_USER_PHONE, mobile)
        SPUtils.save(ConstantUtils.SP_USER_NICKNAME, "用户$mobile")
    }

    /** The member card page opens an order (a gift when [to] is given); it stays unpaid. */
    private fun openOrder(to: String? = null): String {
        val sale = MySaleViewModel(app)
        sale.getData()
        // The order is placed only after the card data has loaded.
        awaitValue("cards") { sale.isHuiYuan.value }
        // With a recipient set, the phone and name fill the sale's gift fields and aliPay(true)
        // places a gift; the name "小李" shows later as the sent gift's name.
        if (to != null) {
            sale.sendPhone.value = to
            sale.sendName.value = "小李"
        }
        sale.aliPay(to != null)
        // Returns the new order's id once the view model publishes it.
        return awaitValue("order") { sale.orderId.value }
    }

    @Test
    fun ordersScreenListsTheUnpaidOrderAndDeletesIt() { // from its route
        signIn("13600136042")
        val orderId = openOrder()
        ARouter.getInstance().build("/base/MyOrderActivity").navigation()
        val screen = program.follow() as MyOrderActivity
        // Tab index 1 is the unpaid tab. Its fragment is found by type "04", the same type the
        // pay-again test sets on OrderListViewModel.
        screen.viewDataBinding!!.tlIndicator.setTabSelected(1) // 待支付
        val unpaid = screen.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().single { it.type == "04" }
        // Waits for the data and also for the RecyclerView to lay out one row, so the view shows
        // the order and not just the model.
        waitFor { unpaid.dataList.size == 1 && unpaid.viewDataBinding!!.mSwipeRecyclerView.childCount == 1 }
        assertEquals(orderId, unpaid.dataList[0].orderId)
        // A null result means the empty notice is not on screen while the order is listed.
        assertNull(shown(unpaid.view, "暂无任何数据哦～"))

        // edit, select all, delete: as the screen's top-right buttons do
        screen.viewModel!!.isAllBox.value = true
        // Select-all is set before delete, in the order the buttons are pressed.
        screen.viewModel!!.isDel.value = true
        // Success shows as isNotData turning true and the observable list emptying.
        waitFor { unpaid.viewModel!!.isNotData.value == true && unpaid.viewModel!!.observableList.isEmpty() }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // delete again: nothing is ticked any more
        unpaid.viewModel!!.deleteListOrder()
        assertEquals("没有可以删除的数据", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unpaidOrderPaysAgainUnpaid() {
        signIn("13600136043")
        val orderId = openOrder()
        // Built directly, outside any screen, with the unpaid type "04", so getData lists only the
        // order just opened.
        val list = OrderListViewModel(app)
        list.type = "04"
        list.getData(null)
        waitFor { list.observableList.size == 1 }
        val order = list.observableList[0].mOrderBean
        // orderStatus 0 marks an unpaid order, the same value OrderListAdapterTest uses for unpaid
        // rows.
        assertEquals(0, order.orderStatus)

        // pay again: the phone check passes, the pay choice opens, Alipay gets a new order's body
        list.gotoPay(order)
        awaitValue("pay choice") { list.showPayDialog.value }
        list.aliPay()
        val again = awaitValue("new order") { list.mOrderId.value }
        // Paying again creates a new order id, and the Alipay body must carry that new id.
        assertNotEquals(orderId, again)
        assertTrue(list.mPayBody.value!!.contains(again))
        // Alipay answers unpaid here: the screen reports the failure and the server confirms it
        list.getQueryOrderData("FAIL", again)
        // "FAIL" is passed in as Alipay's result, and orderChaXun turning true shows the server's
        // query agreed.
        assertEquals(true, awaitValue("failure confirmed") { list.orderChaXun.value })

        // nothing ticked: nothing to delete
        list.deleteListOrder()
        assertEquals("没有可以删除的数据", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun purchasesScreenShowsTheGiftToSenderAndReceiver() { // from its route
        signIn("13600136044")
        // The gift goes to 13600136045, who signs in later as the receiver.
        val orderId = openOrder(to = "13600136045")
        // The extra key is spelt "postion" as the screen reads it.
        ARouter.getInstance().build("/base/MyBuyActivity").withInt("postion", 4).navigation() // 转赠
        val sent = (program.follow() as MyBuyActivity)
            .supportFragmentManager.fragments.filterIsInstance<MySendListFragment>().single().viewModel!!
        waitFor { sent.observableList.size == 1 }
        assertEquals("小李", sent.observableList[0].name)
        assertEquals("未生效", sent.observableList[0].statestr)
        // The sender's screens are closed before the user is switched.
        program.closeAll()

        // Marking the gift paid on the server is what makes the receiver see it as "已生效".
        server.gateway.markPaid(orderId)
        // Signing in again replaces the stored session, so the next screen loads the receiver's
        // purchases.
        signIn("13600136045")
        ARouter.getInstance().build("/base/MyBuyActivity").withInt("postion", 5).navigation() // 受赠
        val accepted = (program.follow() as MyBuyActivity)
            .supportFragmentManager.fragments.filterIsInstance<MyAcceptListFragment>().single().viewModel!!
        waitFor { accepted.observableList.size == 1 }
        assertEquals(orderId, accepted.observableList[0].orderno)
        assertEquals("已生效", accepted.observableList[0].statestr)
    }

    @Test
    fun purchasesColumnTabSurvivesRotation() { // 付费点播: the system rebuilds its tab after a rotation
        signIn("13600136047")
        // Built with Robolectric instead of through the route, so the controller can recreate it;
        // position 3 is the paid on-demand tab.
        val screen = Robolectric.buildActivity(MyBuyActivity::class.java, Intent(app, MyBuyActivity::class.java).putExtra("postion", 3)).setup()
        try {
            // recreate destroys and rebuilds the activity, and the fragment manager restores its
            // tabs.
            screen.recreate()
            program.idle(Duration.ZERO)
            // single with isResumed requires exactly one resumed column tab after the rebuild.
            val tab = screen.get().supportFragmentManager.fragments.filterIsInstance<MyBuyMusicColumnListFragment>().single { it.isResumed }
            // The rebuilt tab must still carry columnType 5.
            assertEquals(5, tab.viewModel!!.columnType.value)
        } finally {
            // This screen was built outside program, so it is torn down here, in finally, even
            // when an assertion fails.
            screen.pause().stop().destroy()
        }
    }

    /** Pays the order the form opens (a payment only the server's test hook records). */
    private fun pay(form: NewPayParagramBean) {
        // initData fills the confirmation view model from the form, and aliPay then places the
        // order.
        val sure = SureOrderViewModel(app).apply { initData(form) }
        sure.aliPay()
        // The order is marked paid as soon as its id appears.
        server.gateway.markPaid(awaitValue("order") { sure.mOrderId.value })
    }

    @Test
    fun purchasesPackageTabListsThePaidLibraryAndPackage() { // 音乐包, from the mine tab
        signIn("13600136046")
        // The configuration at URL_CONFIG is loaded into APPConfigManager before the view models
        // are built.
        APPConfigManager.getInstance().updateConfig(URL(ConstantUtils.URL_CONFIG).readText())
        val library = AllMusicViewModel(app)
        // Buying waits for service state "2" and a loaded total price.
        waitFor { library.serviceState.value == "2" && library.mTotalPrice.value != null }
        library.nowbuyClick.execute()
        pay(awaitValue("order form") { library.mGotoNewSureOrder.value })
        // The package id is set before getData, so the load requests "mp1".
        val pack = MusicPackageDetailViewModel(app).apply { musicpackId.value = "mp1"; getData() }
        waitFor { pack.musicPackageInfo.value != null }
        pack.nowBuyClick.execute()
        pay(awaitValue("package order form") { pack.gotoNewSureOrder.value })
        // The purchases screen is reached from the mine tab's "我的购买" entry, as a user reaches it.
        click(shown(program.openMineTab().view, "我的购买")!!)
        val screen = program.follow() as MyBuyActivity
        // Page 1 of the pager is the music package tab.
        screen.viewDataBinding!!.viewPager.currentItem = 1
        val tab = screen.supportFragmentManager.fragments.filterIsInstance<MyBuyMusicPackageListFragment>().single()
        // Both purchases must show: the whole library and the package.
        waitFor { shown(tab.view, "全曲库") != null && shown(tab.view, "贝多芬：第五交响曲") != null }
        assertNotNull(shown(tab.view, "国家大剧院管弦乐团录音"))
        assertNull(shown(tab.view, "暂无任何数据哦～"))
    }
}
