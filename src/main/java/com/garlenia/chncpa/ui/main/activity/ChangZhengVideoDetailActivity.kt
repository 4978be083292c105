/*
 * Plays one on-demand video. initData reads a guid and a service id from the launching Intent,
 * passes them to the view model and attaches a player listener. Each video bean the view model
 * publishes starts getVToken, which posts a signed JSON auth request; whatever the outcome,
 * onVideoSet builds the VodParam and prepares the player, adding a play token only when one came
 * back. The VodVideoController created on the first onVideoSet is shared by the orientation,
 * lifecycle, back-key and casting handlers, each of which reaches it by casting
 * videoView.videoController. Casting starts when a LelinkServiceInfo arrives on the EventBus,
 * which the activity joins in initData and leaves in onDestroy.
 */
package com.garlenia.chncpa.ui.main.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import cntv.sdk.player.Info.CNVideoInfo
import cntv.sdk.player.Info.VideoErrorInfo
import cntv.sdk.player.Info.VodVideoInfo
import cntv.sdk.player.SimpleOnCNVideoListener
import cntv.sdk.player.bean.Definition
import cntv.sdk.player.param.VodParam
import com.aliyun.atm.analytics.ATMPageTracker
import com.pelvania.mcctv.player.ui.screen.tv.LeBoManager
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityChangZhengVideoDetailBinding
import com.garlenia.chncpa.databinding.DialogMusicPackageMoreActionBinding
import com.garlenia.chncpa.projection.ScreenStatus
import com.garlenia.chncpa.share.ShareHelper
import com.garlenia.chncpa.share.ShareModel
import com.garlenia.chncpa.ui.main.viewmodel.ChangzhengVideoDetailViewModel
import com.garlenia.chncpa.widget.VodVideoController
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.business.bean.BigImgBean
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.MemberVideoAuthData
import com.km.kmbaselib.business.bean.requset.ParamsMemberVideoAuth
import com.km.kmbaselib.business.bean.requset.RequestMemberVideoCommon
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.RxSchedulersHelper
import com.km.kmbaselib.ext.printLog
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.http.BaseAuthResponse
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.DisplayUtil
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.km.kmbaselib.utils.Utils
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.umeng.socialize.UMShareAPI
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class ChangZhengVideoDetailActivity : KmBaseActivity<ActivityChangZhengVideoDetailBinding, ChangzhengVideoDetailViewModel>() {
    /**
     * Set by the first onVideoSet so the controller is built once; later calls reuse it and only
     * reset its casting state.
     */
    var isInitVideoView: Boolean = false
    /**
     * Carries the play token from getVToken's callback into onVideoSet, which copies it into the
     * VodParam and then empties it, so a token serves at most one prepare.
     */
    var mvToken: String = ""
    /**
     * Holds the auth request subscription; clearing it in onDestroy disposes the observer, so a
     * late response no longer reaches onVideoSet.
     */
    private val vTokenDisposables = CompositeDisposable()

    /**
     * Registers with EventBus first so casting events can reach onLelinkPlayerInfo; the header is
     * padded by the status bar height because initImmersionBar makes that bar transparent and the
     * content would otherwise sit under it.
     */
    override fun initData() {
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        viewDataBinding?.clHeader?.setPadding(0, statusBarHeight, 0, 0)

        this.setHideAndReleaseAudioWindow()
        // A missing guid becomes the empty string; serviceId is null only when the Intent carries
        // no extras at all, since getString with a default returns empty for an absent key.
        val guid = intent.extras?.getString(ConstantUtils.bundle_key_tovideo_withguid)?:""
        val serviceId = intent.extras?.getString(ConstantUtils.bundle_key_columd_with, "")
        viewModel?.guid?.value = guid
        viewModel?.serviceId?.value = serviceId
        viewModel?.getData()
        // The player listener is added once here; onVideoSet can run many times but never adds
        // another.
        videoInit()
    }


    /**
     * Delivered on the main thread because the handler touches views and calls LiveData observe,
     * which must run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLelinkPlayerInfo(mLelinkServiceInfo: LelinkServiceInfo) {
        initLelink(mLelinkServiceInfo)
    }

    /**
     * Shows the casting controls, swaps in a fresh updateState observer tied to this activity,
     * then connects to the chosen device.
     */
    private fun initLelink(mLelinkServiceInfo: LelinkServiceInfo) {
        val controller =
            viewDataBinding?.videoView?.videoController as VodVideoController
        controller.showLeboUI()

        // removeObservers(this) drops only observers owned by this activity; without it each new
        // casting event would stack another observer and every toast and close would repeat.
        if (LeBoManager.instance.updateState.hasObservers()) {
            LeBoManager.instance.updateState.removeObservers(this)
        }
        LeBoManager.instance.updateState.observe(
            this
        ) { status ->
            printLog("updateState--" + status.state + "-", "initLelink-updateState")
            // Bind failure, disconnect and connect failure show a toast and close projection;
            // connect success shows the casting controls and starts casting playback; the browse
            // and bind-success states, and any state not listed, do nothing.
            when (status.state) {
                ScreenStatus.STATE_SDK_BIND_SUCCESS -> {
                }
                ScreenStatus.STATE_SDK_BIND_FAILURE -> {
                    showToast("投屏失败")
                    val controller =
                        viewDataBinding?.videoView?.videoController as VodVideoController
                    controller.closeProjection()
                }
                ScreenStatus.STATE_BROWSE_START -> {
                }
                ScreenStatus.STATE_BROWSE_STOP -> {
                }
                ScreenStatus.STATE_BROWSE_TIMEOUT -> {
                }
                ScreenStatus.STATE_BROWSE_ERROR_AUTH -> {
                }
                ScreenStatus.STATE_DISCONNECT -> {
                    showToast("断开连接")
                    val controller =
                        viewDataBinding?.videoView?.videoController as VodVideoController
                    controller.closeProjection()
                }
                ScreenStatus.STATE_CONNECT_FAILURE -> {
                    showToast("连接失败")
                    val controller =
                        viewDataBinding?.videoView?.videoController as VodVideoController
                    controller.closeProjection()
                }
                ScreenStatus.STATE_CONNECT_SUCCESS -> {
                    val controller =
                        viewDataBinding?.videoView?.videoController as VodVideoController
                    controller.showLeboUI()
                    val controller1 =
                        viewDataBinding?.videoView?.videoController as VodVideoController
                    controller1.initLelinkPlay()
                }
            }
        }
        LeBoManager.instance.connect(mLelinkServiceInfo)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_chang_zheng_video_detail
    }

    /**
     * The transparent status bar set here is the reason initData pads clHeader by the bar height.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.color_trans)
            statusBarDarkFont(false)
            navigationBarDarkIcon(false)
            autoDarkModeEnable(true)
            autoStatusBarDarkModeEnable(true, 1.0f)
            init()
        }
    }

    //绑定的 ViewModel 变量 id
    override fun getViewModelId(): Int {
        return BR.mChangzhengVideoDetailViewModel
    }

    override fun initViewObservable() {
        // Every emitted bean with a non-empty guid starts a new token request and so reloads the
        // player; an empty guid leaves the player untouched.
        viewModel?.mVideoBean?.observe(this, Observer {
            if (it.guid!!.isNotEmpty()) {
                getVToken(it.guid!!, it)
            }
        })

        viewModel?.showActionDialog?.observe(this, Observer {
            showActionDialog()
        })

    }


    /**
     * The signature comes from the view model's getSignString over the current millisecond time
     * and the secret, and the same time goes into the header. The body is the Gson JSON of header,
     * member auth params (user uuid, product id, 1, playId) and app token, posted as UTF-8 JSON.
     * Both onNext and onError end in onVideoSet, so a failed auth still prepares the video, only
     * without a token.
     */
    private fun getVToken(playId: String, mBigImgBean: BigImgBean) {
        //当前系统时间 毫秒
        val time: Long = System.currentTimeMillis()
        val sercet = ConstantUtils.HUIYUAN_SERCET
        val signString = viewModel?.getSignString(time.toString() + "", sercet)!!
        val header = CommandHeader(
            ConstantUtils.HUIYUAN_APPID, signString, time
        )
        val auth = ParamsMemberVideoAuth(
            SPUtils.getString(ConstantUtils.SP_USER_UUID)!!,
            ConstantUtils.HUIYUAN_PRODUCTID, 1, playId
        )
        val common = RequestMemberVideoCommon(header, auth, ConstantUtils.HUIYUAN_TOKEN)
        val gSon = Gson()
        val json = gSon.toJson(common)
        val mediaType = "application/json; charset=UTF-8".toMediaTypeOrNull()
        val dataBody: RequestBody = json.toRequestBody(mediaType)
        vTokenDisposables.add(AppInjection.provideAppDataRepository().getMemberEquityVideoAuthLL(dataBody)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<BaseAuthResponse<MemberVideoAuthData>>() {

                override fun onNext(obj: BaseAuthResponse<MemberVideoAuthData>) {
                    try {
                        // Only code 10000 can carry a token; any other code plays without one.
                        if (obj.code == 10000) {
                            // A token is stored only when isHave is true and playToken is
                            // non-empty; every other case plays without one.
                            if (obj.result!!.isHave && obj.result!!.playToken.isNotEmpty()) {
                                mvToken = obj.result!!.playToken
                                onVideoSet(mBigImgBean)
                            } else {
                                mvToken = ""
                                onVideoSet(mBigImgBean)
                            }
                        } else {
                            mvToken = ""
                            onVideoSet(mBigImgBean)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        mvToken = ""
                        onVideoSet(mBigImgBean)
                    }
                }

                override fun onError(e: Throwable) {
                    Log.e("打印", "getVToken====onError")
                    e.printStackTrace()
                    mvToken = ""
                    onVideoSet(mBigImgBean)
                }

                override fun onComplete() {
                    Log.e("打印", "getVToken======onComplete")
                }

            }))

    }


    /**
     * Mirrors the orientation into the controller: landscape switches it to full screen and
     * portrait back to the normal layout. Any other value changes nothing before super runs.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onConfigurationChanged(newConfig: Configuration) {
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                //横屏
                MyLogger.e("Configuration.ORIENTATION_LANDSCAPE")
                val controller =
                    viewDataBinding?.videoView?.videoController as VodVideoController
                controller.setFullScreen()
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                //竖屏
                MyLogger.e("Configuration.ORIENTATION_PORTRAIT")
                val controller =
                    viewDataBinding?.videoView?.videoController as VodVideoController
                controller.setNormalScreen()
            }
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Builds the VodParam for the bean's guid and title, with HD as the starting definition and
     * the default definition list. The first call creates the controller from both layouts, the
     * wifi flag and the stored network consent. Later calls reset casting before the new info is
     * set. It ends by preparing the player and unlocking sensor rotation.
     */
    private fun onVideoSet(mBigImgBean: BigImgBean?) {
        var vodParam = VodParam().apply {
            userId = SPUtils.getString(ConstantUtils.SP_USER_UUID)
            title = mBigImgBean?.titles
            vodId = mBigImgBean?.guid
            vsetId = ""
            definition = Definition.HD
            definitions = Utils.getDefDefinitions()
            isVodDrmHlsPriority = ConstantUtils.isVodDrmHlsPriority
        }
        if (mvToken.isNotEmpty() && !TextUtils.isEmpty(mvToken)) {
            // vTokenPos is set to 1 alongside the token, and mvToken is emptied right after the
            // copy, so the next call starts clean whatever getVToken decides.
            vodParam.apply {
                vToken = mvToken
                vTokenPos = 1
                mvToken = ""
            }
        }

        val vodVideoInfo: VodVideoInfo = VodVideoInfo(vodParam)
        vodVideoInfo.setKernelType(true)
        if(! isInitVideoView){
            isInitVideoView = true
            // Read with default false, so a user who never answered counts as not having agreed.
            val isAgreeNetWorkPlayer = SPUtils.getBoolean("isAgreeNetWorkPlayer",false)
            viewDataBinding?.apply {
                this.videoView?.videoController =
                    VodVideoController(
                        this@ChangZhengVideoDetailActivity,
                        this.videoView,
                        halfScreenLayout,
                        flFullscreen,
                        viewModel?.isWifi?.value?:false,
                        isAgreeNetWorkPlayer
                    )
            }
        }else{
            if (viewDataBinding?.videoView?.videoController != null) {
                val controller =
                    viewDataBinding?.videoView?.videoController as VodVideoController
                // Only reached after the first call, so an existing controller is reset rather
                // than rebuilt.
                controller.resetIfProjection()
            }
        }

        viewDataBinding?.videoView?.setVideoInfo(vodVideoInfo)
        viewDataBinding?.videoView?.prepare()
        // Rotation follows the sensor only once a video is prepared, which lets the user turn into
        // full screen from then on.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
    }


    /**
     * keepScreenOn stops the display sleeping while the player view is attached.
     */
    private fun videoInit() {
        viewDataBinding?.videoView?.keepScreenOn = true
        //设置视频监听
        viewDataBinding?.videoView?.addVideoListener(object : SimpleOnCNVideoListener() {
            //视频状态
            override fun onVideoStatusUpdate(videoInfo: CNVideoInfo<*>, state: Int) {
                Log.e("Status", "state---" + state)
                when (state) {
                    // Player state codes 24, 27, 37 and 47 call start(); every other code is only
                    // logged, so prepare in onVideoSet alone does not begin playback until one of
                    // these arrives.
                    24, 27, 37, 47
                    -> {
                        //直播Vdn请求成功且有版权
                        Log.e("AliPlayer", "直播Vdn请求成功且有版权")
                        Log.e("AliPlayer", "直播Vdn请求成功且有版权start")
                        viewDataBinding?.videoView?.start()
                    }
                }

            }

            // Errors are only logged; nothing retries or informs the user.
            override fun onError(errorInfo: VideoErrorInfo?) {
                super.onError(errorInfo)
                //视频错误信息
                Log.e("errorInfo---", "errorInfo:$errorInfo")

            }

        });

    }

    /**
     * The tracing begin and end calls bracket the whole method. Page properties are set before
     * pageAppear so the appearance is recorded as page_6_play with spm 6.0. The controller is
     * resumed only if one exists, which is after the first onVideoSet.
     */
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()

        val map = hashMapOf<String, String>()
        map["page_name"] = "page_6_play"
        map["spm"] = "6.0"
        ATMPageTracker.getInstance().updatePageProperties(this, map)

        ATMPageTracker.getInstance().pageAppear(this)
        if (viewDataBinding?.videoView?.videoController != null) {
            val controller =
                viewDataBinding?.videoView?.videoController as VodVideoController
            controller.resumeVideo()
        }

        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onPause() {
        super.onPause()
        // Before the first onVideoSet there is no controller, so there is nothing to pause.
        if (viewDataBinding?.videoView?.videoController != null) {
            val controller =
                viewDataBinding?.videoView?.videoController as VodVideoController
            controller.pauseVideo()
        }
    }

    /**
     * Leaves the EventBus, disposes the token request so its callbacks stop calling onVideoSet,
     * then detaches the controller before stopping playback.
     */
    override fun onDestroy() {
        super.onDestroy()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        vTokenDisposables.clear()
        viewDataBinding?.videoView?.videoController?.onDetached()
        viewDataBinding?.videoView?.stopPlayback()
    }

    //展示操作菜单
    private fun showActionDialog() {
        // Reuses the music-package action layout: download, buy and shopping-cart entries are
        // hidden, and collect and share are shown.
        val builder = AlertDialog.Builder(this, R.style.MyDialog)
        builder.setCancelable(true)
        val factory = LayoutInflater.from(this)
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            factory,
            R.layout.dialog_music_package_more_action,
            null,
            false
        )
        val layout = binding as DialogMusicPackageMoreActionBinding
        builder.setView(layout.root)
        layout.apply {
            tvDownload.setVisibility(View.GONE)
            tvBuy.setVisibility(View.GONE)
            tvLike.setVisibility(View.VISIBLE)
            tvShopcar.setVisibility(View.GONE)
            tvShare.setVisibility(View.VISIBLE)
            var isCollected = viewModel?.isCollected?.value
            // Only status 1 shows the collected label and icon; a null isCollected or any other
            // status shows the uncollected ones.
            if (isCollected != null && 1 == isCollected.status) {
                tvLike.text = "已收藏"
                tvLike.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_pad_collection_true,
                    0,
                    0,
                    0
                )
            } else {
                tvLike.text = "收藏"
                tvLike.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_pad_collection_false,
                    0,
                    0,
                    0
                )
            }
        }
        val dialog = builder.create()
        val window = dialog.window
        window?.decorView?.setPadding(0, 0, 0, 0)
        val params = window?.attributes
        // Width is fixed at 405 dp converted to pixels; height wraps the content, and the dialog
        // is centered.
        params?.width = DisplayUtil.dip2px(this, 405f)
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        window?.setGravity(Gravity.CENTER)

        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.color.color_trans)

        // Tapping the empty area just dismisses; share and collect dismiss first, then open the
        // share popup or toggle the collection through the view model.
        layout.lyEmpty.setOnClickListener {
            dialog.dismiss()
        }

        layout.tvShare.setOnClickListener {
            dialog.dismiss()
            showShareDialog()
        }

        layout.tvLike.setOnClickListener {
            dialog.dismiss()
            viewModel?.handleCollection()
        }


        // The dialog's ImmersionBar setup is destroyed on dismiss, matching the per-dialog init
        // below that colors its navigation bar black.
        dialog.setOnDismissListener {
            ImmersionBar.destroy(this, dialog)
        }
        ImmersionBar.with(this, dialog)
            .navigationBarColor(R.color.black)
            .init()
    }

    fun showShareDialog() {
        // Copies the current bean into the share model; with no bean, uuid becomes empty and the
        // other fields stay null.
        val shareModel  = ShareModel();
        val bean = viewModel?.mVideoBean?.value
        shareModel.uuid = bean?.guid?:""
        shareModel.title = bean?.titles
        shareModel.desc = bean?.desc
        shareModel.url = bean?.playUrl
        shareModel.image = bean?.imgUrl
        shareModel.shareType = 2

        val shareHelper = ShareHelper()
        shareHelper.showPopupWindow(this,shareModel)
    }


    /**
     * Back in landscape turns to sensor portrait unless the controller is locked, and returns
     * false without calling super, so the activity is not closed. For example, a locked controller
     * in landscape makes back do nothing. In portrait, or for other keys, default handling
     * applies.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.getResources()
                    .getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
            ) {
                val controller =
                    viewDataBinding?.videoView?.videoController as VodVideoController?
                if (controller != null) {
                    if (!controller.isLocked) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                    }
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                }
                return false
            }
        }
        return super.onKeyDown(keyCode, event)

    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to UMShareAPI so the share flows started from ShareHelper receive
        // their outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Gesture instrumentation sees each touch before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }
    /**
     * Tracing starts before super.onCreate and its end mark comes after, so the instrumentation
     * covers the whole creation including the base class setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()

    }
    override fun onRestart() {
        // Begin and end restart marks wrap super so the measured span covers it.
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()

    }
    override fun onStart() {
        // The app state monitor is told of start and stop before the matching super call.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()

    }
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()

    }
}
