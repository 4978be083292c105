/*
 * Shows the on-demand library screen. initData pads the header below the status bar, passes the
 * page id from the launching intent to MusicStoreViewModel, and asks the view model to load the
 * template and its tab data. initImmersionBar makes the status bar transparent and copies the
 * keyboard state into the view model's keyboardShow. The other lifecycle and input overrides wrap
 * the superclass calls in NBS instrumentation calls, and onDestroy shuts the banner down before
 * the activity is torn down.
 */
package com.garlenia.chncpa.ui.main.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityMusicStoreBinding
import com.garlenia.chncpa.ui.main.viewmodel.MusicStoreViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

/**
 * 点播库界面
 */
@NBSInstrumented
class MusicStoreActivity : KmBaseActivity<ActivityMusicStoreBinding, MusicStoreViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_music_store
    }

    override fun initData() {
        val mActionBarHeight = ImmersionBar.getStatusBarHeight(this)
        MyLogger.e("-mActionBarHeight--", "$mActionBarHeight")
        // The top padding equals the status bar height, so the header content sits below the
        // transparent status bar set in initImmersionBar.
        viewDataBinding?.clHeader?.setPadding(0, mActionBarHeight, 0, 0)
        val pageid = intent?.getStringExtra(ConstantUtils.bundle_key_totemplatelist_withid)
        // If the intent has no such extra, pageid is set to null. The id is stored before
        // getTemplateById is called.
        viewModel?.pageid?.value = pageid
        viewModel?.getTemplateById(null)
        initTab()
    }

    override fun initViewObservable() {

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            statusBarColor(R.color.color_trans)
            statusBarDarkFont(false)
            navigationBarDarkIcon(false)
            // Each time the soft keyboard shows or hides, the listener copies that state into
            // keyboardShow.
            keyboardEnable(true).setOnKeyboardListener { isPopup, keyboardHeight ->
                viewModel?.keyboardShow?.value = isPopup
            }
            autoDarkModeEnable(true)
            autoStatusBarDarkModeEnable(true, 1F)
            init()
        }
    }

    private fun initTab() {
        viewModel?.initData()
    }

    override fun onDestroy() {
        // The banner is stopped and destroyed before super.onDestroy, so it does not keep running
        // after the screen closes.
        viewDataBinding?.banner?.let {
            it.stop()
            it.destroy()
        }
        super.onDestroy()
    }

    override fun getViewModelId(): Int {
        return BR.mMusicStoreViewModel
    }


    override fun onStart() {
        // The NBS start call comes before super and the end call after it, so the measured span
        // covers the superclass work.
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)

    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
