package com.garlenia.chncpa.ui.music

import com.garlenia.chncpa.goOnline
import com.garlenia.chncpa.click
import com.garlenia.chncpa.shown
import com.garlenia.chncpa.texts
import com.garlenia.chncpa.ui.common.signInStored
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.R
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.MyApplication
import com.garlenia.chncpa.startToMain
import com.garlenia.chncpa.awaitValue
import com.garlenia.chncpa.rowsShown
import com.garlenia.chncpa.ui.common.activity.LoginSmsActivity
import com.garlenia.chncpa.ui.mine.boundView
import com.garlenia.chncpa.ui.main.activity.AllMusicActivity
import com.garlenia.chncpa.ui.main.activity.MusicPackageActivity
import com.garlenia.chncpa.ui.main.activity.MusicPackageDetailActivity
import com.garlenia.chncpa.ui.main.activity.MusicPlayerActivity
import com.garlenia.chncpa.ui.main.activity.PayFailActivity
import com.garlenia.chncpa.ui.main.activity.SureOrderActivity
import com.km.kmbaselib.business.bean.PayParagramBean
import com.km.kmbaselib.business.bean.NewPayParagramBean
import com.garlenia.chncpa.waitFor
import com.garlenia.chncpa.ui.main.viewmodel.AllMusicViewModel
import com.garlenia.chncpa.ui.main.viewmodel.MusicPackageDetailViewModel
import com.garlenia.chncpa.ui.main.viewmodel.MusicPackageViewModel
import cntv.sdk.player.config.CNPlayer
import cntv.sdk.player.param.VodParam
import com.km.kmbaselib.business.bean.ComposerListBean
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.manager.APPConfigManager
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import java.net.URL
import java.time.Duration

