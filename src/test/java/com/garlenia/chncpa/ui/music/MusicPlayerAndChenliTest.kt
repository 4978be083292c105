/*
 * Tests the music player screen, its view models and the paid column Chenli against StubServer and
 * the CNTV player SDK under Robolectric. setUp loads config, goes online, and points the SDK's
 * auth and VOD addresses at the server. It waits for auth to finish, empties the shared player
 * queue, then signs in and drops any recorded activity starts. Screens are reached either through
 * open, which builds the started activity itself, or through MainProgram's follow. Both kinds are
 * destroyed after each test. Most checks read NcpaMusicPlayerManager, a singleton shared by every
 * screen and view model here.
 */
package com.garlenia.chncpa.ui.music

import com.garlenia.chncpa.goOnline
import com.garlenia.chncpa.ui.common.signInStored
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import cntv.sdk.exo.ExoPlayerFactory
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import cntv.sdk.player.Info.VodVideoInfo
import cntv.sdk.player.authenticate.AuthManager
import cntv.sdk.player.bean.Definition
import cntv.sdk.player.bean.PlayMode
import cntv.sdk.player.config.CNPlayer
import cntv.sdk.player.config.CNPlayerConfig
import com.garlenia.chncpa.ui.main.activity.ChenliActivity
import com.garlenia.chncpa.ui.main.activity.MusicPlayerActivity
import com.garlenia.chncpa.ui.main.activity.PayFailActivity
import com.garlenia.chncpa.ui.main.fragment.ChenliMusicListFragment
import com.garlenia.chncpa.ui.main.fragment.MusicPlayerMusicInfoShowFragment
import com.garlenia.chncpa.ui.main.viewmodel.MusicPlayerDescViewModel
import com.garlenia.chncpa.ui.main.viewmodel.MusicPlayerViewModel
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.R
import com.garlenia.chncpa.startToMain
import com.garlenia.chncpa.ui.mine.boundView
import com.garlenia.chncpa.awaitValue
import com.garlenia.chncpa.rowsShown
import com.garlenia.chncpa.waitFor
import com.km.kmbaselib.manager.APPConfigManager
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.download.DownloadLocalManagerBean
import com.km.kmbaselib.download.DownloadManager
import com.km.kmbaselib.player.MusicBean
import com.garlenia.chncpa.ui.main.viewmodel.SureOrderViewModel
import com.tencent.mmkv.MMKV
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import java.net.URL
import java.time.Duration

/** Music player and paid column "Chenli": their screens, view models, the server stand-in and the player. */
@RunWith(RobolectricTestRunner::class)
class MusicPlayerAndChenliTest {

    /**
     * One shared server instance; its baseUrl and gateway feed the player config and the
     * paid-order checks.
     */
    private val server = StubServer.shared()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter that reads the player manager singleton on each use; tests and screens all act on
     * that one instance.
     */
    private val manager get() = NcpaMusicPlayerManager.getInstance()

    @Before
    fun setUp() {
        APPConfigManager.getInstance().updateConfig(URL(ConstantUtils.URL_CONFIG).readText())
        goOnline()
        // Set before the player config, so the auth started by building it goes to the server.
        AuthManager.authUrl = server.baseUrl() + "sdk/api/auth"
        CNPlayer.playConfig = CNPlayerConfig.Builder()
            .setAppContext(app).setAppKey("chncpa-key").setAppSecret("chncpa-secret")
            .setExoFactory(ExoPlayerFactory)
            .setVodVdnUrl(server.baseUrl()) // the config's Play_VodVdnUrl, as MyApplication sets it
            .setVodConfigUrl(server.baseUrl() + "app/online/vodbitratemapping763/index.json")
            .build()
        // Config setup starts an auth request; tests must not play before it ends.
        waitFor { !CNPlayer.isAuth }
        // Empties the shared queue so no earlier track is still current when a test starts.
        manager.removeAllMusic(false, "")
        // logged in last: what earlier tests left running may still log the app out before (and ask for the login screen)
        signInStored("13600136000")
        // Cleared after sign-in, so a test's first nextStartedActivity is a start it caused
        // itself.
        shadowOf(app).clearNextStartedActivities()
    }

    @After
    fun logout() = SPUtils.clear()

    /**
     * A bit mode with fixed numbers whose title and play address the quality-label test sets.
     */
    private fun mode(title: String, url: String) = PlayMode(1, Definition.STD).apply { this.title = title; playUrl = url }

