/*
 * Shows the detail screen for one music package and keeps it in step with login, payment and the
 * shared music player. initData reads the "musicpackId" extra into the view model and loads data;
 * player callbacks and onResume copy playback state into the view model's loading and playing
 * flags. EventBus is registered in initData and unregistered in onDestroy, and while registered,
 * payment and login events trigger a reload. Observers in initViewObservable turn view model
 * events into ARouter navigation, the give dialog or the share popup.
 */
package com.garlenia.chncpa.ui.main.activity

import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityMusicPackageDetailBinding
import com.garlenia.chncpa.share.ShareHelper
import com.garlenia.chncpa.share.ShareModel
import com.garlenia.chncpa.ui.main.viewmodel.MusicPackageDetailViewModel
import com.garlenia.chncpa.utils.GiveManager
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.rxbus.event.LoginEvent
import com.km.kmbaselib.rxbus.event.SendPayEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.umeng.socialize.UMShareAPI

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented

class MusicPackageDetailActivity : KmBaseActivity<ActivityMusicPackageDetailBinding, MusicPackageDetailViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_music_package_detail

    // Data binding variable id of the view model
    override fun getViewModelId(): Int = BR.mMusicPackageDetailViewModel

    override fun initData() {

        // The status bar is made transparent in initImmersionBar, so both headers are padded down
        // by its height to keep their content below it.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        viewDataBinding?.clHeader?.setPadding(0, statusBarHeight, 0, 0)
        viewDataBinding?.clEmptyHeader?.setPadding(0, statusBarHeight, 0, 0)

        setHideAudioWindow()
        // Registration must come before any SendPayEvent or LoginEvent is expected, and it is
        // balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this)
        // A missing extra becomes an empty string, which is still stored and followed by a getData
        // call.
        val musicpackId = intent?.getStringExtra("musicpackId") ?: ""
        viewModel?.musicpackId?.value = musicpackId
        viewModel?.getData()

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

    /**
     * Only the loading callback also calls setMusicInfo; pause, play and stop just update the two
     * flags and call changeViewState.
     */
    override fun onLoadingMusic() {
        viewModel?.isShowLoading?.value = true
        viewModel?.isPlaying?.value = false
        viewModel?.changeViewState()
        viewModel?.setMusicInfo()
    }

    override fun onPauseMusic() {
        viewModel?.isShowLoading?.value = false
        viewModel?.isPlaying?.value = false
        viewModel?.changeViewState()
    }

    override fun onPlayerMusic() {
        viewModel?.isShowLoading?.value = false
        viewModel?.isPlaying?.value = true
        viewModel?.changeViewState()
    }

    override fun onStopMusic() {
        viewModel?.isShowLoading?.value = false
        viewModel?.isPlaying?.value = false
        viewModel?.changeViewState()
    }

    /**
     * Progress and other player operations are not reflected on this screen.
     */
    override fun onProgressMusic(progress: Long, duration: Long) {
    }

    override fun onOtherMusic(operation: NcpaMusicPlayerManager.OtherOperation) {
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 支付成功消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendPayEvent(mSendPayEvent: SendPayEvent) {
        // Any payment event refetches the package data, whatever the event holds.
        viewModel?.getData()
    }

    /**
     * 登录成功消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(mLoginEvent: LoginEvent) {
        // Data is reloaded only for a login event of type 1, and only once a non-empty user UUID
        // is stored in SPUtils.
        if (mLoginEvent.type == 1 && !TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            viewModel?.getData()
        }
    }


    override fun initViewModel(): MusicPackageDetailViewModel {
        // The view model is scoped to this activity, and setAty hands it a reference to the
        // activity.
        val viewModel = ViewModelProvider(this).get(MusicPackageDetailViewModel::class.java)
        viewModel.setAty(this)
        return viewModel
    }

    override fun initViewObservable() {
        // Both order observers open the same route and differ only in the extra key; null values
        // are ignored, so no navigation happens.
        viewModel?.gotoNewSureOrder?.observe(
                this,
                {
                    if (it != null) {
                        ARouter.getInstance()
                                .build("/base/SureOrderActivity")
                                .withSerializable("newPayParagramBean", it)
                                .navigation()
                    }
                }
        )

        viewModel?.gotoSureOrder?.observe(
                this,
                {
                    if (it != null) {
                        ARouter.getInstance()
                                .build("/base/SureOrderActivity")
                                .withSerializable("PayParagramBean", it)
                                .navigation()
                    }
                }
        )

        viewModel?.showSendDialog?.observe(
                this,
                {
                    // The emitted value is not read, so every emission, even a null one, opens the
                    // give dialog.
                    GiveManager.showHintAndSend(this, SendCallback(this))
                }
        )


        viewModel?.showShareDialog?.observe(
                this,
                {
                    showShareDialog()
                }

        )


        viewModel?.goToMusicPlayer?.observe(
                this,
                {
                    // Opens the player with a bottom slide-in animation and isNeedPay set to true.
                    ARouter.getInstance()
                            .build("/base/MusicPlayerActivity")
                            .withTransition(R.anim.picker_bottom_in, 0)
                            .withBoolean("isNeedPay", true)
                            .navigation(this)
                }
        )


    }

    /**
     * 分享
     */
    fun showShareDialog() {
        var shareModel = ShareModel()
        shareModel.uuid = viewModel?.musicPackageInfo?.value?.musicPackageId
        shareModel.title = viewModel?.musicPackageName?.value
        shareModel.desc = viewModel?.musicPackageInfo?.value?.musicPackageDesc
        // If the package id is null, Kotlin string concatenation appends the text "null" to the
        // share URL.
        shareModel.url = ConstantUtils.H5_packageShareUrl + viewModel?.musicPackageInfo?.value?.musicPackageId
        shareModel.image = viewModel?.imgurl?.value
        ShareHelper().showPopupWindow(this, shareModel)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded to UMShareAPI after the base handling so the share SDK can
        // complete its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }


    override fun onResume() {
        super.onResume()
        // On returning to the screen, the flags are rebuilt from the player singleton's isPlaying;
        // unlike the player callbacks, this path does not call changeViewState.
        if (NcpaMusicPlayerManager.instance.isPlaying) {
            viewModel?.isShowLoading?.value = false
            viewModel?.isPlaying?.value = true
            viewModel?.setMusicInfo()

        } else {
            viewModel?.isShowLoading?.value = false
            viewModel?.isPlaying?.value = false
            viewModel?.setMusicInfo()
        }
    }
}
