/*
 * Shows the payment-failure screen by overriding the KmBaseActivity hooks: getLayoutId and
 * getViewModelId name the layout and the binding variable for PayFailViewModel, initImmersionBar
 * styles the status bar, and initData fills the screen. initData pads the header below the status
 * bar and puts the failure text from the launching intent into the view model's paystr. The
 * lifecycle and touch overrides bracket each super call with tracing-agent hooks and add no
 * behaviour of their own.
 */
package com.garlenia.chncpa.ui.main.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent

import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityPayFailBinding
import com.garlenia.chncpa.ui.mine.viewmodel.PayFailViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.utils.MyLogger
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

/**
 * 支付-支付失败页
 */
@NBSInstrumented
class PayFailActivity : KmBaseActivity<ActivityPayFailBinding, PayFailViewModel>() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_pay_fail
    }

    override fun getViewModelId(): Int {
        return BR.mPayFailViewModel
    }

    /**
     * Transparent status bar with light icons; both auto dark-mode switches are on, so
     * ImmersionBar may change the icon colour itself.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true, 1f)
            .init()
    }

    override fun initData() {
        val mActionBarHeight = ImmersionBar.getStatusBarHeight(this)
        MyLogger.e("-mActionBarHeight--", "$mActionBarHeight")
        // The transparent bar overlaps the header, so its top padding equals the bar height (e.g.
        // 72 px gives 72 px padding); with no binding yet, nothing is padded.
        viewDataBinding?.clHeader?.setPadding(0, mActionBarHeight, 0, 0)
        // Falls back to the fixed failure text only when the intent or the extra is missing; an
        // empty string extra is kept as is.
        val paystr = intent?.getStringExtra("paystr") ?: "支付失败"
        viewModel?.paystr?.value = paystr
    }

    override fun initViewObservable() {

    }

    /**
     * Each touch event goes to the gesture instrument first, and the framework's dispatch result
     * is returned unchanged.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Tracing starts before super.onCreate and the end hook follows it, so the trace spans the
     * base class's setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Pure pass-through, so keys behave as in the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * The stop is reported before super.onStop, and unlike the other callbacks no end hook
     * follows.
     */
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
