/*
 * Lists digital records for one category named by the "title" intent extra. initData maps that
 * display title to a shorter type key in the view model and keeps the full title for display. It
 * then shows a loading dialog and asks the view model for data. The lifecycle overrides wrap each
 * super call with NBS tracing hooks.
 */
package com.garlenia.chncpa.ui.main.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityDigitalRecordListBinding
import com.garlenia.chncpa.ui.main.viewmodel.DigitalRecordListViewModel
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
class DigitalRecordListActivity : KmBaseActivity<ActivityDigitalRecordListBinding, DigitalRecordListViewModel>() {

    /**
     * Public JVM field that starts as null; this class never touches it.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_digital_record_list
    }

    override fun getViewModelId(): Int {
        return BR.mDigitalRecordListViewModel
    }

    override fun initData() {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        MyLogger.e("-mActionBarHeight--", statusBarHeight.toString())
        // Pads the header by the status bar height, which is also logged, so the header content
        // clears the transparent status bar.
        viewDataBinding?.clHeader?.setPadding(0, statusBarHeight, 0, 0);
        // A missing extra becomes an empty string, which matches no branch below.
        val type = intent?.getStringExtra("title")?:""
        // Each known title maps to a short key. For example, "室内乐" sets type to "室内" and "全部"
        // keeps "全部". Any title not listed leaves type at whatever the view model already holds.
        when(type) {
            "全部" -> viewModel?.type?.value = "全部"
            "歌剧" -> viewModel?.type?.value = "歌剧"
            "室内乐" -> viewModel?.type?.value = "室内"
            "中国音乐" -> viewModel?.type?.value = "中国"
            "其他作品" -> viewModel?.type?.value = "其他"
            "声乐作品" -> viewModel?.type?.value = "声乐"
            "独奏作品" -> viewModel?.type?.value = "独奏"
            "交响音乐与管弦乐" -> viewModel?.type?.value = "交响"
        }
        // The full display title is stored even when it matched no branch, so an unknown title
        // still shows but no type is chosen here.
        viewModel?.title?.value = type
        // The loading dialog opens before the request. Nothing in this class closes it.
        showDialog("加载中...")
        viewModel?.getData(null)
    }

    override fun initViewObservable() {
    }

    override fun initImmersionBar() {
        // Sets a transparent status bar with light text and icons, and lets the automatic
        // dark-mode switching adjust them.
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true, 1.0f)
            .init()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Records the gesture, then dispatches normally.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev)
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing begins before the base onCreate runs.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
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
        // The state monitor is notified before super.onStart.
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

}
