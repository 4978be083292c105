/*
 * Hosts the app's main screen: a bottom navigation bar wired to a Navigation host, plus the
 * update, push-permission and membership logic that runs around it. initData links the bar to the
 * NavController, registers for EventBus events and shows a one-time push dialog, while
 * initViewObservable asks the view model for update info and opens appUpdate when it arrives.
 * appUpdate leads to showUpdateView, then downApk and finally installApk, with a retry button that
 * the download listener hides and shows. getMemberInfoData signs a request, posts it and writes
 * the IS_MAIN_HUIYUAN and IS_AUTO_PLAY flags in ConstantUtils that other screens read, and it
 * always calls getQianQuKuData afterwards.
 */
package com.garlenia.chncpa

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.ups.JPushUPSManager
import com.pelvania.mcctv.player.ui.screen.tv.LeBoManager
import com.garlenia.chncpa.databinding.ActivityMainBinding
import com.garlenia.chncpa.ui.main.fragment.HomeFragment
import com.garlenia.chncpa.ui.main.viewmodel.MainViewModel
import com.garlenia.chncpa.ui.mine.fragment.MineFragment
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.business.bean.UpdataInfoBean
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.MemberPayCardsRelationResp
import com.km.kmbaselib.business.bean.requset.MemeberInfoDto
import com.km.kmbaselib.business.bean.requset.ParamsPayCardInfoData
import com.km.kmbaselib.business.bean.requset.PayCardInfoCommon
import com.km.kmbaselib.download.DownloadManager
import com.km.kmbaselib.ext.callAuthForApiRequest
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.rxbus.event.LoginEvent
import com.km.kmbaselib.utils.AppPath
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * Every lifecycle override at the bottom of the class brackets its super call with NBS agent
 * calls, so the agent sees when each stage starts and ends.
 */
@NBSInstrumented
class MainActivity : KmBaseActivity<ActivityMainBinding, MainViewModel>() {
    /**
     * Trace unit slot exposed as a plain Java field for the NBS agent; nothing in this class reads
     * or writes it.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means no press is
     * pending, so the first press always shows the toast.
     */
    private var exitTime: Long = 0

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getViewModelId(): Int = BR.mMainViewModel

    //根据Fragment.class类型获取Fragment
    fun <F : Fragment?> AppCompatActivity.getFragment(fragmentClass: Class<F>): F? {
        // Requires the activity's first fragment to be a NavHostFragment; first() throws on an
        // empty list and the cast throws on any other type.
        val navHostFragment = supportFragmentManager.fragments.first() as NavHostFragment
        val fragmentManager = navHostFragment.childFragmentManager
        // Scans only the fragments currently attached to the host, so a destination the
        // NavController has not created yet gives null.
        for (fragment in fragmentManager.fragments) {
            if (fragmentClass.isAssignableFrom(fragment.javaClass))
                return fragment as F
        }
        return null
    }

