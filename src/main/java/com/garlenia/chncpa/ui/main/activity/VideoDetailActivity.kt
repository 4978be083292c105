/*
 * Shows one video's detail page and sets up its player once the view model publishes the video
 * bean. When the bean's own vip_flag is "1", getVToken first asks the member service for a play
 * token, and every outcome of that call then goes on to onVideoSet; other beans go straight to
 * onVideoSet. onVideoSet picks a full source or a trial source from the activity's vip_flag and
 * getIsLoginExit(), and it creates the VodVideoController only on the first call. Login and logout
 * events from EventBus re-query membership cards, update the global flags in ConstantUtils and
 * reload the video. EventBus registration in initData is paired with unregistering and disposing
 * in onDestroy.
 */
package com.garlenia.chncpa.ui.main.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope

import cntv.sdk.player.Info.VodVideoInfo
import cntv.sdk.player.bean.Definition
import cntv.sdk.player.param.VodParam

import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.atm.analytics.ATMPageTracker
import com.pelvania.mcctv.player.ui.screen.tv.LeBoManager
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityVideoDetailBinding
import com.garlenia.chncpa.databinding.DialogMusicPackageMoreActionBinding
import com.garlenia.chncpa.projection.ScreenStatus
import com.garlenia.chncpa.share.ShareHelper
import com.garlenia.chncpa.share.ShareModel
import com.garlenia.chncpa.ui.main.viewmodel.VideoDetailViewModel
import com.garlenia.chncpa.widget.VodVideoController
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.business.bean.NewsDetailByIDBean
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.MemberPayCardsRelationResp
import com.km.kmbaselib.business.bean.requset.MemberVideoAuthData
import com.km.kmbaselib.business.bean.requset.MemeberInfoDto
import com.km.kmbaselib.business.bean.requset.ParamsMemberVideoAuth
import com.km.kmbaselib.business.bean.requset.ParamsPayCardInfoData
import com.km.kmbaselib.business.bean.requset.PayCardInfoCommon
import com.km.kmbaselib.business.bean.requset.RequestMemberVideoCommon
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.RxSchedulersHelper
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.ext.printLog
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.http.BaseAuthResponse
import com.km.kmbaselib.rxbus.event.LoginEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.DisplayUtil
import com.km.kmbaselib.utils.SPUtils
import com.km.kmbaselib.utils.Utils
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.umeng.socialize.UMShareAPI

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 视频详情
 */
