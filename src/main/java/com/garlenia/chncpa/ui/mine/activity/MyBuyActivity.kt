/*
 * Hosts a six-page purchase screen. initData pads the header below the status bar, then initTab
 * fills two parallel lists of fragments and titles. Those lists go to a FragmentLazyPagerAdapter
 * on the view pager, one QTabView is built per title on the tab layout, and the tabs are linked to
 * the pager. The two lists must keep the same length and order, because tab i gets title i and
 * shows page i. The first page shown comes from the "postion" int extra, and each lifecycle
 * override wraps its base call with NBS tracing hooks.
 */
package com.garlenia.chncpa.ui.mine.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.base.FragmentLazyPagerAdapter
import com.garlenia.chncpa.databinding.ActivityMyBuyBinding
import com.garlenia.chncpa.ui.mine.fragment.MyAcceptListFragment
import com.garlenia.chncpa.ui.mine.fragment.MyBuyAudioListFragment
import com.garlenia.chncpa.ui.mine.fragment.MyBuyMusicColumnListFragment
import com.garlenia.chncpa.ui.mine.fragment.MyBuyMusicPackageListFragment
import com.garlenia.chncpa.ui.mine.fragment.MySendListFragment
import com.garlenia.chncpa.ui.mine.viewmodel.MyBuyViewModel
import com.garlenia.chncpa.widget.verticaltablayout.widget.ITabView
import com.garlenia.chncpa.widget.verticaltablayout.widget.QTabView
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.utils.MyLogger
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

@NBSInstrumented
class   MyBuyActivity : KmBaseActivity<ActivityMyBuyBinding, MyBuyViewModel>() {
    /**
     * Trace unit exposed as a plain Java field for the NBS instrumentation; nothing in this class
     * reads or writes it.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null


    /**
     * Tab titles, where index i names fragmentList[i]; both lists are rebuilt together in initTab.
     */
    private val titleStrs = ArrayList<String>()
    private val fragmentList = ArrayList<Fragment>()

    override fun getLayoutId() = R.layout.activity_my_buy

    override fun initViewObservable() {

    }

    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true, 1.0f)
            .init()
    }


    override fun initData() {
        // The status bar height becomes the header's top padding, so the header content starts
        // below the transparent status bar set in initImmersionBar.
        val mActionBarHeight = ImmersionBar.getStatusBarHeight(this)
        MyLogger.e("-mActionBarHeight--", "" + mActionBarHeight)
        viewDataBinding?.clHeader?.setPadding(0, mActionBarHeight, 0, 0)

        initTab()
    }

    /**
     * 分类导航条
     */
    private fun initTab() {
        // Clearing first keeps each list at six entries if initTab runs again, instead of
        // appending duplicates.
        fragmentList.clear()
        titleStrs.clear()
        fragmentList.add(MyBuyAudioListFragment())
        fragmentList.add(MyBuyMusicPackageListFragment())
        // The same column fragment serves two tabs, and the two instances differ only by the
        // string passed: "4" for the third tab (付费直播) and "5" for the fourth (付费点播).
        fragmentList.add(MyBuyMusicColumnListFragment("4"))
        fragmentList.add(MyBuyMusicColumnListFragment("5"))
        fragmentList.add(MySendListFragment())
        fragmentList.add(MyAcceptListFragment())
        titleStrs.add("音乐")
        titleStrs.add("音乐包")
        titleStrs.add("付费直播")
        titleStrs.add("付费点播")
        titleStrs.add("转赠")
        titleStrs.add("受赠")
        // With six pages and a limit of 4, at most one far page falls outside the kept window; for
        // example, from page 0 pages 1 to 4 are kept and page 5 is not.
        viewDataBinding?.viewPager?.offscreenPageLimit = 4
        viewDataBinding?.viewPager?.adapter =
            FragmentLazyPagerAdapter(supportFragmentManager, fragmentList, titleStrs)
        // One QTabView is added per title, in order, so the tab count equals titleStrs.size.
        for (i in titleStrs) {
            viewDataBinding?.tlIndicator?.addTab(QTabView(this))
        }
        // Titles are set in a second pass by index, once all tabs exist.
        for (i in 0 until titleStrs.size) {
            viewDataBinding?.tlIndicator?.getTabAt(i)
                ?.setTitle(ITabView.TabTitle.Builder().setContent(titleStrs[i]).build())
        }
        // Links the tab layout to the pager after the adapter and the titled tabs are in place.
        viewDataBinding?.tlIndicator?.setupWithViewPager(viewDataBinding?.viewPager)


        var postion = 0

        if (intent != null) {
            // Without the extra, the pager opens on index 0, the 音乐 tab.
            postion = intent.getIntExtra("postion", 0)
        }
        viewDataBinding?.viewPager?.setCurrentItem(postion)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the base class's creation work falls inside the
        // traced span, which ends after it returns.
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()

    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?) = super.onKeyDown(keyCode, event)

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()

    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()

    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()

    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()


    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Reports the touch to NBSGestureInstrument, then returns the normal dispatch result
        // unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun getViewModelId(): Int {
        // Generated data-binding id of the mMyBuyViewModel layout variable, handed to the base
        // class.
        return BR.mMyBuyViewModel
    }

}
