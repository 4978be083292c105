/*
 * Drives a video-on-demand player's on-screen controls, and lets the same controls steer a cast
 * (projection) session on a remote receiver. Two modes exist: local playback through Player() and
 * mCNVideoView, and projection through LeBoManager and LelinkSourceSDK. isProjection decides which
 * backend each play, pause and seek reaches. Player state codes arrive in syncUpdateController and
 * receiver events arrive in mPushListener; both only post message codes, which onWeakHandleMessage
 * turns into view changes, a one-second progress loop and a three-second auto-hide. onCreate must
 * run before the other methods, because it binds every view field they dereference.
 */
package com.garlenia.chncpa.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cntv.sdk.player.CNVideoView
import cntv.sdk.player.Info.VideoErrorInfo
import cntv.sdk.player.Info.VodVideoInfo
import cntv.sdk.player.bean.PlayMode
import cntv.sdk.player.controller.CNVideoController

import com.alibaba.android.arouter.launcher.ARouter
import com.pelvania.mcctv.player.ui.screen.tv.LeBoManager
import com.garlenia.chncpa.R
import com.garlenia.chncpa.share.ShareHelper
import com.garlenia.chncpa.share.ShareModel
import com.garlenia.chncpa.ui.main.activity.ChangZhengVideoDetailActivity
import com.garlenia.chncpa.ui.main.activity.VideoDetailActivity
import com.garlenia.chncpa.ui.main.viewmodel.lelinkMap
import com.garlenia.chncpa.ui.main.viewmodel.lelinkUrl
import com.garlenia.chncpa.utils.M3u8MainUtil
import com.gyf.immersionbar.ImmersionBar
import com.hpplay.sdk.source.api.ILelinkPlayerListener
import com.hpplay.sdk.source.api.LelinkPlayerInfo
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.bean.MediaAssetBean
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.DisplayUtil
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.km.kmbaselib.utils.ToastUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/**
 * The constructor takes the hosting activity, the player view and its two candidate containers.
 * isWifi and isAgreeNetWorkPlayer together decide whether playback may start on its own.
 */
