/*
 * Shows audio groups in a pager with a vertical tab indicator bound to it. The intent's "type"
 * extra decides whether both the collection page and the programme page appear, or only the
 * programme page. initData pads the header below the transparent status bar, applies an optional
 * title and then builds the tabs. The titles and fragment lists are kept index for index, so the
 * adapter and the indicator see the same pages in the same order. The lifecycle and touch
 * overrides only wrap the base calls with tracing hooks.
 */
package com.garlenia.chncpa.ui.main.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.base.FragmentLazyPagerAdapter
import com.garlenia.chncpa.databinding.ActivityAudioProgramBinding
import com.garlenia.chncpa.ui.main.fragment.AudioGroupFragment
import com.garlenia.chncpa.ui.main.viewmodel.AudioProgramViewModel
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
class AudioProgramActivity : KmBaseActivity<ActivityAudioProgramBinding, AudioProgramViewModel>() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Tab captions in page order; initTab may drop the first entry, so this list must stay aligned
     * with fragmentList.
     */
    private val titles: ArrayList<String> = arrayListOf("合集","节目")
    /**
     * Pages handed to the pager adapter; the page at index n is shown under titles[n].
     */
    private val fragmentList = ArrayList<Fragment>()
    override fun getLayoutId(): Int {
        return R.layout.activity_audio_program
    }

    override fun getViewModelId(): Int {
        return BR.mAudioProgramViewModel
    }

    /**
     * The status bar is transparent so the header draws behind it; initData then pads the header
     * by the bar's height.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true, 1.0f)
            .init()
    }

    override fun initData() {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)

        // Top padding equal to the status bar height keeps the header content out from under the
        // transparent bar.
        getViewDataBinding()?.clHeader?.setPadding(0,statusBarHeight,0,0)


        val title = intent.getStringExtra("title")
        // A missing or blank title leaves the layout's own text in place.
        if (!title.isNullOrBlank()){
            getViewDataBinding()?.tvTitle?.text = title
        }

        initTab()
    }

    private fun initTab() {
        // Starts from an empty list so the pages added below are the only ones the adapter
        // receives.
        fragmentList.clear()
        // Example: type 0 or no extra gives titles [合集, 节目] and fragments [AudioGroupFragment(0),
        // AudioGroupFragment(1)]; type 1 gives [节目] and [AudioGroupFragment(1)] with the indicator
        // hidden.
        val type = intent.getIntExtra("type",0)
        // type 1 shows only the programme page, without the collection tab
        if (type==1){
            titles.removeAt(0)
            getViewDataBinding()?.tlIndicator?.visibility=View.GONE
        }
        else{
            fragmentList.add(AudioGroupFragment(0))
        }
        // The programme page is added in every case and always last, matching the title that
        // remains after any removal.
        fragmentList.add(AudioGroupFragment(1))
        getViewDataBinding()?.viewPager?.adapter = FragmentLazyPagerAdapter(supportFragmentManager,fragmentList,titles)
        // One tab view is added per title before any title is set, because getTabAt only returns
        // tabs that already exist.
        for (n in 0 until titles.size) {
            getViewDataBinding()?.tlIndicator?.addTab(QTabView(this))
        }

        for (n in 0 until titles.size) {
            getViewDataBinding()?.tlIndicator?.getTabAt(n)?.setTitle(
                ITabView.TabTitle.Builder()
                    .setContent(titles[n])
                    .build())
        }
        // Linking runs last, once the adapter and all tabs exist, so tab selection follows the
        // pager pages just created.
        getViewDataBinding()?.tlIndicator?.setupWithViewPager(getViewDataBinding()?.viewPager)
    }

    /**
     * Each touch is passed to the tracing agent before normal dispatch.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun initViewObservable() {

    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before the base onCreate and ends after it, so the base setup falls
        // inside the traced span.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(i: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(i, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
