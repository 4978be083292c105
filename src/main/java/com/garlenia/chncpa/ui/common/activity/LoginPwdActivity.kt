/*
 * Password-login screen that clears leftover web session data and passes two launch options to its
 * view model. `initData` registers with EventBus, wipes WebView storage and cookies, pads the
 * header below the status bar, and copies the `HAS_WEBVIEW_URL` and `SHOW_RESGISTER` extras into
 * `viewModel`. A `LoginEvent` of type 1, delivered on the main thread, closes the screen. `finish`
 * may first open the main activity and may close web view activities. Lifecycle overrides wrap
 * each `super` call with NBS instrumentation calls.
 */
package com.garlenia.chncpa.ui.common.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebStorage

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityLoginPwdBinding
import com.garlenia.chncpa.ui.common.viewmodel.LoginPwdViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.rxbus.event.LoginEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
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
class LoginPwdActivity : KmBaseActivity<ActivityLoginPwdBinding, LoginPwdViewModel>() {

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

    override fun initViewObservable() {

    }

    override fun initData() {
        // Registering here lets `onLoginEvent` receive events while the screen is alive;
        // `onDestroy` removes it, checking `isRegistered` first.
        EventBus.getDefault().register(this)

        // Clear web storage and cookies left by earlier web sessions
        WebStorage.getInstance().deleteAllData()

        // The application context is passed, so the sync manager is not tied to this activity's
        // lifetime.
        CookieSyncManager.createInstance(BaseApplication.baseApplication)
        val cookieManager = CookieManager.getInstance()
        // Session cookies are removed first, then all cookies; `flush` then writes the emptied
        // cookie store to persistent storage.
        cookieManager.removeSessionCookies(null)
        cookieManager.removeAllCookie()
        cookieManager.flush()

        // The status bar height in pixels becomes the header's top padding, so the header sits
        // below the transparent status bar set in `initImmersionBar`.
        val mActionBarHeight = ImmersionBar.getStatusBarHeight(this)
        MyLogger.e("-mActionBarHeight--",mActionBarHeight.toString())
        // The `?:` covers both a null intent and a missing extra, so the value is never null.
        viewModel?.HAS_WEBVIEW_URL?.value = intent?.getStringExtra("HAS_WEBVIEW_URL")?:""
        viewDataBinding?.clHeader?.setPadding(0,mActionBarHeight,0,0)
        // A missing extra means true, so registration shows by default; a false value changes what
        // `finish` does.
        viewModel?.showRegister?.value = intent?.getBooleanExtra("SHOW_RESGISTER",true) ?: true
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_login_pwd;
    }

    override fun getViewModelId(): Int {
        return BR.mLoginPwdViewModel
    }

    override fun finish() {
        // When `AppManager` reports no main screen, `MainActivity` is opened by its router path
        // before this screen closes.
        if (!AppManager.getInstance().isHaveMain()) {
            ARouter.getInstance().build("/app/MainActivity").navigation()
        }

        val userUuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // Example: launched with `SHOW_RESGISTER` false and closed with no stored user uuid, the
        // web view activities are finished too. A null `showRegister` value skips this, because
        // null == false is false.
        if (viewModel?.showRegister?.value == false && TextUtils.isEmpty(userUuid)) {
            AppManager.getInstance().finishWebViewActivity()
        }
        // `super.finish` comes last, so the navigation and the web view cleanup run before this
        // activity closes.
        super.finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(mLoginEvent: LoginEvent) {
        // Only type 1 is handled; any other type is ignored.
        when (mLoginEvent.type) {
            1 -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Tracing starts before `super.onCreate`, so the base class's creation work falls within the
     * trace.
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
