/*
 * Exercises the paid column screens under Robolectric, partly by opening activities through
 * ARouter routes and partly by driving their view models directly. follow takes the next activity
 * start recorded by the shadow application and builds it from that intent. It keeps each
 * controller in opened, and teardown destroys them. buyWithCode redeems a code from StubServer's
 * gateway before a column loads, so a test can see the bought state. Each test first loads the app
 * config and signs in by SMS with a phone number of its own.
 */
package com.garlenia.chncpa.ui.music

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cntv.sdk.player.CNVideoView
import cntv.sdk.player.config.CNPlayer
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.MyApplication
import com.garlenia.chncpa.R
import com.garlenia.chncpa.awaitValue
import com.garlenia.chncpa.rowsShown
import com.garlenia.chncpa.ui.common.loginBySms
import com.garlenia.chncpa.ui.main.activity.ChangZhengVideoDetailActivity
import com.garlenia.chncpa.ui.main.activity.ChangzhengDetailActivity
import com.garlenia.chncpa.ui.main.activity.Classical100MusicActivity
import com.garlenia.chncpa.ui.main.activity.Classical100MusicMoreActivity
import com.garlenia.chncpa.ui.main.viewmodel.ChangzhengDetailViewModel
import com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel
import com.garlenia.chncpa.ui.mine.viewmodel.ExchangeViewModel
import com.garlenia.chncpa.waitFor
import com.km.kmbaselib.manager.APPConfigManager
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.utils.ConstantUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.net.URL

/** The paid columns: Classical 100 and its More page, the video column and its episode player. */
@RunWith(RobolectricTestRunner::class)
class ColumnScreensTest {

    /**
     * Read once when the test instance is built; JUnit builds a fresh instance for every test.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every controller built by follow, kept so teardown can destroy it.
     */
    private val opened = ArrayList<ActivityController<out Activity>>()

    @Before
    fun loadConfig() {
        APPConfigManager.getInstance().updateConfig(URL(ConstantUtils.URL_CONFIG).readText())
    }

    /** The screens close as the user leaves them (they leave the event bus). */
    @After
    fun closeScreens() {
        // Newest first, and each goes through pause, stop and destroy in lifecycle order.
        opened.reversed().forEach { it.pause().stop().destroy() }
    }

    /** Shows the activity the program has just started. */
    private fun follow(): Activity {
        // Polls until an activity start has been recorded; nextStartedActivity removes it, so each
        // call takes the next start.
        val intent = awaitValue("started screen") { shadowOf(app).nextStartedActivity }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // Built from the started intent so its extras reach the activity; the controller is
        // recorded before setup runs it to resumed.
        return Robolectric.buildActivity(type, intent).also { opened.add(it) }.setup().get()
    }

    /** The user redeems a code for the column's product, as the redeem screen does. */
    private fun buyWithCode(product: Int) {
        val vm = ExchangeViewModel(app)
        // The code comes from the server's gateway for the given product number; the first
        // argument is passed as null.
        vm.getCardCancelCardData(null, StubServer.shared().gateway.issueCode(product))
        // Fails unless the redeem answer posted to exchangeLiveData is exactly "success".
        assertEquals("success", awaitValue("redeem answer") { vm.exchangeLiveData.value })
    }

    /**
     * The non-null assertion turns a missing view into an immediate exception.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    @Test
    fun classical100ShowsItsGroupsAndItsMorePage() {
        loginBySms(app, "13700137361")
        // as a template item of type 416 opens it
        ARouter.getInstance().build("/base/Classical100MusicActivity")
            .withString(ConstantUtils.bundle_key_totemplatelist_withid, "c100").navigation()
        val screen = follow() as Classical100MusicActivity
        val groups = screen.view<RecyclerView>(R.id.rv_music_list)
        waitFor { groups.adapter?.itemCount == 2 }
        assertEquals("古典100", screen.view<TextView>(R.id.tv_audio_title).text.toString())
        assertEquals("一百首古典名曲，按主题分组。", screen.view<TextView>(R.id.tv_brief).text.toString())
        // each group is two fifths of the screen wide (LayoutUtil), laid out on the screen
        waitFor { rowsShown(groups) }
        // Integer division, e.g. a 1080-pixel-wide display gives 1080 * 2 / 5 = 432 pixels per
        // group.
        assertEquals(app.resources.displayMetrics.widthPixels * 2 / 5, groups.getChildAt(0).layoutParams.width)

        // The More page is reached through the view model's command, and follow must return that
        // new activity.
        screen.viewModel!!.lookMoreClick.execute()
        val more = follow() as Classical100MusicMoreActivity
        waitFor { more.view<RecyclerView>(R.id.rv_music_list).adapter?.itemCount == 2 }
    }

    /** As Classical100MusicActivity.initData does with its column id extra. */
    private fun classical100(): Classical100MusicViewModel {
        val vm = Classical100MusicViewModel(app)
        vm.serviceId.value = "c100"
        vm.getData()
        // getData answers asynchronously; two groups means the column's data has arrived.
        waitFor { vm.observableList.size == 2 }
        return vm
    }

