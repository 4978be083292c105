/*
 * Shows the payment-success screen and tells other screens that a payment succeeded. initData pads
 * the header below the status bar, copies goType and isSendPay from the intent into
 * PaySucessViewModel, and posts SendPayEvent(1) on the default EventBus each time it runs. When
 * isSendPay is set and extData looks like a JSON object, the data is parsed into a SendPayBean,
 * stored in the view model, and sendGiftMessage runs; without isSendPay, finishTime runs instead.
 * A back press also calls handlefinish, onDestroy cancels the view model's countDownTimer, and the
 * other lifecycle overrides bracket super calls with tracing-agent hooks.
 */
package com.garlenia.chncpa.ui.main.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent

import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityPaySucessBinding
import com.garlenia.chncpa.ui.mine.viewmodel.PaySucessViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.rxbus.event.SendPayBean
import com.km.kmbaselib.rxbus.event.SendPayEvent
import com.km.kmbaselib.utils.MyLogger
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

import org.greenrobot.eventbus.EventBus

/**
 * 支付-支付成功页
 */
@NBSInstrumented
class PaySucessActivity : KmBaseActivity<ActivityPaySucessBinding, PaySucessViewModel>() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_pay_sucess
    }

    override fun getViewModelId(): Int {
        return BR.mPaySucessViewModel
    }

    /**
     * Same styling as the failure page: a transparent bar with light icons, which auto dark mode
     * may switch.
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
        // The header is padded down by the status-bar height so its content clears the transparent
        // bar.
        viewDataBinding?.clHeader?.setPadding(0, mActionBarHeight, 0, 0)
        //是否需要发送支付信息
        val isSendPay = intent?.getBooleanExtra("isSendPay", false) ?: false
        // goType becomes 4 when the intent carries no goType extra.
        viewModel?.goType?.value = intent.getIntExtra("goType", 4)
        viewModel?.isSendPay?.value = isSendPay
        //发送支付成功事件
        EventBus.getDefault().post(SendPayEvent(1))
        // SendPayEvent(1) has already been posted at this point, so subscribers learn of the
        // success on both branches.
        if (isSendPay) {
            val payment = intent?.getStringExtra("extData") ?: ""
            // This is only a shape check, e.g. "{...}" passes while "" or "[...]" skips parsing,
            // leaving mSendPayBean unset and running neither sendGiftMessage nor finishTime.
            if (!TextUtils.isEmpty(payment) && payment.startsWith("{") && payment.endsWith("}")) {
                val sendPayBean = Gson().fromJson(payment, SendPayBean::class.java)
                // The bean is stored before sendGiftMessage, which takes no arguments and is
                // called right after.
                viewModel?.mSendPayBean?.value = sendPayBean
                viewModel?.sendGiftMessage()
            }
        } else {
            viewModel?.finishTime()
        }
    }

    override fun initViewObservable() {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A back press calls handlefinish and then still returns the super result, so the default
        // back handling also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel?.handlefinish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled after super.onDestroy, and only when both the view model and its
        // countDownTimer are non-null.
        viewModel?.countDownTimer?.cancel()
    }

    /**
     * Each touch event goes to the gesture instrument first, and the normal dispatch result is
     * returned unchanged.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Tracing starts before super.onCreate and ends after it, so the base class's setup falls
     * inside the trace.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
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
     * The stop is reported before super.onStop, and unlike start, restart and resume, no end hook
     * follows.
     */
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
