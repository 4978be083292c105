/*
 * Password reset screen that binds activity_reset_pwd to ResetPwdViewModel and pushes its header
 * below the status bar. When the view model's showDynamicDialog fires, it opens a captcha dialog
 * for the entered phone number. If the SMS send succeeds, it disables the get-code control and
 * starts the view model's countdown timer. Each lifecycle override wraps its super call with
 * NetworkBench agent hooks.
 */
package com.garlenia.chncpa.ui.mine.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.lifecycle.Observer
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityResetPwdBinding
import com.garlenia.chncpa.ui.common.fragment.CaptchaDialogFragment
import com.garlenia.chncpa.ui.common.fragment.SendSmsCodeListener
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.business.bean.data.SendCodeType
import com.km.kmbaselib.utils.MyLogger
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.garlenia.chncpa.ui.mine.viewmodel.ResetPwdViewModel

/**
 * 修改密码
 */
@NBSInstrumented
class ResetPwdActivity :KmBaseActivity<ActivityResetPwdBinding, ResetPwdViewModel>() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_reset_pwd
    }

    override fun getViewModelId(): Int {
        // Generated binding id under which the base class sets the view model as a layout
        // variable.
        return BR.mResetPwdViewModel
    }

    /**
     * Sets a transparent status bar with light icons and lets ImmersionBar adjust the font for
     * dark mode. The final init() applies all settings made before it.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            statusBarColor(R.color.color_trans)
            statusBarDarkFont(false)
            navigationBarDarkIcon(false)
            autoDarkModeEnable(true)
            autoStatusBarDarkModeEnable(true, 1.0f).init()
        }
    }
    override fun initData() {
        // Status bar height in pixels. Adding it as the top padding of clHeader keeps the header
        // below the transparent bar, so a 72 px bar moves the header content 72 px down.
        val mActionBarHeight = ImmersionBar.getStatusBarHeight(this)
        MyLogger.e("-mActionBarHeight--", mActionBarHeight.toString());
        getViewDataBinding()?.clHeader?.setPadding(
            0,
            mActionBarHeight,
            0,
            0
        )
    }

    override fun initViewObservable() {
        viewModel?.showDynamicDialog?.observe(this,Observer<Any>{
            // Falls back to an empty value when phone is unset, so the dialog is still created.
            var phoneNumber = viewModel?.phone?.value?:""
            val dialogFragment: CaptchaDialogFragment = CaptchaDialogFragment.newInstance(phoneNumber, SendCodeType.RESET_PWD_TYPE)
            dialogFragment.mSendSmsCodeListener = (object :SendSmsCodeListener{
                override fun sendSuccess() {
                    // Turning the control off before the countdown starts stops a second request
                    // while the timer runs.
                    viewModel?.enableGetCode?.value = false
                    viewModel?.countDownTimer?.start()
                }
            })
            dialogFragment.show(supportFragmentManager,"captcha")
        })
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Reports each touch to the agent first, then dispatches normally and returns the usual
        // result.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate, so the base class's creation work falls inside the
        // trace.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only delegates; key handling is unchanged.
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
        // The start is reported to the agent before super.onStart, and the end hook runs after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        // The stop is reported before super.onStop, and no end hook follows it.
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

}
