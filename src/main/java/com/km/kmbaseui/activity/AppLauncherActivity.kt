/*
 * Runs the launch screen. initData may ask LauncherViewModel for config data, records the
 * status-bar height app-wide, starts the launcher timer and resets a stored flag. While registered
 * on the default EventBus, a GuidePage event of type 1 asks for the config data again. Each
 * lifecycle override wraps its super call between NBS tracing or state-monitor calls, so the
 * tracing order around super must stay as it is.
 */
package com.km.kmbaseui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent

import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.rxbus.event.GuidePage
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.km.kmbaseui.BR
import com.km.kmbaseui.R
import com.km.kmbaseui.databinding.ActivityLauncherBinding
import com.km.kmbaseui.viewmodel.LauncherViewModel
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
class AppLauncherActivity : KmBaseActivity<ActivityLauncherBinding, LauncherViewModel>()  {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * The layout and binding-variable ids are handed to KmBaseActivity through getLayoutId and
     * getViewModelId below.
     */
    private val layoutId = R.layout.activity_launcher
    private val viewModelId = BR.mLauncherViewModel

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModelId(): Int {
        return viewModelId
    }

    override fun initImmersionBar() {
//        状态栏字体设置为黑色
        //指定状态栏字体颜色
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initData() {
         // The config request runs only when the stored channel string is non-null and non-empty.
         // A missing or empty value skips it, and the timer below still starts.
         if (SPUtils.getString(ConstantUtils.SP_APP_CHANNL)!=null&&SPUtils.getString(ConstantUtils.SP_APP_CHANNL)!!.isNotEmpty()) {
             viewModel?.getConfigData();
         }
        // The status-bar height is stored on BaseApplication so that code outside this screen can
        // read it after launch.
        BaseApplication.setActionBarHight(ImmersionBar.getStatusBarHeight(this))
        viewModel?.startLauncherTime()
        // This writes false on every launch, so a true value saved in an earlier session never
        // survives a restart.
        SPUtils.save("isAgreeNetWorkVideoPlayer",false)
    }

    override fun initViewObservable() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventGuidePage(guidePage: GuidePage) {
        // Only type 1 triggers another config request. Other GuidePage types are ignored.
        if (guidePage.type==1) viewModel?.getConfigData();
    }

    /**
     * 按键调用
     * @param keyCode 事件类型
     * @param event 事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event);
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Each touch goes to the NBS gesture hook first. The return value comes only from the
        // normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(AppLauncherActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // onEventGuidePage only runs while this screen is registered.
        EventBus.getDefault().register(this)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(AppLauncherActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(AppLauncherActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(AppLauncherActivity::class.java.name)
        super.onStop()
    }

    override fun onDestroy() {
        // This pairs with the registration in onCreate. Without it, the default bus would keep a
        // reference to the destroyed activity and keep calling onEventGuidePage.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(AppLauncherActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

}