    /**
     * The cast fails if the player holds no video view or its current video is not a VOD one.
     */
    private fun playedVideoInfo() = manager.mCNVideoView!!.currentVideoInfo as VodVideoInfo

    private val opened = ArrayList<ActivityController<*>>()

    /** Opens a screen through its route, as the program's callers do, and runs the activity it starts. */
    private fun <T : Activity> open(screen: Class<T>, path: String, extras: Postcard.() -> Unit): T {
        ARouter.getInstance().build(path).apply(extras).navigation()
        // Null if the route started nothing; the next line then throws on the missing component.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        // Built with the routed intent so its extras arrive, then run to resumed and recorded for
        // teardown.
        return Robolectric.buildActivity(screen, intent).setup().also { opened.add(it) }.get()
    }

    private val program = MainProgram()

    @After
    fun closeScreens() {
        // Screens from open go first, then those that MainProgram followed.
        opened.forEach { it.destroy() }
        program.closeAll()
    }

    /**
     * Reads the download list MMKV keeps under DownloadManager's key; a missing entry gives an
     * empty list.
     */
    private fun downloads() = MMKV.defaultMMKV()!!.decodeParcelable(DownloadManager.getDownloadKey(), DownloadLocalManagerBean::class.java)?.listdata.orEmpty()

    @Test
    fun playerScreenShowsAnUnpaidTrackAndPlaysItsPreview() {
        val main = program.startToMain()
        // Emptied so the wait below can only pass on an address fetched for this screen.
        manager.playModeMap.clear()
        // a paid track, as OnItemClickUtils opens it
        ARouter.getInstance().build("/base/MusicPlayerActivity").withBoolean("isNeedPay", true)
            .withString(ConstantUtils.bundle_key_totemplatelist_withid, "m1").navigation()
        val screen = program.follow() as MusicPlayerActivity
        val vm = screen.viewModel!!
        // The screen has loaded its track once the purchase flag reads "2", the preview case.
        waitFor { vm.mMusicBean.value?.isBuy() == "2" }
        assertEquals("第一乐章", screen.viewDataBinding!!.tvName.text.toString())
        // after the rights check only its play address is asked for: nothing goes to 我的下载
        waitFor { manager.playModeMap.values.any { "/vm1/" in it.playUrl } }
        assertTrue(downloads().none { it.musicid == "vm1" })
        // Exactly one info fragment must exist; single throws on none or several.
        assertEquals("第一乐章", screen.supportFragmentManager.fragments.filterIsInstance<MusicPlayerMusicInfoShowFragment>().single().viewModel!!.nameStr.value)

        screen.viewDataBinding!!.ivPlay.performClick()
        assertEquals("m1", manager.musicInfo!!.musicId)
        // Read after the play tap, so it is the video the tap handed to the player.
        val info = playedVideoInfo()
        // The first play mode is the preview file the server serves at music/preview/m1.mp3, not
        // the full track.
        assertEquals(server.baseUrl() + "music/preview/m1.mp3", (info.playModeList[0] as PlayMode).playUrl)
        assertTrue(info.isStatus(68))

        // its back button closes it: MainActivity, resumed, shows the floating mini player
        screen.viewDataBinding!!.boundView(2).performClick()
        // The back tap finishes the player, and follow must then hand back the same MainActivity.
        assertSame(main, program.follow())
        waitFor { main.getAudioWindow()?.isShown == true }
        // in a corner, small: the page stays in sight around it
        val page = main.window.decorView
        // Width must be positive and under a quarter of the page: on a 1080-pixel page, 1 to 269
        // pixels.
        waitFor { main.getAudioWindow()!!.width in 1 until page.width / 4 && main.getAudioWindow()!!.bottom < page.height }
    }

    @Test
    fun aFreeTrackOpenedFromFavouritesPlaysWithItsOwnNameAndCover() {
        program.startToMain()
        val previous = MusicBean("m2", "第二乐章", "", "").apply { origialVideoId = "vm2" }
        manager.addMusic(previous)
        // A different track is made current first, so the checks below show the new screen
        // replaced its name, cover and video id.
        manager.player(previous, -2)
        // a column episode, as the favourites' audio tab opens it (source type 5: free, by its id)
        ARouter.getInstance().build("/base/MusicPlayerActivity").withBoolean("isNeedPay", false)
            .withString(ConstantUtils.bundle_key_totemplatelist_withid, "vcol1a").navigation()
        val screen = program.follow() as MusicPlayerActivity
        waitFor { screen.viewDataBinding!!.tvName.text.toString() == "第一期：序曲" }
        waitFor { screen.viewModel!!.imgurl.value == "https://img.example/column/col1a.jpg" }
        assertEquals("vcol1a", playedVideoInfo().vodId)
    }

