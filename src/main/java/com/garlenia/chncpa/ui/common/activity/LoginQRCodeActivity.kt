/*
 * QR-code login screen that hands the scanned code to its view model and reports success to its
 * caller. `initData` pads the header below the status bar and stores the `qrCode` extra in
 * `viewModel`. `initViewObservable` watches `isFinish` and sets `RESULT_OK` when it becomes true.
 * The remaining overrides wrap each `super` lifecycle call with NBS tracing and state-monitor
 * calls.
 */
package com.garlenia.chncpa.ui.common.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent

import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityLoginQrCodeBinding
import com.garlenia.chncpa.ui.common.viewmodel.LoginQRCodeModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

/**
 * 功能： 二维码登录
 */
@NBSInstrumented
class LoginQRCodeActivity : KmBaseActivity<ActivityLoginQrCodeBinding, LoginQRCodeModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true,1f)
            .init()
    }

    override fun initData() {
        // The status bar height in pixels is used as the header's top padding, matching the
        // transparent status bar set in `initImmersionBar`.
        val mActionBarHeight = ImmersionBar.getStatusBarHeight(this)
        viewDataBinding?.clHeader?.setPadding(0,mActionBarHeight,0,0)
        // A missing `qrCode` extra is stored as an empty string rather than null.
        viewModel?.qrCode = intent.getStringExtra("qrCode")?:""

    }

    override fun getLayoutId(): Int {

        return R.layout.activity_login_qr_code
    }

    override fun getViewModelId(): Int {
        return BR.mLoginQRCodeModel
    }

    override fun initViewObservable() {
        // The observer is bound to this activity's lifecycle, so it only runs while the screen is
        // active. Only a true value sets `RESULT_OK`; false leaves the result unchanged. This
        // observer does not call `finish`, so the caller receives the result only when the screen
        // closes.
        viewModel?.isFinish?.observe(this) {
            if (it) {
                setResult(RESULT_OK)
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Tracing starts before `super.onCreate`, so the base class's creation work falls within the
     * trace; the end marker follows it.
     */
    public override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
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
