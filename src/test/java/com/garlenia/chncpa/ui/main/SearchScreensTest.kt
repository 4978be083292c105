package com.garlenia.chncpa.ui.main

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.R
import com.garlenia.chncpa.MainActivity
import com.garlenia.chncpa.awaitValue
import com.garlenia.chncpa.base.FragmentLazyPagerAdapter
import com.garlenia.chncpa.click
import com.garlenia.chncpa.shown
import com.garlenia.chncpa.shownTab
import com.garlenia.chncpa.startToMain
import com.garlenia.chncpa.texts
import com.garlenia.chncpa.ui.main.activity.SearchActivity
import com.garlenia.chncpa.ui.main.activity.TemplateListActivity
import com.garlenia.chncpa.ui.main.fragment.HomeFragment
import com.garlenia.chncpa.waitFor
import com.km.kmbaselib.business.bean.SearchHistoryListBean
import com.km.kmbaselib.utils.ConstantUtils
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Search and the template list page, opened from the home tab as the program opens them. */
@RunWith(RobolectricTestRunner::class)
class SearchScreensTest {

    private val program = MainProgram()

    @After
    fun leave() = program.closeAll()

    /** The view of the search tab the pager shows. */
    private fun SearchActivity.page(): View =
        (viewDataBinding!!.viewPager.adapter as FragmentLazyPagerAdapter).getItem(viewDataBinding!!.viewPager.currentItem).view!!

    @Test
    fun searchAnswersAnEmptyWordSearchesKeepsTheWordAndOpensAResult() {
        MMKV.defaultMMKV()!!.removeValueForKey(ConstantUtils.SERRCH_HISTORY_KEY)
        val main = program.startToMain()
        waitFor { shown(main.shownTab()?.view, "歌剧《图兰朵》") != null }
        click(main.shownTab()!!.view!!.findViewById<View>(R.id.tv_searching)!!)
        val search = program.follow() as SearchActivity
        val bar = search.viewDataBinding!!
        assertEquals(listOf("视频", "视频集", "单曲", "唱片", "有声节目", "资讯", "VIP专区"), texts(bar.magicIndicator).map { it.text.toString() })

        // no word: the video tab suggests its first three, no history yet, the button closes, the keyboard's search asks for a word
        waitFor { shown(search.page(), "歌剧《卡门》选段") != null }
        assertTrue(shown(search.page(), "柴可夫斯基 天鹅湖") == null)
        assertEquals(View.GONE, search.page().findViewById<View>(R.id.ly_search_history)!!.visibility)
        assertEquals("取消", bar.tvCancle.text.toString())
        bar.edSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请先输入您要搜索的曲目", ShadowToast.getTextOfLatestToast())

        bar.edSearch.setText("贝多芬")
        waitFor { bar.tvCancle.text.toString() == "搜索" }
        click(bar.tvCancle)
        waitFor { shown(search.page(), "莫扎特钢琴协奏曲") == null }
        assertEquals(listOf("贝多芬第九交响曲 音乐会", "01:00:00"), texts(search.page().findViewById<View>(R.id.mScrollView)).map { it.text.toString() })
        assertEquals(listOf("贝多芬"), MMKV.defaultMMKV()!!.decodeParcelable(ConstantUtils.SERRCH_HISTORY_KEY, SearchHistoryListBean::class.java)!!.list)

        // another tab searches the same word
        click(shown(bar.magicIndicator, "单曲")!!)
        waitFor { shown(search.page(), "贝多芬 月光奏鸣曲") != null }
        assertTrue(shown(search.page(), "肖邦 夜曲") == null)

        // clearing the word shows the history; its label searches again and the history hides with it
        bar.edSearch.setText("")
        waitFor { shown(search.page(), "肖邦 夜曲") != null }
        assertEquals(View.VISIBLE, search.page().findViewById<View>(R.id.ly_search_history)!!.visibility)
        click(shown(search.page().findViewById<View>(R.id.btnLabels), "贝多芬")!!)
        waitFor { shown(search.page(), "肖邦 夜曲") == null && shown(search.page(), "贝多芬 月光奏鸣曲") != null }
        assertTrue(shown(search.page(), "贝多芬") == null)

        // the VIP zone's first page searches the store's tracks for the word
        click(shown(bar.magicIndicator, "VIP专区")!!)
        waitFor { shown(search.page(), "第三乐章") != null }
        assertTrue(shown(search.page(), "贵妃醉酒") == null)

        click(shown(bar.magicIndicator, "视频")!!)
        waitFor { shown(search.page(), "贝多芬第九交响曲 音乐会") != null }
        click(shown(search.page(), "贝多芬第九交响曲 音乐会")!!)
        val detail = program.follow()!!
        assertEquals("VideoDetailActivity", detail.javaClass.simpleName)
        assertEquals("v1", detail.intent.getStringExtra(ConstantUtils.bundle_key_tovideo_withguid))
    }

    @Test
    fun aTemplatesMoreOnTheHomeTabOpensItsPageWithItsRows() {
        val main = program.startToMain()
        // the recommended tab's second template, scrolled to, has its "more" button beside its title
        val templates = homeTemplates(main)
        templates.scrollToPosition(1)
        val title = awaitValue("the second template") { shown(templates, "精选演出") }
        click((title.parent as ViewGroup).getChildAt(2))
        val list = program.follow() as TemplateListActivity
        val root = list.window.decorView
        assertEquals("精选演出", list.findViewById<android.widget.TextView>(R.id.tv_title)!!.text.toString())
        waitFor { shown(root, "交响诗《我的祖国》") != null }
        // the page's one template with its four items, and no empty notice
        assertEquals(listOf("芭蕾舞剧《天鹅湖》", "室内乐之夜", "民族音乐会", "交响诗《我的祖国》"), texts(list.viewDataBinding!!.mSmartRefreshLayout).map { it.text.toString() })
        assertTrue(shown(root, "暂无任何数据哦～") == null)
    }
}

/** The home tab's shown page's template list, once its two templates are there. */
internal fun homeTemplates(main: MainActivity): RecyclerView = awaitValue("home's templates") {
    val pager = (main.shownTab() as? HomeFragment)?.viewDataBinding?.viewPager
    val tab = (pager?.adapter as? FragmentLazyPagerAdapter)?.getItem(pager.currentItem)
    tab?.view?.findViewById<RecyclerView>(R.id.mScrollView)?.takeIf { it.adapter?.itemCount == 2 }
}
