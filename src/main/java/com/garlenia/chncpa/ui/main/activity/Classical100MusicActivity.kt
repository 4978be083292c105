/*
 * Shows a Classical 100 music screen. It reads a service id, an item id and a source from the
 * launching intent, asks Classical100MusicViewModel to load data, and reacts to the view model's
 * LiveData. When uiDesc arrives, it scrolls the snapping list to the matching item and may start
 * the track whose id equals source, depending on trial and purchase state. The player callbacks
 * and onResume copy the loading and playing flags into the view model, then call changeViewState.
 * EventBus registration lasts from initData to onDestroy, so login events can refresh purchase
 * state and data.
 */
package com.garlenia.chncpa.ui.main.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityClassical100MusicBinding
import com.garlenia.chncpa.share.ShareHelper
import com.garlenia.chncpa.share.ShareModel
import com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.rxbus.event.LoginEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.tencent.mmkv.MMKV

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 古典100 -> 音乐 页面
 */
@NBSInstrumented
class Classical100MusicActivity :
    KmBaseActivity<ActivityClassical100MusicBinding, Classical100MusicViewModel>() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Video id taken from the intent's "source" extra. The uiDesc observer compares it with each
     * entry's origialVideoId to pick a track to play.
     */
    private var source = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_classical_100_music
    }

    override fun getViewModelId(): Int {
        return BR.mClassical100MusicViewModel
    }

    /**
     * Transparent status bar with light icons. The toolbar padding set in initData keeps content
     * below it.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true, 1f)
            .init()
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        val statusbarheight = ImmersionBar.getStatusBarHeight(this)
        // Top padding equals the status bar height, so the toolbar is not drawn under the
        // transparent bar.
        viewDataBinding?.toolbar?.setPadding(0, statusbarheight, 0, 0)
        ("-mActionBarHeight--".startsWith("https"))
        // Makes the music list snap so one item settles in view after each fling.
        PagerSnapHelper().attachToRecyclerView(viewDataBinding?.rvMusicList)
        setHideAudioWindow()
        // Missing extras become empty strings, so the view model never receives null ids.
        val serviceId = intent?.getStringExtra(ConstantUtils.bundle_key_totemplatelist_withid) ?: ""
        viewModel?.serviceId?.value = serviceId
        viewModel?.itemId?.value = intent?.getStringExtra("itemId") ?: ""
        source = intent?.getStringExtra("source") ?: ""
        // Called only after serviceId and itemId have been stored on the view model.
        viewModel?.getData()
    }

    /**
     * Wires the LiveData observers and click listeners. Each observer body runs again on every new
     * value of its LiveData.
     */
    override fun initViewObservable() {
        //跳转到音乐播放页面
        viewModel?.goToMusicPlayer?.observe(this, Observer {
            //获取当前播放的音乐
            val data = NcpaMusicPlayerManager.getInstance().getMusicInfo()
            //判断当前播放的音乐是试听还是正式节目
            val judge = if (data?.isAudition?.contains("试听") == true) {
                "1"
            } else {
                "0"
            }
            //判断是否购买
            var currentPage = if (judge == "1") {
                "1"
            } else {
                "0"
            }
            // The mode passed to the player is "1" for a trial track or when purchased, otherwise
            // "0". Example: a full track with purchasedState "0" gives "0"; the same track with
            // purchasedState "1" gives "1".
            if ("1" == viewModel?.purchasedState?.value) {
                currentPage = "1"
            }
            ARouter.getInstance().build("/base/MusicPlayerActivity")
                .withTransition(R.anim.picker_bottom_in, 0)
                .withString(ConstantUtils.KEY_INDEX_MODE, currentPage)
                .navigation(this)
        })
        // On each uiDesc value, finds the list item whose itemId matches the view model's itemId
        // and scrolls to it. It then looks inside that item for tracks whose origialVideoId equals
        // source.
        viewModel?.uiDesc?.observe(this, Observer {
            viewModel?.observableList?.let {
                for (index in it.indices) {
                    if (viewModel?.itemId?.value == it[index].itemId) {
                        viewDataBinding?.rvMusicList?.layoutManager?.scrollToPosition(index)

                        val item = it.getOrNull(index)
                        if (item!=null){
                            item.list?.let {
                                for (i in it.indices) {
                                    if (it[i].data.origialVideoId == source) {
                                        // Trial tracks always play, with mode "1" if purchased and
                                        // "2" if not. Full tracks play with mode "1" only when
                                        // purchased; otherwise a purchase toast is shown.
                                        if ("试听"==it[i].data.isAudition){
                                            //判断是否购买
                                            var currentPage = "1"
                                            if ("1" != viewModel?.purchasedState?.value) {
                                                currentPage = "2"
                                            }
                                            viewModel?.playColumnistMusic(it[i].data, currentPage)
                                        }else{
                                            if ("1" == viewModel?.purchasedState?.value){
                                                viewModel?.playColumnistMusic(it[i].data, "1")
                                            }else{
                                                showToast("请购买后收听")
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Posted so that lineCount is read after the text has been laid out. A null binding
            // counts as 0 lines.
            viewDataBinding?.tvBrief?.post {
                // A brief of, say, 5 lines is clamped to 2 and gets the expand button. A 2-line
                // brief shows the button only when briefImageUrl is non-empty.
                if (viewDataBinding?.tvBrief?.lineCount ?: 0 > 2) {
                    viewDataBinding?.ivBriefOpen?.visibility = View.VISIBLE
                    viewDataBinding?.tvBrief?.let { x -> x.maxLines = 2 }
                } else {
                    val showOpenButton = viewModel?.briefImageUrl?.value?.let {
                        it.isNotEmpty()
                    } ?: false
                    if (showOpenButton) {
                        viewDataBinding?.ivBriefOpen?.visibility = View.VISIBLE
                    } else {
                        viewDataBinding?.ivBriefOpen?.visibility = View.GONE
                    }
                }
            }
        })

        viewModel?.showShareDialog?.observe(this, Observer {
            showShareDialog()
        })

        // Expand shows the full text and the brief image loaded from briefImageUrl, and swaps the
        // open button for the close button.
        viewDataBinding?.ivBriefOpen?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            viewDataBinding?.ivBrief?.visibility = View.VISIBLE
            viewDataBinding?.ivBriefOpen?.visibility = View.GONE
            viewDataBinding?.ivBriefClose?.visibility = View.VISIBLE
            viewDataBinding?.tvBrief?.let { x -> x.maxLines = Int.MAX_VALUE }
            viewDataBinding?.ivBrief?.let {
                Glide.with(this)
                    .load(viewModel?.briefImageUrl?.value)
                    .into(it)
            }
            NBSActionInstrumentation.onClickEventExit()
        }

        // Collapse hides the image, clamps the text back to 2 lines and restores the open button.
        // After either click, only one of the two buttons is visible.
        viewDataBinding?.ivBriefClose?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            viewDataBinding?.ivBrief?.visibility = View.GONE
            viewDataBinding?.ivBriefOpen?.visibility = View.VISIBLE
            viewDataBinding?.ivBriefClose?.visibility = View.GONE
            viewDataBinding?.tvBrief?.let { x -> x.maxLines = 2 }
            NBSActionInstrumentation.onClickEventExit()
        }

        viewModel?.isCollected?.observe(this, Observer {
            // Only status 1 counts as collected. postValue hands the flag to the main thread later
            // rather than setting it at once.
            viewModel?.collectionState?.postValue(it.status == 1)
        })

        viewModel?.gotoNewSureOrder?.observe(this, Observer {
            // The value must implement Serializable, or the cast throws before navigation.
            if (it != null) {
                ARouter.getInstance()
                    .build("/base/SureOrderActivity")
                    .withSerializable("newPayParagramBean", it as Serializable)
                    .navigation()
            }
        })
    }

    /**
     * Delivered on the main thread while the activity is registered, between initData and
     * onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(mLoginEvent: LoginEvent) {
        // Refreshes only for type 1 events when a non-empty user uuid is stored, reloading both
        // purchase state and page data.
        if (mLoginEvent.type == 1) {
            val uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
            if (!TextUtils.isEmpty(uuid)) {
                viewModel?.getBuyNewData()
                viewModel?.getData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check means destroying without a prior register does not fail on
        // unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Removes the entry under SAVE_CHENLI_CACHE_KEY from the default MMKV store when the
        // screen is destroyed, if it exists.
        val isSaveChenli =
            MMKV.defaultMMKV()!!.contains(ConstantUtils.SAVE_CHENLI_CACHE_KEY)
        if (isSaveChenli) {
            MMKV.defaultMMKV()!!.remove(ConstantUtils.SAVE_CHENLI_CACHE_KEY)
        }
    }

    /**
     * Builds the share model from view model values. Title, desc and image fall back to uiTitle,
     * uiDesc and uiImageUrl when the share value is null or empty. The uuid comes from serviceId,
     * and url has no fallback.
     */
    fun showShareDialog() {
        val shareModel = ShareModel()
        shareModel.uuid = viewModel?.serviceId?.value
        shareModel.title =
            if (TextUtils.isEmpty(viewModel?.shareTitle?.value?.toString())) {
                viewModel?.uiTitle?.value?.toString()
            } else {
                viewModel?.shareTitle?.value?.toString()
            }
        shareModel.desc =
            if (TextUtils.isEmpty(viewModel?.shareDesc?.value?.toString())) {
                viewModel?.uiDesc?.value?.toString()
            } else {
                viewModel?.shareDesc?.value?.toString()
            }
        shareModel.url = viewModel?.shareUrl?.value
        shareModel.image =
            if (TextUtils.isEmpty(viewModel?.shareImageUrl?.value?.toString())) {
                viewModel?.uiImageUrl?.value?.toString()
            } else {
                viewModel?.shareImageUrl?.value?.toString()
            }
        val shareHelper = ShareHelper()
        shareHelper.showPopupWindow(this, shareModel)
    }

    /**
     * The playing and loading flags are set before changeViewState is called, so it sees the new
     * values.
     */
    override fun onPlayerMusic() {
        viewModel?.isShowLoading?.value = false //设置正在加载状态为false
        viewModel?.isPlaying?.value = true //设置是否正在播放为true
        viewModel?.setMusicInfo() //设置音乐信息
        viewModel?.changeViewState()
    }

    override fun onPauseMusic() {
        viewModel?.isShowLoading?.value = false //设置正在加载状态为false
        viewModel?.isPlaying?.value = false //设置是否正在播放为false
        viewModel?.changeViewState()
    }

    override fun onStopMusic() {
        viewModel?.isShowLoading?.value = false //设置正在加载状态为false
        viewModel?.isPlaying?.value = false //设置是否正在播放为false
        viewModel?.changeViewState()
    }

    /**
     * Loading clears the playing flag and shows the loader. Track info is refreshed after the view
     * state changes.
     */
    override fun onLoadingMusic() {
        //正在加载音乐
        viewModel?.isShowLoading?.value = true //设置正在加载状态为true
        viewModel?.isPlaying?.value = false //设置是否正在播放为false
        viewModel?.changeViewState()
        //设置音乐信息
        viewModel?.setMusicInfo()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        // Re-reads the player state from NcpaMusicPlayerManager on return, because the callbacks
        // above only report changes as they happen. Both branches refresh the music info.
        if (NcpaMusicPlayerManager.getInstance().isPlaying()) {
            viewModel?.isShowLoading?.value = false //设置正在加载状态为false
            viewModel?.isPlaying?.value = true //设置是否正在播放为true
            viewModel?.changeViewState()
            viewModel?.setMusicInfo() //设置音乐信息
        } else {
            viewModel?.isShowLoading?.value = false //设置正在加载状态为false
            viewModel?.isPlaying?.value = false //设置是否正在播放为false
            viewModel?.changeViewState()
            viewModel?.setMusicInfo()
        }
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onRestart() {
        // Monitoring hooks wrap each lifecycle call, starting before super and ending after it.
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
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

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Each touch event is passed to the gesture monitor before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onProgressMusic(progress: Long, duration: Long) {

    }

    override fun onOtherMusic(otherOperation: NcpaMusicPlayerManager.OtherOperation) {

    }

}
