/*
 * Shows the detail screen for a music package whose id comes from the launching Intent, and keeps
 * the screen's player state in step with the shared music player. initData pads the headers below
 * the status bar, registers with EventBus, then gives the id to the view model and asks it to
 * load; onDestroy undoes the registration. initViewObservable turns view-model events into ARouter
 * navigation to the order screen or the full-screen player, or into opening the share panel. The
 * player overrides and onResume each write isShowLoading and isPlaying before calling
 * changeViewState or setMusicInfo, so the flags are set before the refresh.
 */
package com.garlenia.chncpa.ui.main.activity

import android.content.Intent
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityAudioPackageDetailBinding
import com.garlenia.chncpa.share.ShareHelper
import com.garlenia.chncpa.share.ShareModel
import com.garlenia.chncpa.ui.main.viewmodel.AudioPackageDetailViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.rxbus.event.LoginEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.umeng.socialize.UMShareAPI

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 音乐包详情
 */
class AudioPackageDetailActivity  constructor(
    private val layoutId: Int = R.layout.activity_audio_package_detail,
    private val viewModelId: Int = BR.mAudioPackageDetailViewModel
) : KmBaseActivity<ActivityAudioPackageDetailBinding, AudioPackageDetailViewModel>() {

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModelId(): Int {
        return viewModelId
    }

    override fun initData() {
        //为标题头部设置paddingTop值，这样就会隐藏到状态栏下面
        val statusBarHeight= ImmersionBar.getStatusBarHeight(this)
        // Both headers get the same top padding so whichever one is shown sits below the
        // transparent status bar set up in initImmersionBar.
        getViewDataBinding()?.clHeader?.setPadding(0,statusBarHeight,0,0)
        getViewDataBinding()?.clEmptyHeader?.setPadding(0,statusBarHeight,0,0)
        setHideAudioWindow()
        // This registration is paired with the isRegistered check in onDestroy; if the activity
        // were never unregistered, the default bus would keep a reference to it after it closes.
        EventBus.getDefault().register(this)

        //音乐包id
        val packId = intent?.getStringExtra(ConstantUtils.bundle_key_totemplatelist_withid) ?: ""
        // A missing extra becomes an empty string, so getData still runs, with an empty id; the id
        // is set before getData is called.
        viewModel?.musicpackId?.value = packId
        viewModel?.getData()

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.color_trans)
            statusBarDarkFont(false) //false文字和时间是白色的  true 黑色的
            navigationBarDarkIcon(false)//虚拟按键图标深色
            autoDarkModeEnable(true)
            autoStatusBarDarkModeEnable(true, 1F)
        }.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(mLoginEvent: LoginEvent) {
        // Type 1 alone is not enough, because the stored user uuid must also be non-empty: a type
        // 1 event while SP_USER_UUID is empty reloads nothing.
        if (mLoginEvent.type == 1 && !TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            //登录成功后刷新数据
            viewModel?.getData()
        }
    }


    override fun initViewObservable() {
        // Both order observers open the same route and differ only in the extra key,
        // PayParagramBean here and newPayParagramBean below.
        viewModel?.gotoSureOrder?.observe(this) {
            ARouter.getInstance().build("/base/SureOrderActivity")
                .withSerializable("PayParagramBean", it).navigation()
        }

        viewModel?.gotoNewSureOrder?.observe(this) {
            ARouter.getInstance().build("/base/SureOrderActivity")
                .withSerializable("newPayParagramBean", it).navigation()
        }

        viewModel?.showShareDialog?.observe(this) { showShareDialog() }

        // The player opens with index mode "1", slides in from the bottom, and receives the play
        // image URL, or an empty string when the view model has none.
        viewModel?.goToMusicPlayer?.observe(this) {
            //全屏播放
            ARouter.getInstance().build("/base/MusicPlayerActivity")
                .withString(ConstantUtils.KEY_INDEX_MODE, "1")
                .withTransition(R.anim.picker_bottom_in, 0)
                .withString(ConstantUtils.bundle_key_tomusicplayer_withimageurl, viewModel?.imgPlayUrl?.value?:"")
                .navigation(this)
        }
    }


    /**
     * 打开分享面板
     */
    fun showShareDialog() {
        // Each share field is read from the view model at the moment the panel opens, so the
        // values are those loaded by then.
        val shareModel = ShareModel()
        //唯一标识、音乐包名、描述、分享链接、图片链接
        shareModel.uuid = viewModel?.musicpackId?.value
        shareModel.title = viewModel?.musicPackageName?.value
        shareModel.desc = viewModel?.desc?.value
        shareModel.url = viewModel?.shareUrl?.value
        shareModel.image = viewModel?.imgurl?.value

        val shareHelper = ShareHelper()
        shareHelper.showPopupWindow(this, shareModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding the result lets the Umeng share SDK receive the results of share flows it
        // started from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Loading shows the spinner and clears the playing flag before changeViewState, then refreshes
     * song info and the image for the current track id, or for an empty id when the manager has no
     * music info.
     */
    override fun onLoadingMusic() {
        viewModel?.isShowLoading?.value=true
        viewModel?.isPlaying?.value=false
        viewModel?.changeViewState()
        viewModel?.setMusicInfo()
        viewModel?.updateAudioImage(NcpaMusicPlayerManager.getInstance().getMusicInfo()?.musicId?:"")
    }

    override fun onPauseMusic() {
        viewModel?.isShowLoading?.value=false
        viewModel?.isPlaying?.value=false
        viewModel?.changeViewState()
    }

    override fun onPlayerMusic() {
        viewModel?.isShowLoading?.value=false
        viewModel?.isPlaying?.value=true
        viewModel?.changeViewState()
    }

    override fun onOtherMusic(operation: NcpaMusicPlayerManager.OtherOperation) {
    }

    override fun onProgressMusic(progress: Long, duration: Long) {

    }

    override fun onStopMusic() {
        viewModel?.isShowLoading?.value=false
        viewModel?.isPlaying?.value=false
        viewModel?.changeViewState()
    }

    override fun onResume() {
        super.onResume()
        // Both branches clear loading and refresh song info; only isPlaying differs, and it is
        // read from the player each time the screen resumes.
        if (NcpaMusicPlayerManager.getInstance().isPlaying()) {
            viewModel?.isShowLoading?.value=false
            viewModel?.isPlaying?.value=true
            viewModel?.setMusicInfo()
        } else {
            viewModel?.isShowLoading?.value=false
            viewModel?.isPlaying?.value=false
            viewModel?.setMusicInfo()
        }
    }
}
