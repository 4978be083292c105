/*
 * The SMS login screen. initData sets up Umeng sharing, binds a second view model for third-party
 * login, and on first entry may ask AuthLoginManager for a one-tap login token. It then wipes
 * WebView storage and cookies, registers for EventBus events and copies intent extras into both
 * view models. A LoginEvent of type 1, or a true finishOnClick from the third-party view model,
 * closes the screen through the overridden finish(). finish() may first open MainActivity and
 * close the WebView activity. Each request for a code opens a captcha dialog, and a successful
 * send disables the get-code button and starts the countdown.
 */
package com.garlenia.chncpa.ui.common.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebStorage
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityLoginSmsBinding
import com.garlenia.chncpa.ui.common.fragment.CaptchaDialogFragment
import com.garlenia.chncpa.ui.common.fragment.SendSmsCodeListener
import com.garlenia.chncpa.ui.common.viewmodel.LoginSmsViewModel
import com.garlenia.chncpa.ui.common.viewmodel.ThirdLoginViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.business.bean.data.SendCodeType
import com.km.kmbaselib.manager.AuthLoginManager
import com.km.kmbaselib.rxbus.event.LoginEvent
import com.km.kmbaselib.rxbus.event.ThirdLoginEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
/**
 * LoginSmsActivity
 * 短信登录页面
 */
class LoginSmsActivity : KmBaseActivity<ActivityLoginSmsBinding, LoginSmsViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getLayoutId(): Int = R.layout.activity_login_sms
    override fun getViewModelId(): Int = BR.mLoginSmsViewModel

    //是否首次进入
    private var isFirstIn = true

    //第三方登录ViewModel
    private val thirdViewModel: ThirdLoginViewModel by lazy { ViewModelProvider(this).get(ThirdLoginViewModel::class.java) }

    override fun initImmersionBar() {

        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)//状态栏颜色，不写默认透明色
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true, 1f)
            .init()
    }

    /**
     * 新的Intent到达时更新webview地址与是否显示注册
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Missing extras fall back to an empty URL and a visible register option. Only the login
        // view model is updated here: the third-party view model's copy of the URL is set in
        // initData alone.
        viewModel?.HAS_WEBVIEW_URL?.value = intent?.getStringExtra("HAS_WEBVIEW_URL") ?: ""
        viewModel?.showRegister?.value = intent?.getBooleanExtra("SHOW_RESGISTER", true) ?: true
    }

    override fun initData() {
        //设置分享的配置
        val config = UMShareConfig()
        // The share config is set on this activity's UMShareAPI before any third-party login can
        // start from the bound third-party view model.
        config.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(this).setShareConfig(config)
        // The layout gets a second variable: the main view model is bound through getViewModelId,
        // and this one is bound by hand.
        viewDataBinding?.setVariable(BR.mThirdLoginViewModel, thirdViewModel)
        // The token request needs the global switch and AuthLoginManager.isCanUse to both pass.
        // The isFirstIn flag limits it to one request per instance, even if initData runs again.
        if (isFirstIn && ConstantUtils.isAuthLoginOpen && AuthLoginManager.isCanUse(this)) {
            AuthLoginManager.getLoginToken(this)
        }
        isFirstIn = false
        // WebView storage, session cookies and all other cookies are cleared. flush() then writes
        // the removals to persistent storage, so the login starts without earlier web session
        // data.
        WebStorage.getInstance().deleteAllData()
        CookieSyncManager.createInstance(BaseApplication.baseApplication)
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeSessionCookies(null)
        cookieManager.removeAllCookie()
        cookieManager.flush()
        // EventBus throws if the same subscriber registers twice, so initData must run once per
        // instance. onDestroy undoes this registration.
        EventBus.getDefault().register(this)

        val mActionBarHeight = ImmersionBar.getStatusBarHeight(this)
        MyLogger.e("-mActionBarHeight--", mActionBarHeight.toString())
        // The header is pushed down by the status bar height because the bar is transparent and
        // the content is drawn under it.
        viewDataBinding?.clHeader?.setPadding(0, mActionBarHeight, 0, 0)

        viewModel?.HAS_WEBVIEW_URL?.value = intent?.getStringExtra("HAS_WEBVIEW_URL") ?: ""
        viewModel?.showRegister?.value = intent?.getBooleanExtra("SHOW_RESGISTER", true) ?: true

        //与登录页面绑定的第三方登录ViewModel
        thirdViewModel.THIRD_HAS_WEBVIEW_URL.value = viewModel?.HAS_WEBVIEW_URL?.value
        //第三方登录关闭页面的事件监听
        thirdViewModel.finishOnClick.observe(this) {
            // The observer is tied to this activity's lifecycle, and false values are ignored.
            if (it) {
                this.finish()
            }
        }
    }

    /**
     * 登录会的关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(mLoginEvent: LoginEvent) {
        // Only type 1 closes the screen. Any other type is ignored, and closing runs the finish()
        // override below.
        if (mLoginEvent.type == 1) {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThirdLoginEvent(event: ThirdLoginEvent) {
        // A null token becomes an empty string before it reaches thirdViewModel.thirdLoginClick.
        thirdViewModel.thirdLoginClick(event.accessToken ?: "")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initViewObservable() {
        viewModel?.run {
            // Each emission builds a new dialog for the current phone number, using an empty
            // string when the number is null.
            showDynamicDialog?.observe(this@LoginSmsActivity) {
                //点击获取验证码之后
                val mobile = this.phone?.value ?: ""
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded to UMShareAPI so that third-party authorization started from
        // this screen can deliver its callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 关闭或返回时需要判断是否跳转至首页
     */
    override fun finish() {
        // If no MainActivity is in the stack, it is opened through its ARouter path before this
        // screen closes.
        if (!AppManager.getInstance().isHaveMain()){
            ARouter.getInstance().build("/app/MainActivity").navigation()
        }
        val uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // For example, with showRegister false and no stored user UUID, the WebView activity is
        // closed along with this one. If showRegister is true or a UUID is stored, only this
        // screen closes.
        if (viewModel?.showRegister?.value == false && TextUtils.isEmpty(uuid)) {
            AppManager.getInstance().finishWebViewActivity()
        }
        super.finish()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate so that the base class setup is included in the
        // measured span.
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
