package com.garlenia.chncpa.ui.main

import android.Manifest
import android.content.Intent
import android.view.ViewGroup
import com.garlenia.chncpa.awaitValue
import com.garlenia.chncpa.ui.main.activity.ProjectionActivity
import com.garlenia.chncpa.ui.main.fragment.CpaProjectionHelpFragment
import com.garlenia.chncpa.ui.main.fragment.ProjectionListFragment
import com.garlenia.chncpa.ui.main.viewmodel.lelinkMap
import com.garlenia.chncpa.utils.M3u8MainUtil
import com.garlenia.chncpa.widget.OpenProjectionAction
import com.garlenia.chncpa.waitFor
import com.km.kmbaselib.base.activity.ContainerActivity
import com.km.kmbaselib.utils.ConstantUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The casting screen searches the network for receivers (none here), opens its help and device list, and the stream list it casts from. */
@RunWith(RobolectricTestRunner::class)
class ProjectionTest {

    @Test
    fun theDeviceSearchFindsNoReceiverAndSureClosesTheScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // a player's cast button keeps the video's streams and opens the device list
        OpenProjectionAction(mapOf(2000 to "https://cdn.example/vod/2000/index.m3u8"))
        assertEquals("https://cdn.example/vod/2000/index.m3u8", lelinkMap[2000])
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProjectionActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(ProjectionActivity::class.java, intent).setup()
        val screen = controller.get()
        val vm = screen.viewModel!!
        waitFor { vm.isShowEmpty.value == true }
        assertTrue(vm.observableList.isEmpty())
        assertEquals(false, vm.isSureOrCancel.value)
        // the guide link opens the help page on the configured guide address
        screen.viewDataBinding!!.tvProjectionGuide.performClick()
        val help = Robolectric.buildActivity(ContainerActivity::class.java, startedPage()).setup().get()
        val guide = help.supportFragmentManager.fragments.single() as CpaProjectionHelpFragment
        assertEquals(ConstantUtils.h5_projectionGuides, shadowOf(guide.viewDataBinding!!.webView).lastLoadedUrl)
        help.finish()
        // refresh opens the device list, which searches again and shows its empty state
        (screen.viewDataBinding!!.root as ViewGroup).getChildAt(1).performClick()
        val list = Robolectric.buildActivity(ContainerActivity::class.java, startedPage()).setup().get()
        val listVm = (list.supportFragmentManager.fragments.single() as ProjectionListFragment).viewModel!!
        waitFor { listVm.isShowEmpty.value == true }
        assertTrue(listVm.observableList.isEmpty())
        list.finish()
        // with no device, the sure button closes the screen
        vm.sureClick.execute()
        waitFor { screen.isFinishing }
        controller.destroy()
    }

    private fun startedPage(): Intent =
        awaitValue("page") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .also { assertEquals(ContainerActivity::class.java.name, it.component!!.className) }

    @Test
    fun eachStreamOfTheMasterPlaylistIsKeptByItsPlayerBandwidth() {
        val master = """
            #EXTM3U
            #EXT-X-STREAM-INF:PROGRAM-ID=1,BANDWIDTH=460800,RESOLUTION=640x360
            450/index.m3u8
            #EXT-X-STREAM-INF:PROGRAM-ID=1,BANDWIDTH=2048000
            /vod/2000/index.m3u8
        """.trimIndent()
        val streams = M3u8MainUtil.readFile("https://cdn.example/vod/a1/main.m3u8", master)
        assertEquals(mapOf(450 to "https://cdn.example/vod/a1/450/index.m3u8", 2000 to "https://cdn.example/vod/2000/index.m3u8"), streams)
        // a live channel's dlna bitrates become the definitions it may cast in
        assertEquals(listOf("标清", "超清"), M3u8MainUtil.formatBitStringList(listOf("850", "2000", "x")))
        assertTrue(M3u8MainUtil.isVideoUseBit("高清"))
        assertEquals(false, M3u8MainUtil.isVideoUseBit("自动"))
    }
}
