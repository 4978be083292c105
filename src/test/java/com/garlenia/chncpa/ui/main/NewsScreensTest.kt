package com.garlenia.chncpa.ui.main

import android.app.Dialog
import android.content.pm.PackageInfo
import android.view.View
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.R
import com.garlenia.chncpa.click
import com.garlenia.chncpa.readable
import com.garlenia.chncpa.shown
import com.garlenia.chncpa.shownTab
import com.garlenia.chncpa.startToMain
import com.garlenia.chncpa.texts
import com.garlenia.chncpa.ui.common.loginBySms
import com.garlenia.chncpa.ui.main.activity.NewsDetailActivity
import com.garlenia.chncpa.ui.main.fragment.NewsHomeFragment
import com.garlenia.chncpa.waitFor
import com.km.kmbaselib.utils.ConstantUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The news screens started as the program starts them, showing what the server stand-in serves. The screen is
 * a tall one: the home tab's header leaves the default screen's pager no height for the news rows.
 */
@RunWith(RobolectricTestRunner::class)

class NewsScreensTest {

    private val program = MainProgram()

    @After
    fun leave() = program.closeAll()

    @Test
    fun newsTabListsTheFeedAndAnArticleOpensToBeCollectedAndShared() {
        val main = program.startToMain()
        waitFor { texts(main.shownTab()?.view).any { it.text.lines() == listOf("资讯", "News") } }
        click(texts(main.shownTab()!!.view).first { it.text.lines() == listOf("资讯", "News") })
        waitFor { shown(main.shownTab()?.view, "维也纳爱乐访华") != null }
        // the categories all read on their strip, not only the selected 全部
        val strip = main.shownTab()!!.childFragmentManager.fragments.filterIsInstance<NewsHomeFragment>().single().getViewDataBinding()!!.magicIndicator
        assertEquals(listOf("全部", "国内", "国外"), texts(strip).map { it.text.toString() })
        assertTrue(texts(strip).all(::readable))
        // and each shows whole, the last not cut at the row's end
        assertTrue(texts(strip).all { it.right <= (it.parent as View).width })
        click(shown(main.shownTab()!!.view, "维也纳爱乐访华")!!)
        val detail = program.follow() as NewsDetailActivity
        val page = detail.viewDataBinding!!
        waitFor { page.tvNewstitle.text.toString() == "维也纳爱乐访华" }
        assertEquals("来源：国家大剧院", page.tvFrom.text.toString())
        assertEquals(ConstantUtils.NEWS_DETAIL_URL_TEMPLATE + "n3", shadowOf(page.wbContent).lastLoadedUrl)

        // signed in, "more" asks the collection state and offers 收藏; a click collects, the next offers 已收藏 and cancels
        loginBySms(RuntimeEnvironment.getApplication(), "13800000017")
        for ((offered, toast) in listOf("收藏" to "收藏成功", "已收藏" to "取消成功")) {
            val dialog = actionDialogAfter { click(page.ivMore) }
            click(shown(dialog.window!!.decorView, offered)!!)
            waitFor { ShadowToast.getTextOfLatestToast() == toast }
        }

        // share from the same dialog opens the share panel; WeChat's reaches the share service (its stand-in reports it not sent)
        click(actionDialogAfter { click(page.ivMore) }.findViewById<android.view.View>(R.id.tv_share)!!)
        val panel = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        assertTrue(panel.isShowing)
        shadowOf(detail.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        click(panel.contentView.findViewById(R.id.tv_share_wechat)!!)
        waitFor { ShadowToast.getTextOfLatestToast() == "分享失败!" }
    }

    /** The share/collect dialog the action opens (not the loading dialog shown meanwhile). */
    private fun actionDialogAfter(action: () -> Unit): Dialog {
        val before = ShadowDialog.getLatestDialog()
        action()
        waitFor {
            ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing && it.findViewById<android.view.View>(R.id.tv_like) != null }
        }
        return ShadowDialog.getLatestDialog()
    }
}