@NBSInstrumented
class VideoDetailActivity : KmBaseActivity<ActivityVideoDetailBinding, VideoDetailViewModel>() {
    private var drawable: Drawable? = null
    /**
     * Set to true by the first onVideoSet call, so the controller is built once; later calls only
     * call resetIfProjection on the existing controller.
     */
    var isInitVideoView = false
    /**
     * Read from the intent in initData and defaults to "0". When it equals "2", the title gets a
     * badge and onVideoSet always uses the full source. It is also copied onto the controller
     * after each prepare.
     */
    var vip_flag = "0"
    /**
     * Play token written by getVToken and read by getVodVideoInfo, which attaches it and then
     * clears it. An empty value means no token is sent.
     */
    var mvToken=""
    /**
     * Holds the getVToken subscriptions so that onDestroy can clear them and no token callback
     * reaches onVideoSet after the screen is gone.
     */
    private val vTokenDisposables = CompositeDisposable()
    /**
     * EventBus is registered here so login and cast events reach this activity; onDestroy must
     * unregister it.
     */
    override fun initData() {
        //绑定eventbus
        EventBus.getDefault().register(this)
        // The header is padded by the status bar height because initImmersionBar makes the status
        // bar transparent, so the header would otherwise be drawn under it.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        getViewDataBinding()?.clHeader?.setPadding(0,statusBarHeight,0,0)

        setHideAndReleaseAudioWindow()
        // guid must be set before initVideoData runs, since the view model loads by it; a missing
        // extra becomes an empty string.
        viewModel?.guid?.value = intent.extras?.getString(ConstantUtils.bundle_key_tovideo_withguid) ?: ""
        vip_flag=intent.extras?.getString(ConstantUtils.bundle_key_tovideo_vip_flog)?:"0"
        viewModel?.initVideoData()

        //查询自己是否登录并是否收藏
        val SP_USER_UUID=SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // With no stored user uuid the collection state is set to false locally and no query is
        // made.
        if(TextUtils.isEmpty(SP_USER_UUID)){
            viewModel?.isCollectedState?.value=false
        }else{
            viewModel?.handleCollection()
        }
        viewDataBinding?.ivVideoColletion?.setOnClickListener {
            // The uuid is read again at click time, so a login that happens after the page opened
            // is taken into account.
            if(TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))){
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            }else{
                viewModel?.managerCollection()
            }
        }
        viewDataBinding?.ivVideoShare?.setOnClickListener {
            showShareDialog()
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(mLoginEvent: LoginEvent) {
        // A login (type 1) and a logout (type 3) both re-check membership. Any other type is
        // ignored.
        if (mLoginEvent.type == 1) {
            //登录
            getMemberInfoData()
        } else if (mLoginEvent.type == 3) {
            //退出
            getMemberInfoData()
        }
    }

    fun getMemberInfoData() {
        val uid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // TextUtils.isEmpty already covers null and "", so the `!!` below cannot fail.
        if (TextUtils.isEmpty(uid) || uid!!.isEmpty()) {
            //不是会员
            ConstantUtils.IS_MAIN_HUIYUAN = false
            ConstantUtils.IS_AUTO_PLAY=false
            viewModel?.initVideoData()
        } else {
            // The same timestamp is used both to sign and in the header, so the signature and the
            // header time match.
            val currentTimeMillis = System.currentTimeMillis()
            val data = viewModel!!.getSignString(currentTimeMillis.toString(),ConstantUtils.HUIYUAN_SERCET)
            Log.e("data--之后", data!!)
            val commandHeader = CommandHeader(ConstantUtils.HUIYUAN_APPID, data, currentTimeMillis)
            val payCardInfoData = ParamsPayCardInfoData(ConstantUtils.HUIYUAN_PRODUCTID!!, uid)
            val payCardInfoCommon = PayCardInfoCommon(commandHeader, payCardInfoData,ConstantUtils.HUIYUAN_TOKEN)
            val json = Gson().toJson(payCardInfoCommon)
            val body = json.toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
            val mSendAuthRequestAction = SendAuthRequestAction<MemeberInfoDto>(false)
            // If anything in the coroutine throws, the handler reports the message through the
            // action's failure and end callbacks.
            viewModel!!.viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
                mSendAuthRequestAction.loadFailure?.invoke(null, null, throwable.message)
                mSendAuthRequestAction.endNetworkRequest?.invoke()
            }) {
                mSendAuthRequestAction.sendRequestApi { viewModel!!.homeRepository.getMemberInfoData(body)  }
                mSendAuthRequestAction.startNetworkRequest { }
                // An empty card list makes both flags false. A non-empty list is scanned by
                // isHuiyuanData and isAutoPlayData, and the video is then reloaded with the new
                // flags.
                mSendAuthRequestAction.loadDataSuccess(block = { bean, msg ->
                    val memberPayCardsRelationRespList = bean?.memberPayCardsRelationRespList!!
                    if (memberPayCardsRelationRespList.isNotEmpty()) {
                        ConstantUtils.IS_MAIN_HUIYUAN = isHuiyuanData(memberPayCardsRelationRespList)
                        ConstantUtils.IS_AUTO_PLAY= isAutoPlayData(memberPayCardsRelationRespList)
                    } else {
                        ConstantUtils.IS_MAIN_HUIYUAN = false
                        ConstantUtils.IS_AUTO_PLAY=false
                    }
                    viewModel?.initVideoData()
                })
                // If the request fails, the user is treated as a non-member and the video is still
                // reloaded.
                mSendAuthRequestAction.loadDataFailure(block = { bean, code, msg ->
                    ConstantUtils.IS_MAIN_HUIYUAN = false
                    ConstantUtils.IS_AUTO_PLAY=false
                    viewModel?.initVideoData()
                })
                mSendAuthRequestAction.endNetworkRequest { }

                // execute runs the callbacks registered above, so it has to come after all of them
                // are set.
                VideoDetailMemberInfoAuthRequest(mSendAuthRequestAction).execute()
            }
        }
    }
    /**
     * 是否会员
     */
    fun isHuiyuanData(memberPayCardsRelationRespList: ArrayList<MemberPayCardsRelationResp>): Boolean {
        // Only entries with orderStatus 2 and type 2 count, and each match overwrites the result,
        // so the last match in the list wins. For example, a matching card that expires in the
        // future followed by a matching card that has already expired gives false. An empty list,
        // or one with no match, gives false.
        var isHuiyuan = false
        for (bean in memberPayCardsRelationRespList) {
            if (2 == bean.orderStatus && 2 == bean.type) {
                if (bean.expiredTime > System.currentTimeMillis()) {
                    isHuiyuan = true
                } else {
                    isHuiyuan = false
                }
            }
        }
        return isHuiyuan
    }

    /**
     * Uses the same matching rule as isHuiyuanData and returns isAutoPay of the last matching
     * entry, or false if nothing matches.
     */
    fun isAutoPlayData(memberPayCardsRelationRespList: ArrayList<MemberPayCardsRelationResp>): Boolean {
        var isAutoPlay = false
        for (bean in memberPayCardsRelationRespList) {
            if (2 == bean.orderStatus && 2 == bean.type) {
                isAutoPlay= bean.isAutoPay
           }
        }
        return isAutoPlay
    }

    //跳转推到tv接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLelinkPlayerInfo(mLelinkServiceInfo: LelinkServiceInfo) {
        initLelink(mLelinkServiceInfo)
    }

    /**
     * Shows the cast UI, observes LeBoManager's state and then connects to the chosen receiver.
     */
    private fun initLelink(mPlayerInfo: LelinkServiceInfo) {
        val controller = viewDataBinding?.videoView?.videoController as VodVideoController
        controller?.showLeboUI()
        // Observers owned by this activity are removed first, so repeated cast events don't stack
        // observers and show duplicate toasts.
        if (LeBoManager.instance.updateState.hasObservers()) {
            LeBoManager.instance.updateState.removeObservers(this)
        }
        LeBoManager.instance.updateState.observe(this, { entity ->
            printLog("updateState--${entity.state}-", "initLelink-updateState")

            // Bind failure, disconnect and connect failure each show a toast and close projection.
            // Connect success starts playback on the receiver. The browse states do nothing.
            when (entity.state) {
                ScreenStatus.STATE_SDK_BIND_SUCCESS -> {//绑定成功-开始连接

                }
                ScreenStatus.STATE_SDK_BIND_FAILURE -> {//绑定失败
                    showToast("投屏失败")
                    (viewDataBinding?.videoView?.videoController as VodVideoController)?.closeProjection()
                }
                ScreenStatus.STATE_BROWSE_START -> {//开始搜索
                }
                ScreenStatus.STATE_BROWSE_STOP -> {//搜索停止
                }
                ScreenStatus.STATE_BROWSE_TIMEOUT -> {//超时
                }
                ScreenStatus.STATE_BROWSE_ERROR_AUTH -> {//授权失败
                }
                ScreenStatus.STATE_DISCONNECT -> {//断开连接

                    showToast("断开连接")
                    (viewDataBinding?.videoView?.videoController as VodVideoController)?.closeProjection()
                }
                ScreenStatus.STATE_CONNECT_FAILURE -> {//连接失败

                    showToast("连接失败")
                    (viewDataBinding?.videoView?.videoController as VodVideoController)?.closeProjection()
                }
                ScreenStatus.STATE_CONNECT_SUCCESS -> {//连接成功

                    controller?.showLeboUI()
                    (viewDataBinding?.videoView?.videoController as VodVideoController)?.initLelinkPlay()

                }
                else -> {
                }
            }
        })
        // connect is called only after the observer is attached, so the first state changes are
        // seen.
        LeBoManager.instance.connect(mPlayerInfo)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_trans)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 1f)
                .init()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initViewObservable() {
        // The bean's own vip_flag decides whether a token is fetched first. This is a different
        // value from the activity's vip_flag field.
        viewModel?.mVideoBean?.observe(this, { mBigImgBean ->
            if("1" == mBigImgBean.vip_flag){
                getVToken(mBigImgBean.guid,mBigImgBean)
            }else{
                onVideoSet(mBigImgBean)
            }
        })
        viewModel?.showActionDialog?.observe(this, {
            showActionDialog()
        })
        // When vip_flag is "2", a badge drawable is placed to the left of the title. setBounds is
        // needed because setCompoundDrawables draws with the bounds already set on the drawable.
        viewModel?.title?.observe(this, { tv_dd_title ->
            viewDataBinding?.tvDdTitle?.let {
                if("2" == vip_flag){
                    viewDataBinding?.tvDdTitle?.text = tv_dd_title
                    val drawable = resources.getDrawable(R.drawable.my_vip_tishi);
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
                    viewDataBinding?.tvDdTitle?.setCompoundDrawables(drawable, null, null, null);

                }else{
                    viewDataBinding?.tvDdTitle?.text = tv_dd_title
                }
            }
        })
    }

    /**
     * 会员权益 视频鉴权-只做权益验证
     */
    fun getVToken(playId:String,mBigImgBean:NewsDetailByIDBean) {
        // Builds a signed request with the user id, product id, auth type 1 and the play id. It
        // then plays the video whether or not a token comes back.
        val currentTimeMillis = System.currentTimeMillis()
        val data = viewModel?.getSignString(currentTimeMillis.toString(),ConstantUtils.HUIYUAN_SERCET)
        Log.e("data--之后", data!!)
        val header = CommandHeader(ConstantUtils.HUIYUAN_APPID, data, currentTimeMillis)

        // A missing uid becomes "", so the request is still sent for logged-out users.
        var uid = SPUtils.getString(ConstantUtils.SP_USER_UUID);
        if (TextUtils.isEmpty(uid)) {
            uid = "";
        }
        // 参数：用户ID、会员产品ID、鉴权类型（1为视频）、播放ID
        val videoAuthDto = ParamsMemberVideoAuth(uid!!,ConstantUtils.HUIYUAN_PRODUCTID,1,playId);
        val videoAuthCommon = RequestMemberVideoCommon(header, videoAuthDto,ConstantUtils.HUIYUAN_TOKEN);
        val json= Gson().toJson(videoAuthCommon)
        val body = json.toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())

        // Every path, whether it is code 10000, another code, an exception while reading the
        // result or onError, ends in onVideoSet. mvToken keeps a token only when the code is
        // 10000, isHave is true and playToken is non-empty.
        vTokenDisposables.add(AppInjection.provideAppDataRepository()
                .getMemberEquityVideoAuthLL(body)
                .compose(RxSchedulersHelper.io_Scheduler())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<BaseAuthResponse<MemberVideoAuthData>>() {
                    override fun onNext(obj: BaseAuthResponse<MemberVideoAuthData>) {
                        Log.e("打印", "getVToken======onNext")
                        try {
                            if (obj.code == 10000) {
                                if (obj.result!!.isHave && obj.result!!.playToken.length > 0) {
                                    mvToken = obj.result!!.playToken;
                                } else {
                                    mvToken = "";
                                }
                                onVideoSet(mBigImgBean)
                            } else {
                                mvToken = "";
                                onVideoSet(mBigImgBean)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace();
                            mvToken = "";
                            onVideoSet(mBigImgBean)
                        }
                    }

                    override fun onError(e: Throwable) {
                        Log.e("打印", "getVToken====onError")
                        e.printStackTrace();
                        mvToken = "";
                        onVideoSet(mBigImgBean)
                    }

                    // Only logs; the video was already set up in onNext or onError.
                    override fun onComplete() {
                        Log.e("打印", "getVToken======onComplete")
                    }
                }))
    }

    private fun onVideoSet(mVideoBean: NewsDetailByIDBean) {
        // Source choice: vip_flag "2" uses the full source. Otherwise getIsLoginExit() true also
        // uses the full source, and false uses the trial variant. For example, vip_flag "0" with
        // getIsLoginExit() false goes to getVodVideoInfo60.
        val vodVideoInfo = if("2" == vip_flag){
            getVodVideoInfo(mVideoBean)
        }else{
            if(getIsLoginExit()){
                getVodVideoInfo(mVideoBean)
            }else{
                getVodVideoInfo60(mVideoBean)
            }
        }
        vodVideoInfo.setKernelType(true)
        if (!isInitVideoView) {//首次设置时创建播放控制器
            isInitVideoView = true
            // The controller is given the view model's wifi state (false if unknown) and the
            // stored consent to play over a mobile network.
            val isAgreeNetWorkVideoPlayer = SPUtils.getBoolean("isAgreeNetWorkVideoPlayer", false)
            viewDataBinding?.let { mBinding ->
                mBinding.videoView.setVideoController(
                        VodVideoController(this, mBinding.videoView, mBinding.halfScreenLayout, mBinding.flFullscreen, viewModel?.isWifi?.value?:false, isAgreeNetWorkVideoPlayer)
                )
            }
        }else{
            if(null!=viewDataBinding?.videoView?.getVideoController()){
                (viewDataBinding?.videoView?.getVideoController() as VodVideoController).resetIfProjection()
            }
        }
        // The info must be set before prepare, because prepare uses the current video info.
        viewDataBinding?.videoView?.setVideoInfo(vodVideoInfo)
        viewDataBinding?.videoView?.prepare()
        // vip_flag and the text are refreshed on the controller after each new source.
        if(null!=viewDataBinding?.videoView?.getVideoController()){
            (viewDataBinding?.videoView?.getVideoController() as VodVideoController).vip_flag = vip_flag
            (viewDataBinding?.videoView?.getVideoController() as VodVideoController).initViewText()
        }
        // Sensor rotation is allowed only once a video is set, which lets the user turn the device
        // to go fullscreen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)

    }

    /**
     * 播放源设置
     *
     */
    fun getVodVideoInfo(mVideoBean: NewsDetailByIDBean): VodVideoInfo {
        // vsetId is the first comma-separated album id, so "12,34" gives "12"; an empty or null
        // album_ids leaves "".
        var vsetId = ""
        if (!TextUtils.isEmpty(mVideoBean.album_ids)) {
            val albumIds = (mVideoBean.album_ids ?: "").split(",")
            if (albumIds.isNotEmpty()) vsetId = albumIds[0]
        }
        val vodParam = VodParam()
        vodParam.setUserId(SPUtils.getString(ConstantUtils.SP_USER_UUID))
        vodParam.setTitle(mVideoBean.title);

        vodParam.setVodId(mVideoBean.guid);
        vodParam.setVsetId(vsetId);
        vodParam.setDefinition(Definition.HD);
        vodParam.setClientId("" + SPUtils.getString(ConstantUtils.SP_AuthDeviceId));
        vodParam.setDefinitions(Utils.getDefDefinitions());
        // DRM HLS priority follows the global setting here, unlike the trial source, which always
        // turns it off.
        vodParam.setVodDrmHlsPriority(ConstantUtils.isVodDrmHlsPriority)
        // The member play token from getVToken is used once, then cleared.
        if (mvToken.isNotEmpty()) {
            vodParam.setVToken(mvToken)
            vodParam.setVTokenPos(1)
            mvToken = ""
        }

        return VodVideoInfo(vodParam);
    }

    /**
     * 播放源设置
     *
     */
    fun getVodVideoInfo60(mVideoBean: NewsDetailByIDBean): VodVideoInfo {

        // Builds the same source as getVodVideoInfo but never attaches a play token. When the
        // trial switch is on it adds trial parameters, and DRM HLS priority is always false.
        var vsetId = ""
        if (!TextUtils.isEmpty(mVideoBean.album_ids)) {
            val albumIds = (mVideoBean.album_ids ?: "").split(",")
            if (albumIds.isNotEmpty()) vsetId = albumIds[0]
        }

        val vodParam = VodParam()
        vodParam.setUserId(SPUtils.getString(ConstantUtils.SP_USER_UUID))
        vodParam.setTitle(mVideoBean.title);
        vodParam.setVodId(mVideoBean.guid);

        if (ConstantUtils.VIDEO_TRY_ONE_MINUTE_IS_ON) {// 开启试看时，试看时长为60s
            vodParam.setPre("1")//试看开关：1为开启，0为关闭
            vodParam.setBis("1")//是否有前贴片：1为有，0为无
            vodParam.setPtime("60")//试看时长 单位秒
        }
        vodParam.setVsetId(vsetId);
        vodParam.setDefinition(Definition.HD);
        vodParam.setClientId("" + SPUtils.getString(ConstantUtils.SP_AuthDeviceId));
        vodParam.setDefinitions(Utils.getDefDefinitions());
        vodParam.setVodDrmHlsPriority(false)
        return VodVideoInfo(vodParam);
    }





    override fun onResume() {
        super.onResume()
        // Page properties are updated before pageAppear so that the appear event carries them.
        val customParams = mutableMapOf<String, String>()
        customParams["page_name"] = "page_6_play"
        customParams["spm"] = "6.0"
        ATMPageTracker.getInstance().updatePageProperties(this, customParams)
        ATMPageTracker.getInstance().pageAppear(this)
        // Playback resumes with the page, if a controller exists.
        if(null!=viewDataBinding?.videoView?.getVideoController()){
            (viewDataBinding?.videoView?.getVideoController() as VodVideoController).resumeVideo()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses tracking and playback together when the page leaves the foreground.
        ATMPageTracker.getInstance().pageDisAppear(this)
        if(null!=viewDataBinding?.videoView?.getVideoController()){
            (viewDataBinding?.videoView?.getVideoController() as VodVideoController).pauseVideo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //解绑eventbus
        EventBus.getDefault().unregister(this)
        // Clearing the disposables stops any pending token response from calling onVideoSet. The
        // controller is then detached and playback stopped.
        vTokenDisposables.clear()
        viewDataBinding?.videoView?.videoController?.onDetached()
        viewDataBinding?.videoView?.stopPlayback()

    }

    override fun getLayoutId(): Int = R.layout.activity_video_detail

    override fun getViewModelId(): Int = BR.mVideoDetailViewModel
    private fun showActionDialog() {
        // Builds the more-actions dialog. Only share and collect are shown, and the collect label
        // and icon follow isCollected status 1.
        val dialogBuilder = AlertDialog.Builder(this, R.style.MyDialog)
        dialogBuilder.setCancelable(true)
        val dialogBinder = DataBindingUtil.inflate<DialogMusicPackageMoreActionBinding>(
                LayoutInflater.from(this), R.layout.dialog_music_package_more_action, null, false)
        dialogBuilder.setView(dialogBinder.root)
        if (viewModel?.isCollected?.value?.status == 1) {
            dialogBinder.tvLike.text = "已收藏"
            dialogBinder.tvLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pad_collection_true, 0, 0, 0)
        } else {
            dialogBinder.tvLike.text = "收藏"
            dialogBinder.tvLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pad_collection_false, 0, 0, 0)
        }
        dialogBinder.tvShare.visibility = View.VISIBLE
        dialogBinder.tvLike.visibility = View.VISIBLE
        dialogBinder.tvDownload.visibility = View.GONE
        dialogBinder.tvShopcar.visibility = View.GONE
        dialogBinder.tvBuy.visibility = View.GONE
        val dialog = dialogBuilder.create()
        val alertDialogWindow = dialog.window
        alertDialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        val attr = alertDialogWindow?.attributes
        // The dialog window is fixed at 405dp wide and centred, with its height wrapping the
        // content.
        attr?.width = DisplayUtil.dip2px(this, 405f)
        attr?.height = WindowManager.LayoutParams.WRAP_CONTENT
        alertDialogWindow?.attributes = attr
        alertDialogWindow?.setGravity(Gravity.CENTER)
        dialog.show()
        alertDialogWindow?.setBackgroundDrawableResource(R.color.color_trans)
        dialogBinder.lyEmpty.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinder.tvShare.setOnClickListener {
            dialog.dismiss()
            showShareDialog()
        }
        dialogBinder.tvLike.setOnClickListener {
            dialog.dismiss()
            viewModel?.managerCollection()
        }
        // The ImmersionBar set up for this dialog below is destroyed when the dialog is dismissed.
        dialog.setOnDismissListener {
            ImmersionBar.destroy(this, dialog)
        }
        ImmersionBar.with(this, dialog).navigationBarColor(R.color.black)
                .init()
    }

    fun showShareDialog() {
        // Share fields come from the view model's current LiveData values, so any not yet loaded
        // are passed as null.
        val shareModel = ShareModel()
        shareModel.uuid = viewModel?.guid?.value
        shareModel.title = viewModel?.title?.value
        shareModel.desc = viewModel?.desc?.value
        shareModel.url = viewModel?.url?.value
        shareModel.image=viewModel?.imgurl?.value
        shareModel.shareType = 2;
        val shareHelper = ShareHelper() //真正的调用在showPopupWindow方法里面；
        shareHelper.showPopupWindow(this, shareModel);
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back in landscape rotates to portrait unless the controller is locked, and returns false
        // without calling super, so the back press doesn't close the page. In portrait, or for
        // other keys, the default handling applies.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if(null!=viewDataBinding?.videoView?.getVideoController()){
                    if( !(viewDataBinding?.videoView?.getVideoController() as VodVideoController).isLocked){
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                    }
                }else{
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                }
                return false
            }
            super.onKeyDown(keyCode, event)
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded to UMShareAPI so the share SDK receives the outcome of its own
        // activities.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Each touch is passed to the gesture instrument before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }
}
