/*
 * Shows the detail screen for an audio item and mirrors the shared music player's state in the
 * view model. initData puts the item id from the intent into the view model, loads the data, and
 * wires the seek bar so that dragging only previews the time and the real seek happens when the
 * touch ends. The player callbacks set the loading and playing flags and the progress. Observers
 * open the full player screen and map the play mode to an icon, and the share button builds its
 * model from the view model's fields.
 */
package com.garlenia.chncpa.ui.main.activity

import android.widget.SeekBar

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityAudioDetailBinding
import com.garlenia.chncpa.share.ShareHelper
import com.garlenia.chncpa.share.ShareModel
import com.garlenia.chncpa.ui.main.viewmodel.AudioDetailViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.utils.ConstantUtils

class AudioDetailActivity : KmBaseActivity<ActivityAudioDetailBinding, AudioDetailViewModel>() {
    /**
     * True from the start to the end of a touch on the seek bar; while it is set, onProgressMusic
     * leaves playProgress and startTime alone so player updates do not move the thumb under the
     * user's finger.
     */
    private var isSeekTouching = false

    override fun getLayoutId() = R.layout.activity_audio_detail

    override fun getViewModelId() = BR.mAudioDetailViewModel

    override fun initData() {
        //初始化沉浸式
        val stateBarHeight = ImmersionBar.getStatusBarHeight(this)
        viewDataBinding?.clHeader?.setPadding(0, stateBarHeight, 0, 0)
        setHideAudioWindow()
        // The id is null if the extra is missing; it becomes the page id and later the share uuid.
        val id = intent?.getStringExtra(ConstantUtils.bundle_key_totemplatelist_withid)
        viewModel?.pageid?.value = id
        showDialog("加载中...")
        viewModel?.getMyData()
        viewDataBinding?.seekProgress?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags are handled here; the shown time follows the thumb, but the
                // player is not moved yet.
                if (fromUser) {
                    viewModel?.playProgress?.value = progress
                    viewModel?.startTime?.value =
                        NcpaMusicPlayerManager.getInstance().getFormatDuration(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeekTouching = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isSeekTouching = false
                // The seek happens once, on release, to the last value stored by
                // onProgressChanged, or to 0 if none was stored.
                NcpaMusicPlayerManager.getInstance()
                    .seekTo(viewModel?.playProgress?.value ?: 0)
            }
        })
        viewModel?.isShowBg?.value = true
        viewDataBinding?.ivVideoShare1?.setOnClickListener {
            showShareDialog()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true, 1.0f)
            .init()
    }

    override fun initViewObservable() {

        //去播放详情
        viewModel?.goToMusicPlayer?.observe(this) {

            //切换
            ARouter.getInstance()
                .build("/base/MusicPlayerActivity")
                .withString(ConstantUtils.KEY_INDEX_MODE, "1")
                .withTransition(R.anim.picker_bottom_in, 0)
                .withString(
                    ConstantUtils.bundle_key_tomusicplayer_withimageurl,
                    viewModel?.imgMusicurl?.value ?: ""
                )
                .navigation(this)
        }
        // The mode is forwarded to the player before the icon is picked; values other than 1, 2 or
        // 3 leave the icon unchanged.
        viewModel?.playMode?.observe(this) {
            NcpaMusicPlayerManager.getInstance().setPlayerMode(it)
            when (it) {
                1 -> {
                    viewModel?.playImg?.value =
                        BaseApplication.getBaseApplication().getDrawable(R.drawable.ic_sj)
                }
                2 -> {
                    viewModel?.playImg?.value =
                        BaseApplication.getBaseApplication().getDrawable(R.drawable.ic_xh)
                }
                3 -> {
                    viewModel?.playImg?.value =
                        BaseApplication.getBaseApplication().getDrawable(R.drawable.ic_dq)
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }


    override fun onOtherMusic(operation: NcpaMusicPlayerManager.OtherOperation) {


    }

    /**
     * A new load shows the spinner, clears the playing state and refreshes the displayed track
     * info.
     */
    override fun onLoadingMusic() {
        viewModel?.isShowLoading?.value = true
        viewModel?.isPlaying?.value = false
        viewModel?.setMusicInfo()

    }

    override fun onPauseMusic() {
        viewModel?.isShowLoading?.value = false
        viewModel?.isPlaying?.value = false
    }

    override fun onPlayerMusic() {
        viewModel?.isShowLoading?.value = false
        viewModel?.isPlaying?.value = true

    }

    /**
     * Both Longs are cut to Int for the seek bar. Position is skipped during a drag, but the
     * maximum is always updated so the range follows the current track.
     */
    override fun onProgressMusic(position: Long, playerDuration: Long) {
        if (!isSeekTouching) {
            viewModel?.startTime?.value = NcpaMusicPlayerManager.getInstance()
                .getFormatDuration(position.toInt())
            viewModel?.playProgress?.value = position.toInt()
        }
        viewModel?.maxProgress?.value = playerDuration.toInt()
    }

    override fun onStopMusic() {
        viewModel?.isShowLoading?.value = false
        viewModel?.isPlaying?.value = false
    }

    override fun onResume() {
        super.onResume()
        //如果当前正在播放那么显示停止UI
        if (NcpaMusicPlayerManager.getInstance().isPlaying()) {
            viewModel?.isShowLoading?.value = false
            viewModel?.isPlaying?.value = true
            viewModel?.setMusicInfo()
            //显示停止UI
        } else {
            viewModel?.isShowLoading?.value = false
            //显示开始UI
            viewModel?.isPlaying?.value = false
            viewModel?.setMusicInfo()
        }


    }

     /**
      * Fields are copied from the view model at click time, so any not yet loaded are passed as
      * null.
      */
     fun showShareDialog() {
        //分享
        val model =
            ShareModel()
        model.uuid= viewModel?.pageid?.value
        model.title= viewModel?.title?.value
        model.desc= viewModel?.desc?.value
        model.url= viewModel?.htmlUrl?.value
        model.image= viewModel?.imgurl?.value
        model.shareType= 3
        ShareHelper().showPopupWindow(this, model)
    }


}
