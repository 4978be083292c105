package com.garlenia.chncpa.ui.music

import com.garlenia.chncpa.ui.main.viewmodel.MusicStoreViewModel
import com.km.kmbaselib.manager.APPConfigManager
import com.km.kmbaselib.utils.ConstantUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.net.URL

/** Job M25: the music store's view model shows the served store page, its titled sections with their items. */
@RunWith(RobolectricTestRunner::class)
class MusicStoreTest {

    @Before
    fun loadConfig() {
        APPConfigManager.getInstance().updateConfig(URL(ConstantUtils.URL_CONFIG).readText())
    }

    @Test
    fun storePageFillsItsSections() {
        // as MusicStoreActivity.initData does with its page id extra
        val vm = MusicStoreViewModel(RuntimeEnvironment.getApplication())
        vm.pageid.value = "music_store"
        vm.getTemplateById(null)
        waitFor { vm.observableList1.isNotEmpty() && vm.observableList2.isNotEmpty() }
        assertEquals("名家推荐", vm.observableList1[0].title)
        assertEquals(listOf("￥30.00", "￥20.00"), vm.observableListSalePromotion.map { it.price })
        assertEquals("京剧选段", vm.observableList2[0].observableList[0].title)
        assertTrue(vm.observableList3.isEmpty())
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }
}
