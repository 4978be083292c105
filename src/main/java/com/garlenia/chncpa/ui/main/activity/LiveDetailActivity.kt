/*
 * Runs a live-performance detail screen that combines a main WebView page, a comment WebView, a
 * banner and a live or replay video player. A LiveDataEvent carrying JSON is passed to
 * ininLiveData, which fills the view model, loads the comment page, records visit history and
 * takes one of two paths. Items with a non-empty mid are paid, and initColumnBean decides their
 * notices and playback once the view model publishes a ColumnBean. Other items are free, and only
 * their start and end times gate them. Player setup shares the isInitVideoView flag so one
 * LiveVideoNewController is installed and then reused, and the single status listener from
 * videoInit repeats the time and purchase checks before it calls start. EventBus delivers login,
 * pay, live-data and cast-device events between the register call in initData and the unregister
 * call in onDestroy.
 */
package com.garlenia.chncpa.ui.main.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import cntv.sdk.player.Info.CNVideoInfo
import cntv.sdk.player.Info.LiveVideoInfo
import cntv.sdk.player.Info.VideoErrorInfo
import cntv.sdk.player.Info.VodVideoInfo
import cntv.sdk.player.SimpleOnCNVideoListener
import cntv.sdk.player.bean.Definition
import cntv.sdk.player.param.LiveParam
import cntv.sdk.player.param.VodParam

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pelvania.mcctv.player.ui.screen.tv.LeBoManager
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.adapter.LiveBannerAdapter
import com.garlenia.chncpa.databinding.ActivityLiveDetailBinding
import com.garlenia.chncpa.databinding.DialogMusicPackageMoreActionBinding
import com.garlenia.chncpa.projection.ScreenStatus
import com.garlenia.chncpa.share.ShareHelper
import com.garlenia.chncpa.share.ShareModel
import com.garlenia.chncpa.ui.main.viewmodel.LiveDetailViewModel
import com.garlenia.chncpa.utils.WebApi
import com.garlenia.chncpa.widget.LiveVideoNewController
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.business.VisitHistoryManager
import com.km.kmbaselib.business.bean.ColumnBean
import com.km.kmbaselib.business.bean.HistorNormalBean
import com.km.kmbaselib.business.bean.UserInfoToH5Bean
import com.km.kmbaselib.ext.printLog
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.ext.toDate
import com.km.kmbaselib.rxbus.event.LiveDataBean
import com.km.kmbaselib.rxbus.event.LiveDataEvent
import com.km.kmbaselib.rxbus.event.LoginEvent
import com.km.kmbaselib.rxbus.event.SendPayEvent
import com.km.kmbaselib.utils.AppUtils
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.DisplayUtil
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.km.kmbaselib.utils.Utils
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.umeng.socialize.UMShareAPI
import com.youth.banner.indicator.RectangleIndicator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * viewDataBinding and viewModel come from KmBaseActivity and are read here only through safe
 * calls, so a statement written with ?. does nothing while either one is null.
 */
