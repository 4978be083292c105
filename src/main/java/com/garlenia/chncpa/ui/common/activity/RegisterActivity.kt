/*
 * The registration screen. initData registers it for EventBus and pads the header below the
 * transparent status bar. A LoginEvent of type 1 closes it. Each request for a code opens a
 * captcha dialog, and a successful send disables the get-code button and starts the view model's
 * countdown. onDestroy cancels that countdown and removes the EventBus registration.
 */
package com.garlenia.chncpa.ui.common.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityRegisterBinding
import com.garlenia.chncpa.ui.common.fragment.CaptchaDialogFragment
import com.garlenia.chncpa.ui.common.fragment.SendSmsCodeListener
import com.garlenia.chncpa.ui.common.viewmodel.RegisterViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.business.bean.data.SendCodeType
import com.km.kmbaselib.rxbus.event.LoginEvent
import com.km.kmbaselib.utils.MyLogger
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
/**
 * RegisterActivity
 * 注册页面
 */
class RegisterActivity : KmBaseActivity<ActivityRegisterBinding, RegisterViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getLayoutId(): Int = R.layout.activity_register

    override fun getViewModelId(): Int = BR.mRegisterViewModel

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)//状态栏颜色，不写默认透明色
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true, 1f)
            .init()
    }

    override fun initData() {
        // Registering a second time would make EventBus throw, so this relies on initData running
        // once per instance. onDestroy unregisters it.
        EventBus.getDefault().register(this)
        val mActionBarHeight = ImmersionBar.getStatusBarHeight(this)
        MyLogger.e("-mActionBarHeight--", mActionBarHeight.toString())
        // The header is padded down by the status bar height so its content sits below the
        // transparent bar.
        viewDataBinding?.clHeader?.setPadding(0, mActionBarHeight, 0, 0)
    }

    /**
     * 登录会的关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(mLoginEvent: LoginEvent) {
        // Only type 1 closes this screen, and other types are ignored. Unlike the login screen,
        // finish() here has no extra navigation.
        if (mLoginEvent.type == 1) {
            finish()
        }
    }


    override fun initViewObservable() {
        viewModel?.run {
            // A new dialog is created on every emission, and a null phone number is sent as an
            // empty string.
            showDynamicDialog?.observe(this@RegisterActivity) {
                //点击获取验证码之后
                val mobile = this.phone?.value ?: ""
                // The same send-code type is used here as on the SMS login screen.
                val sendCodeDialogFragment = CaptchaDialogFragment.newInstance(mobile, SendCodeType.LOGIN_FAST_TYPE)
                //发送验证码成功的回调方法
                sendCodeDialogFragment.mSendSmsCodeListener = object : SendSmsCodeListener {
                    override fun sendSuccess() {
                        //收到回调按钮需不可点击，倒计时开启
                        enableGetCode?.value = false
                        countDownTimer?.start()
                    }
                }
                //弹出验证码弹窗
                sendCodeDialogFragment.show(supportFragmentManager, "captcha")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown is cancelled so that it stops updating the view model once the screen is
        // gone.
        viewModel?.countDownTimer?.cancel()
        // The isRegistered check keeps unregister from running for an instance that never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(bundle: Bundle?) {
        // Tracing is started before super.onCreate so that the base class setup falls inside the
        // traced span.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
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

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

}
