package com.garlenia.chncpa.ui.music

import com.garlenia.chncpa.awaitValue
import com.garlenia.chncpa.ui.common.loginBySms
import com.garlenia.chncpa.ui.main.viewmodel.ChangzhengDetailViewModel
import com.garlenia.chncpa.ui.main.viewmodel.ChangzhengVideoDetailViewModel
import com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel
import com.garlenia.chncpa.ui.mine.viewmodel.ExchangeViewModel
import com.garlenia.chncpa.waitFor
import com.km.kmbaselib.manager.APPConfigManager
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.utils.ConstantUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.net.URL

/** The paid columns' view models (their activities wait for the binding mapper): M36 Classical 100, M37 the video column. */
@RunWith(RobolectricTestRunner::class)
class ColumnScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun loadConfig() {
        APPConfigManager.getInstance().updateConfig(URL(ConstantUtils.URL_CONFIG).readText())
    }

    /** The user redeems a code for the column's product, as the redeem screen does. */
    private fun buyWithCode(product: Int) {
        val vm = ExchangeViewModel(app)
        vm.getCardCancelCardData(null, StubServer.shared().gateway.issueCode(product))
        assertEquals("success", awaitValue("redeem answer") { vm.exchangeLiveData.value })
    }

    /** As Classical100MusicActivity.initData does with its column id extra. */
    private fun classical100(): Classical100MusicViewModel {
        val vm = Classical100MusicViewModel(app)
        vm.serviceId.value = "c100"
        vm.getData()
        waitFor { vm.observableList.size == 2 }
        return vm
    }

    private fun queued() = NcpaMusicPlayerManager.getInstance().playerHistory.map { it.musicId }

    @Test
    fun classical100UnboughtPlaysOnlyPreviews() { // M36
        loginBySms(app, "13700137361")
        val vm = classical100()
        assertEquals("￥99.00 | 立即购买", vm.price.value)
        assertEquals("一百首古典名曲，按主题分组。", vm.uiDesc.value)
        val baroque = vm.observableList[0]
        assertEquals(listOf("01", "02"), baroque.list.map { it.data.positionText })
        baroque.list[1].itemClick.execute()
        assertEquals("请购买后收听", ShadowToast.getTextOfLatestToast())
        // a group tap queues its previews only; a group without any is refused
        baroque.itemClick.execute()
        assertEquals(listOf("c100t01"), queued())
        vm.observableList[1].itemClick.execute()
        assertEquals("请购买后收听", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("c100t01"), queued())
    }

    @Test
    fun classical100BoughtQueuesWholeGroups() {
        loginBySms(app, "13700137362")
        buyWithCode(4)
        val vm = classical100()
        assertEquals("已购买", vm.price.value)
        vm.observableList[1].itemClick.execute()
        assertEquals(listOf("c100t03"), queued())
        vm.buyClick.execute()
        waitFor { ShadowToast.getTextOfLatestToast() == "该专栏您已经购买" }
    }

    /** As ChangzhengDetailActivity.initData does with its serviceId extra. */
    private fun videoColumn(): ChangzhengDetailViewModel {
        val vm = ChangzhengDetailViewModel(app)
        vm.serviceId.value = "cz1"
        vm.getData(null)
        awaitValue("price line") { vm.memberPriceStr.value }
        return vm
    }

    @Test
    fun videoColumnAsksToBuyThenPlaysAnEpisode() { // M37
        loginBySms(app, "13700137371")
        val vm = videoColumn()
        assertEquals(2, vm.observableList.size)
        assertEquals("会员¥15.0购买", vm.memberPriceStr.value)
        assertEquals("¥30.00购买", vm.originalPriceStr.value)
        vm.choiceVideo(vm.videoList[1])
        assertEquals("请购买后观看！", ShadowToast.getTextOfLatestToast())
        // the episode screen, opened on the second episode, heads the page with it
        val episode = ChangzhengVideoDetailViewModel(app)
        episode.serviceId.value = "cz1"
        episode.guid.value = "cz1v02"
        episode.getData()
        waitFor { episode.observableList.size == 2 }
        assertEquals("第二集 渡江", episode.title.value)
        assertEquals("第一集 出发\n第二集 渡江\n", episode.desc.value)
    }

    @Test
    fun anEpisodeIsCollectedThenUncollected() {
        loginBySms(app, "13700137373")
        val episode = videoColumn().observableList[0]
        episode.collectClick.execute()
        waitFor { episode.mCollectionStatusBean.value?.status == 1 }
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        episode.collectClick.execute()
        waitFor { episode.mCollectionStatusBean.value?.status == 0 }
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun boughtVideoColumnOffersNoSecondPurchase() {
        loginBySms(app, "13700137372")
        buyWithCode(5)
        val vm = videoColumn()
        assertEquals("已购买", vm.memberPriceStr.value)
        assertFalse(vm.isCanBuy.value!!)
        vm.originBuyClick.execute()
        assertEquals("该专栏您已经购买", ShadowToast.getTextOfLatestToast())
    }
}
