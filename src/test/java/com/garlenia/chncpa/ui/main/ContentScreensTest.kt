package com.garlenia.chncpa.ui.main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.garlenia.chncpa.MainActivity
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.R
import com.garlenia.chncpa.waitFor
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/** The content screens (M14-M20, M24) started as the program starts them, showing what the server stand-in serves. */
@RunWith(RobolectricTestRunner::class)
class ContentScreensTest {

    private val program = MainProgram()

    @After
    fun leave() = program.closeAll()

    private fun startToMain(): MainActivity {
        SPUtils.save(ConstantUtils.SP_IS_FRIST_GUIDE, false)
        SPUtils.save(ConstantUtils.SP_IS_Showed_PushDialog, true)
        program.launch()
        return program.follow(Duration.ofSeconds(10)) as MainActivity
    }

    private fun tab(main: MainActivity): Fragment? {
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    /** The shown text views under a view, in order. */
    private fun texts(v: View?): List<TextView> = when (v) {
        is TextView -> if (v.isShown) listOf(v) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shown(v: View?, text: String) = texts(v).firstOrNull { it.text.toString() == text }

    /** Clicks the text, or the first clickable view holding it. */
    private fun click(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: view).performClick()
    }

    @Test
    fun m14HomeShowsServedTabsAndTheirTemplatesAndAnItemOpensItsDetail() {
        val main = startToMain()
        waitFor { shown(tab(main)?.view, "歌剧《图兰朵》") != null }
        // the served navigation gives the tabs, each titled with its word above its English name
        assertEquals(listOf("推荐", "资讯", "音频"), texts(tab(main)!!.view).map { it.text.lines() }.filter { it.size == 2 }.map { it[0] })
        click(shown(tab(main)?.view, "歌剧《图兰朵》")!!)
        val detail = program.follow(Duration.ofSeconds(5))
        assertEquals("VideoDetailActivity", detail!!.javaClass.simpleName)
    }

    @Test
    fun m15VideoTabShowsItsPageAndAnItemOpensItsDetail() {
        val main = startToMain()
        main.viewDataBinding!!.bnvBottombar.selectedItemId = R.id.videoFragment
        waitFor { tab(main)?.javaClass?.simpleName == "VideoFragment" && shown(tab(main)?.view, "歌剧《图兰朵》") != null }
        click(shown(tab(main)!!.view, "歌剧《图兰朵》")!!)
        assertEquals("VideoDetailActivity", program.follow(Duration.ofSeconds(5))!!.javaClass.simpleName)
    }
}