/** Music packages, package detail, song library: each screen from its route, and their view models' rules. */
@RunWith(RobolectricTestRunner::class)
class MusicPackagesAndLibraryTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val program = MainProgram()

    @Before
    fun loadConfig() {
        APPConfigManager.getInstance().updateConfig(URL(ConstantUtils.URL_CONFIG).readText())
    }

    @After
    fun closeAndLogout() {
        program.closeAll()
        SPUtils.clear()
    }

    private fun signIn(mobile: String) {
        signInStored(mobile)
        SPUtils.save(ConstantUtils.SP_USER_PHONE, mobile)
    }

    private fun dialogWith(id: Int) = awaitValue("dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(id) != null } }

    /** The give form: the receiver's phone and name, then 确定. */
    private fun giveTo(mobile: String) {
        val give = dialogWith(R.id.edit_phone)
        give.findViewById<EditText>(R.id.edit_phone)!!.setText(mobile)
        give.findViewById<EditText>(R.id.edit_name)!!.setText("小李")
        give.findViewById<View>(R.id.tv_sure)!!.performClick()
    }

    /** The gift order that opens, which Alipay leaves unpaid. */
    private fun giftOrderIsRefused() {
        val gift = program.follow() as SureOrderActivity
        assertTrue(gift.intent.getSerializableExtra("PayParagramBean") is PayParagramBean)
        gift.viewModel!!.aliPay()
        assertTrue(program.follow() is PayFailActivity)
    }

    @Test
    fun packagesOfACategoryAndAnEmptyNextPage() {
        // as MusicPackageActivity.initData does with its extras
        val vm = MusicPackageViewModel(app)
        vm.ownCategoryId.value = "c1"
        vm.getData(null)
        waitFor { vm.observableList.size == 2 }
        assertEquals(listOf("贝多芬：第五交响曲", "莫扎特：小夜曲"), vm.observableList.map { it.title })
        assertEquals("共有3首歌 | ", vm.observableList[0].desc)
        assertEquals("￥30.00", vm.observableList[0].price)

        // a next page with nothing on it keeps the list and asks for the same page again next time
        vm.onLoadMore.execute(null)
        waitFor { vm.pagenum == 0 }
        assertEquals(2, vm.observableList.size)
    }

    @Test
    fun packageScreenListsACategoryAndBuysOrGivesTheWholeLibrary() { // from its route
        signIn("13800138261")
        ARouter.getInstance().build("/app/MusicPackageActivity")
            .withString("ownCategoryId", "c1").withString("title", "西方古典").navigation()
        val screen = program.follow() as MusicPackageActivity
        waitFor { screen.viewDataBinding!!.mScrollView.adapter?.itemCount == 2 }
        assertEquals("西方古典", screen.viewDataBinding!!.tvTitle.text.toString())
        assertEquals("赠送", screen.viewDataBinding!!.tvAction1.text.toString())
        val vm = screen.viewModel!!
        // the user holds no card: the library's price is asked for
        waitFor { vm.serviceState.value == "2" && vm.mTotalPrice.value != null }
        assertEquals("立即购买", vm.btnStr.value)

        vm.nowbuyClick.execute()
        val order = program.follow() as SureOrderActivity
        val bean = order.intent.getSerializableExtra("newPayParagramBean") as NewPayParagramBean
        assertEquals("298.00", bean.allPrice)
        assertEquals("全曲库购买", bean.title)
        assertEquals(3, bean.mRule.id)
        order.finish()
        assertTrue(program.follow() === screen)

        // 赠送: the receiver's phone and name, then the notice, open a gift order of the library, which Alipay leaves unpaid
        screen.viewDataBinding!!.tvAction1.performClick()
        giveTo("13800138262")
        dialogWith(R.id.tv_quit).findViewById<View>(R.id.tv_sure)!!.performClick()
        giftOrderIsRefused()
    }

    @Test
    fun packageDetailScreenListsItsTracksAndBuysThePackage() { // from its route
        fun open(): MusicPackageDetailActivity {
            ARouter.getInstance().build("/app/MusicPackageDetailActivity").withString("musicpackId", "mp1").navigation()
            val screen = program.follow() as MusicPackageDetailActivity
            waitFor { screen.viewDataBinding!!.mScrollView.adapter?.itemCount == 3 }
            return screen
        }
        // a user who is not signed in sees the package unbought, and 立即购买 only asks to log in: no order follows
        val signedOut = open().viewModel!!
        assertEquals(false, signedOut.isBuyed.value)
        signedOut.nowBuyClick.execute()
        assertTrue(program.follow() is LoginSmsActivity)
        program.idle(Duration.ofSeconds(2))
        assertEquals(null, signedOut.gotoSureOrder.value)
        signIn("13800138271")
        val screen = open()
        waitFor { rowsShown(screen.viewDataBinding!!.mScrollView) }
        val vm = screen.viewModel!!
        assertEquals("共3首曲目（可试听）", vm.musicSize.value)
        assertEquals("￥30.00", vm.price.value)
        assertEquals(false, vm.isBuyed.value)
        assertEquals(listOf("2", "2", "2"), vm.observableList.map { it.data.isBuy })

        vm.nowBuyClick.execute()
        val order = program.follow() as SureOrderActivity
        val bean = order.intent.getSerializableExtra("newPayParagramBean") as NewPayParagramBean
        assertEquals("30.00", bean.allPrice)
        assertEquals("贝多芬：第五交响曲", bean.dataList[0].name)
        // the package's own price rule: the total shown and the order opened
        assertEquals("￥30.0", order.viewModel!!.allPrice.value)
        order.viewModel!!.aliPay()
        assertTrue(awaitValue("order") { order.viewModel!!.mPayBody.value }.contains("total_amount=30.0"))
        (program.follow() as PayFailActivity).finish()
        while (program.follow() !== screen) program.current().finish()

        // 赠送: the notice, then the receiver's phone and name open a gift order, which Alipay leaves unpaid
        vm.sendClick.execute()
        dialogWith(R.id.tv_quit).findViewById<View>(R.id.tv_sure)!!.performClick()
        giveTo("13800138272")
        giftOrderIsRefused()
    }

    @Test
    fun aBoughtPackagePlaysItsTracksInFull() { // its order paid
        signIn("13800138273")
        program.startToMain()
        (app as MyApplication).initFullMode()
        waitFor { !CNPlayer.isAuth }
        goOnline()
        fun open(): MusicPackageDetailViewModel {
            ARouter.getInstance().build("/app/MusicPackageDetailActivity").withString("musicpackId", "mp1").navigation()
            val screen = program.follow() as MusicPackageDetailActivity
            waitFor { screen.viewDataBinding!!.mScrollView.adapter?.itemCount == 3 }
            return screen.viewModel!!
        }
        open().nowBuyClick.execute()
        val order = (program.follow() as SureOrderActivity).viewModel!!
        order.aliPay()
        StubServer.shared().gateway.markPaid(awaitValue("order") { order.mOrderId.value })

        val vm = open()
        assertEquals(true, vm.isBuyed.value)
        vm.observableList[0].itemClick.execute()
        // the whole track (not free, with the member's token) goes to the player, whose licence check refuses it
        val player = NcpaMusicPlayerManager.getInstance().mCNVideoView!!
        waitFor { (player.currentVideoInfo?.param as? VodParam)?.let { it.vodId == "vm1" && !it.isFreeVideo } == true && player.currentVideoInfo.isStatus(68) }
        assertTrue((player.currentVideoInfo.param as VodParam).vToken.isNotEmpty())
        // the player screen, opened on another of its tracks, asks that track's price: bought as well
        ARouter.getInstance().build("/base/MusicPlayerActivity").withBoolean("isNeedPay", true)
            .withString(ConstantUtils.bundle_key_totemplatelist_withid, "m2").navigation()
        val screen = program.follow() as MusicPlayerActivity
        waitFor { screen.viewModel!!.mMusicBean.value?.isBuy() == "1" }
    }

    @Test
    fun libraryScreenShowsCategoriesRecommendationsAndSubcategories() { // from its route
        ARouter.getInstance().build("/base/AllMusicActivity").navigation()
        val screen = program.follow() as AllMusicActivity
        val vm = screen.viewModel!!
        waitFor { vm.observableListGrid.size == 4 && vm.observableList.size == 3 }
        assertEquals(28, screen.viewDataBinding!!.rvSort.adapter!!.itemCount)
        assertEquals(listOf("全部", "推荐", "交响曲", "戏曲"), vm.observableListGrid.map { it.title })
        assertEquals(listOf("4首", "20首", "3首", "1首"), vm.observableListGrid.map { it.desc })
        // the categories side by side, all in sight
        val grid = screen.viewDataBinding!!.boundView(6) as ViewGroup
        waitFor { grid.childCount == 4 && rowsShown(grid) && grid.children.map { it.top }.distinct().count() == 1 }
        // the row as tall as its cells, and the songs given the room left under it beside the A-Z list: a song shows whole
        assertEquals(grid.getChildAt(0).height, screen.viewDataBinding!!.boundView(3).height)
        assertEquals(screen.viewDataBinding!!.rvSort.top, screen.viewDataBinding!!.boundView(8).top)
        waitFor { rowsShown(screen.viewDataBinding!!.boundView(8) as ViewGroup) }
        // the recommended songs, each offered unbought
        assertEquals(listOf("第五交响曲 第一乐章", "第九交响曲 第四乐章", "贵妃醉酒"), vm.observableList.map { it.desc })
        assertEquals("NCPA-001", vm.observableList[0].audioNumber)

        // a category with subcategories asks which one first
        vm.observableListGrid[2].itemClick.execute()
        val symphonies = awaitValue("subcategory question") { vm.showSecondCategoryListDialog.value }
        assertEquals("浪漫时期", symphonies.secondCategoryList[1].musicCategoryName)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        vm.selectMusicClass("k12", "k1")
        waitFor { vm.observableList.map { it.data.musicId } == listOf("m6", "m7") }
        assertTrue(vm.observableListGrid[2].isSelected.value!!)
        assertFalse(vm.observableListGrid[1].isSelected.value!!)
    }

    @Test
    fun composersAreFoundByTheirInitial() { // A-Z
        MMKV.defaultMMKV()!!.removeValueForKey("composermap")
        val vm = AllMusicViewModel(app)
        vm.getComposerList("B")
        waitFor { vm.sortChange.value == "B" }
        // what the letter's dialog reads back
        val map = MMKV.defaultMMKV()!!.decodeParcelable("composermap", ComposerListBean::class.java)!!.composerMap
        assertEquals(listOf("c1", "c2"), map["B"]!!.map { it.composerId })
        assertEquals(listOf("c3"), map["M"]!!.map { it.composerId })

        vm.composerId = "c1"
        vm.dataRefresh()
        waitFor { vm.observableList.map { it.data.musicId } == listOf("m1", "m7") }

        // on the screen: the letter's dialog names its composers, and picking one lists that composer's songs
        ARouter.getInstance().build("/base/AllMusicActivity").navigation()
        val screen = program.follow() as AllMusicActivity
        waitFor { screen.viewModel!!.observableList.size == 3 }
        click(shown(screen.viewDataBinding!!.rvSort, "B")!!)
        val rows = dialogWith(R.id.rv_list).findViewById<ViewGroup>(R.id.rv_list)
        waitFor { texts(rows).map { it.text.toString() } == listOf("贝多芬", "勃拉姆斯") }
        click(shown(rows, "勃拉姆斯")!!)
        waitFor { screen.viewModel!!.observableList.map { it.data.musicId } == listOf("m6") }
    }

    @Test
    fun libraryBuyAllAndGiftOfferTheWholeLibrary() { // buy all, gift
        signIn("13800138281")
        val vm = AllMusicViewModel(app)
        waitFor { vm.serviceState.value == "2" && vm.mTotalPrice.value != null }
        vm.nowbuyClick.execute()
        val order = awaitValue("library order") { vm.mGotoNewSureOrder.value }
        assertEquals("298.00", order.allPrice)
        assertEquals(3, order.mRule.id)

        vm.sendClick.execute()
        val service = awaitValue("gift question") { vm.showSendDialog.value }
        assertEquals("全曲库", service.serviceName)
        assertEquals("298.00", service.price)
    }
}
