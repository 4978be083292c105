/*
 * Shows one digital record page chosen by an id passed in the launching intent. initData pads the
 * header below the status bar, stores the id in the view model's pageid and then asks the view
 * model for the template. Each lifecycle override runs the NBS tracing hook around the super call,
 * with a begin or start call before it and an end call after it. Layout and binding ids come from
 * the two fields below.
 */
package com.garlenia.chncpa.ui.main.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityDigitalRecordBinding
import com.garlenia.chncpa.ui.main.viewmodel.DigitalRecordViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.utils.ConstantUtils
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

@NBSInstrumented
class DigitalRecordActivity: KmBaseActivity<ActivityDigitalRecordBinding, DigitalRecordViewModel>() {

    /**
     * Public JVM field that starts as null; nothing in this class assigns or reads it.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private val layoutId = R.layout.activity_digital_record
    private val viewModelId = BR.mDigitalRecordViewModel

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModelId(): Int {
        return viewModelId
    }

    override fun initData() {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // Top padding equals the status bar height, so the header content sits below the
        // transparent status bar set in initImmersionBar. For example, a height of 72 px gives 72
        // px of top padding. The other three sides are set to 0, which replaces any padding from
        // the layout.
        viewDataBinding?.clHeader?.setPadding(0, statusBarHeight, 0, 0);
        //数据初始化
        viewModel?.pageid?.value =
            intent?.getStringExtra(ConstantUtils.bundle_key_totemplatelist_withid)
        // Runs after pageid is assigned. If the intent had no such extra, pageid holds null at
        // this point.
        viewModel?.getTemplateById(null)
    }

    override fun initViewObservable() {
    }
    
    override fun initImmersionBar() {
        // Makes the status bar transparent, with light status bar text and navigation icons unless
        // the automatic dark-mode switching changes them.
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true, 1.0f)
            .init()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Records the gesture first, then dispatches normally and returns the super result
        // unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev)
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the base class setup falls inside the traced
        // span.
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
        // The state monitor is told before super.onStart, the same order used in onStop.
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

}
