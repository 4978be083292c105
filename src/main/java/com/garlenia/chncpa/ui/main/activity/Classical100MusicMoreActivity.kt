/*
 * Lists the items of a column passed in by intent and keeps a play-state bar in step with a shared
 * music player. initData tells the view model it serves this "more" screen, hands it the column
 * bean and purchase state, and asks it to build the list. Player callbacks and onResume first set
 * the loading and playing flags, then ask the view model to refresh its view state and track info.
 * A request from the view model opens the player screen with an index mode worked out from the
 * purchase state and the current track. onDestroy clears one cached MMKV entry.
 */
package com.garlenia.chncpa.ui.main.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityClassical100MusicMoreBinding
import com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.business.bean.ColumnBean
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.utils.ConstantUtils
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.tencent.mmkv.MMKV

@NBSInstrumented
class Classical100MusicMoreActivity :
    KmBaseActivity<ActivityClassical100MusicMoreBinding, Classical100MusicViewModel>() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_classical_100_music_more
    }

    override fun getViewModelId(): Int {
        return BR.mClassical100MusicViewModel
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

    override fun initData() {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        getViewDataBinding()?.toolbar?.setPadding(0,statusBarHeight,0,0)
        // The view model is told it serves this screen before it receives the column and builds
        // the list.
        getViewModel()?.is100MusicMore?.value = true
        // Expects a serialized ColumnBean under "bean"; the same object goes to both mColumnBean
        // and setDataList.
        val bean = intent?.getSerializableExtra("bean") as ColumnBean
        // Kept as the raw string; the player launch below compares it with "1".
        getViewModel()?.purchasedState?.value = intent?.getStringExtra("purchasedState")
        getViewModel()?.mColumnBean?.value = bean
        getViewModel()?.setDataList(bean)
    }

    override fun initViewObservable() {
        // Fires when the view model asks to open the player, and reads the shared player's current
        // track at that moment.
        getViewModel()?.goToMusicPlayer?.observe(this, {
            val musicInfo = NcpaMusicPlayerManager.getInstance().musicInfo
            val stringBuffer = musicInfo?.isAudition
            // "1" when the current track is only a preview
            val parameter =
                if (stringBuffer!=null && stringBuffer.contains("试听")) "1"
                else "0"
            // Example: purchasedState "1" gives "1" whatever the track; otherwise a track marked
            // as a preview gives "1", and any other track, or no track at all, gives "0".
            val indexMode = if ("1" == getViewModel()?.purchasedState?.value) "1" else parameter
            // Opens the player by route path, sliding in from the bottom with no exit animation,
            // and passes the mode under KEY_INDEX_MODE.
            ARouter.getInstance()
                .build("/base/MusicPlayerActivity")
                .withTransition(R.anim.picker_bottom_in,0)
                .withString(ConstantUtils.KEY_INDEX_MODE,indexMode)
                .navigation(this@Classical100MusicMoreActivity)
        })
    }

    protected override fun onDestroy() {
        super.onDestroy()
        val mmkv = MMKV.defaultMMKV()!!
        // The entry under SAVE_CHENLI_CACHE_KEY is dropped from the default store once this screen
        // is destroyed; the contains check skips the remove when nothing is stored.
        if (mmkv.contains(ConstantUtils.SAVE_CHENLI_CACHE_KEY)){
            MMKV.defaultMMKV()!!.remove(ConstantUtils.SAVE_CHENLI_CACHE_KEY)
        }
    }

    /**
     * Loading turns the spinner on and playing off, then refreshes the state before the track
     * info.
     */
    override fun onLoadingMusic() {
        getViewModel()?.isShowLoading?.value = true
        getViewModel()?.isPlaying?.value = false
        getViewModel()?.changeViewState()
        getViewModel()?.setMusicInfo()
    }

    /**
     * Pause and stop set the same flags, and neither refreshes the shown track info.
     */
    override fun onPauseMusic() {
        getViewModel()?.isShowLoading?.value = false
        getViewModel()?.isPlaying?.value = false
        getViewModel()?.changeViewState()
    }

    /**
     * Unlike loading, playing refreshes the track info before the view state.
     */
    override fun onPlayerMusic() {
        getViewModel()?.isShowLoading?.value = false
        getViewModel()?.isPlaying?.value = true
        getViewModel()?.setMusicInfo()
        getViewModel()?.changeViewState()
    }

    override fun onStopMusic() {
        getViewModel()?.isShowLoading?.value = false
        getViewModel()?.isPlaying?.value = false
        getViewModel()?.changeViewState()
    }

    /**
     * Progress ticks and other player operations are ignored on this screen.
     */
    override fun onProgressMusic(progress: Long, duration: Long) {

    }

    override fun onOtherMusic(operation: NcpaMusicPlayerManager.OtherOperation) {

    }

    /**
     * Re-reads the player's playing flag on every resume so the bar matches playback that changed
     * while this screen was not in front. Both branches clear loading and refresh the track info;
     * they differ only in the playing flag.
     */
    protected override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        if (NcpaMusicPlayerManager.getInstance().isPlaying) {
            getViewModel()?.isShowLoading?.value = false
            getViewModel()?.isPlaying?.value = true
            getViewModel()?.changeViewState()
            getViewModel()?.setMusicInfo()
        } else {
            getViewModel()?.isShowLoading?.value = false
            getViewModel()?.isPlaying?.value = false
            getViewModel()?.changeViewState()
            getViewModel()?.setMusicInfo()
        }
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Each touch is passed to the tracing agent before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before the base onCreate and ends after it, so the base setup falls
        // inside the traced span.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(i: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(i, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onStart() {
        // The state monitor is told the activity started before the base call, and the start span
        // closes after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
