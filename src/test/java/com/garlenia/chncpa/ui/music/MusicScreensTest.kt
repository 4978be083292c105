package com.garlenia.chncpa.ui.music

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.R
import com.garlenia.chncpa.rowsShown
import com.garlenia.chncpa.shown
import com.garlenia.chncpa.shownWithHeight
import com.garlenia.chncpa.waitFor
import com.garlenia.chncpa.ui.main.activity.MusicPackageDetailActivity
import com.garlenia.chncpa.ui.main.activity.MusicStoreActivity
import com.garlenia.chncpa.ui.main.viewmodel.DigitalRecordViewModel
import com.garlenia.chncpa.ui.mine.boundView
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

/** Store (its screen, from its route; a package opens its detail) and digital records' templates (their screens: AudioAndRecordScreensTest). */
@RunWith(RobolectricTestRunner::class)
class MusicScreensTest {

    @Before
    fun loadConfig() {
        APPConfigManager.getInstance().updateConfig(URL(ConstantUtils.URL_CONFIG).readText())
    }

    @Test
    fun storePageFillsItsSections() {
        // opened as OnItemClickUtils opens a "musicstore" jump, with its page id
        val program = MainProgram()
        try {
            ARouter.getInstance().build("/app/MusicStoreActivity")
                .withString(ConstantUtils.bundle_key_totemplatelist_withid, "music_store").navigation()
            val store = program.follow() as MusicStoreActivity
            val vm = store.viewModel!!
            waitFor { vm.observableList1.isNotEmpty() && vm.observableList2.isNotEmpty() }
            assertEquals("名家推荐", vm.observableList1[0].title)
            // its banner shows a page's title over the page's picture
            waitFor { shown(store.window.decorView, "商城焦点：贝多芬第五")?.let(::shownWithHeight) == true }
            assertEquals(listOf("￥30.00", "￥20.00"), vm.observableListSalePromotion.map { it.price })
            // 名家推荐 shows its second package beside the first
            waitFor { shown(store.window.decorView, "莫扎特：小夜曲")?.let(::shownWithHeight) == true }
            assertEquals("京剧选段", vm.observableList2[0].observableList[0].title)
            assertTrue(vm.observableList3.isEmpty())
            // the category grid: its two fixed entries, then the store's categories with their icons
            waitFor { vm.observableListGrid.size == 4 }
            assertEquals(listOf("全部", "私人定律", "交响", "中国"), vm.observableListGrid.map { it.title })
            assertEquals(listOf("c1", R.mipmap.ic_class_jiaoxiang), vm.observableListGrid[2].let { listOf(it.ownCategoryId, it.imgRes) })
            // the grid shows its cells side by side
            val grid = store.viewDataBinding!!.boundView(7) as RecyclerView
            waitFor { grid.childCount == 4 && rowsShown(grid) }

            // a store package opens its package detail
            vm.observableListSalePromotion[0].itemClick.execute()
            val detail = (program.follow() as MusicPackageDetailActivity).viewModel!!
            waitFor { detail.price.value == "￥30.00" }
            assertEquals("共3首曲目（可试听）", detail.musicSize.value)
        } finally {
            program.closeAll()
        }
    }

    @Test
    fun digitalRecordsKeepTheTemplatesWithItemsToFetch() {
        val vm = DigitalRecordViewModel(RuntimeEnvironment.getApplication())
        vm.pageid.value = "digital_record"
        vm.getTemplateById(null)
        waitFor { vm.observableList.isNotEmpty() }
        // the second template asks to fetch nothing: it is left out
        assertEquals(listOf("数字唱片"), vm.observableList.map { it.templateBean?.title })
    }
}