    @Test
    fun collectTogglesWithTheServersState() {
        val vm = MusicPlayerViewModel(app)
        // Purchase flag "2" is set only on the screen's track; collecting does not depend on
        // buying.
        vm.mMusicBean.value = com.km.kmbaselib.player.MusicBean("m2", "第二乐章", "", "").apply { setBuy("2") }
        vm.handleCollection()
        // Each toggle waits for the server's answer in getIsCollect, then checks the status number
        // kept beside it.
        waitFor { vm.getIsCollect.value == true }
        assertEquals(1, vm.isCollected.value!!.status)
        vm.handleCollection()
        waitFor { vm.getIsCollect.value == false }
        assertEquals(0, vm.isCollected.value!!.status)
    }

    @Test
    fun payDialogsAlipayOrderStaysUnpaidAndThePayFailedPageOpens() { // the player's pay dialog
        val screen = open(MusicPlayerActivity::class.java, "/base/MusicPlayerActivity") {
            withBoolean("isNeedPay", true)
            withString(ConstantUtils.bundle_key_totemplatelist_withid, "m3")
        }
        val vm = screen.viewModel!!
        // The pay button is used only after the track has loaded unbought.
        waitFor { vm.mMusicBean.value?.isBuy() == "2" }
        vm.addCarshopClick.execute()
        // the dialog offers the cards; Alipay is chosen
        val dialog = awaitValue("pay dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.tv_pay) != null } }
        // The price comes from the pay rule the dialog loaded; the delta absorbs floating-point
        // error.
        assertEquals(198.0, vm.mPayRule.value!!.price, 0.001)
        dialog.findViewById<RadioButton>(R.id.rb_alipay)!!.isChecked = true
        dialog.findViewById<View>(R.id.tv_pay)!!.performClick()
        // the order is opened, Alipay answers unpaid, the trade query takes the failure: the pay-failed page opens
        val failed = awaitValue("pay result page") { shadowOf(app).nextStartedActivity }
        assertEquals(PayFailActivity::class.java.name, failed.component!!.className)
        assertEquals("支付失败", failed.getStringExtra("paystr"))
        // The Alipay body starts with the order id, which shows the body was made for this order.
        assertTrue(vm.mPayBody.value!!.startsWith("out_trade_no=" + vm.mOrderId.value))
    }

    @Test
    fun pageStateAndDescriptionFollowTheTracksPurchase() {
        val vm = MusicPlayerViewModel(app)
        vm.isNeedPayTag.value = true
        manager.musicInfo = com.km.kmbaselib.player.MusicBean("m1", "第一乐章", "简介", "").apply { setBuy("1") }
        vm.initMusicInfo()
        assertEquals(true, vm.isBuy.value)
        assertEquals(false, vm.isFree.value)
        // A new MusicPlayerDescViewModel is built for each check, as it reads the manager's
        // current track when it is made.
        assertEquals(true, MusicPlayerDescViewModel(app).isShowDesc.value)

        // a paid track heard as a preview: neither bought nor free, and its description stays hidden
        manager.musicInfo!!.setBuy("2")
        vm.initMusicInfo()
        assertEquals(false, vm.isBuy.value)
        assertEquals(false, vm.isFree.value)
        assertEquals(false, MusicPlayerDescViewModel(app).isShowDesc.value)

        // a video's sound (source type 12) is always free to hear, and shows its description
        manager.musicInfo!!.sourceType = 12
        // The purchase flag is still "2" here; only the source type changed, and that is enough to
        // make it free.
        vm.initMusicInfo()
        assertEquals(true, vm.isFree.value)
        assertEquals(true, MusicPlayerDescViewModel(app).isShowDesc.value)
    }

    @Test
    fun qualityLabelFollowsTheStreamAddress() {
        val vm = MusicPlayerViewModel(app)
        manager.playBitMode = mode("高清", "http://cdn.example/a/320.mp3")
        vm.setPlayBitModeTxt()
        assertEquals("高清", vm.playratestr.value)
        // the label is worked out once per bit mode: a second call keeps it
        manager.playBitMode = mode("标清", "http://cdn.example/a/128.mp3")
        // The label stays 高清 even though the mode and address changed.
        vm.setPlayBitModeTxt()
        assertEquals("高清", vm.playratestr.value)
        manager.playBitMode = null
        // Setting the mode to null and calling once clears the kept label, so the next call takes
        // 标清.
        vm.setPlayBitModeTxt()
        manager.playBitMode = mode("标清", "http://cdn.example/a/128.mp3")
        vm.setPlayBitModeTxt()
        assertEquals("标清", vm.playratestr.value)
    }

    @Test
    fun columnScreenShowsItsPriceAndLetsOnlyTheTrialEpisodePlayUnbought() {
        val screen = open(ChenliActivity::class.java, "/base/ChenliActivity") { withString("serviceId", "col1") }
        val column = screen.viewModel!!
        waitFor { column.callForTalDialog.value != null }
        // Runs posted main-thread work so the header fields are filled before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("忱里：大剧院的音乐故事", column.title.value)
        assertEquals("￥12.00", column.price.value)
        assertEquals("0", column.purchasedState.value)
        assertEquals("共3首曲目", column.musicSize.value)

        // the list tab, filled by the screen
        val page = screen.supportFragmentManager.fragments.filterIsInstance<ChenliMusicListFragment>().single()
        val list = page.viewModel!!
        waitFor { list.observableList.size == 3 }
        waitFor { rowsShown(page.view!!.findViewById<RecyclerView>(R.id.mScrollView)!!) }
        assertEquals("(共3首)", list.musicSizeBottom.value)
        // Neither the second episode nor play-all queues anything while the column is unbought, so
        // the manager stays empty.
        list.observableList[1].itemClick.execute()
        assertNull(manager.musicInfo)
        list.allPlayClick.execute()
        assertNull(manager.musicInfo)

        // Only the first episode is a trial; it plays with purchase flag "2".
        list.observableList[0].itemClick.execute()
        assertEquals("vcol1a", manager.musicInfo!!.origialVideoId)
        assertEquals("2", manager.musicInfo!!.isBuy())
        assertEquals(true, list.observableList[0].isPlaying.value)
        assertEquals(false, list.observableList[1].isSelectedPlay.value)
        // the episode goes to the player by its id and ends in the licence refusal
        assertEquals("vcol1a", playedVideoInfo().vodId)
        assertTrue(playedVideoInfo().isStatus(68))

        // buying goes to the order screen with the column as its goods
        column.buyClick.execute()
        // Buying publishes the order form asynchronously, so it is waited for and then read once.
        waitFor { column.gotoNewSureOrder.value != null }
        val order = column.gotoNewSureOrder.value!!
        assertEquals("12.00", order.allPrice)
        assertEquals("忱里：大剧院的音乐故事", order.dataList[0].name)
    }

    @Test
    fun aBoughtColumnsPlayAllStartsTheFirstEpisodeWithItsNameAndCover() {
        // This test signs in again with its own number, replacing setUp's, so its paid order
        // belongs to a user no other test uses.
        signInStored("13600136035")
        program.startToMain()
        // the column is ordered from its screen; only a test can mark the order paid
        ARouter.getInstance().build("/base/ChenliActivity").withString("serviceId", "col1").navigation()
        val column = (program.follow() as ChenliActivity).viewModel!!
        waitFor { column.callForTalDialog.value != null }
        column.buyClick.execute()
        // The order view model is built directly and fed the form, with no order screen opened.
        val sure = SureOrderViewModel(app).apply { initData(awaitValue("order form") { column.gotoNewSureOrder.value }) }
        sure.aliPay()
        // The gateway marks the order id from the Alipay step as paid, so the column reads as
        // bought when fetched again.
        server.gateway.markPaid(awaitValue("order") { sure.mOrderId.value })
        // Closing everything means the reopened screen fetches the column afresh.
        program.closeAll()

        ARouter.getInstance().build("/base/ChenliActivity").withString("serviceId", "col1").navigation()
        val screen = program.follow() as ChenliActivity
        // The list fragment attaches after the activity starts; singleOrNull keeps polling while
        // it is absent.
        val list = awaitValue("list tab") { screen.supportFragmentManager.fragments.filterIsInstance<ChenliMusicListFragment>().singleOrNull() }.viewModel!!
        waitFor { list.purchasedState.value == "1" && list.observableList.size == 3 }
        list.allPlayClick.execute()
        val first = awaitValue("first episode") { manager.musicInfo }
        assertEquals("第一期：序曲", first.musicName)
        // The cover is checked in retentionB, the field the queued episode carries it in.
        assertEquals("https://img.example/column/col1a.jpg", first.retentionB)
    }
}
