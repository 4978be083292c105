/*
 * Screen that discovers casting devices. Once location permission is granted, it attaches
 * observers to the shared LeBoManager, asks the manager to bind the SDK and registers a network
 * receiver. A bind-success state starts browsing. Browse start, stop, timeout and auth-failure
 * states toggle searchIng and refresh the view model's UI, and each non-null list of found devices
 * is passed to updateBrowseData. Network changes rewrite the Wi-Fi label, and a true confirm flag
 * in the view model opens the casting screen. onDestroy unregisters the receiver and stops
 * browsing, while the other lifecycle overrides wrap the base behaviour in tracing calls.
 */
package com.garlenia.chncpa.ui.main.activity

import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.lifecycle.Observer

import com.pelvania.mcctv.player.ui.screen.tv.LeBoManager
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityProjectionBinding
import com.garlenia.chncpa.projection.IUIUpdateListener
import com.garlenia.chncpa.projection.NetUtils
import com.garlenia.chncpa.projection.NetworkReceiver
import com.garlenia.chncpa.projection.ScreenStatus
import com.garlenia.chncpa.ui.main.viewmodel.ProjectionViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.base.ext.toast
import com.km.kmbaselib.ext.printLog
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.MyLogger
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

@NBSInstrumented
class ProjectionActivity : KmBaseActivity<ActivityProjectionBinding, ProjectionViewModel>() {

    /**
     * Exposed as a plain Java field by JvmField; nothing in this class reads or writes it.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_projection
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.color_trans)
            statusBarDarkFont(false)
            navigationBarDarkIcon(false)
            autoDarkModeEnable(true)
            autoStatusBarDarkModeEnable(true, 1.0F)
            init()
        }
    }

    override fun getViewModelId(): Int {
        return BR.mProjectionViewModel
    }

    override fun initData() {
        setHideAudioWindow()

        // Pads the header's top by the status bar height, so a 72 px status bar gives a 72 px top
        // inset and header content sits below the transparent bar.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        viewDataBinding?.clHeader?.setPadding(0, statusBarHeight, 0, 0)
        // Everything SDK-related waits on this grant. On denial initSDK never runs, so no
        // observers or receiver exist and only a toast is shown.
        XXPermissions.with(this)
            .permission("android.permission.ACCESS_FINE_LOCATION")
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    initSDK()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    BaseApplication.baseApplication.toast("请先打开应用的定位权限~")
                }
            })
    }

    private fun initSDK() {
        // Observers are attached before binding so the bind-success state produced after
        // ininBindSDK reaches the handler that starts browsing.
        addLister()
        LeBoManager.instance.ininBindSDK()
        // Hotspot-state and connectivity broadcasts reach mUIListener through this receiver. Of
        // its callbacks, only onNetChanged does more than log.
        mNetworkReceiver = NetworkReceiver()
        mNetworkReceiver?.setUIListener(mUIListener)
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED")
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(mNetworkReceiver, intentFilter)
    }

    /**
     * Stays null until permission is granted and is set back to null in onDestroy, which lets
     * onDestroy unregister only a receiver that was actually registered.
     */
    private var mNetworkReceiver: NetworkReceiver? = null

    private val mUIListener = object : IUIUpdateListener {
        override fun onUpdateDevices(lelinkServiceInfos: List<LelinkServiceInfo>?) {
            MyLogger.e("hpplay-java", "onUpdateDevices:" + lelinkServiceInfos?.size)
        }

        override fun onConnect(lelinkServiceInfo: LelinkServiceInfo) {
            MyLogger.e("hpplay-java", "onConnect")
        }

        override fun onDisconnect(lelinkServiceInfo: LelinkServiceInfo) {
            MyLogger.e("hpplay-java", "onDisconnect")
        }

        override fun onNetChanged() {
            MyLogger.e("hpplay-java", "onNetChanged")
            refreshWifiName()
        }

        override fun onBindSuccess() {
            MyLogger.e("hpplay-java", "onBindSuccess")
        }
    }

    private fun refreshWifiName() {
        // The label is the literal prefix plus the current network name, so a network named Home
        // is shown as WiFi:Home.
        viewModel?.networkStr?.value="WiFi:"+NetUtils.getNetWorkName(applicationContext)
    }
    fun addLister(){
        LeBoManager.instance.updateState.observe(this, Observer {
            printLog("updateState-${it.state}-","ProjectionActivity-updateState")
            // Stop, timeout and auth failure each clear searchIng and call checkUiShow, and
            // timeout and auth failure also show a toast. Disconnect and any state not listed here
            // are ignored.
            when(it.state ){
                ScreenStatus.STATE_SDK_BIND_SUCCESS ->LeBoManager.instance.startBrowse()
                ScreenStatus.STATE_DISCONNECT ->{}
                ScreenStatus.STATE_BROWSE_START -> viewModel?.searchIng?.value=true
                ScreenStatus.STATE_BROWSE_STOP ->{
                    viewModel?.searchIng?.value=false
                    viewModel?.checkUiShow();
                }
                ScreenStatus.STATE_BROWSE_TIMEOUT ->{
                    viewModel?.searchIng?.value=false
                    viewModel?.checkUiShow();
                    showToast("搜索超时")
                }
                ScreenStatus.STATE_BROWSE_ERROR_AUTH ->{
                    viewModel?.searchIng?.value=false
                    showToast("认证失败")
                    viewModel?.checkUiShow();
                }
            }
        })
        LeBoManager.instance.leboSearchSuccess.observe(this, Observer {
            // Null emissions are dropped; a non-null device list is handed to the view model's
            // updateBrowseData.
            it?.let {
                viewModel?.updateBrowseData(it)
            }
        })
        // Handles a manager that was already bound before this screen attached its observers,
        // where a new bind-success state might not arrive to start browsing.
        if(LeBoManager.instance.isBindSdk.value==true){//已经绑定
            LeBoManager.instance.startBrowse()
        }

    }

    override fun initViewObservable() {
        // Only a true value navigates to the casting screen; false emissions do nothing.
        viewModel?.isSureBtnClickState?.observe(this){
            if (it) {
                viewModel?.goToProjectionScreenActivity()
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // The field is cleared right after the single unregister, so a later pass through here
        // cannot unregister the same receiver again.
        mNetworkReceiver?.let {
            unregisterReceiver(it)
            mNetworkReceiver = null
        }
        // Runs whether or not permission was granted, so stopBrowse is called even if browsing
        // never started.
        LeBoManager.instance.stopBrowse()
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent)
        return super.dispatchTouchEvent(motionEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the base class's setup falls inside the
        // measured span that activityCreateEndIns closes.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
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
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }
}