    //根据传入的key切换底部导航或打开对应功能
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Any intent arrival also refreshes membership, even when it carries no "key" extra.
        val bundle = intent?.extras
        getMemberInfoData()
        if (bundle != null && bundle.containsKey("key")) {
            val key = bundle.getString("key", "")
            val itmeId = bundle.getString("itemId", "")
            // Keys "1" to "4" pick a bottom-bar tab; setting selectedItemId navigates because
            // initData bound the bar to the NavController. Keys not listed here do nothing.
            when (key) {
                "1" -> {
                    getViewDataBinding()?.bnvBottombar?.selectedItemId = R.id.homeFragment
                }
                "2" -> {
                    getViewDataBinding()?.bnvBottombar?.selectedItemId = R.id.videoFragment
                }
                "3" -> {
                    getViewDataBinding()?.bnvBottombar?.selectedItemId = R.id.liveFragment
                }
                "4" -> {
                    getViewDataBinding()?.bnvBottombar?.selectedItemId = R.id.mineFragment
                }
                "406",
                "407",
                "408",
                "409",
                "410",
                "411",
                "412",
                "413" -> {
                    // The bar switches to the mine tab first, then waits 100 ms before looking up
                    // MineFragment. If the fragment is still not attached, getFragment returns
                    // null and the ?. call skips openFunction silently.
                    getViewDataBinding()?.bnvBottombar?.selectedItemId = R.id.mineFragment
                    getViewDataBinding()?.bnvBottombar?.postDelayed({
                        getFragment(MineFragment::class.java)?.openFunction(key)
                    }, 100)

                }
                "22" -> {
                    getViewDataBinding()?.bnvBottombar?.selectedItemId = R.id.homeFragment
                    // post defers the lookup until after the tab switch is handled; an empty
                    // itemId is still passed through to setChooseItemId.
                    getViewDataBinding()?.bnvBottombar?.post {
                        getFragment(HomeFragment::class.java)?.setChooseItemId(itmeId)
                    }
                }

            }

        }
    }

    override fun initData() {
        //清空角标 
        JPushInterface.setBadgeNumber(this, 0)
        // Resets the isShowAudio preference to true on every launch; a type 2 LoginEvent and
        // onDestroy turn the player's own flag off.
        SPUtils.save("isShowAudio", true)
        //注册EventBus
        EventBus.getDefault().register(this)
        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHost.navController
        getViewDataBinding()?.let {
            it.bnvBottombar?.let { bottomBar ->
                NavigationUI.setupWithNavController(
                    bottomBar,
                    navController
                )
            }
        }
        // The flag is written inside showPushNotice before the dialog appears, so the prompt shows
        // at most once per install, whatever the user picks.
        if (!SPUtils.getBoolean(ConstantUtils.SP_IS_Showed_PushDialog, false)) {
            //显示推送弹出
            showPushNotice()
        }
        // Runs after the view model exists; getMemberInfoData dereferences getViewModel() with !!.
        getMemberInfoData()
    }

    /**
     * Shows a non-cancelable dialog with two buttons, so the user has to choose one. Each button
     * closes the dialog and asks JPush to turn push off or on. Only a returnCode of 0 updates
     * SP_IS_CLOSE_PUSH; any other code leaves the saved state as it was.
     */
    private fun showPushNotice() {
        SPUtils.save(ConstantUtils.SP_IS_Showed_PushDialog, true)
        val builder: androidx.appcompat.app.AlertDialog.Builder =
            androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setCancelable(false)
        val view1: View = View.inflate(this, R.layout.dialog_push_notice, null)
        builder.setView(view1)
        val tv_normalupdate = view1.findViewById<TextView>(R.id.tv_normalupdate)!!
        val tv_quit = view1.findViewById<TextView>(R.id.tv_quit)!!
        val dialog: androidx.appcompat.app.AlertDialog = builder.create()
        tv_quit.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            dialog.dismiss()
            //关闭推送
            JPushUPSManager.turnOffPush(this) { tokenResult ->
                MyLogger.e("turnOffPush:$tokenResult")
                when (tokenResult.returnCode) {
                    0 -> {
                        SPUtils.save(ConstantUtils.SP_IS_CLOSE_PUSH, true)
                    }
                    else -> {}
                }
            }
            NBSActionInstrumentation.onClickEventExit()
        }
        tv_normalupdate.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            dialog.dismiss()
            //开启推送
            JPushUPSManager.turnOnPush(this) { tokenResult ->
                MyLogger.e("turnOnPush:$tokenResult")
                when (tokenResult.returnCode) {
                    0 -> {
                        SPUtils.save(ConstantUtils.SP_IS_CLOSE_PUSH, false)
                    }
                    else -> {}
                }
            }
            NBSActionInstrumentation.onClickEventExit()
        }
        dialog.show()
        val window: Window? = dialog.getWindow()
        if (window != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun initImmersionBar() {
        // Transparent status bar with light icons, and it switches automatically in dark mode;
        // init() applies the settings.
        val mImmersionBar = ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true, 1f)
        // 初始化沉浸式
        mImmersionBar.init()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Lets the toolbar Up button pop the nav back stack.
        return (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigateUp()
    }

    override fun initViewObservable() {
        // The observer is registered before the request is made, so an update result delivered by
        // the LiveData is not missed.
        getViewModel()?.gotoVersonupdate?.observe(this, Observer {
            appUpdate(it)
        })
        getViewModel()?.getUpdateAppInfo()
    }

    /**
     * 版本更新
     */
    fun appUpdate(versionBean: UpdataInfoBean) {
        val builder: androidx.appcompat.app.AlertDialog.Builder =
            androidx.appcompat.app.AlertDialog.Builder(this)
        // Only forceUpdate == 0 lets back or an outside tap dismiss the dialog; any other value
        // blocks that.
        builder.setCancelable(versionBean.forceUpdate == 0)
        val view1: View = View.inflate(this, R.layout.dialog_versionupdate, null)
        builder.setView(view1)
        val tv_normalupdate = view1.findViewById<TextView>(R.id.tv_normalupdate)!!
        val tv_desc = view1.findViewById<TextView>(R.id.tv_desc)!!
        val iv_close = view1.findViewById<ImageView>(R.id.iv_close)!!
        val dialog: androidx.appcompat.app.AlertDialog = builder.create()
        tv_desc.text = "发现新版本v" + versionBean.versionName + ",请前往更新"
        iv_close.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            dialog.dismiss()
            // With forceUpdate 1, closing the dialog also finishes the activity, so the app cannot
            // be used without updating. With 0, closing just dismisses.
            if (versionBean.forceUpdate == 1) {
                this@MainActivity.finish()
            }
            NBSActionInstrumentation.onClickEventExit()
        }
        tv_normalupdate.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            dialog.dismiss()
            showUpdateView(versionBean)
            NBSActionInstrumentation.onClickEventExit()
        }
        dialog.show()
        val window: Window? = dialog.getWindow()
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.color_trans)
        }
    }

    /**
     * 显示下载view
     */
    fun showUpdateView(versionBean: UpdataInfoBean) {
        val builder: androidx.appcompat.app.AlertDialog.Builder =
            androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setCancelable(false)
        val view1: View = View.inflate(this, R.layout.dialog_downing, null)
        builder.setView(view1)
        val tv_progress = view1.findViewById<TextView>(R.id.tv_progress)!!
        val tv_action = view1.findViewById<TextView>(R.id.tv_action)!!
        val pb_progress = view1.findViewById<ProgressBar>(R.id.pb_progress)!!
        val dialog: androidx.appcompat.app.AlertDialog = builder.create()
        dialog.show()
        val window: Window? = dialog.getWindow()
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.color_trans)
        }
        tv_action.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            downApk(versionBean, tv_progress, pb_progress, tv_action)
            NBSActionInstrumentation.onClickEventExit()
        }
        downApk(versionBean, tv_progress, pb_progress, tv_action)
    }

    fun downApk(
        versionBean: UpdataInfoBean,
        tv_progress: TextView,
        pb_progress: ProgressBar,
        tv_action: TextView
    ) {
        //下载apk
        tv_action.visibility = View.GONE
        // Captured by the listener below, so every downApk call gets its own throttle clock.
        var oldTime: Long = 0
        // The file is named after versionName rather than the server's name, so a retry writes to
        // the same path.
        val task = DownloadTask.Builder(versionBean.url ?: "", File(AppPath.getDownloadPath()))
            .setFilename(versionBean.versionName)
            .setFilenameFromResponse(false)
            // do re-download even if the task has already been completed in the past.
            .setPassIfAlreadyCompleted(false)
            .setConnectionCount(1)
            .setPreAllocateLength(false)
            // the minimal interval millisecond for callback progress
            .setMinIntervalMillisCallbackProcess(300)
            .setWifiRequired(false)
            .setAutoCallbackToUIThread(true)
            .setPriority(0)
            .setReadBufferSize(4096)
            .setFlushBufferSize(16384)
            .setSyncBufferSize(65536)
            .setSyncBufferIntervalMillis(2000)
            .build()
        task?.enqueue(object : DownloadListener1() {

            override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
                tv_action.visibility = View.GONE
            }

            override fun retry(task: DownloadTask, cause: ResumeFailedCause) {

            }

            override fun connected(
                task: DownloadTask,
                blockCount: Int,
                currentOffset: Long,
                totalLength: Long
            ) {
            }

            override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                val currentTime = SystemClock.uptimeMillis()
                // The library reports at most every 300 ms; this adds a 500 ms UI throttle.
                // Example: reports at 0 ms and 300 ms are dropped, because oldTime starts at 0 and
                // uptime is already far larger. After a report is accepted at T, the next one at
                // T+300 is dropped and one at T+600 is shown.
                if (currentTime - oldTime < 500) { // we just update download progress every 500 ms.
                    return
                }
                oldTime = currentTime
                // The bar is scaled in bytes. Example: currentOffset 3,000,000 of 12,000,000 gives
                // percent 0.25, so the label reads 25 and progress is 3,000,000 out of a max of
                // 12,000,000.
                pb_progress.max = totalLength.toInt()
                val percent = currentOffset.toFloat() / totalLength.toFloat()
                val percentStr = (percent * 100).toInt()
                tv_progress.text = "下载进度:${percentStr}"
                pb_progress.progress = currentOffset.toInt()
            }

            override fun taskEnd(
                task: DownloadTask,
                cause: EndCause,
                realCause: Exception?,
                model: Listener1Assist.Listener1Model
            ) {
                // The branch depends only on whether task.file exists; the end cause is not read.
                // If the file exists the install starts, otherwise the retry button comes back.
                when {
                    task.file?.exists() == true -> {
                        //安装
                        installApk(task.file!!)
                    }
                    else -> {
                        tv_action.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    /**
     * 安装apk
     */
    fun installApk(file: File) {
        val intent = Intent()
        intent.action = Intent.ACTION_INSTALL_PACKAGE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            //把文件转换成Uri
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val apkUri: Uri = FileProvider.getUriForFile(
                this,
                "com.brilerio.pad.fileprovider", file
            )
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setDataAndType(
                Uri.fromFile(file),
                "application/vnd.android.package-archive"
            )
        }
        startActivity(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is routed to exit() and consumed here, so it never reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Delivered on the main thread by EventBus. Type 2 cancels every tracked download and releases
     * the music player; types 1 and 3 reload membership. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(mLoginEvent: LoginEvent) {
        if (mLoginEvent.type == 2) {
            //停止所有的下载任务
            if (DownloadManager.taskMap.isNotEmpty()) {
                // Entries in DownloadManager.taskMap are cast to DownloadTask, so any other value
                // type would throw here.
                for (task in DownloadManager.taskMap.entries) {
                    (task.value as DownloadTask).cancel()
                }
            }
            NcpaMusicPlayerManager.getInstance().isShowAudio = false
            NcpaMusicPlayerManager.getInstance().release()
        } else if (mLoginEvent.type == 1 || mLoginEvent.type == 3) {
            getMemberInfoData()
        }
    }

    /**
     * Exit needs two presses within 2000 ms. Example: a press at 10,000 shows the toast and stores
     * 10,000; a second press at 11,500 (gap 1,500) finishes the activity; a second press at 12,500
     * (gap 2,500) shows the toast again and restarts the window.
     */
    private fun exit() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            showToast("再按一次将退出程序")
            exitTime = System.currentTimeMillis()
        } else {
            // Playback is stopped before finish() only while the player reports it is playing.
            if (NcpaMusicPlayerManager.getInstance().isPlaying){
                var mcnVideoView = NcpaMusicPlayerManager.getInstance().mCNVideoView
                mcnVideoView?.stopPlayback()
            }
            finish()
        }
    }

    /**
     * Undoes what the activity set up: the EventBus registration, running downloads, the music
     * player, and LeBoManager through exitLelink(true).
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (DownloadManager.taskMap.isNotEmpty()) {
            for (task in DownloadManager.taskMap.entries) {
                (task.value as DownloadTask).cancel()
            }
        }
        NcpaMusicPlayerManager.getInstance().isShowAudio = false
        NcpaMusicPlayerManager.getInstance().release()
        LeBoManager.instance.exitLelink(true)
    }

    /**
     * 获取会员信息
     */
    fun getMemberInfoData() {
        //已登录时请求会员信息
        var uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (!TextUtils.isEmpty(uuid) && uuid!!.isNotEmpty()) {
            var timestamp = System.currentTimeMillis().toString()
            val data: String = getViewModel()!!.getSignString(timestamp, ConstantUtils.HUIYUAN_SERCET)!!
            Log.e("data--之后", data)
            val commandHeader = CommandHeader(
                ConstantUtils.HUIYUAN_APPID,
                data,
                timestamp.toLong()
            )
            if (uuid.isNotEmpty()) {
                val paramsPayCardInfoData = ParamsPayCardInfoData(
                    ConstantUtils.HUIYUAN_PRODUCTID,
                    uuid
                )
                val payCardInfoCommon = PayCardInfoCommon(
                    commandHeader,
                    paramsPayCardInfoData,
                    ConstantUtils.HUIYUAN_TOKEN
                )
                val json = Gson().toJson(payCardInfoCommon)
                val body =
                    RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), json)
                getViewModel()!!.viewModelScope.callAuthForApiRequest<MemeberInfoDto> {
                    sendRequestApi {
                        (getViewModel()!! as MainViewModel).homeRepository.getMemberInfoData(body)
                    }
                    startNetworkRequest { }
                    //请求成功后更新会员状态
                    loadDataSuccess { data, message ->
                        if (data != null && data.memberPayCardsRelationRespList.isNotEmpty()) {
                            ConstantUtils.IS_MAIN_HUIYUAN =
                                isHuiyuanData(data.memberPayCardsRelationRespList)
                            ConstantUtils.IS_AUTO_PLAY =
                                isAutoPlayData(data.memberPayCardsRelationRespList)
                        } else {
                            ConstantUtils.IS_MAIN_HUIYUAN = false
                            ConstantUtils.IS_AUTO_PLAY = false
                        }
                    }
                    loadDataFailure { _, _, _ -> }
                    endNetworkRequest { }
                }
            }
        } else {
            ConstantUtils.IS_MAIN_HUIYUAN = false
            ConstantUtils.IS_AUTO_PLAY = false
        }
        // Called on every path, logged in or not; getQianQuKuData checks the UUID for itself.
        getQianQuKuData()
    }

    /** 获取千曲库信息 */
    fun getQianQuKuData(){
        var uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        var timestamp = System.currentTimeMillis().toString()
        // The signature is computed even when no UUID is stored; with no view model the !! throws.
        val data: String = getViewModel()?.getSignString(timestamp, ConstantUtils.HUIYUAN_SERCET)!!
        Log.e("data--之后", data)
        val commandHeader = CommandHeader(
            ConstantUtils.HUIYUAN_APPID,
            data,
            timestamp.toLong()
        )
        if (!uuid.isNullOrEmpty()){
            val paramsPayCardInfoData = ParamsPayCardInfoData(
                ConstantUtils.HUIYUAN_PRODUCTID,
                uuid,
                Build.MANUFACTURER,
                "1",
                2
            )
            val payCardInfoCommon = PayCardInfoCommon(
                commandHeader,
                paramsPayCardInfoData,
                ConstantUtils.HUIYUAN_TOKEN
            )
            val json = Gson().toJson(payCardInfoCommon)
            val body =
                RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), json)
            getViewModel()!!.viewModelScope.callAuthForApiRequest<MemeberInfoDto> {
                sendRequestApi {
                    (getViewModel()!! as MainViewModel).homeRepository.getMemberInfoData(body)
                }
                startNetworkRequest { }
                loadDataSuccess { _, _ -> }
                loadDataFailure { _, _, _ -> }
                endNetworkRequest { }

            }
        }

    }

    /**
     * Only entries with orderStatus 2 and type 2 count, and the last such entry decides the
     * result. Example: with [matching and unexpired, matching and expired], the loop sets true and
     * then false, so the result is false. No matching entry gives false.
     */
    fun isHuiyuanData(memberPayCardsRelationRespList: ArrayList<MemberPayCardsRelationResp>): Boolean {
        var isHuiyuan = false
        for (bean in memberPayCardsRelationRespList) {
            if (2 == bean.orderStatus && 2 == bean.type) {
                isHuiyuan = bean.expiredTime > System.currentTimeMillis()
            }
        }
        return isHuiyuan
    }

    /**
     * Uses the same filter as isHuiyuanData and returns isAutoPay from the last matching entry;
     * with no match it returns false.
     */
    fun isAutoPlayData(memberPayCardsRelationRespList: ArrayList<MemberPayCardsRelationResp>): Boolean {
        var isAutoPay = false

        for (bean in memberPayCardsRelationRespList) {
            if (2 == bean.orderStatus && 2 == bean.type) {
                isAutoPay = bean.isAutoPay
            }
        }
        return isAutoPay
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Each touch is passed to the NBS gesture recorder before normal dispatch; the super
        // result is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the base class setup, including initData, falls
        // inside the traced span.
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
        // The app state monitor is told about the start before super runs; onStop does the same
        // for the stop.
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
