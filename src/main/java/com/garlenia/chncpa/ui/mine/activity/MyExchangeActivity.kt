/*
 * Shows exchange records on three pages (全部兑换, 生效中, 已过期), each a MyExchangeListFragment created
 * with its index 0, 1 or 2. initData sizes the status bar view, fills the pager through a
 * FragmentLazyPagerAdapter, adds one titled QTabView per entry of the fixed titleStrs list, and
 * links the tabs to the pager. The layout and view-model ids come from constructor parameters with
 * defaults. The lifecycle overrides wrap the base calls with NBS tracing hooks, following the same
 * pattern as MyBuyActivity.
 */
package com.garlenia.chncpa.ui.mine.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import com.garlenia.chncpa.R
import com.garlenia.chncpa.base.FragmentLazyPagerAdapter
import com.garlenia.chncpa.databinding.ActivityMyExchangeBinding
import com.garlenia.chncpa.ui.mine.fragment.MyExchangeListFragment
import com.garlenia.chncpa.ui.mine.viewmodel.MyExchangeViewModel
import com.garlenia.chncpa.widget.verticaltablayout.widget.ITabView
import com.garlenia.chncpa.widget.verticaltablayout.widget.QTabView
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

@NBSInstrumented
class MyExchangeActivity(
    private val layoutId: Int = R.layout.activity_my_exchange,
    private val viewModelId: Int = 61
) : KmBaseActivity<ActivityMyExchangeBinding, MyExchangeViewModel>() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    
    /**
     * Fixed titles that are never cleared; their order must match the newInstance indexes added in
     * initData.
     */
    private val titleStrs = arrayListOf<String>("全部兑换", "生效中", "已过期")
    private val fragmentList = ArrayList<Fragment>()

    override fun getLayoutId() = layoutId

    override fun getViewModelId(): Int {
        return viewModelId
    }

    override fun initViewObservable() {
       
    }

    override fun initData() {

        // Gives barMyExchange the status bar's height, so the content below it starts under the
        // bar.
        ImmersionBar.setStatusBarView(this, viewDataBinding?.barMyExchange)
        // Only fragmentList is cleared here, since titleStrs is fixed, so a repeated initData
        // keeps both lists at three entries.
        fragmentList.clear()
        fragmentList.add(MyExchangeListFragment.newInstance(0))
        fragmentList.add(MyExchangeListFragment.newInstance(1))
        fragmentList.add(MyExchangeListFragment.newInstance(2))
        // With three pages and a limit of 2, every page lies within range of any selection; for
        // example, from page 0 both pages 1 and 2 are kept.
        viewDataBinding?.viewPager?.offscreenPageLimit = 2
        viewDataBinding?.viewPager?.adapter =
            FragmentLazyPagerAdapter(supportFragmentManager, fragmentList, titleStrs)
        // One tab is added per title, and titles are then set by index in a second pass once all
        // three exist.
        for (i in titleStrs) {
            viewDataBinding?.tlIndicator?.addTab(QTabView(this))
        }
        for (i in 0 until titleStrs.size) {
            viewDataBinding?.tlIndicator?.getTabAt(i)
                ?.setTitle(ITabView.TabTitle.Builder().setContent(titleStrs[i]).build())
        }
        // Linked last, after the adapter and the titled tabs are in place.
        viewDataBinding?.tlIndicator?.setupWithViewPager(viewDataBinding?.viewPager)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the base setup is inside the traced span.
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

}