@NBSInstrumented
class VodVideoController(private val mActivity: Activity,
                         private val mCNVideoView: CNVideoView?,
                         private val mHalfScreenLayout: FrameLayout,
                         private val mFullScreenLayout: FrameLayout, var isWifi: Boolean,
                         private var isAgreeNetWorkPlayer: Boolean) : CNVideoController() {

    /**
     * Log tag prefix used by every Log.e call in this class.
     */
    private val tagName = "VodVideoController-->"

    // Handler message codes
    private val WHAT_UPDATE_PROGRESS = 1
    /**
     * WHAT_SHOW_PLAY_BTN shows the controls and schedules WHAT_HIDE_PLAY_BTN. These codes (1 to 3)
     * and the projection codes below share one dispatch in onWeakHandleMessage, so any new code
     * must differ from all of them.
     */
    private val WHAT_SHOW_PLAY_BTN = 2
    /**
     * WHAT_HIDE_PLAY_BTN hides the controls, but only while something is actually playing.
     */
    private val WHAT_HIDE_PLAY_BTN = 3

    /**
     * True while the video view sits in mFullScreenLayout. It decides which control bar
     * WHAT_SHOW_PLAY_BTN reveals, and whether state 115 drops back to normal screen.
     */
    private var isFullScreen = false
    /**
     * Full-screen lock. While it is true, showing the controls leaves the full-screen bar and top
     * bar hidden, but the lock icon still appears so the user can unlock.
     */
    var isLocked = false
    /**
     * Overlay shown during projection; it holds the device name and the change-device,
     * change-definition and close actions.
     */
    private var cl_projection: ConstraintLayout? = null

    /**
     * Overlay whose play click also records consent to play over mobile data. showNoPlayUI shows
     * it only when neither wifi nor earlier consent allows auto-start.
     */
    private var llBf: LinearLayout? = null
    /**
     * ly_time is the half-screen bar and ly_time_fullscreen the full-screen one. setFullScreen and
     * setNormalScreen hand visibility from one to the other, so at most one of them shows.
     */
    private var ly_time: LinearLayout? = null
    private var ly_time_fullscreen: LinearLayout? = null
    private var ly_top: LinearLayout? = null
    private var ly_error: LinearLayout? = null
    private var ly_complete_replay: LinearLayout? = null
    private var ly_share: LinearLayout? = null
    private var tv_share_wechat: TextView? = null
    private var tv_share_wechat_circle: TextView? = null
    private var tv_share_sina: TextView? = null
    private var tv_share_qq: TextView? = null
    private var ly_resolvingpower: LinearLayout? = null
    private var rg_choice_resolvingpower: RadioGroup? = null
    /**
     * Play buttons for each screen mode. showPlayingUI and showNoPlayUI always swap their images
     * together.
     */
    private var iv_play: ImageView? = null
    private var iv_play_fullscreen: ImageView? = null
    private var iv_lock_full: ImageView? = null
    private var iv_video_share: ImageView? = null
    private var iv_video_back: ImageView? = null
    private var tv_projection_exchange_device: TextView? = null
    private var tv_projection_close: TextView? = null
    /**
     * Close icon of the VIP hint; initTextView gives it a listener that only hides the hint.
     */
    var icon_cancel: ImageView? = null
    private var tv_projection_devicename: TextView? = null
    private var iv_close_fullscreen: ImageView? = null
    private var iv_projection: ImageView? = null
    private var tv_start_time: TextView? = null
    private var tv_start_time_fullscreen: TextView? = null
    private var tv_stop_time: TextView? = null
    private var tv_stop_time_fullscreen: TextView? = null
    /**
     * Text of the VIP hint. initTextView gives it a clickable span that leads to login or to the
     * purchase page.
     */
    private var tvProtocol: TextView? = null
    private var tv_error_code: TextView? = null
    private var tv_projection_exchange_definition: TextView? = null
    private var iv_full_screen: ImageView? = null
    private var tv_resolvingpower: TextView? = null

    /**
     * Loading spinner. onLoadingBegin shows it; onLoadingEnd or any projection event other than
     * loading hides it.
     */
    private var mLoadBar: ProgressBar? = null

    /**
     * Both seek bars hold milliseconds during local playback but seconds during projection. Their
     * max and progress come either from Player() times or from projectionDuration and
     * projectionPosition.
     */
    private var mSeekBar: SeekBar? = null
    private var seek_bar_fullscreen: SeekBar? = null

    private var mErrorRetryBtn: TextView? = null
    private var mCompleteReplayBtn: ImageView? = null
    private var mContext: Context? = null
    /**
     * Time of the last accepted initLelinkPlay call. Its starting value of 0 lets the first call
     * through.
     */
    private var firstTime: Long = 0

    /**
     * Codes posted by mPushListener for receiver events. They are handled on the same path as the
     * WHAT codes, so their values must not overlap 1 to 3.
     */
    private val projection_play_loading = 4
    private val projection_play_start = 5
    private val projection_play_pause = 6
    private val projection_play_completion = 7
    private val projection_play_stop = 8
    private val projection_play_error = 9
    private val projection_update_play_position = 10

    /**
     * True from showLeboUI until closeProjection or resetIfProjection. While true, play, pause and
     * seek go to LeBoManager instead of Player().
     */
    var isProjection = false
        private set
    /**
     * Tracks whether the receiver is playing. The play buttons set it ahead of time and receiver
     * events correct it; it lets WHAT_HIDE_PLAY_BTN hide the controls during projection.
     */
    private var isProjectionPlaying = false
    /**
     * One-shot start position for the next initLelinkPlay. A non-zero value wins over
     * projectionPosition and is reset to 0 after use.
     */
    var mPosition: Int = 0
    // Position and duration reported by the projection receiver, in seconds
    private var projectionDuration: Long = 0
    /**
     * showLeboUI also sets this from the local position, and closeProjection uses it to resume
     * locally, so it carries the position in both directions.
     */
    var projectionPosition: Long = 0
    /**
     * Only the value "2" hides the VIP hint in initTextView, and the login state checked
     * afterwards can still override that.
     */
    var vip_flag: String = "0"
    /**
     * Container of the VIP hint; initTextView decides its visibility each time it runs.
     */
    protected var vip_flagView: RelativeLayout? = null
    /**
     * Created on the main looper the first time initLelinkPlay needs it, and used only for the
     * one-minute projection limit. closeProjection clears its pending callbacks.
     */
    private var delayHandler: Handler? = null

    init {
        // mCNVideoView is dereferenced with !! here, so it must not be null even though the
        // parameter type allows it. The view keeps the screen on and gets a fully transparent
        // background.
        mCNVideoView!!.setKeepScreenOn(true)
        mCNVideoView.setBackgroundColor(Color.parseColor("#00000000"))
    }


    /**
     * Binds every view, wires every click and seek listener, and fills the definition label. The
     * many !! calls assume each id exists in the layout from getLayoutId.
     */
    override fun onCreate() {
        mContext = context
        // A tap on either container removes any queued show request and posts a new one. Repeated
        // taps therefore restart the three-second hide timer instead of stacking messages.
        mFullScreenLayout.setOnClickListener {
            Log.e(tagName, "mFullScreenLayout")
            Handler().removeMessages(WHAT_SHOW_PLAY_BTN)
            Handler().sendEmptyMessage(WHAT_SHOW_PLAY_BTN)
        }
        mHalfScreenLayout.setOnClickListener {
            Log.e(tagName, "mHalfScreenLayout")
            Handler().removeMessages(WHAT_SHOW_PLAY_BTN)
            Handler().sendEmptyMessage(WHAT_SHOW_PLAY_BTN)
        }
        // Views are looked up with findView in the controller's own layout; each cast yields null
        // when that id is absent.
        iv_lock_full = findView(R.id.iv_lock_full) as ImageView?
        tv_share_wechat = findView(R.id.tv_share_wechat) as TextView?
        tv_share_wechat_circle = findView(R.id.tv_share_wechat_circle) as TextView?
        tv_share_sina = findView(R.id.tv_share_sina) as TextView?
        tv_share_qq = findView(R.id.tv_share_qq) as TextView?
        llBf = findView(R.id.ll_bf) as LinearLayout?

        ly_share = findView(R.id.ly_share) as LinearLayout?
        tv_resolvingpower = findView(R.id.tv_resolvingpower) as TextView?

        ly_resolvingpower = findView(R.id.ly_resolvingpower) as LinearLayout?
        rg_choice_resolvingpower = findView(R.id.rg_choice_resolvingpower) as RadioGroup?
        iv_video_share = findView(R.id.iv_video_share) as ImageView?
        iv_video_back = findView(R.id.iv_video_back) as ImageView?
        tv_projection_exchange_device = findView(R.id.tv_projection_exchange_device) as TextView?
        tv_projection_close = findView(R.id.tv_projection_close) as TextView?
        cl_projection = findView(R.id.cl_projection) as ConstraintLayout?
        tv_projection_devicename = findView(R.id.tv_projection_devicename) as TextView?

        ly_time = findView(R.id.ly_time) as LinearLayout?
        ly_time_fullscreen = findView(R.id.ly_time_fullscreen) as LinearLayout?
        ly_top = findView(R.id.ly_top) as LinearLayout?
        iv_close_fullscreen = findView(R.id.iv_close_fullscreen) as ImageView?
        iv_projection = findView(R.id.iv_projection) as ImageView?
        tv_start_time = findView(R.id.tv_start_time) as TextView?
        tv_start_time_fullscreen = findView(R.id.tv_start_time_fullscreen) as TextView?
        tv_stop_time = findView(R.id.tv_stop_time) as TextView?
        tv_stop_time_fullscreen = findView(R.id.tv_stop_time_fullscreen) as TextView?
        iv_full_screen = findView(R.id.iv_full_screen) as ImageView?
        ly_error = findView(R.id.ly_error) as LinearLayout?
        ly_complete_replay = findView(R.id.ly_complete_replay) as LinearLayout?
        tv_error_code = findView(R.id.tv_error_code) as TextView?
        tv_projection_exchange_definition = findView(R.id.tv_projection_exchange_definition) as TextView?

        initViewText()

        iv_full_screen!!.setOnClickListener {
            isFullScreen = true
            setFullScreen()
        }
        // Locking toggles the icon together with the full-screen and top bars. WHAT_SHOW_PLAY_BTN
        // and setFullScreen both read isLocked, so the bars stay hidden while locked.
        iv_lock_full!!.setOnClickListener {
            if (isLocked) {
                // unlock and show the controls again
                isLocked = false
                iv_lock_full!!.setImageResource(R.mipmap.ic_lock_full_false)
                ly_time_fullscreen!!.visibility = View.VISIBLE
                ly_top!!.visibility = View.VISIBLE
            } else {
                // lock and hide the controls
                isLocked = true
                iv_lock_full!!.setImageResource(R.mipmap.ic_lock_full_true)
                ly_time_fullscreen!!.visibility = View.GONE
                ly_top!!.visibility = View.GONE
            }
        }
        iv_close_fullscreen?.setOnClickListener {
            isFullScreen = false
            setNormalScreen()
        }

        iv_play = findView(R.id.iv_play) as ImageView?
        iv_play_fullscreen = findView(R.id.iv_play_fullscreen) as ImageView?

        iv_play?.setOnClickListener {
            // The same toggle is repeated for iv_play, llBf and iv_play_fullscreen. The local
            // branch follows Player().isPlaying. The projection branch follows
            // isProjectionPlaying, which later receiver events may correct.
            if (!isProjection) {
                if (Player().isPlaying) {
                    Player().pause()
                } else {
                    Player().start()
                    // After starting, the controls are shown again so the hide timer counts from
                    // now.
                    Handler().removeMessages(WHAT_SHOW_PLAY_BTN)
                    Handler().sendEmptyMessage(WHAT_SHOW_PLAY_BTN)
                }
            } else {
                if (isProjectionPlaying) {
                    isProjectionPlaying = false
                    LeBoManager.instance.pause()
                } else {
                    isProjectionPlaying = true
                    LeBoManager.instance.resume()
                }
            }
        }

        // Works like iv_play, but on a local start it also hides itself and records mobile-data
        // consent.
        llBf?.setOnClickListener {
            if (!isProjection) {
                if (Player().isPlaying) {
                    Player().pause()
                } else {
                    Player().start()
                    llBf?.visibility = View.GONE
                    // Pressing play on this overlay counts as consent to mobile-data playback. It
                    // is stored under isAgreeNetWorkVideoPlayer and also set in memory, so
                    // resumeVideo and syncUpdateController may auto-start from now on.
                    SPUtils.save("isAgreeNetWorkVideoPlayer", true)
                    isAgreeNetWorkPlayer = true
                    Handler().removeMessages(WHAT_SHOW_PLAY_BTN)
                    Handler().sendEmptyMessage(WHAT_SHOW_PLAY_BTN)
                }
            } else {
                if (isProjectionPlaying) {
                    isProjectionPlaying = false
                    LeBoManager.instance.pause()
                } else {
                    isProjectionPlaying = true
                    LeBoManager.instance.resume()
                }
            }
        }

        // Full-screen twin of the iv_play toggle, with the same local and projection branches.
        iv_play_fullscreen?.setOnClickListener {
            if (!isProjection) {
                if (Player().isPlaying) {
                    Player().pause()
                } else {
                    Player().start()
                    Handler().removeMessages(WHAT_SHOW_PLAY_BTN)
                    Handler().sendEmptyMessage(WHAT_SHOW_PLAY_BTN)
                }
            } else {
                if (isProjectionPlaying) {
                    isProjectionPlaying = false
                    LeBoManager.instance.pause()
                } else {
                    isProjectionPlaying = true
                    LeBoManager.instance.resume()
                }
            }
        }

        // start projection: keep each bandwidth's stream, then open the device list
        iv_projection?.setOnClickListener {
            // Clearing lelinkUrl first stops a URL left from an earlier session being reused.
            // initLelinkPlay prefers a non-blank lelinkUrl over the current hls_url.
            lelinkUrl = ""
            // The cast assumes the current video info is a VodVideoInfo; any other kind throws
            // ClassCastException here.
            val url = (mCNVideoView?.currentVideoInfo as VodVideoInfo).vodVdnInfo.hls_url
            MyLogger.i("lelink", "\u6295\u5c4f hls_url---------->$url")
            M3u8MainUtil.getMaxBandwidthM3u8(url, OpenProjectionAction)
        }

        // Opens the projection definition dialog with the play modes the current user may cast.
        tv_projection_exchange_definition?.setOnClickListener {
            val definitionList = arrayListOf<PlayMode>()
            // logged-in users only get the definitions available for projection
            val userId = SPUtils.getString(ConstantUtils.SP_USER_UUID)
            // Users who are not logged in get every play mode of the current video.
            if (userId.isNullOrBlank()) {
                definitionList.addAll(currentVideoInfo.playModeList)
            } else {
                // A mode is offered only when its bandWidth equals a key of lelinkMap. Map keys
                // are unique, so each mode is added at most once, in playModeList order. E.g.
                // bandwidths 500, 1000 and 2000 with keys {1000, 2000} give two entries.
                for (playMode in currentVideoInfo.playModeList) {
                    for (key in lelinkMap.keys) {
                        if (playMode.bandWidth == key) {
                            definitionList.add(playMode)
                        }
                    }
                }
            }
            // The chosen definition's stream is cast again to the device in use.
            ProjectionScreenDefinitionDialog(mActivity!!, definitionList, ProjectionRateSelector(this)).show()
        }

        // Opens the device list screen by its router path; the session state here is left
        // unchanged.
        tv_projection_exchange_device?.setOnClickListener {
            ARouter.getInstance().build("/app/ProjectionActivity").navigation()
        }
        // Close goes through closeProjection. The one-minute trial timer in initLelinkPlay also
        // triggers it by clicking this view.
        tv_projection_close?.setOnClickListener {
            closeProjection()
        }

        // The spinner starts hidden until onLoadingBegin.
        mLoadBar = findView(R.id.loading) as ProgressBar?
        mLoadBar?.visibility = View.GONE

        mSeekBar = findView(R.id.seek_bar) as SeekBar?
        seek_bar_fullscreen = findView(R.id.seek_bar_fullscreen) as SeekBar?
        mSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // Only the final position after a drag is applied. Locally the progress is in
            // milliseconds and goes to Player().seekTo; in projection it is in seconds and goes to
            // LeBoManager.seekTo, matching how each mode fills the bar.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (!isProjection)
                    Player().seekTo(seekBar.progress.toLong())
                else
                    LeBoManager.instance.seekTo(seekBar.progress)
            }
        })
        seek_bar_fullscreen?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // Same rule as the half-screen bar, so both bars seek the same way.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (!isProjection)
                    Player().seekTo(seekBar.progress.toLong())
                else
                    LeBoManager.instance.seekTo(seekBar.progress)
            }
        })

        mErrorRetryBtn = findView(R.id.error_retry_btn) as TextView?
        ly_error?.visibility = View.GONE
        // Retry hides the error overlay first, so it does not stay over the new loading state.
        mErrorRetryBtn?.setOnClickListener {
            ly_error?.visibility = View.GONE
            Player().retry()
        }

        mCompleteReplayBtn = findView(R.id.complete_replay_btn) as ImageView?
        ly_complete_replay?.visibility = View.GONE
        mCompleteReplayBtn?.setOnClickListener {
            ly_complete_replay?.visibility = View.GONE
            // The speed is read before replay() and applied after it.
            val speed = Player().currentVideoInfo.speed
            // replay keeps the current playback speed
            Player().replay()
            Player().setSpeed(speed)
        }
        // Tapping the share panel's background dismisses it.
        ly_share?.setOnClickListener {
            ly_share?.visibility = View.GONE
        }
        // Each share view passes its own code to shareTo: tv_share_qq 1, tv_share_sina 2,
        // tv_share_wechat 3, tv_share_wechat_circle 4.
        tv_share_wechat!!.setOnClickListener {
            shareTo(3)
        }
        tv_share_wechat_circle!!.setOnClickListener {
            shareTo(4)
        }
        tv_share_sina!!.setOnClickListener {
            shareTo(2)
        }
        tv_share_qq?.setOnClickListener {
            shareTo(1)
        }
        iv_video_share?.setOnClickListener {
            ly_share!!.visibility = View.VISIBLE
        }
        // Tapping the panel outside the radio buttons closes it without a change.
        ly_resolvingpower!!.setOnClickListener {
            ly_resolvingpower!!.visibility = View.GONE
        }
        iv_video_back!!.setOnClickListener {
            isFullScreen = false
            setNormalScreen()
        }
        // The checked id is used as the index into playModeList; this holds because each button's
        // id is set to its index. When the panel was hidden, the visibility guard ignores check
        // events fired while buttons are added, since the panel only becomes visible after the
        // loop.
        rg_choice_resolvingpower!!.setOnCheckedChangeListener { _, i ->
            if (ly_resolvingpower!!.visibility == View.VISIBLE) {
                val mode = currentVideoInfo.playModeList[i] as PlayMode
                // the highest definition is for members only
                if (mode.title == "\u8d85\u6e05" && !ConstantUtils.IS_MAIN_HUIYUAN) {
                    "\u8bf7\u5f00\u901a\u4f1a\u5458\u7ee7\u7eed\u89c2\u770b\u8d85\u9ad8\u6e05\u89c6\u9891".showToast()
                    // Returning here leaves the label, the stream and the open panel unchanged.
                    return@setOnCheckedChangeListener
                }
                // On a valid choice, the label and the stream switch together and the panel
                // closes.
                tv_resolvingpower!!.text = mode.title
                Player().switchRate(mode)
                ly_resolvingpower!!.visibility = View.GONE
            }
        }
        // Rebuilds the definition choices from playModeList on each click. A null or empty list
        // shows a toast instead of the panel.
        tv_resolvingpower!!.setOnClickListener {
            if (currentVideoInfo.playModeList != null && currentVideoInfo.playModeList.size != 0) {
                // Old buttons are removed first, so repeated clicks do not pile up duplicates.
                rg_choice_resolvingpower!!.removeAllViewsInLayout()
                for (i in 0 until currentVideoInfo.playModeList.size) {
                    val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    val mode = currentVideoInfo.playModeList[i] as PlayMode
                    val radioButton = RadioButton(this.getContext())
                    // The id equals the list index; the checked-change listener relies on this.
                    radioButton.id = i
                    radioButton.tag = mode.definition.name
                    radioButton.text = mode.title
                    radioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_theme_trans_round, 0, 0, 0)
                    radioButton.setTextColor(R.drawable.selector_theme_white_textcolor)
                    // The current mode starts checked and is drawn in the theme colour; the others
                    // are white.
                    radioButton.isChecked = mode.isChecked
                    radioButton.buttonDrawable = null
                    val textColor = if (mode.isChecked) {
                        mContext!!.resources.getColor(R.color.color_theme)
                    } else {
                        Color.WHITE
                    }
                    radioButton.setTextColor(textColor)
                    radioButton.textSize = 26f
                    radioButton.typeface = Typeface.DEFAULT_BOLD
                    radioButton.compoundDrawablePadding = DisplayUtil.dip2px(this.getContext(), 6f)
                    radioButton.setPadding(
                            DisplayUtil.dip2px(this.getContext(), 15f), DisplayUtil.dip2px(this.getContext(), 15f),
                            DisplayUtil.dip2px(this.getContext(), 15f), DisplayUtil.dip2px(this.getContext(), 15f))
                    rg_choice_resolvingpower!!.addView(radioButton, lp)
                }
                ly_resolvingpower!!.visibility = View.VISIBLE
            } else {
                Toast.makeText(mContext, "\u6682\u65e0\u5176\u4ed6\u6e05\u6670\u5ea6\u5207\u6362", Toast.LENGTH_SHORT).show()
            }
        }
        // At creation, the label gets the current mode's title when one is known.
        if (currentVideoInfo != null) {
            if (currentVideoInfo.playMode != null) {
                tv_resolvingpower!!.text = currentVideoInfo.playMode!!.title
            }
        }

    }

    /**
     * Public entry that rebuilds the VIP hint; onCreate calls it once after binding its views.
     */
    fun initViewText() {
        initTextView()
    }

    /**
     * Shows or hides the VIP hint depending on login and membership state.
     */
    private fun initTextView() {
        // Order of decision: vip_flag sets a first visibility, then login state takes over.
        // Logged-in members hide the hint. Logged-in non-members always see it, with a link to the
        // purchase page. Users who are not logged in keep the vip_flag result and get a login
        // link.
        vip_flagView = findView(R.id.vip_flagView) as RelativeLayout?
        icon_cancel = findView(R.id.icon_cancel) as ImageView?
        if ("2" == vip_flag) {
            vip_flagView!!.visibility = View.GONE
        } else {
            vip_flagView!!.visibility = View.VISIBLE
        }

        tvProtocol = findView(R.id.tv_textview) as TextView?
        if (!SPUtils.getString(ConstantUtils.SP_USER_UUID).isNullOrEmpty()) {
            if (ConstantUtils.IS_MAIN_HUIYUAN) {
                vip_flagView!!.visibility = View.GONE
            } else {
                vip_flagView!!.visibility = View.VISIBLE
                val string = context.getString(R.string.user_login_more_string)
                val str = SpannableString(string)
                // The clickable span covers the first four characters of the string resource and
                // navigates to /base/MySaleActivity.
                str.setSpan(ClickSpan(ContextCompat.getColor(context, R.color.color_theme)) {
                    ARouter.getInstance().build("/base/MySaleActivity").navigation()
                }, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvProtocol!!.text = str
                tvProtocol?.movementMethod = LinkMovementMethod.getInstance()
                tvProtocol?.highlightColor = Color.TRANSPARENT
            }
        } else {
            val string = context.getString(R.string.user_no_string)
            // The login link covers two characters starting where indexOf finds its word, so the
            // span follows that word wherever it sits in the resource text.
            val start = string.indexOf("\u767b\u5f55")
            val str = SpannableString(string)
            str.setSpan(ClickSpan(ContextCompat.getColor(context, R.color.color_theme)) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            }, start, start + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // LinkMovementMethod makes the span clickable, and the transparent highlight stops the
            // pressed text being tinted.
            tvProtocol!!.text = str
            tvProtocol?.movementMethod = LinkMovementMethod.getInstance()
            tvProtocol?.highlightColor = Color.TRANSPARENT
        }
        // The close icon only hides the hint; the next initTextView decides again.
        icon_cancel!!.setOnClickListener {
            vip_flagView!!.visibility = View.GONE
        }
    }

    /**
     * Fills a ShareModel from the hosting activity's view model and hands it to ShareHelper with
     * the platform code. Only the two detail activities are read; any other activity passes an
     * empty model. Both branches use !! on the view model and bean, so they throw if those are not
     * loaded.
     */
    private fun shareTo(shareWECHAT: Int) {
        ly_share!!.visibility = View.GONE
        val shareModel = ShareModel()
        if (mActivity is VideoDetailActivity) {
            val title = (mActivity as VideoDetailActivity).viewModel!!.title.value
            val desc = (mActivity as VideoDetailActivity).viewModel!!.desc.value
            val url = (mActivity as VideoDetailActivity).viewModel!!.url.value
            val imgurl = (mActivity as VideoDetailActivity).viewModel!!.imgurl.value
            shareModel.uuid = (mActivity as VideoDetailActivity).viewModel!!.guid.value
            shareModel.shareType = 2
            shareModel.title = title
            shareModel.desc = desc
            shareModel.url = url
            shareModel.image = imgurl
        } else if (mActivity is ChangZhengVideoDetailActivity) {
            val title = (mActivity as ChangZhengVideoDetailActivity).viewModel!!.mVideoBean.value!!.titles
            val desc = (mActivity as ChangZhengVideoDetailActivity).viewModel!!.mVideoBean.value!!.desc
            val url = (mActivity as ChangZhengVideoDetailActivity).viewModel!!.mVideoBean.value!!.playUrl
            val imgurl = (mActivity as ChangZhengVideoDetailActivity).viewModel!!.mVideoBean.value!!.imgUrl
            shareModel.uuid = (mActivity as ChangZhengVideoDetailActivity).viewModel!!.mVideoBean.value!!.guid
            shareModel.shareType = 2
            shareModel.title = title
            shareModel.desc = desc
            shareModel.url = url
            shareModel.image = imgurl
        }
        // shareWECHAT carries whichever platform code the click handler chose, not only the WeChat
        // one.
        ShareHelper().showPopupWindow(mActivity, shareModel, shareWECHAT)
    }

    /**
     * Ends a projection session: clears the flags and the overlay, cancels the trial timer, leaves
     * the receiver link and resumes local playback.
     */
    fun closeProjection() {
        isProjection = false
        isProjectionPlaying = false
        cl_projection!!.visibility = View.GONE
        // Cancelling here stops a pending trial timer from clicking close after the session has
        // already ended.
        delayHandler?.removeCallbacksAndMessages(null)
        LeBoManager.instance.exitLelink(false)
        // continue local playback where the projection stopped
        Player().seekToAndStart(projectionPosition * 1000)
        if (isProjection) {
            tv_resolvingpower!!.visibility = View.GONE
        } else {
            tv_resolvingpower!!.visibility = View.VISIBLE
        }
    }

    /**
     * Clears the projection flags and hides the overlay, but unlike closeProjection it neither
     * leaves the receiver link nor seeks the local player. It does nothing when no session is
     * active.
     */
    fun resetIfProjection() {
        if (isProjection) {
            isProjection = false
            isProjectionPlaying = false
            cl_projection!!.visibility = View.GONE
            if (isProjection) {
                tv_resolvingpower!!.visibility = View.GONE
            } else {
                tv_resolvingpower!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Restarts local playback only when not projecting, and only if wifi or mobile-data consent
     * allows it; during projection the local player stays paused.
     */
    fun resumeVideo() {
        Log.e(tagName, "isProjection" + isProjection + ";resumeVideo")
        if (mCNVideoView != null) {
            if (!isProjection)
                if (isWifi || isAgreeNetWorkPlayer) {
                    mCNVideoView?.start()
                }
        }
    }

    /**
     * Pauses only the local player and stops its progress loop; an active projection keeps playing
     * on the receiver.
     */
    fun pauseVideo() {
        Log.e(tagName, "isProjection" + isProjection + ";suspendVideo")
        if (mCNVideoView != null) {
            if (!isProjection) {
                Handler().removeMessages(WHAT_UPDATE_PROGRESS)
                mCNVideoView?.pause()
            }
        }
    }

    /**
     * Moves the video view into the full-screen container, hides the status bar, swaps the time
     * bars and shows the share and back buttons.
     */
    fun setFullScreen() {
        isFullScreen = true
        // The view is also detached from any other parent, because addView on a view that already
        // has a parent throws IllegalStateException.
        mHalfScreenLayout.removeView(mCNVideoView)
        if (mCNVideoView != null) {
            if (mCNVideoView.parent != null) {
                (mCNVideoView.parent as ViewGroup).removeView(mCNVideoView)
            }
        }
        mFullScreenLayout.visibility = View.VISIBLE
        mFullScreenLayout.addView(mCNVideoView)
        ImmersionBar.hideStatusBar(mActivity!!.window)

        // The half-screen bar is swapped for the full-screen one only if it was showing, and the
        // full-screen bar stays hidden while locked. Hidden controls therefore stay hidden.
        if (ly_time!!.visibility == View.VISIBLE) {
            iv_play!!.visibility = View.GONE
            llBf!!.visibility = View.GONE
            ly_time!!.visibility = View.GONE
            if (!isLocked)
                ly_time_fullscreen!!.visibility = View.VISIBLE
        }


        iv_video_share!!.visibility = View.VISIBLE
        iv_video_back!!.visibility = View.VISIBLE

        if (currentVideoInfo != null) {
            if (currentVideoInfo.playMode != null) {
                tv_resolvingpower!!.text = currentVideoInfo.playMode!!.title
            }
        }

        // During projection the definition label and lock icon are hidden; definition changes then
        // go through tv_projection_exchange_definition.
        if (isProjection) {
            tv_resolvingpower!!.visibility = View.GONE
            iv_lock_full!!.visibility = View.GONE
        } else {
            tv_resolvingpower!!.visibility = View.VISIBLE
            iv_lock_full!!.visibility = View.VISIBLE
        }
    }

    /**
     * Reverse of setFullScreen. The view returns to mHalfScreenLayout, the status bar comes back,
     * and every full-screen-only control is hidden, including the lock icon and any open share or
     * definition panel.
     */
    fun setNormalScreen() {
        isFullScreen = false
        mFullScreenLayout.visibility = View.GONE
        // Same detach rule as setFullScreen, since addView needs a view without a parent.
        mFullScreenLayout.removeView(mCNVideoView)
        if (mCNVideoView != null) {
            if (mCNVideoView.parent != null) {
                (mCNVideoView.parent as ViewGroup).removeView(mCNVideoView)
            }
        }
        mHalfScreenLayout.addView(mCNVideoView)
        ImmersionBar.showStatusBar(mActivity!!.window)

        // The bottom bar is handed back only if the full-screen bar was visible.
        if (ly_time_fullscreen!!.visibility == View.VISIBLE) {
            ly_time_fullscreen!!.visibility = View.GONE
            ly_time!!.visibility = View.VISIBLE
        }

        iv_video_share!!.visibility = View.GONE
        iv_video_back!!.visibility = View.GONE
        ly_share!!.visibility = View.GONE
        ly_resolvingpower!!.visibility = View.GONE

        iv_lock_full!!.visibility = View.GONE
    }


    /**
     * Reacts to player state codes reported by the SDK.
     */
    override fun syncUpdateController() {
        // Maps the player's numeric state to UI work, then always refreshes the play-button images
        // through changePlayBtn.
        Log.e(tagName, "syncUpdateController")
        val info = currentVideoInfo
        when (info.currentState) {

            // For these states playback starts only on wifi or after mobile-data consent;
            // otherwise changePlayBtn shows llBf to ask for it.
            24, 27, 37, 47 -> {
                // only start automatically on wifi or when mobile data use was accepted
                if (isWifi || isAgreeNetWorkPlayer) mCNVideoView!!.start()
            }

            // States 68, 26 and 114 show a toast; 114 also stops the progress loop.
            68 -> {
                Toast.makeText(mContext, "\u64ad\u653e\u5668SDK\u9274\u6743\u5931\u8d25", Toast.LENGTH_SHORT).show()
            }

            // Once the duration is known, both end labels and both seek bar maxima are set in
            // milliseconds and the progress loop starts.
            110 -> {
                val duration = Player().duration
                tv_stop_time!!.text = getTimeStr(Player().duration)
                tv_stop_time_fullscreen!!.text = getTimeStr(Player().duration)
                mSeekBar!!.max = duration.toInt()
                seek_bar_fullscreen!!.max = duration.toInt()
                Handler().removeMessages(WHAT_UPDATE_PROGRESS)
                Handler().sendEmptyMessage(WHAT_UPDATE_PROGRESS)
            }

            26 -> {
                Toast.makeText(mContext, "\u76f4\u64ad\u65e0\u7248\u6743", Toast.LENGTH_SHORT).show()
            }

            114 -> {
                Handler().removeMessages(WHAT_UPDATE_PROGRESS)
                Toast.makeText(mContext, "\u64ad\u653e\u5931\u8d25", Toast.LENGTH_SHORT).show()
            }

            // These states restart the progress loop. Removing before sending keeps only one
            // pending update.
            101, 104 -> {
                Handler().removeMessages(WHAT_UPDATE_PROGRESS)
                Handler().sendEmptyMessage(WHAT_UPDATE_PROGRESS)
            }

            // These states stop the loop. Only 115 also leaves full screen, and only when
            // currently in full screen.
            102, 103, 105, 115 -> {
                Handler().removeMessages(WHAT_UPDATE_PROGRESS)
                if (isFullScreen && info.currentState == 115) {
                    setNormalScreen()
                }
            }
        }
        changePlayBtn()
    }

    /**
     * Picks images from the local Player().isPlaying only. Most projection handlers call
     * showPlayingUI or showNoPlayUI directly instead.
     */
    private fun changePlayBtn() {
        if (Player().isPlaying) {
            showPlayingUI()
        } else {
            showNoPlayUI()
        }
    }

    private fun showPlayingUI() {
        Log.e(tagName, "changePlayBtn-isPlaying")
        iv_play!!.setImageResource(R.mipmap.ic_stop_video)
        iv_play_fullscreen!!.setImageResource(R.mipmap.ic_fullscreen_play)
    }

    private fun showNoPlayUI() {
        Log.e(tagName, "changePlayBtn-NoPLAY")
        // llBf appears only when auto-start is not allowed, asking for mobile-data consent.
        llBf!!.visibility = if (isWifi || isAgreeNetWorkPlayer) View.GONE else View.VISIBLE
        iv_play!!.setImageResource(R.mipmap.ic_play_video)
        iv_play_fullscreen!!.setImageResource(R.mipmap.ic_fullscreen_pause)
        // Removing the pending hide keeps the controls on screen while nothing plays.
        Handler().removeMessages(WHAT_HIDE_PLAY_BTN)
    }

    /**
     * Formats a duration in milliseconds as mm:ss, or with a leading hour part when it has hours.
     */
    fun getTimeStr(duration: Long): String {
        // Splits whole seconds into hours, minutes and seconds, padding any part below 10 with a
        // zero; milliseconds are dropped. E.g. 3,725,000 ms gives 3725 s, shi 1, fen 2, miao 5 and
        // "01:02:05"; 65,000 ms gives "01:05"; 999 ms gives "00:00".
        var temp = duration / 1000
        val shi = temp / 3600
        temp %= 3600
        val fen = temp / 60
        temp %= 60
        val miao = temp
        var stringBuilder = StringBuilder()
        // The hour part appears only when it is non-zero; minutes never exceed 59 in either
        // format.
        return if (shi != 0L) {
            stringBuilder.append(if (shi < 10) "0" + shi else shi).append(':').append(if (fen < 10) "0" + fen else fen).append(':').append(if (miao < 10) "0" + miao else miao).toString()
        } else {
            stringBuilder.append(if (fen < 10) "0" + fen else fen).append(':').append(if (miao < 10) "0" + miao else miao).toString()
        }
    }

    /**
     * Only logs; the buffering percentage drives no view here.
     */
    override fun onBufferingUpdate(percent: Int) {
        super.onBufferingUpdate(percent)
        Log.e(tagName, "onBufferingUpdate")
    }

    /**
     * Single dispatcher for every message code this class and mPushListener post through
     * Handler(). All view updates from player states and receiver events happen here.
     */
    override fun onWeakHandleMessage(msg: Message) {
        // Receiver position update. The values are seconds, so the labels multiply by 1000 for
        // getTimeStr while the seek bars take seconds directly. Receiving an update also marks the
        // receiver as playing.
        if (msg.what == projection_update_play_position) {
            Log.e(tagName, "projection_update_play_position")
            isProjectionPlaying = true
            tv_start_time!!.text = getTimeStr(projectionPosition * 1000)
            tv_start_time_fullscreen!!.text = getTimeStr(projectionPosition * 1000)
            // E.g. duration 5400 and position 125 give max 5400, progress 125 and the label
            // "02:05".
            mSeekBar!!.max = projectionDuration.toInt()
            mSeekBar!!.progress = projectionPosition.toInt()
            seek_bar_fullscreen!!.max = projectionDuration.toInt()
            seek_bar_fullscreen!!.progress = projectionPosition.toInt()
        } else if (msg.what == WHAT_UPDATE_PROGRESS) {
            // refreshes the progress once per second while playing locally
            Log.e(tagName, "WHAT_UPDATE_PROGRESS")
            // The loop reschedules itself every 1000 ms only while not projecting, so starting a
            // projection ends it at the next tick.
            if (!isProjection) {
                val position = Player().currentPosition.toInt()
                Log.e("MediaPlayer", "position:$position")
                Log.e("MediaPlayer", "Duration:" + Player().duration)
                mSeekBar!!.progress = position
                seek_bar_fullscreen!!.progress = position
                tv_start_time!!.text = getTimeStr(position.toLong())
                tv_start_time_fullscreen!!.text = getTimeStr(position.toLong())
                val duration = Player().duration.toInt()
                tv_stop_time!!.text = getTimeStr(Player().duration)
                tv_stop_time_fullscreen!!.text = getTimeStr(Player().duration)
                mSeekBar!!.max = duration
                seek_bar_fullscreen!!.max = duration
                // Removing before sending keeps a single pending tick, even when a state change
                // has also restarted the loop.
                Handler().removeMessages(WHAT_UPDATE_PROGRESS)
                Handler().sendEmptyMessageDelayed(WHAT_UPDATE_PROGRESS, 1000)
            }
        } else if (msg.what == WHAT_SHOW_PLAY_BTN) {
            Log.e(tagName, "WHAT_SHOW_PLAY_BTN")
            // In full screen the lock icon shows even while locked, so the user can unlock; the
            // bars follow the lock.
            if (isFullScreen) {
                if (!isLocked)
                    ly_time_fullscreen!!.visibility = View.VISIBLE
                if (!isProjection) iv_lock_full!!.visibility = View.VISIBLE
            } else {
                iv_play!!.visibility = View.VISIBLE
                ly_time!!.visibility = View.VISIBLE
            }
            // The top bar with share and back stays hidden during projection and while locked.
            if (!isProjection && !isLocked)
                ly_top!!.visibility = View.VISIBLE
            // hide the controls again after three seconds
            Handler().removeMessages(WHAT_HIDE_PLAY_BTN)
            Handler().sendEmptyMessageDelayed(WHAT_HIDE_PLAY_BTN, 3000)
        } else if (msg.what == WHAT_HIDE_PLAY_BTN) {
            Log.e(tagName, "WHAT_HIDE_PLAY_BTN")

            // Controls hide only if the local player or the receiver is playing; while paused they
            // stay visible.
            if (Player().isPlaying
                    || isProjection && isProjectionPlaying) {
                hideControllView()
            }
        } else if (msg.what == projection_play_loading) {
            // Receiver loading reuses onLoadingBegin, which shows the spinner and hides the
            // controls.
            isProjectionPlaying = false
            Log.e(tagName, "projection_play_loading")
            onLoadingBegin()
            changePlayBtn()
        } else if (msg.what == projection_play_start) {
            // Of the receiver events, only start shows the playing images. Pause, completion, stop
            // and error clear isProjectionPlaying and show the paused images. Every one of them
            // hides the spinner and shows the controls.
            isProjectionPlaying = true
            Log.e(tagName, "projection_play_start")
            mLoadBar!!.visibility = View.GONE
            showPlayingUI()
            Handler().removeMessages(WHAT_SHOW_PLAY_BTN)
            Handler().sendEmptyMessage(WHAT_SHOW_PLAY_BTN)
        } else if (msg.what == projection_play_pause) {
            isProjectionPlaying = false
            Log.e(tagName, "projection_play_pause")
            mLoadBar!!.visibility = View.GONE
            showNoPlayUI()
            Handler().removeMessages(WHAT_SHOW_PLAY_BTN)
            Handler().sendEmptyMessage(WHAT_SHOW_PLAY_BTN)
        } else if (msg.what == projection_play_completion) {
            Log.e(tagName, "projection_play_completion")
            isProjectionPlaying = false
            mLoadBar!!.visibility = View.GONE
            showNoPlayUI()
            Handler().removeMessages(WHAT_SHOW_PLAY_BTN)
            Handler().sendEmptyMessage(WHAT_SHOW_PLAY_BTN)
        } else if (msg.what == projection_play_stop) {
            isProjectionPlaying = false
            Log.e(tagName, "projection_play_stop")
            mLoadBar!!.visibility = View.GONE
            showNoPlayUI()
            Handler().removeMessages(WHAT_SHOW_PLAY_BTN)
            Handler().sendEmptyMessage(WHAT_SHOW_PLAY_BTN)
        } else if (msg.what == projection_play_error) {
            isProjectionPlaying = false
            Log.e(tagName, "projection_play_error")
            mLoadBar!!.visibility = View.GONE
            showNoPlayUI()
            Handler().removeMessages(WHAT_SHOW_PLAY_BTN)
            Handler().sendEmptyMessage(WHAT_SHOW_PLAY_BTN)
        }
    }

    /**
     * Shows the replay overlay; the next onLoadingBegin hides it again.
     */
    override fun onCompletion() {
        Log.e(tagName, "onCompletion")
        ly_complete_replay!!.visibility = View.VISIBLE
    }

    /**
     * The error overlay shows the SDK's error code; the retry button hides it.
     */
    override fun onError(errorInfo: VideoErrorInfo) {
        Log.e(tagName, "onError")
        tv_error_code!!.text = "\u9519\u8bef\u7801\uff1a" + errorInfo.code
        ly_error!!.visibility = View.VISIBLE

    }

    /**
     * Loading hides the replay and error overlays and all controls. onLoadingEnd posts
     * WHAT_SHOW_PLAY_BTN to bring the controls back.
     */
    override fun onLoadingBegin() {
        mLoadBar!!.visibility = View.VISIBLE
        ly_complete_replay!!.visibility = View.GONE
        ly_error!!.visibility = View.GONE
        Log.e(tagName, "onLoadingBegin")
        hideControllView()
    }

    /**
     * Hides the control bars, play button and lock icon; llBf and the share and definition panels
     * are left as they are.
     */
    fun hideControllView() {
        iv_play!!.visibility = View.GONE
        ly_time!!.visibility = View.GONE
        ly_top!!.visibility = View.GONE
        ly_time_fullscreen!!.visibility = View.GONE
        iv_lock_full!!.visibility = View.GONE
    }

    /**
     * Showing the controls after loading also schedules the three-second hide.
     */
    override fun onLoadingEnd() {
        mLoadBar!!.visibility = View.GONE
        Log.e(tagName, "onLoadingEnd")
        Handler().removeMessages(WHAT_SHOW_PLAY_BTN)
        Handler().sendEmptyMessage(WHAT_SHOW_PLAY_BTN)
    }

    /**
     * Subtitle callbacks only log; no view shows subtitles here.
     */
    override fun onSubtitleShow(id: Long, data: String?) {
        Log.e(tagName, "onSubtitleShow")
    }

    override fun onSubtitleHide(id: Long) {
        Log.e(tagName, "onSubtitleHide")
    }

    /**
     * Casts the current stream to the device selected in LeBoManager, starting from
     * projectionPosition unless mPosition was set. For users who are not logged in, it also arms a
     * one-minute timer that closes the session.
     */
    fun initLelinkPlay() {
        // ignore repeated calls within one second
        val current = System.currentTimeMillis()
        // Debounce: a call within 1000 ms of the last accepted one is dropped. E.g. calls at
        // 10,000 and 10,800 ms run once; a third at 11,200 ms runs, because firstTime is still
        // 10,000.
        if (current - firstTime <= 1000) {
            return
        }
        firstTime = current
        // The listener is set again on each accepted call, so receiver events reach mPushListener.
        LelinkSourceSDK.getInstance().setPlayListener(mPushListener)
        var url = if (mCNVideoView != null && mCNVideoView.currentVideoInfo != null) {
            (mCNVideoView.currentVideoInfo as VodVideoInfo).vodVdnInfo.hls_url
        } else {
            ""
        }
        // A non-blank lelinkUrl replaces the current hls_url; with neither available, nothing is
        // cast.
        if (!lelinkUrl.isBlank()) {
            url = lelinkUrl
        }
        if (TextUtils.isEmpty(url)) {
            return
        }
        Log.e("aa", "url:$url")
        val playInfo = LelinkPlayerInfo()

        playInfo.type = 102
        playInfo.url = url
        val mediaInfo = MediaAssetBean()
        mediaInfo.setDuration(0)
        playInfo.mediaAsset = mediaInfo
        Log.e(tagName, "initLelinkPlay\uff1aPosition\uff1a" + Player().currentPosition)
        // Start position in seconds. E.g. after showLeboUI at a local 125,400 ms,
        // projectionPosition is 125 and the receiver starts at 125.
        playInfo.startPosition = if (mPosition == 0) projectionPosition.toInt() else mPosition
        MyLogger.i("lelink", "\u6295\u5c4f\u5f00\u59cb\u64ad\u653e\u7684\u4f4d\u7f6e=====>startPosition:" + playInfo.startPosition)
        // Reset so that a stored mPosition applies to one start only.
        mPosition = 0
        playInfo.lelinkServiceInfo = LeBoManager.instance.getSelectInfo()
        LelinkSourceSDK.getInstance().startPlayMedia(playInfo)

        // users who are not logged in get one minute of projection
        val userId = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // Logged-in users have no time limit, so no timer is armed.
        if (!userId.isNullOrBlank()) return
        // Any earlier timer is cancelled, so each start gets a full minute from now.
        if (delayHandler != null) {
            delayHandler!!.removeCallbacksAndMessages(null)
        }
        if (delayHandler == null) {
            delayHandler = Handler(Looper.getMainLooper())
        }
        delayHandler?.postDelayed({
            // Login is checked again when the minute ends, so logging in during the trial keeps
            // the session. Otherwise the close view is clicked, which runs closeProjection.
            val userIdProxy = SPUtils.getString(ConstantUtils.SP_USER_UUID)
            if (userIdProxy.isNullOrBlank()) {
                tv_projection_close?.performClick()
            }
        }, 60_000)
    }

    /**
     * Receiver callbacks only post message codes; the view changes happen in onWeakHandleMessage.
     */
    private val mPushListener = object : ILelinkPlayerListener {

        override fun onLoading() {
            Log.e(tagName, "mPushListener onLoading")
            Handler().sendEmptyMessage(projection_play_loading)

        }

        override fun onStart() {
            Log.e(tagName, "mPushListener onStart")
            Handler().sendEmptyMessage(projection_play_start)
        }

        override fun onPause() {
            Log.e(tagName, "mPushListener onPause")
            Handler().sendEmptyMessage(projection_play_pause)
        }

        override fun onCompletion() {
            Log.e(tagName, "mPushListener onCompletion")
            Handler().sendEmptyMessage(projection_play_completion)
        }

        // Seek completion, volume changes and the integer onInfo are ignored apart from logging.
        override fun onSeekComplete(i: Int) {
        }

        override fun onStop() {
            Log.e(tagName, "mPushListener onStop")
            Handler().sendEmptyMessage(projection_play_stop)
        }

        override fun onVolumeChanged(v: Float) {

        }

        override fun onInfo(what: Int, extra: Int) {
            Log.e(tagName, "mPushListener onInfo:$what/$extra")
        }

        // Only info code 16 reaches the user, as a toast with the data string appended.
        override fun onInfo(what: Int, data: String) {
            Log.e(tagName, "mPushListener onInfo:$what/$data")
            // 16: playback speed changed on the receiver
            if (what == 16) {
                ToastUtils.showShort("\u5f53\u524d\u500d\u7387\u662f:$data")
            }
        }

        // extra selects the toast text. -2 and 0 share one message, three other codes have their
        // own, and anything else gets a generic one. The error code is then posted, so the paused
        // images and the controls are shown.
        override fun onError(what: Int, extra: Int) {
            val errorMsg = when (extra) {
                -2, 0 -> "SDK\u8ba4\u8bc1\u5931\u8d25"
                210004 -> "\u63a5\u6536\u7aef\u4e0d\u5728\u7ebf"
                210011 -> "\u7f51\u7edc\u901a\u8baf\u5f02\u5e38"
                211026 -> "\u8bf7\u8f93\u5165\u5bc6\u7801"
                else -> "\u672a\u77e5\u5f02\u5e38"
            }
            val errorMsgProxy = if (TextUtils.isEmpty(errorMsg)) "\u63a8\u9001 onError $what/$extra" else errorMsg
            Log.e(tagName, "mPushListener onError:$errorMsgProxy")
            ToastUtils.showShort(errorMsgProxy)
            Handler().sendEmptyMessage(projection_play_error)
        }

        // The fields are stored before posting, so the handler reads this update's values, in
        // seconds.
        override fun onPositionUpdate(duration: Long, position: Long) {
            projectionDuration = duration
            projectionPosition = position
            Handler().sendEmptyMessage(projection_update_play_position)
        }


    }

    /**
     * Enters projection mode. Only on the first call it captures the local position in whole
     * seconds; it then shows the overlay with the device name and hides the definition label and
     * lock icon.
     */
    fun showLeboUI() {
        // remember the local position when projection starts
        if (!isProjection) {
            isProjection = true
            // Integer division drops milliseconds: 125,400 ms becomes 125 s, and closeProjection
            // later seeks back to 125,000 ms.
            projectionPosition = (Player().currentPosition / 1000)
        }
        // The device name is set only when a device is selected; otherwise the previous text
        // stays.
        if (LeBoManager.instance.getSelectInfo() != null) {
            tv_projection_devicename!!.text = LeBoManager.instance.getSelectInfo()!!.name
        }
        cl_projection!!.visibility = View.VISIBLE
        if (isProjection) {
            tv_resolvingpower!!.visibility = View.GONE
            iv_lock_full!!.visibility = View.GONE
        } else {
            tv_resolvingpower!!.visibility = View.VISIBLE
        }
    }

    /**
     * The controller's layout. Every id that onCreate and initTextView look up must exist in it.
     */
    override fun getLayoutId(): Int {
        return R.layout.vod_video_controller
    }
}
