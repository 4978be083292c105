/*
 * Drives the audio package detail screen under Robolectric. One test signs in, opens the screen
 * through its ARouter route, and picks up the started activity through MainProgram. It then checks
 * the view model's fields, the programme queued in the shared player and the selected-row flag.
 * The other test calls the view model directly with an unknown id. Config is loaded before each
 * test, and afterwards the screens close and SPUtils is cleared, so no sign-in carries into the
 * next test.
 */
package com.garlenia.chncpa.ui.music

import com.garlenia.chncpa.ui.common.signInStored
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.awaitValue
import com.garlenia.chncpa.rowsShown
import com.garlenia.chncpa.shown
import com.garlenia.chncpa.startToMain
import com.garlenia.chncpa.ui.main.activity.AudioPackageDetailActivity
import com.garlenia.chncpa.waitFor
import com.garlenia.chncpa.ui.main.viewmodel.AudioPackageDetailViewModel
import com.km.kmbaselib.manager.APPConfigManager
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URL

/** Audio package detail: the screen from its route, and its view model's empty page. */
@RunWith(RobolectricTestRunner::class)
class AudioPackageDetailTest {

    /**
     * A getter, so each read asks RuntimeEnvironment for the current run's application rather than
     * keeping one.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val program = MainProgram()

    @Before
    fun loadConfig() {
        // The config is fetched and applied before any screen or view model reads it; readText
        // blocks until the body arrives, and a failed fetch throws before the test starts.
        APPConfigManager.getInstance().updateConfig(URL(ConstantUtils.URL_CONFIG).readText())
    }

    @After
    fun closeAndLogout() {
        program.closeAll()
        SPUtils.clear()
    }

    @Test
    fun audioPackageScreenListsItsProgrammesAndPlaysThemAll() { // from its route
        // the player plays for a signed-in user only
        signInStored("13800138311")
        program.startToMain()
        ARouter.getInstance().build("/app/AudioPackageDetailActivity")
            .withString(ConstantUtils.bundle_key_totemplatelist_withid, "p1").navigation()
        val screen = program.follow() as AudioPackageDetailActivity
        // Two waits in order: first the single row must exist, then it must be laid out, so the
        // notice check below runs against a filled screen.
        waitFor { screen.viewDataBinding!!.mScrollView.adapter?.itemCount == 1 }
        waitFor { rowsShown(screen.viewDataBinding!!.mScrollView) }
        // the empty page's notice hides with its box
        assertNull(shown(screen.window.decorView, "暂无任何数据哦～"))
        val vm = screen.viewModel!!
        assertEquals("经典音乐讲堂：贝多芬", vm.musicPackageName.value)
        assertEquals("共1个节目", vm.musicSize.value)
        assertEquals("https://share.example/audio/p1", vm.musicList[0].shareurl)

        // allPlayClick queues in the shared player manager, so the check polls that singleton
        // until its current item is the programme p1-1.
        vm.allPlayClick.execute()
        val playing = awaitValue("queued programme") { NcpaMusicPlayerManager.getInstance().musicInfo?.takeIf { it.musicId == "p1-1" } }
        assertEquals(12, playing.sourceType)
        // the bottom bar shows the package's cover, found through the programme's video info
        waitFor { vm.imgPlayUrl.value == "https://img.example/audio/p1.jpg" }
        // Runs after the programme is queued, so the first row can be compared against the playing
        // item and marked selected.
        vm.changeViewState()
        assertTrue(vm.observableList[0].isSelectedPlay.value!!)
    }

    @Test
    fun anUnknownPackageShowsTheEmptyPage() {
        val vm = AudioPackageDetailViewModel(app)
        vm.musicpackId.value = "none"
        // Reset to false first, so the wait below can only pass once getData has set it.
        vm.dataIsEmpty.value = false
        vm.getData()
        waitFor { vm.dataIsEmpty.value == true }
        assertTrue(vm.observableList.isEmpty())
    }
}