class LiveDetailActivity : KmBaseActivity<ActivityLiveDetailBinding, LiveDetailViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_live_detail

    /**
     * Data-binding variable id under which the layout receives LiveDetailViewModel.
     */
    override fun getViewModelId(): Int = BR.mLiveDetailViewModel


    /**
     * Registration with EventBus comes before the main page is loaded, so LiveDataEvent and
     * LoginEvent posts made while that page runs reach the subscribers below.
     */
    override fun initData() {

        // The value is the status-bar height, not a colour. Using it as top padding keeps the
        // header below the transparent status bar that initImmersionBar sets up.
        val mColor: Int = ImmersionBar.getStatusBarHeight(this);
        viewDataBinding?.clHeader?.setPadding(0, mColor, 0, 0)
        setHideAndReleaseAudioWindow()
        EventBus.getDefault().register(this)

        val bundle = intent.extras
        // A missing "url" extra becomes an empty string, which is still stored and passed to
        // loadUrl.
        val url = bundle?.getString("url") ?: ""
        // This value is later reused as the link in visit-history entries and as the share URL in
        // showShareDialog.
        viewModel?.url?.value = url
        ininWebviewData(url)
        SPUtils.getString(ConstantUtils.SP_USER_UUID)

        viewDataBinding?.ivVideoShare1?.setOnClickListener {
            //获取该分享页面的分享信息

            showShareDialog()


        }

        // The result arrives through dataState and observableList, which the observer below
        // handles.
        viewModel?.getLiveBanner()

        // Only DATA_STATE_SUCCESS shows the banner, and every other state hides it.
        // initBannerScale reads observableList[0], which throws on an empty list, so it is wrapped
        // in runCatching and the adapter is still set when sizing fails.
        viewModel?.dataState?.observe(this) {
            if (it == ConstantUtils.DATA_STATE_SUCCESS) {
                runCatching {
                    initBannerScale()
                }

                // A null observableList falls back to an empty list, so the adapter is never built
                // on null.
                viewDataBinding?.banner?.let { bbn ->
                    bbn.setAdapter(
                        LiveBannerAdapter(
                            viewModel?.observableList ?: arrayListOf()
                        )
                    )
                    bbn.setIndicator(RectangleIndicator(bbn.context))
                    bbn.visibility = View.VISIBLE
                }

            } else
                viewDataBinding?.banner?.visibility = View.GONE
        }

        // ininLiveData sets productId from livedata.mid. isGetInfo limits the pay-card fetch to
        // the first non-blank value for the life of this activity, even if productId is posted
        // again.
        viewModel?.productId?.observe(this) {
            if (it.isNotBlank() && !isGetInfo) {
                isGetInfo = true
                viewModel?.getPayCardInfoData { }
            }
        }

        // Toggles the video area. The arrow turns 180 degrees while the area is hidden and returns
        // to 0 when it is shown.
        viewDataBinding?.ivCloseVideo?.setOnClickListener {
            if (viewDataBinding?.slVideo?.visibility == View.VISIBLE) {
                viewDataBinding?.slVideo?.visibility = View.GONE
                viewDataBinding?.ivCloseVideo?.rotation = 180f
            } else {
                viewDataBinding?.slVideo?.visibility = View.VISIBLE
                viewDataBinding?.ivCloseVideo?.rotation = 0f
            }
        }
        // Collecting requires a stored user UUID. Without one, the login route opens instead and
        // the collected state is left unchanged.
        viewDataBinding?.ivVideoCollection?.setOnClickListener {
            if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {

                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            } else {
                viewModel?.handleCollection()
            }
        }


        // This is a snapshot of the login state; onLoginEvent refreshes it after a login.
        viewModel?.noLogin?.value = noLogin()
        // The cancel button only raises closeLoginGuide; the view model or layout decides what
        // that hides.
        viewDataBinding?.loginCancelBtn?.setOnClickListener {
            viewModel?.closeLoginGuide?.value = true
        }


    }

    /**
     * Sizes the banner from the aspect ratio of the first banner image. preload fetches the bitmap
     * only to read its dimensions and never shows it. For example, with a 1600 px wide screen and
     * 30 dp equal to 60 px, roomWidth is 1600*0.57-60 = 852. A 1200x400 image then gives banH =
     * 400*852/1200 = 284, and on a 1000 px tall screen the 23% cap cuts that to 230.
     */
    private fun initBannerScale() {

        Glide.with(this).asBitmap()
            .load(
                viewModel?.observableList?.get(0)?.img1
            )
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide handle the failure as usual; the banner keeps its
                    // layout height.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    resource?.let {

                        val mContext: Context = this@LiveDetailActivity
                        // The target width is 57% of the screen width minus 30 dp, and the image
                        // height is scaled to it.
                        val roomWidth = DisplayUtil.widthPixels(mContext) * 0.57f - DisplayUtil.dip2px(mContext, 30f)
                        viewDataBinding?.banner?.let { bbn ->
                            bbn.layoutParams?.let {
                                val heightPixels = DisplayUtil.heightPixels(mContext)
                                // The product is computed in float and truncated to whole pixels
                                // only at the end.
                                val banH = ((resource.height * roomWidth) / resource.width).toInt()
                                // 横幅高度不超过屏幕高度的 23%
                                if (banH >= 0.23 * heightPixels) {
                                    it.height = (heightPixels * 0.23).toInt()
                                } else {
                                    it.height = banH
                                }
                            }
                        }
                        // requestLayout makes the changed height take effect, because the banner
                        // is already laid out.
                        viewDataBinding?.banner?.requestLayout()
                    }
                    // Returning false lets the load complete normally on the preload target.
                    return false
                }
            }).preload()


    }

    /**
     * Ensures getPayCardInfoData runs only once from the productId observer.
     */
    private var isGetInfo = false

    /**
     * 第一个WebView
     */
    private var isFirstLoad = true

    /**
     * Sets up the main WebView and loads url. After the first full load, loadJsSuccess passes the
     * stored login to the page.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun ininWebviewData(url: String) {
        val mWebView = viewDataBinding?.webView ?: return
        val mWebSettings = mWebView.settings

        mWebView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
        mWebView.setBackgroundResource(R.color.color_222222)// 通过设置背景拉伸后不影响透明效果
        mWebSettings.javaScriptEnabled = true
        // Appends the app version and a "/iPad/live" suffix to the default user agent, so every
        // request from this WebView carries them.
        mWebSettings.userAgentString =
            mWebSettings.userAgentString + ";stageapp/" + AppUtils.getVersionName(Utils.getContext()) + "/iPad/live"
        mWebSettings.useWideViewPort = true//设置此属性，可任意比例缩放
        mWebSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        mWebSettings.displayZoomControls = false //隐藏原生的缩放控件
        mWebSettings.setSupportZoom(false)      //支持缩放，默认为true。是下面那个的前提。
        mWebSettings.builtInZoomControls = true
        mWebView.isClickable = true
        // Exposes WebApi to page scripts as a global object named by ConstantUtils.SP_APPKEY.
        // WebApi receives this activity, the WebView and the page URL.
        mWebView.addJavascriptInterface(WebApi(this,mWebView,url), ConstantUtils.SP_APPKEY)
        MyLogger.e("网页.itemUrl", url)
        // URL overrides and SSL errors are handled by InitWebViewClient.
        mWebView.webViewClient = InitWebViewClient()

        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)

            }

            // loadJsSuccess posts a reload, and that reload drives progress to 100 again. Clearing
            // isFirstLoad here stops that second 100 from calling loadJsSuccess again, which would
            // otherwise reload the page over and over.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // 这里需要注意，WebView加载时，会多次加载，newProgress=100回调也会执行多遍
                if (isFirstLoad && newProgress == 100) {
                    loadJsSuccess()
                    isFirstLoad = false

                }
            }
        }
        // Reset before every load, so each call to this method gets exactly one login hand-off.
        isFirstLoad = true
        mWebView.loadUrl(url)
    }


    /**
     * Sets up the comment WebView with the same settings and script bridge as the main one. It
     * skips the first-load login hand-off and uses RightWebViewClient and RightWebChromeClient.
     * ininLiveData calls it each time, so every new live item reloads the comment page.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initrightWebViewData(url: String) {
        val mWebView = viewDataBinding?.webViewComment ?: return
        val mWebSettings = mWebView.settings
        mWebView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
        mWebView.setBackgroundResource(R.color.color_222222)// 通过设置背景拉伸后不影响透明效果
        mWebSettings.javaScriptEnabled = true
        mWebSettings.userAgentString =
            mWebSettings.userAgentString + ";stageapp/" + AppUtils.getVersionName(Utils.getContext()) + "/iPad/live"
        mWebSettings.javaScriptEnabled = true
        mWebSettings.useWideViewPort = true//设置此属性，可任意比例缩放
        mWebSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        mWebSettings.displayZoomControls = false //隐藏原生的缩放控件
        mWebSettings.setSupportZoom(false)      //支持缩放，默认为true。是下面那个的前提。
        mWebSettings.builtInZoomControls = true
        mWebView.isClickable = true
        mWebView.addJavascriptInterface(WebApi(this,mWebView,url), ConstantUtils.SP_APPKEY)
        MyLogger.e("网页.itemUrl", url)
        mWebView.webViewClient = RightWebViewClient()
        mWebView.webChromeClient = RightWebChromeClient()
        mWebView.loadUrl(url)
    }

    /**
     * Only events with type 1 are handled. The method refreshes the noLogin flag and, if a user
     * UUID is now stored, pushes the credentials into the main page, which then reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(mLoginEvent: LoginEvent) {
        if (mLoginEvent.type == 1) {
            viewModel?.noLogin?.value = noLogin()
            if (!TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                loadJsSuccess()
            }
        }
    }

    /**
     * Returns without doing anything when no user UUID is stored. Otherwise it builds
     * UserInfoToH5Bean from stored preferences and the Android ID, with "1" as the last field. It
     * serialises the bean with Gson and passes it to the page's loginSucceed function inside a
     * single-quoted JavaScript string.
     */
    private fun loadJsSuccess() {
        val loginId = SPUtils.getString(ConstantUtils.SP_USER_UUID) ?: ""
        if (loginId.isBlank()) return

        val token: String = SPUtils.getString(ConstantUtils.SP_TOKEN) ?: ""
        val authDeviceId: String = SPUtils.getString(ConstantUtils.SP_AuthDeviceId) ?: ""
        val loginName: String = SPUtils.getString(ConstantUtils.SP_USER_NICKNAME) ?: ""
        val photo: String = SPUtils.getString(ConstantUtils.SP_USER_HEADPHOTO) ?: ""
        val phone: String = SPUtils.getString(ConstantUtils.SP_USER_PHONE) ?: ""
        val deviceId = AppUtils.getAndroidID(Utils.getContext())
        val userinfoToH5Bean = UserInfoToH5Bean(
            authDeviceId,
            loginId,
            token,
            loginName,
            photo,
            phone,
            deviceId,
            "1"
        )


        // WebView calls are made on the UI thread here, because EventBus callers and page
        // callbacks may reach this method from other contexts.
        runOnUiThread {
            viewDataBinding?.webView?.let { webView ->
                webView.evaluateJavascript("javascript:loginSucceed('${Gson().toJson(userinfoToH5Bean).replace("\\", "\\\\")}')") {}
                // The reload is posted 200 ms later rather than run immediately, so the
                // loginSucceed call is issued to the current page before the reload. The binding
                // is read again when the reload runs.
                webView.postDelayed({ viewDataBinding?.webView?.reload() }, 200)
            }

        }
    }

    /**
     * After a pay event, the current live bean is run through ininLiveData again, but only for a
     * logged-in user. That redoes the history entry, the comment page, the notice state and the
     * player setup with the new purchase state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendPayEvent(mSendPayEvent: SendPayEvent) {

        if (!TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {

            viewModel?.mLiveDataBean?.value?.let { ininLiveData(it) }
        }
    }


    /**
     * A dialog for the paid-live agreement that cannot be dismissed by tapping outside, so it
     * closes only through its buttons. Each findViewById ends in !!, so a layout without one of
     * these ids throws here. Confirming dismisses the dialog and requests the pay-card info. The
     * agreement link opens a web page and leaves the dialog open.
     */
    @SuppressLint("InflateParams")
    fun showLiveConfirmDialog() {

        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val view: View = View.inflate(this, R.layout.dialog_buy_notice, null)
        builder.setView(view)
        val sure: TextView = view.findViewById<TextView>(R.id.tv_sure)!!
        val cancel: TextView = view.findViewById<TextView>(R.id.tv_cancle)!!
        val book: TextView = view.findViewById<TextView>(R.id.tv_book)!!
        val title: TextView = view.findViewById<TextView>(R.id.tv_title)!!
        title.text = "付费直播协议"
        val dialog: AlertDialog = builder.create()
        dialog.show()
        val window: Window? = dialog.window
        // The window background is made transparent after show, so only the inflated layout draws
        // the dialog's shape.
        window?.setBackgroundDrawableResource(R.color.color_trans)
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        sure.setOnClickListener {
            dialog.dismiss()
            viewModel?.getPayCardInfoData(null)
        }
        book.setOnClickListener {
            ARouter.getInstance().build("/base/WebviewActivity")
                .withString(
                    ConstantUtils.bundle_key_towebshow_withtitle,
                    "付费直播协议"
                )
                .withString(
                    ConstantUtils.bundle_key_towebshow_withurl,
                    ConstantUtils.LIVE_PAY_AGREEMENT_URL
                ).navigation()
        }
    }


    /**
     * Applies one live item. A non-empty mid marks a paid item: productId is set, which starts the
     * one-time pay-card fetch, a history entry is keyed by mid and getDataQueryType is called.
     * Notices for paid items follow later in initColumnBean. A free item is keyed by itemId and
     * gated here by its start and end times.
     */
    private fun ininLiveData(livedata: LiveDataBean) {
        initrightWebViewData("https://www.stage-site.example/APP/CommentArea/index.shtml?ID=${livedata.itemId}&color=1E1C1C")

        viewModel?.title?.value = livedata.title
        // Setting mLiveDataBean triggers its observer in initViewObservable, which queries the
        // collected state.
        viewModel?.mLiveDataBean?.value = livedata
        // serviceId takes itemId for both paid and free items.
        viewModel?.serviceId?.value = livedata.itemId

        if (!TextUtils.isEmpty(livedata.mid)) {
            //付费直播

            viewModel?.productId?.value = livedata.mid

            val historyBean = HistorNormalBean(
                livedata.mid ?: "",
                livedata.title ?: "",
                livedata.imgurl ?: "",
                viewModel?.url?.value ?: ""
            )
            // Both branches write to the same "VisitHistoryLivelist" list, paid items under mid
            // and free items under itemId.
            VisitHistoryManager.addVisitHistoryBean(
                "VisitHistoryLivelist",
                historyBean
            )
            // Paid items do not start the player here. Their playback is decided when mColumnBean
            // is published and initColumnBean runs.
            viewModel?.getDataQueryType()

        } else {
            //免费直播
            val historyBean = HistorNormalBean(
                livedata.itemId ?: "",
                livedata.title ?: "",
                livedata.imgurl ?: "",
                viewModel?.url?.value ?: ""
            )
            VisitHistoryManager.addVisitHistoryBean(
                "VisitHistoryLivelist",
                historyBean
            )
            // A start or end time that is missing or cannot be parsed becomes 0. With a missing
            // start, startTime - now is negative, so "not started" never applies. With a missing
            // end, now - 0 is positive, so the item always shows as ended.
            val currentTime = System.currentTimeMillis()
            val startTime = livedata.starttime?.toDate()?.time ?: 0L
            val endTime = livedata.endtime?.toDate()?.time ?: 0L
            // The window check runs in order: first "not started" when start is in the future,
            // then "ended" when end is in the past, and otherwise live. For example, start 20:00
            // and end 22:00 with the clock at 21:00 fails both tests and goes to playback.
            if (startTime - currentTime > 0) {
                //直播还未开始
                viewModel?.isShowNotice?.value = true
                viewModel?.isShowVideoImage?.value = true
                viewModel?.isShowBuyBtn?.value = false
                viewModel?.showNoticeStr?.value = "直播还未开始"
            } else if (currentTime - endTime > 0) {
                //直播已结束
                viewModel?.isShowNotice?.value = true
                viewModel?.isShowVideoImage?.value = true
                viewModel?.isShowBuyBtn?.value = false
                viewModel?.showNoticeStr?.value = "直播已结束"
            } else {
                //直播流程(免费的直播只需判断是否登陆)
                viewModel?.isShowNotice?.value = false
                // The cover image stays visible when no user is logged in. onVideoSet also returns
                // early without a login, so no stream is prepared in that case.
                viewModel?.isShowVideoImage?.value = noLogin()
                onVideoSet(livedata.liveId ?: "", livedata.title ?: "")

            }

        }
        // Runs for every item and both branches. The listener itself is attached only once.
        videoInit()

    }

    /**
     * Only payloads that start with "{" and end with "}" are parsed, and anything else is ignored.
     * Malformed JSON inside the braces makes Gson throw JsonSyntaxException, which is not caught
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveDataEvent(mLiveDataEvent: LiveDataEvent) {

        if (!TextUtils.isEmpty(mLiveDataEvent.livedata) && mLiveDataEvent.livedata?.startsWith("{") == true && mLiveDataEvent.livedata?.endsWith(
                "}"
            ) == true
        ) {
            ininLiveData(
                Gson().fromJson(
                    mLiveDataEvent.livedata,
                    LiveDataBean::class.java
                )
            )
        }
    }

    /**
     * Receives the cast device the user picked and starts connecting to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLelinkPlayerInfo(mLelinkServiceInfo: LelinkServiceInfo) {
        initLelink(mLelinkServiceInfo)
    }

    /**
     * 投屏相关
     */
    private fun initLelink(mLelinkServiceInfo: LelinkServiceInfo) {
        (viewDataBinding?.videoView?.videoController as LiveVideoNewController).showLeboUI()
        // removeObservers(this) drops observers this activity added on earlier picks, so repeated
        // device selections do not stack handlers.
        if (LeBoManager.instance.updateState.hasObservers()) {
            LeBoManager.instance.updateState.removeObservers(this)
        }
        // Bind failure, disconnect and connect failure show a toast and close projection on the
        // controller. Connect success shows the cast UI and starts playback on the device. Browse
        // states and bind success are deliberately no-ops. Each branch casts the controller to
        // LiveVideoNewController.
        LeBoManager.instance.updateState.observe(this) {
            printLog("updateState--${it.state}-", "initLelink-updateState")
            when (it.state) {
                ScreenStatus.STATE_SDK_BIND_SUCCESS -> {

                }
                ScreenStatus.STATE_SDK_BIND_FAILURE -> {
                    showToast("投屏失败")
                    (viewDataBinding?.videoView?.videoController as LiveVideoNewController).closeProjection()
                }
                ScreenStatus.STATE_BROWSE_START,
                ScreenStatus.STATE_BROWSE_STOP,
                ScreenStatus.STATE_BROWSE_TIMEOUT,
                ScreenStatus.STATE_BROWSE_ERROR_AUTH -> {

                }
                ScreenStatus.STATE_DISCONNECT -> {
                    showToast("断开连接")
                    (viewDataBinding?.videoView?.videoController as LiveVideoNewController).closeProjection()
                }
                ScreenStatus.STATE_CONNECT_FAILURE -> {
                    showToast("连接失败")
                    (viewDataBinding?.videoView?.videoController as LiveVideoNewController).closeProjection()

                }
                ScreenStatus.STATE_CONNECT_SUCCESS -> {
                    (viewDataBinding?.videoView?.videoController as LiveVideoNewController).showLeboUI()
                    (viewDataBinding?.videoView?.videoController as LiveVideoNewController).initLelinkPlay()
                }
            }
        }

        // The connect call is made only after the state observer is in place.
        LeBoManager.instance.connect(mLelinkServiceInfo)

    }


    /**
     * 沉浸式初始化
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)                   //解决软键盘与底部输入框冲突问题
            .statusBarColor(R.color.color_trans)    //状态栏颜色，不写默认透明色
            .statusBarDarkFont(false)    //状态栏字体是深色，不写默认为亮色
            .navigationBarDarkIcon(false)    //底部黑色
            .autoDarkModeEnable(true)       //自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以生效
            .autoStatusBarDarkModeEnable(true, 1.0f)    //自动状态栏字体变色，必须指定状态栏颜色才可以生效
            .init()
    }



    /**
     * Maps view-model signals to UI actions: the more-actions dialog, ColumnBean gating, the order
     * page, the agreement dialog, the collected-state query and the collection icon.
     */
    override fun initViewObservable() {
        viewModel?.showActionDialog?.observe(this) {
            showActionDialog()
        }
        viewModel?.mColumnBean?.observe(this) {
            initColumnBean(it)
        }
        // A null order payload is ignored. Otherwise the order page opens with goType 2, the
        // current isZaoNiao flag and the payload as a Serializable.
        viewModel?.gotoNewSureOrder?.observe(this) {
            it?.let { paramsBean ->
                ARouter.getInstance()
                    .build("/base/SureOrderActivity")
                    .withInt("goType", 2)
                    .withBoolean("isZaoNiao", viewModel?.isZaoNiao?.value == true)
                    .withSerializable("newPayParagramBean", paramsBean)
                    .navigation()
            }
        }
        viewModel?.showConfirmDialog?.observe(this) {
            showLiveConfirmDialog()
        }

        // Every newly set live bean triggers a query of its collected state.
        viewModel?.mLiveDataBean?.observe(this) {
            it?.let { liveDataBean ->
                viewModel?.getCollectedState()
            }
        }

        viewModel?.updateCollectionState?.observe(this) {

            // Only true shows the collected icon; false and null both show the not-collected icon.
            if (it == true) {
                viewDataBinding?.ivVideoCollection?.setImageResource(R.drawable.ic_video_colletion)

            } else {
                viewDataBinding?.ivVideoCollection?.setImageResource(R.drawable.ic_not_collection)
            }
        }
    }

    /**
     * Decides the notice, buy button, cover image and playback for a paid item from the ColumnBean
     * times, which are compared with the current time and count as 0 when missing. The checks run
     * in order: expiry, then live ended, then live not yet started, then live now. Inside each,
     * purchased == "1" means the item may play or show "not started", while an unpurchased item
     * shows the buy button only if the sale is still open and isBuy is not true. For example, with
     * expiry ahead, the live under way, purchased "0", sale open and isBuy false, the result is
     * the "not purchased" notice with the buy button.
     */
    private fun initColumnBean(mColumnBean: ColumnBean?) {
        val currentTime = System.currentTimeMillis()
        val endTime = mColumnBean?.expireTime ?: 0L
        val startTime = mColumnBean?.startSellTime ?: 0L
        val endTime2 = mColumnBean?.endSellTime ?: 0L
        val startTime3 = mColumnBean?.startLiveTime ?: 0L
        val endTime3 = mColumnBean?.endLiveTime ?: 0L
        // A null bean or a missing expireTime gives 0, so the item always lands in the final
        // "service expired" branch.
        if (endTime - currentTime > 0) {
            //是否过期
            if (currentTime - endTime3 > 0) {
                //直播是否结束
                if (mColumnBean?.purchased == "1") {
                    //直播是否回放
                    if (!mColumnBean?.liveGuid.isNullOrEmpty()) {
                        //播放回放
                        viewModel?.isShowNotice?.value = false
                        viewModel?.isShowVideoImage?.value = noLogin()
                        // A replay plays only for a purchased item with a non-empty liveGuid,
                        // through the VOD path rather than the live channel.
                        onVideoBackSet(
                            mColumnBean?.liveGuid,
                            mColumnBean?.columnName
                        )
                    } else {
                        //直播结束
                        viewModel?.isShowNotice?.value = true
                        viewModel?.isShowVideoImage?.value = true
                        viewModel?.isShowBuyBtn?.value = false
                        viewModel?.showNoticeStr?.value = "直播已结束"
                    }
                } else {
                    //准备购买
                    //是否过售卖期
                    if (endTime2 - currentTime > 0) {
                        //是否购买过
                        if (viewModel?.isBuy?.value == true) {
                            // isBuy being true without purchased == "1" shows the "already
                            // purchased" notice with no buy button and no playback.
                            viewModel?.isShowNotice?.value = true
                            viewModel?.isShowVideoImage?.value = true
                            viewModel?.isShowBuyBtn?.value = false
                            viewModel?.showNoticeStr?.value =
                                "该内容为示例剧院付费内容，当前帐号已购买"
                        } else {
                            viewModel?.isShowNotice?.value = true
                            viewModel?.isShowVideoImage?.value = true
                            viewModel?.isShowBuyBtn?.value = true
                            viewModel?.showNoticeStr?.value =
                                "该内容为示例剧院付费内容，当前帐号未购买"
                        }

                    } else {
                        //已过售卖期
                        viewModel?.isShowNotice?.value = true
                        viewModel?.isShowVideoImage?.value = true
                        viewModel?.isShowBuyBtn?.value = false
                        viewModel?.showNoticeStr?.value = "售卖已结束"
                    }
                }
            } else {
                // The live has not ended; a start time still in the future means it has not begun.
                if (startTime3 - currentTime > 0) {
                    //直播即将开始
                    if (mColumnBean?.purchased == "1") {
                        viewModel?.isShowNotice?.value = true
                        viewModel?.isShowVideoImage?.value = true
                        viewModel?.isShowBuyBtn?.value = false
                        viewModel?.showNoticeStr?.value = "直播还未开始"
                    } else {
                        if (endTime2 - currentTime > 0) {
                            //是否购买过
                            if (viewModel?.isBuy?.value == true) {
                                viewModel?.isShowNotice?.value = true
                                viewModel?.isShowVideoImage?.value = true
                                viewModel?.isShowBuyBtn?.value = false
                                viewModel?.showNoticeStr?.value =
                                    "该内容为示例剧院付费内容，当前帐号已购买"
                            } else {
                                viewModel?.isShowNotice?.value = true
                                viewModel?.isShowVideoImage?.value = true
                                viewModel?.isShowBuyBtn?.value = true
                                viewModel?.showNoticeStr?.value =
                                    "该内容为示例剧院付费内容，当前帐号未购买"
                            }
                        } else {
                            //售卖已结束
                            viewModel?.isShowNotice?.value = true
                            viewModel?.isShowVideoImage?.value = true
                            viewModel?.isShowBuyBtn?.value = false
                            viewModel?.showNoticeStr?.value = "售卖已结束"
                        }
                    }

                } else {
                    //直播流程
                    if (mColumnBean?.purchased == "1") {
                        viewModel?.isShowNotice?.value = false
                        viewModel?.isShowVideoImage?.value = noLogin()
                        // A purchased item during its live window plays the channel identified by
                        // mLiveDataBean.liveId, not any field of the ColumnBean.
                        onVideoSet(
                            viewModel?.mLiveDataBean?.value?.liveId ?: "",
                            viewModel?.mLiveDataBean?.value?.title ?: ""
                        )
                    } else {
                        //是否过售卖期
                        if (endTime2 - currentTime > 0) {
                            //是否购买过
                            if (viewModel?.isBuy?.value == true) {
                                viewModel?.isShowNotice?.value = true
                                viewModel?.isShowVideoImage?.value = true
                                viewModel?.isShowBuyBtn?.value = false
                                viewModel?.showNoticeStr?.value =
                                    "该内容为示例剧院付费内容，当前帐号已购买"
                            } else {
                                viewModel?.isShowNotice?.value = true
                                viewModel?.isShowVideoImage?.value = true
                                viewModel?.isShowBuyBtn?.value = true
                                viewModel?.showNoticeStr?.value =
                                    "该内容为示例剧院付费内容，当前帐号未购买"
                            }
                        } else {
                            //已过售卖期
                            viewModel?.isShowNotice?.value = true
                            viewModel?.isShowVideoImage?.value = true
                            viewModel?.isShowBuyBtn?.value = false
                            viewModel?.showNoticeStr?.value = "售卖已结束"
                        }
                    }
                }
            }
        } else {
            //过期处理
            viewModel?.isShowNotice?.value = true
            viewModel?.isShowVideoImage?.value = true
            viewModel?.isShowBuyBtn?.value = false
            viewModel?.showNoticeStr?.value = "当前服务已过期"
        }
    }

    /**
     * Called from the player status listener for free items. Inside the time window it hides the
     * notice and calls start only if the player is not already playing. Outside the window it does
     * nothing, leaving whatever ininLiveData set.
     */
    fun isPlayLiveFree() {
        val currentTime = System.currentTimeMillis()
        val startTime = viewModel?.mLiveDataBean?.value?.starttime?.toDate()?.time ?: 0L
        val endTime = viewModel?.mLiveDataBean?.value?.endtime?.toDate()?.time ?: 0L
        if (startTime - currentTime > 0) {
            //直播还未开始

        } else if (currentTime - endTime > 0) {
            //直播已结束
        } else {
            //直播流程(免费的直播只需判断是否登陆)
            viewModel?.isShowNotice?.value = false
            viewModel?.isShowVideoImage?.value = noLogin()
            if (viewDataBinding?.videoView?.isPlaying != true) {
                viewDataBinding?.videoView?.start()
            }

        }

    }

    //判断付费直播是否要播放
    private fun isPlayLiveNeedPay(mColumnBean: ColumnBean?) {
        // Follows initColumnBean's order of checks but only decides whether to call start, and
        // never stops playback. Start happens for a purchased item that is either in its live
        // window or has ended with a replay liveGuid. isBuy is not consulted, and a null bean
        // gives expireTime 0, so it never starts.
        val currentTime = System.currentTimeMillis()
        val endTime = mColumnBean?.expireTime ?: 0L
        val startTime = mColumnBean?.startSellTime ?: 0L
        val endTime2 = mColumnBean?.endSellTime ?: 0L
        val startTime3 = mColumnBean?.startLiveTime ?: 0L
        val endTime3 = mColumnBean?.endLiveTime ?: 0L
        if (endTime - currentTime > 0) {
            //是否过期
            if (currentTime - endTime3 > 0) {
                //直播是否结束
                if (!TextUtils.isEmpty(mColumnBean?.liveGuid) && mColumnBean?.purchased == "1") {
                    //回播权限判断
                    if (viewDataBinding?.videoView?.isPlaying != true) {
                        viewDataBinding?.videoView?.start()
                    }
                }
            } else {
                if (startTime3 - currentTime > 0) {
                    //直播即将开始
                } else {
                    //直播流程
                    if (mColumnBean?.purchased == "1") {
                        if (viewDataBinding?.videoView?.isPlaying != true) {
                            viewDataBinding?.videoView?.start()
                        }
                    }
                }
            }
        }
    }

    /**
     * Prepares replay (VOD) playback of vsetId, which is used as both vodId and vsetId. It does
     * nothing without a stored user UUID. The default definition is HD, with the definition list
     * taken from Utils.
     */
    private fun onVideoBackSet(vsetId: String?, title: String?) {
        val param = VodParam()
        val loginId = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (loginId.isNullOrEmpty()) return
        param.userId = loginId
        param.title = title
        param.vodId = vsetId
        param.vsetId = vsetId
        param.setVodDrmHlsPriority(true)
        //设置默认的清晰度(可选，默认为标清)
        //注意：全版权视频可播放所有清晰度（根据控制台设置），部分版权视频仅支持流畅、标清
        //Definition.FLUENCY--流畅  Definition.STD--标清（默认）  Definition.HD--高清  Definition.UHD--超清（夜明珠暂无sd）
        //Definition.SQ--超清(杜比)
        param.definition = Definition.HD
        param.definitions = Utils.defDefinitions
        //点播对象注入(参数可以复用)
        val info = VodVideoInfo(param)
        //强制使用阿里内核
        info.setKernelType(true)
        //VideoView设置全新的point点播对象
        //注意：（内部会重新设置所有属性值，不可再进行增加相关播放操作，如同时切换另外一套参数，可能播放出现异常）：
        //如需切换需执行printCallback状态（player.setPlayStatus(CNVideoPlayStatusSimplePlayer.STATUS_PRINT_CALLBACK)，进入printCallback状态之后，再执行新的setVideoInfo后的prepare操作
        if (!isInitVideoView) {
            // isInitVideoView is shared with onVideoSet, so the first of the two calls installs
            // the only LiveVideoNewController. Later calls keep that controller and only run
            // resetIfProjection. The !! on viewDataBinding throws if the binding is null at that
            // point.
            isInitVideoView = true
            viewDataBinding?.videoView?.setVideoController(
                LiveVideoNewController(
                    this,
                    viewDataBinding!!.videoView,
                    viewDataBinding!!.halfScreenLayout,
                    viewDataBinding?.flFullscreen
                )
            )
        } else {
            if (viewDataBinding?.videoView?.videoController != null) {
                (viewDataBinding?.videoView?.videoController as LiveVideoNewController).resetIfProjection()
            }
        }
        viewDataBinding?.videoView?.setVideoInfo(info)
        //点播初始化
        viewDataBinding?.videoView?.prepare()
        //SDK已默认开启示例自定义功能控制全屏旋转，当启动界面配置为了竖屏的话，切换为vertical的视频会直接展示横屏效果，
        //如果需要自定义竖屏适配效果，可以执行setRequestedOrientation设置竖直状态，对播放界面进行自定义即可
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    /**
     * Set once either player-setup method has installed the controller.
     */
    var isInitVideoView = false
    /**
     * Prepares live playback of channel uid and returns without a stored user UUID. Outside
     * IS_MAIN_HUIYUAN, HD is used only when isBuy is true and STD otherwise; under
     * IS_MAIN_HUIYUAN, HD is always used. Test-debug builds turn DRM off.
     */
    private fun onVideoSet(uid: String?, title: String?) {
        val loginId = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (loginId.isNullOrEmpty()) return
        val param = LiveParam()
        param.userId = loginId
        param.channelId = uid
        param.channelName = title
        if (!ConstantUtils.IS_MAIN_HUIYUAN) {
            if (viewModel?.isBuy?.value == true) {
                param.definition = Definition.HD
            } else {
                param.definition = Definition.STD
            }
        } else {
            param.definition = Definition.HD
        }
        if (ConstantUtils.isTestDebug()) {
            param.setDrm(false)
        }
        val info = LiveVideoInfo(param)
        info.setKernelType(true)
        //VideoView设置全新的直播对象
        //注意：（内部会重新设置所有属性值，不可再进行增加相关播放操作，如同时切换另外一套参数，可能播放出现异常）：
        //如需切换需执行printCallback状态（player.setPlayStatus(CNVideoPlayStatusSimplePlayer.STATUS_PRINT_CALLBACK)，进入printCallback状态之后，再执行新的setVideoInfo后的prepare操作
        if (!isInitVideoView) {
            isInitVideoView = true
            viewDataBinding?.videoView?.setVideoController(
                LiveVideoNewController(
                    this,
                    viewDataBinding!!.videoView,
                    viewDataBinding!!.halfScreenLayout,
                    viewDataBinding?.flFullscreen
                )
            )
        } else {
            if (viewDataBinding?.videoView?.videoController != null) {
                (viewDataBinding?.videoView?.videoController as LiveVideoNewController).resetIfProjection()
            }
        }
        viewDataBinding?.videoView?.setVideoInfo(info)
        //直播初始化
        viewDataBinding?.videoView?.prepare()
        //SDK已默认开启示例自定义功能控制全屏旋转，当启动界面配置为了竖屏的话，切换为vertical的视频会直接展示横屏效果，
        //如果需要自定义竖屏适配效果，可以执行setRequestedOrientation设置竖直状态，对播放界面进行自定义即可

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR

    }

    /**
     * Landscape switches the controller to full screen and portrait back to normal; any other
     * orientation only reaches super. The is-check avoids a failed cast when no
     * LiveVideoNewController is set.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                MyLogger.e("Configuration.ORIENTATION_LANDSCAPE")
                if (viewDataBinding?.videoView?.videoController != null && viewDataBinding?.videoView?.videoController is LiveVideoNewController) {
                    (viewDataBinding?.videoView?.videoController as LiveVideoNewController).setFullScreen()
                }

            }
            Configuration.ORIENTATION_PORTRAIT -> {
                MyLogger.e("Configuration.ORIENTATION_PORTRAIT")
                if (viewDataBinding?.videoView?.videoController != null && viewDataBinding?.videoView?.videoController is LiveVideoNewController) {
                    (viewDataBinding?.videoView?.videoController as LiveVideoNewController).setNormalScreen()
                }
            }
        }
        super.onConfigurationChanged(newConfig)

    }

    /**
     * ininLiveData calls videoInit for every item, so this flag keeps the status listener from
     * being added more than once. Keep-screen-on is reapplied each time.
     */
    private var isVideoListenerAdded = false
    private fun videoInit() {
        viewDataBinding?.videoView?.setKeepScreenOn(true)
        if (isVideoListenerAdded) return
        isVideoListenerAdded = true
        viewDataBinding?.videoView?.addVideoListener(object : SimpleOnCNVideoListener() {
            // Every status is logged, and only the four listed values lead to a playback decision.
            override fun onVideoStatusUpdate(videoInfo: CNVideoInfo<*>, state: Int) {
                Log.e("Status", "state---$state")
                when (state) {
                    //直播流程
                    24, 27, 37, 47 -> {
                        Log.e("AliPlayer", "直播Vdn请求成功且有版权")
                        //播放免费直播(付费直播根据权限去处理播放还是弹窗)
                        val mColumnBean: ColumnBean?
                        if (!TextUtils.isEmpty(viewModel?.mLiveDataBean?.value?.mid)) {
                            mColumnBean = viewModel?.mColumnBean?.value
                            isPlayLiveNeedPay(mColumnBean)

                        } else {

                            isPlayLiveFree()
                        }
                        Log.e("AliPlayer", "直播Vdn请求成功且有版权start")
                    }
                }


            }

            // Player errors are only logged; the UI state does not change.
            override fun onError(errorInfo: VideoErrorInfo?) {
                super.onError(errorInfo)
                Log.e("errorInfo---", "errorInfo:${errorInfo}")

            }
        })
    }

    /**
     * Resumes the controller when one is installed. The cast assumes LiveVideoNewController, the
     * only controller type this activity sets.
     */
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name);
        super.onResume()

        if (viewDataBinding?.videoView?.videoController != null) {
            (viewDataBinding?.videoView?.videoController as LiveVideoNewController).resumeVideo()
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Pauses the controller on pause, mirroring onResume.
     */
    override fun onPause() {
        super.onPause()
        if (viewDataBinding?.videoView?.videoController != null) {
            (viewDataBinding?.videoView?.videoController as LiveVideoNewController).pauseVideo()
        }
    }

    /**
     * Unregisters from EventBus to match the register call in initData, then detaches the
     * controller and stops playback.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        viewDataBinding?.videoView?.videoController?.onDetached()
        viewDataBinding?.videoView?.stopPlayback()
    }

    /**
     * A centred action sheet 405 dp wide. Share and collect are shown, while download, cart and
     * buy are hidden. The collect label and icon read "collected" only when isCollected.status is
     * 1. Tapping the empty area dismisses the sheet, and each action dismisses it before acting.
     */
    private fun showActionDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.MyDialog)
        builder.setCancelable(true)
        val layoutInflater = LayoutInflater.from(this)
        val binding = DataBindingUtil.inflate<DialogMusicPackageMoreActionBinding>(
            layoutInflater,
            R.layout.dialog_music_package_more_action,
            null,
            false
        )
        builder.setView(binding.root)
        binding.tvShare.visibility = View.VISIBLE
        binding.tvLike.visibility = View.VISIBLE

        if (1 == viewModel?.isCollected?.value?.status) {
            binding.tvLike.text = "已收藏"
            binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.ic_pad_collection_true, 0, 0, 0
            )
        } else {
            binding.tvLike.text = "收藏"
            binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.ic_pad_collection_false, 0, 0, 0
            )
        }
        binding.tvDownload.visibility = View.GONE
        binding.tvShopcar.visibility = View.GONE
        binding.tvBuy.visibility = View.GONE

        val dialog1 = builder.create()
        // Clearing the decor padding and setting the width, height and gravity before show makes
        // the dialog open at 405 dp wide and centred.
        dialog1.window?.decorView?.setPadding(0, 0, 0, 0)
        val p = dialog1.window?.attributes
        p?.width = DisplayUtil.dip2px(this, 405f)
        p?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog1.window?.attributes = p
        dialog1.window?.setGravity(Gravity.CENTER)
        dialog1.show()
        // The transparent background is applied after show, so the inflated layout defines the
        // visible shape.
        dialog1?.window?.setBackgroundDrawableResource(R.color.color_trans)

        binding.lyEmpty.setOnClickListener {
            dialog1.dismiss()

        }
        binding.tvShare.setOnClickListener {
            dialog1.dismiss()
            showShareDialog()

        }

        binding.tvLike.setOnClickListener {
            dialog1.dismiss()

            viewModel?.handleCollection()

        }

        // Releases the dialog's ImmersionBar state on dismiss, pairing with the init call below.
        dialog1.setOnDismissListener { ImmersionBar.destroy(this, dialog1) }
        ImmersionBar.with(this, dialog1)
            .navigationBarColor(R.color.black)
            .init()
    }

    /**
     * In landscape, back turns the screen to portrait instead of going to super, unless the
     * controller is locked, in which case nothing happens. It returns false without calling super
     * either way. In portrait, and for other keys, the default handling applies.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (viewDataBinding?.videoView?.videoController != null) {
                    if (!(viewDataBinding?.videoView?.videoController as LiveVideoNewController).isLocked) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                    }
                } else {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                }
                return false
            } else {
                return super.onKeyDown(keyCode, event)
            }
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * The share id is mid for paid items and itemId for free ones, and it is empty when no live
     * bean has arrived. Title, description and image pass through as they are and may be null. The
     * link is the page URL from the intent.
     */
    fun showShareDialog() {
        val model =
            ShareModel()
        model.uuid = if (!TextUtils.isEmpty(viewModel?.mLiveDataBean?.value?.mid)) {
            viewModel?.mLiveDataBean?.value?.mid ?: ""
        } else {
            viewModel?.mLiveDataBean?.value?.itemId ?: ""
        }

        model.title = viewModel?.mLiveDataBean?.value?.title
        model.desc = viewModel?.mLiveDataBean?.value?.description
        model.url = viewModel?.url?.value ?: ""
        model.image =
            viewModel?.mLiveDataBean?.value?.shareImg

        val map = ShareHelper()
        map.showPopupWindow(this, model)

    }


    /**
     * Forwards results to UMShareAPI, so the share SDK gets replies from apps it opened.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Counts both a null and an empty stored user UUID as logged out.
     */
    private fun noLogin(): Boolean {
        val loginId = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        return loginId.isNullOrEmpty()
    }


    /**
     * Client for the main WebView. URLs containing any of the three listed payment-host prefixes
     * are loaded in this same WebView and reported as handled, and all other URLs get the default
     * handling. Any SSL error cancels that load.
     */
    private inner class InitWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {}
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.contains("https://alipay") || url.contains("https://wx.tenpay") || url.contains("https://ipos-qr")) {
                view.loadUrl(url);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler,
            error: SslError?
        ) {
            handler.cancel()
        }
    }

    /**
     * Same URL and SSL rules as InitWebViewClient, applied to the comment WebView.
     */
    private inner class RightWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {}
        public override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.contains("https://alipay") || url.contains("https://wx.tenpay") || url.contains("https://ipos-qr")) {
                view.loadUrl(url);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler,
            error: SslError?
        ) {
            handler.cancel()
        }
    }

    /**
     * Keeps WebChromeClient's default behaviour for the comment WebView.
     */
    private inner class RightWebChromeClient : WebChromeClient() {

    }

    /**
     * Hands each touch to the NBS gesture instrument before normal dispatch.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event)
    }

    /**
     * Tracing starts before super.onCreate, so the work of the base class is included, and the end
     * mark follows it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name);
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns();
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name);
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns();
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name);
        super.onStop()
    }
}