    /**
     * The music ids of the player's history, in its order, so a check shows exactly what was
     * queued.
     */
    private fun queued() = NcpaMusicPlayerManager.getInstance().playerHistory.map { it.musicId }

    @Test
    fun classical100UnboughtPlaysOnlyPreviews() {
        loginBySms(app, "13700137362")
        val vm = classical100()
        assertEquals("￥99.00 | 立即购买", vm.price.value)
        val baroque = vm.observableList[0]
        assertEquals(listOf("01", "02"), baroque.list.map { it.data.positionText })
        // The second track of the first group is not playable unbought, so only a refusal toast
        // appears.
        baroque.list[1].itemClick.execute()
        assertEquals("请购买后收听", ShadowToast.getTextOfLatestToast())
        // a group tap queues its previews only; a group without any is refused
        baroque.itemClick.execute()
        // The earlier refused track tap queued nothing; the group tap added just one id.
        assertEquals(listOf("c100t01"), queued())
        vm.observableList[1].itemClick.execute()
        assertEquals("请购买后收听", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("c100t01"), queued())
    }

    @Test
    fun classical100BoughtQueuesWholeGroupsAndIsNotSoldAgain() {
        loginBySms(app, "13700137363")
        // Redeemed before the view model loads, so the price line already reads bought.
        buyWithCode(4)
        val vm = classical100()
        assertEquals("已购买", vm.price.value)
        vm.observableList[1].itemClick.execute()
        // Once bought, tapping the second group queues its track c100t03, not a preview.
        assertEquals(listOf("c100t03"), queued())
        vm.buyClick.execute()
        // Polled because the refusal comes as a toast once the server answers.
        waitFor { ShadowToast.getTextOfLatestToast() == "该专栏您已经购买" }
    }

    @Test
    fun boughtVideoColumnPlaysAnEpisode() {
        loginBySms(app, "13700137371")
        buyWithCode(5)
        (app as MyApplication).initFullMode()
        // The player's authentication must be over before the episode screen hands it a video.
        waitFor { !CNPlayer.isAuth }
        // as a template item of type 96 opens it
        ARouter.getInstance().build("/base/ChangzhengDetailActivity").withString("serviceId", "cz1").navigation()
        val column = follow() as ChangzhengDetailActivity
        waitFor { column.view<RecyclerView>(R.id.m_recycler_view).adapter?.itemCount == 2 }
        val vm = column.viewModel!!
        // The price line fills after the list, from a separate answer, so it is waited on too.
        waitFor { vm.memberPriceStr.value == "已购买" }
        vm.originBuyClick.execute()
        assertEquals("该专栏您已经购买", ShadowToast.getTextOfLatestToast())

        vm.observableList[1].itemClick.execute()
        val episode = follow() as ChangZhengVideoDetailActivity
        waitFor { episode.viewModel?.title?.value == "第二集 渡江" }
        // the episode reaches the player, which the licence check refuses
        val player = episode.view<CNVideoView>(R.id.video_view)
        // Polled until the player's current video reports state 68, the outcome the comment above
        // describes.
        waitFor { player.currentVideoInfo?.currentState == 68 }
    }

    /** As ChangzhengDetailActivity.initData does with its serviceId extra. */
    private fun videoColumn(): ChangzhengDetailViewModel {
        val vm = ChangzhengDetailViewModel(app)
        vm.serviceId.value = "cz1"
        vm.getData(null)
        // Waiting for the price line means the column's answer, with its video list, has been
        // applied.
        awaitValue("price line") { vm.memberPriceStr.value }
        return vm
    }

    @Test
    fun unboughtVideoColumnOffersBothPricesAndNoEpisode() {
        loginBySms(app, "13700137372")
        val vm = videoColumn()
        assertEquals("会员¥15.0购买", vm.memberPriceStr.value)
        assertEquals("¥30.00购买", vm.originalPriceStr.value)
        vm.choiceVideo(vm.videoList[1])
        assertEquals("请购买后观看！", ShadowToast.getTextOfLatestToast())
        // The refused episode starts no activity, so no start is recorded.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anEpisodeIsCollectedThenUncollected() {
        loginBySms(app, "13700137373")
        val episode = videoColumn().observableList[0]
        episode.collectClick.execute()
        // Each toggle waits for the episode's collection status, and only then reads the toast, so
        // the toasts come in order.
        waitFor { episode.mCollectionStatusBean.value?.status == 1 }
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        episode.collectClick.execute()
        waitFor { episode.mCollectionStatusBean.value?.status == 0 }
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theColumnIsCollectedThenUncollected() {
        loginBySms(app, "13700137374")
        val vm = videoColumn()
        vm.handleCollection()
        waitFor { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        // The second call runs after the first toast, so it acts on the collected state.
        vm.handleCollection()
        waitFor { ShadowToast.getTextOfLatestToast() == "取消成功" }
    }
}
