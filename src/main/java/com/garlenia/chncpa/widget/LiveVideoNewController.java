/*
 * Drives the on-screen controls for a CNVideoView that plays on-demand (VodVideoInfo) or live
 * (LiveVideoInfo) streams, and also mirrors a cast session run through the Lelink SDK. onCreate
 * binds the layout's views and wires their click handlers. Player callbacks and the Lelink
 * listener both post messages to the weak Handler, and onWeakHandleMessage applies the timed and
 * posted UI changes, from the one-second progress loop to the three-second auto-hide of controls.
 * isProjection sends play, pause and seek either to the local Player() or to LeBoManager, and
 * projectionPosition carries the playback point, in seconds, across the start and end of a cast.
 * setFullScreen and setNormalScreen move the single video view between the two host layouts and
 * swap which set of controls is shown.
 */
package com.garlenia.chncpa.widget;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import cntv.sdk.player.CNVideoView;
import cntv.sdk.player.Info.LiveVideoInfo;
import cntv.sdk.player.Info.VideoErrorInfo;
import cntv.sdk.player.Info.VodVideoInfo;
import cntv.sdk.player.bean.PlayMode;
import cntv.sdk.player.controller.CNVideoController;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvania.mcctv.player.ui.screen.tv.LeBoManager;
import com.garlenia.chncpa.R;
import com.garlenia.chncpa.share.ShareHelper;
import com.garlenia.chncpa.share.ShareModel;
import com.garlenia.chncpa.ui.main.activity.LiveDetailActivity;
import com.garlenia.chncpa.ui.main.viewmodel.LiveDetailViewModel;
import com.garlenia.chncpa.ui.main.viewmodel.ProjectionViewModelKt;
import com.garlenia.chncpa.utils.M3u8MainUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.bean.MediaAssetBean;
import com.km.kmbaselib.utils.ConstantUtils;
import com.km.kmbaselib.utils.DisplayUtil;
import com.km.kmbaselib.utils.MyLogger;
import com.km.kmbaselib.utils.SPUtils;
import com.km.kmbaselib.utils.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

@NBSInstrumented
public class LiveVideoNewController extends CNVideoController {

    private String tagName = "VodVideoController-->";
    /**
     * Message codes for Handler(). Codes 1 to 3 run the local progress loop and the show/hide
     * cycle of the controls. Codes 4 to 10 are posted by mPushListener, so cast events reach the
     * views only through onWeakHandleMessage.
     */
    private final int WHAT_UPDATE_PROGRESS = 1;
    private final int WHAT_SHOW_PLAY_BTN = 2;
    private final int WHAT_HIDE_PLAY_BTN = 3;
    private final int projection_play_loading = 4;
    private final int projection_play_start = 5;
    private final int projection_play_pause = 6;
    private final int projection_play_completion = 7;
    private final int projection_play_stop = 8;
    private final int projection_play_error = 9;
    private final int projection_update_play_position = 10;
    /**
     * The one video view that setFullScreen and setNormalScreen move between the two layouts;
     * several methods null-check it before reading its current video info.
     */
    private CNVideoView mCNVideoView;
    private FrameLayout mHalfScreenLayout;
    private FrameLayout mFullScreenLayout;
    private ImageView iv_play,iv_play_fullscreen;
    private ImageView iv_full_screen;
    /**
     * Decides which control set WHAT_SHOW_PLAY_BTN reveals: the full-screen time bar and lock
     * icon, or the half-screen play button and time bar.
     */
    private boolean isFullScreen;
    private LinearLayout ly_time,ly_top,ly_time_bar,ly_time_fullscreen,ly_time_bar_fullscreen,ly_complete_replay,ly_error;
    private TextView tv_start_time,tv_start_time_fullscreen;
    private TextView tv_stop_time,tv_stop_time_fullscreen;
    private SeekBar mSeekBar,seek_bar_fullscreen;
    private ProgressBar mLoadBar;
    private TextView mErrorRetryBtn;
    private ImageView mCompleteReplayBtn;
    private Context mContext;
    private ImageView iv_close_fullscreen;
    private LinearLayout ly_share,ly_resolvingpower;
    private TextView tv_share_wechat,tv_share_wechat_circle, tv_share_sina, tv_share_qq;
    private TextView tv_resolvingpower;
    private RadioGroup rg_choice_resolvingpower;
    private ImageView iv_video_share;
    private ImageView iv_video_back;
    private TextView tv_error_code;
    private TextView tv_projection_exchange_definition;
    private TextView tv_projection_exchange_device;
    private TextView tv_projection_close;
    private ImageView iv_projection;
    private Activity mActivity;
    private ConstraintLayout cl_projection;
    private TextView tv_projection_devicename;
    private ImageView iv_lock_full;
    /**
     * While true, showing the controls in full screen skips the full-screen time bar and the top
     * bar, so only the lock icon comes back.
     */
    private boolean isLocked = false;
    /**
     * True from showLeboUI until closeProjection or resetIfProjection. It routes play, pause and
     * seek to LeBoManager, makes resumeVideo and pauseVideo do nothing, and stops the progress
     * tick from touching the seek bars.
     */
    private boolean isProjection = false;
    /**
     * Remote play state as last known here. The play buttons flip it at once, before the listener
     * reports back, and listener messages overwrite it.
     */
    private boolean isProjectionPlaying = false;
    /**
     * Last values from onPositionUpdate, handled as seconds: getTimeStr receives them multiplied
     * by 1000, and closeProjection seeks the local player to projectionPosition times 1000.
     */
    private long projectionDuration = 0;
    private long projectionPosition = 0;

    /**
     * Only stores references and sets view flags; the controls are not bound until onCreate runs.
     * mActivity is later needed for the status bar, sharing, the definition dialog and the
     * purchase check.
     */
    public LiveVideoNewController(Activity mActivity, CNVideoView cnVideoView, FrameLayout mHalfScreenLayout, FrameLayout mFullScreenLayout) {
        this.mCNVideoView = cnVideoView;
        cnVideoView.setKeepScreenOn(true);
        this.mHalfScreenLayout = mHalfScreenLayout;
        this.mFullScreenLayout = mFullScreenLayout;
        this.mCNVideoView.setBackgroundColor(Color.parseColor("#00000000"));
        this.mActivity = mActivity;
    }

    public void setVideoBackground(Drawable drawable){
        mCNVideoView.setBackground(drawable);
    }

    /**
     * Binds the controls of live_video_controller and attaches their listeners. At the end it
     * fills the resolution label from the current play mode if one is already known.
     */
    @Override
    public void onCreate() {
        mContext = getContext();

        // A tap on either host layout reveals the controls. Removing first keeps only one show
        // message queued, and handling it restarts the three-second hide timer.
        mFullScreenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLogger.INSTANCE.e(tagName, "mFullScreenLayout");
                Handler().removeMessages(WHAT_SHOW_PLAY_BTN);
                Handler().sendEmptyMessage(WHAT_SHOW_PLAY_BTN);
            }
        });

        mHalfScreenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLogger.INSTANCE.e(tagName, "mHalfScreenLayout");
                Handler().removeMessages(WHAT_SHOW_PLAY_BTN);
                Handler().sendEmptyMessage(WHAT_SHOW_PLAY_BTN);
            }
        });

        iv_lock_full = (ImageView) findView(R.id.iv_lock_full);
        ly_time_bar = (LinearLayout) findView(R.id.ly_time_bar);
        ly_time_bar_fullscreen = (LinearLayout) findView(R.id.ly_time_bar_fullscreen);
        tv_share_wechat = (TextView) findView(R.id.tv_share_wechat);
        tv_share_wechat_circle = (TextView) findView(R.id.tv_share_wechat_circle);
        tv_share_sina = (TextView) findView(R.id.tv_share_sina);
        tv_share_qq = (TextView) findView(R.id.tv_share_qq);
        ly_share = (LinearLayout) findView(R.id.ly_share);
        tv_resolvingpower = (TextView) findView(R.id.tv_resolvingpower);
        ly_resolvingpower = (LinearLayout) findView(R.id.ly_resolvingpower);
        rg_choice_resolvingpower = (RadioGroup) findView(R.id.rg_choice_resolvingpower);
        iv_video_share = (ImageView) findView(R.id.iv_video_share);
        iv_video_back = (ImageView) findView(R.id.iv_video_back);
        tv_projection_exchange_device = (TextView) findView(R.id.tv_projection_exchange_device);
        tv_projection_exchange_definition = (TextView) findView(R.id.tv_projection_exchange_definition);
        tv_projection_close = (TextView) findView(R.id.tv_projection_close);
        cl_projection = (ConstraintLayout) findView(R.id.cl_projection);
        tv_projection_devicename = (TextView) findView(R.id.tv_projection_devicename);
        ly_time = (LinearLayout) findView(R.id.ly_time);
        ly_time_fullscreen = (LinearLayout) findView(R.id.ly_time_fullscreen);
        ly_top = (LinearLayout) findView(R.id.ly_top);
        iv_close_fullscreen = (ImageView) findView(R.id.iv_close_fullscreen);
        iv_projection = (ImageView) findView(R.id.iv_projection);
        tv_start_time = (TextView) findView(R.id.tv_start_time);
        tv_start_time_fullscreen = (TextView) findView(R.id.tv_start_time_fullscreen);
        tv_stop_time = (TextView) findView(R.id.tv_stop_time);
        tv_stop_time_fullscreen = (TextView) findView(R.id.tv_stop_time_fullscreen);
        iv_full_screen = (ImageView) findView(R.id.iv_full_screen);
        ly_error = (LinearLayout) findView(R.id.ly_error);
        ly_complete_replay = (LinearLayout) findView(R.id.ly_complete_replay);
        tv_error_code = (TextView) findView(R.id.tv_error_code);
        iv_full_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFullScreen = true;
                setFullScreen();
            }
        });

        // Toggles the lock. The lock icon stays reachable while the full-screen time bar and top
        // bar are hidden.
        iv_lock_full.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLocked){
                    isLocked = false;
                    iv_lock_full.setImageResource(R.mipmap.ic_lock_full_false);
                    ly_time_fullscreen.setVisibility(VISIBLE);
                    ly_top.setVisibility(VISIBLE);
                }else{
                    isLocked = true;
                    iv_lock_full.setImageResource(R.mipmap.ic_lock_full_true);
                    ly_time_fullscreen.setVisibility(GONE);
                    ly_top.setVisibility(GONE);
                }
            }
        });

        iv_close_fullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFullScreen = false;
                setNormalScreen();
            }
        });
        iv_play = (ImageView) findView(R.id.iv_play);
        iv_play_fullscreen = (ImageView) findView(R.id.iv_play_fullscreen);
        // Locally this toggles Player(), and on start it shows the controls so the auto-hide timer
        // begins. While casting it flips isProjectionPlaying and calls pause or resume on
        // LeBoManager without waiting for the listener.
        iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isProjection){
                    if (Player().isPlaying()) {
                        Player().pause();
                    } else {
                        Player().start();
                        Handler().removeMessages(WHAT_SHOW_PLAY_BTN);
                        Handler().sendEmptyMessage(WHAT_SHOW_PLAY_BTN);
                    }
                }else{
                    if (isProjectionPlaying){
                        isProjectionPlaying = false;
                        LeBoManager.Companion.getInstance().pause();
                    }else{
                        isProjectionPlaying = true;
                        LeBoManager.Companion.getInstance().resume();
                    }
                }
            }
        });

        // Same logic as iv_play for the full-screen button; a change to one should be mirrored in
        // the other.
        iv_play_fullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isProjection){
                    if (Player().isPlaying()) {
                        Player().pause();
                    } else {
                        Player().start();
                        Handler().removeMessages(WHAT_SHOW_PLAY_BTN);
                        Handler().sendEmptyMessage(WHAT_SHOW_PLAY_BTN);
                    }
                }else{
                    if (isProjectionPlaying){
                        isProjectionPlaying = false;
                        LeBoManager.Companion.getInstance().pause();
                    }else{
                        isProjectionPlaying = true;
                        LeBoManager.Companion.getInstance().resume();
                    }
                }
            }
        });
        // Clears the stored cast URL first, so initLelinkPlay falls back to the stream URL in the
        // video info unless a definition is picked later.
        iv_projection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectionViewModelKt.setLelinkUrl("");
                if (mCNVideoView != null && mCNVideoView.getCurrentVideoInfo()!=null){

                    // On-demand: the bandwidth-keyed map from getMaxBandwidthM3u8 arrives in a
                    // callback, and navigation happens only there. This keeps the map stored
                    // before getProjectionList or the definition dialog read it.
                    if (mCNVideoView.getCurrentVideoInfo() instanceof VodVideoInfo){
                        String hls_url = ((VodVideoInfo)mCNVideoView.getCurrentVideoInfo()).getVodVdnInfo().getHls_url();

                        M3u8MainUtil.INSTANCE.getMaxBandwidthM3u8(hls_url, new Function1<Map<Integer, String>, Unit>() {
                            @Override
                            public Unit invoke(Map<Integer, String> stringStringMap) {
                                ProjectionViewModelKt.setLelinkMap(stringStringMap);
                                ARouter.getInstance().build("/app/ProjectionActivity").navigation();
                                return null;
                            }
                        });
                    }

                    // Live: preselects the first stream allowed for casting, if there is one, then
                    // opens the projection screen either way.
                    if (mCNVideoView.getCurrentVideoInfo() instanceof LiveVideoInfo){
                        List<PlayMode> list = getProjectionList();
                        if (list.size()>0){
                            ProjectionViewModelKt.setLelinkUrl(list.get(0).getPlayUrl());
                        }
                        ARouter.getInstance().build("/app/ProjectionActivity").navigation();
                    }
                }

            }
        });

        // Definition change during a cast. An empty getProjectionList result (for example an empty
        // dlna_bitrate) stops here with a toast.
        tv_projection_exchange_definition.setOnClickListener(v -> {
            List<PlayMode> list = getProjectionList();
            if (list.size()<1){
                ToastUtils.Companion.showShort("该直播不能切换清晰度!");
                return;
            }
            // The chosen mode's URL becomes the cast URL: on-demand looks it up in lelinkMap by
            // bandwidth, live uses the mode's own play URL.
            new ProjectionScreenDefinitionDialog(mActivity, list, playMode -> {
                MyLogger.INSTANCE.i("lelink","投屏选择的清晰度=======>"+playMode.getBandWidth());
                playMode.setChecked(true);
                if(mCNVideoView != null && mCNVideoView.getCurrentVideoInfo()!=null){

                    if (mCNVideoView.getCurrentVideoInfo() instanceof VodVideoInfo){
                        ProjectionViewModelKt.setLelinkUrl(ProjectionViewModelKt.getLelinkMap().get(playMode.getBandWidth()));
                        MyLogger.INSTANCE.i("lelink","点播时投屏选择清晰度的流=======>"+playMode.getPlayUrl());
                    }

                    if (mCNVideoView.getCurrentVideoInfo() instanceof LiveVideoInfo){
                        ProjectionViewModelKt.setLelinkUrl(playMode.getPlayUrl());
                        MyLogger.INSTANCE.i("lelink","直播时投屏选择清晰度的流=======>"+playMode.getPlayUrl());
                    }


                }
                // The order matters. closeProjection clears isProjection and restarts the local
                // player at the cast position; switchRate applies the same mode locally;
                // pauseVideo can pause only because isProjection is already false. The stored
                // service info is then posted to EventBus subscribers.
                closeProjection();
                Player().switchRate(playMode);
                pauseVideo();
                EventBus.getDefault().post(ProjectionViewModelKt.getUseLelinkServiceInfo());
                return null;
            }).show();

        });

        tv_projection_exchange_device.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/ProjectionActivity").navigation();
            }
        });

        tv_projection_close.setOnClickListener(v -> {
            closeProjection();
        });

        // Hidden until onLoadingBegin or a cast loading message shows it.
        mLoadBar = (ProgressBar) findView(R.id.loading);
        mLoadBar.setVisibility(GONE);

        mSeekBar = (SeekBar) findView(R.id.seek_bar);
        seek_bar_fullscreen = (SeekBar) findView(R.id.seek_bar_fullscreen);
        // Seeks only when the finger lifts. Progress units follow the current max: milliseconds
        // from getDuration locally, but seconds from projectionDuration while casting, which is
        // what LeBoManager.seekTo receives.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (!isProjection){
                    Player().seekTo(seekBar.getProgress());
                }else{
                    LeBoManager.Companion.getInstance().seekTo(seekBar.getProgress());
                }

            }
        });
        // Full-screen twin of the seek listener above, with the same units.
        seek_bar_fullscreen.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (!isProjection){
                    Player().seekTo(seekBar.getProgress());
                }else{
                    LeBoManager.Companion.getInstance().seekTo(seekBar.getProgress());
                }

            }
        });

        mErrorRetryBtn = (TextView) findView(R.id.error_retry_btn);
        ly_error.setVisibility(GONE);
        // Hides the error layer before retrying, so a fresh onError can show it again.
        mErrorRetryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ly_error.setVisibility(GONE);
                Player().retry();
            }
        });

        mCompleteReplayBtn = (ImageView) findView(R.id.complete_replay_btn);
        ly_complete_replay.setVisibility(GONE);
        // The speed is read before replay and applied after it, so the user's playback speed
        // carries over to the new run.
        mCompleteReplayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ly_complete_replay.setVisibility(GONE);
                float speed = Player().getCurrentVideoInfo().getSpeed();
                Player().replay();
                Player().setSpeed(speed);
            }
        });

        // A click on the share overlay itself dismisses it; the share buttons inside handle their
        // own clicks.
        ly_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ly_share.setVisibility(GONE);

            }
        });
        // Each share button passes its own numeric id to shareTo, which hands it to ShareHelper.
        tv_share_wechat.setOnClickListener(v -> {
            shareTo(3);
        });
        tv_share_wechat_circle.setOnClickListener(v -> {
            shareTo(4);
        });
        tv_share_sina.setOnClickListener(v -> {
            shareTo(2);
        });
        tv_share_qq.setOnClickListener(v -> {
            shareTo(1);
        });
        iv_video_share.setOnClickListener(v -> {
            ly_share.setVisibility(VISIBLE);
        });
        iv_video_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFullScreen = false;
                setNormalScreen();
            }
        });
        ly_resolvingpower.setOnClickListener(v -> {
            ly_resolvingpower.setVisibility(GONE);
        });
        // The radio ids were set to list indexes when the panel was built, so checkedId indexes
        // getPlayModeList directly. The visibility test ignores check changes made while the panel
        // is hidden, such as the setChecked calls during building.
        rg_choice_resolvingpower.setOnCheckedChangeListener((group, checkedId) -> {
            if (ly_resolvingpower.getVisibility() == VISIBLE){
                PlayMode  mode =  (PlayMode) getCurrentVideoInfo().getPlayModeList().get(checkedId);

                // Stays false unless the host is LiveDetailActivity with a view model whose isBuy
                // value is TRUE; a null value also counts as false.
                boolean isBuy = false;
                if (mActivity instanceof LiveDetailActivity){
                    LiveDetailViewModel viewModel = ((LiveDetailActivity)mActivity).getViewModel();
                    if (viewModel != null){
                        isBuy = Boolean.TRUE.equals(viewModel.isBuy().getValue());
                    }
                }

                // Members and buyers may pick any mode; others may pick any mode except the two
                // listed titles. A mode titled "高清" switches for anyone, while "蓝光" only shows the
                // toast and leaves the panel open.
                if (ConstantUtils.INSTANCE.getIS_MAIN_HUIYUAN() || isBuy || (!"超清".equals(mode.getTitle()) && !"蓝光".equals(mode.getTitle()))){
                    tv_resolvingpower.setText(mode.getTitle());
                    Player().switchRate(mode);
                    ly_resolvingpower.setVisibility(GONE);
                }else{
                    ToastUtils.Companion.showShort("请开通会员继续观看超高清视频");
                }

            }
        });

        // Rebuilds the panel every time it opens. Old buttons are removed first, and button i gets
        // id i so the check listener can map back to the list. A null or empty list only shows a
        // toast.
        tv_resolvingpower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentVideoInfo().getPlayModeList() == null || getCurrentVideoInfo().getPlayModeList().size() == 0) {
                    Toast.makeText(mContext, "暂无其他清晰度切换", Toast.LENGTH_SHORT).show();
                } else {
                    rg_choice_resolvingpower.removeAllViewsInLayout();
                    for (int i = 0; i < getCurrentVideoInfo().getPlayModeList().size(); i++) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        PlayMode playMode = (PlayMode) getCurrentVideoInfo().getPlayModeList().get(i);
                        RadioButton radioButton = new RadioButton(getContext());
                        radioButton.setId(i);
                        radioButton.setTag(playMode.getDefinition().getName());
                        radioButton.setText(playMode.getTitle());
                        radioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_theme_trans_round,0,0,0);
                        radioButton.setTextColor(R.drawable.selector_theme_white_textcolor);
                        radioButton.setChecked(playMode.isChecked());
                        radioButton.setButtonDrawable(null);
                        radioButton.setTextColor(Color.WHITE);
                        radioButton.setTextSize(26f);
                        radioButton.setTypeface(Typeface.DEFAULT_BOLD);
                        radioButton.setCompoundDrawablePadding(DisplayUtil.INSTANCE.dip2px(getContext(),6));
                        radioButton.setPadding(DisplayUtil.INSTANCE.dip2px(getContext(),15), DisplayUtil.INSTANCE.dip2px(getContext(),15), DisplayUtil.INSTANCE.dip2px(getContext(),15), DisplayUtil.INSTANCE.dip2px(getContext(),15));
                        rg_choice_resolvingpower.addView(radioButton, params);
                    }
                    ly_resolvingpower.setVisibility(VISIBLE);
                }
            }
        });

        if (getCurrentVideoInfo() != null && getCurrentVideoInfo().getPlayMode()!=null){
            tv_resolvingpower.setText(getCurrentVideoInfo().getPlayMode().getTitle());
        }
    }

    /**
     * Returns the play modes offered for casting. Live: the channel's dlna_bitrate is split on "|"
     * (for example "a|b" gives two entries) and passed through formatBitStringList, and a mode is
     * kept only if its title is in that result. On-demand with a stored user uuid: a mode is kept
     * only if lelinkMap has its bandwidth and isVideoUseBit accepts its title.
     */
    private List<PlayMode> getProjectionList(){
        List<PlayMode> list = new ArrayList<>();
        // Becomes false when there is no view or no current info, so the live branch runs in that
        // case too.
        boolean isVod = true;
        if (mCNVideoView != null && mCNVideoView.getCurrentVideoInfo()!=null){

            if (mCNVideoView.getCurrentVideoInfo() instanceof VodVideoInfo){
                isVod = true;
            }else{
                isVod = false;
            }
        }else{
            isVod = false;
        }

        List<String> bitStringList = new ArrayList<>();
        if (!isVod){
            String bitrate = ((LiveVideoInfo) mCNVideoView.getCurrentVideoInfo()).getChannelInfo().getDlna_bitrate();
            // An empty bitrate string returns the empty list, which the callers treat as nothing
            // to choose.
            if (TextUtils.isEmpty(bitrate)){
                return list;
            }
            String[] bitStrArr = bitrate.split("\\|");
            List<String> bitStrList = new ArrayList<>();
            Collections.addAll(bitStrList, bitStrArr);
            bitStringList = M3u8MainUtil.INSTANCE.formatBitStringList(bitStrList);

        }else{

            // without a stored user uuid every play mode is offered
            if(TextUtils.isEmpty(SPUtils.INSTANCE.getString(ConstantUtils.INSTANCE.getSP_USER_UUID()))) {
                return getCurrentVideoInfo().getPlayModeList();
            }

        }

        // For on-demand content the result depends on lelinkMap, which the cast button's callback
        // fills, so until that map holds matching bandwidths no mode passes.
        List<PlayMode> playModeList =  (List<PlayMode>) getCurrentVideoInfo().getPlayModeList();

        for (PlayMode playMode : playModeList) {
            if (isVod){
                if (ProjectionViewModelKt.getLelinkMap().containsKey(playMode.getBandWidth())
                        && M3u8MainUtil.INSTANCE.isVideoUseBit(playMode.getTitle())){
                    list.add(playMode);
                }
            }else{
                if (bitStringList.size()>0 && bitStringList.contains(playMode.getTitle())){
                    list.add(playMode);
                }
            }
        }
        return list;
    }

    /**
     * Hides the share panel and fills the model from the LiveDetailViewModel's live bean only when
     * the host is LiveDetailActivity; other hosts pass an unfilled model to ShareHelper.
     */
    private void shareTo(int shareId){
        ly_share.setVisibility(GONE);
        ShareModel model = new ShareModel();

           if (mActivity instanceof LiveDetailActivity){
               String uuid;
               // The share uuid is the bean's mid, or its itemId when mid is empty.
               if (!TextUtils.isEmpty(((LiveDetailViewModel)((LiveDetailActivity) mActivity).getViewModel()).getMLiveDataBean().getValue().getMid())){
                   uuid =  ((LiveDetailViewModel)((LiveDetailActivity) mActivity).getViewModel()).getMLiveDataBean().getValue().getMid();
               }else{
                   uuid =  ((LiveDetailViewModel)((LiveDetailActivity) mActivity).getViewModel()).getMLiveDataBean().getValue().getItemId();
               }

               String title =  ((LiveDetailViewModel)((LiveDetailActivity) mActivity).getViewModel()).getMLiveDataBean().getValue().getTitle();
               String desc =  ((LiveDetailViewModel)((LiveDetailActivity) mActivity).getViewModel()).getMLiveDataBean().getValue().getDescription();
               String url = ((LiveDetailViewModel)((LiveDetailActivity) mActivity).getViewModel()).getUrl().getValue();
               String image = ((LiveDetailViewModel)((LiveDetailActivity) mActivity).getViewModel()).getMLiveDataBean().getValue().getShareImg();
               model.setUuid(uuid);
               model.setTitle(title);
               model.setDesc(desc);
               model.setUrl(url);
               model.setImage(image);
           }

        new ShareHelper().showPopupWindow(mActivity, model, shareId);
    }

    /**
     * Ends the cast with exitLelink(false) and resumes locally at the cast position, converting
     * seconds to milliseconds: a projectionPosition of 95 becomes seekToAndStart(95000). The
     * resolution label comes back.
     */
    public void closeProjection() {
        isProjection = false;
        isProjectionPlaying = false;
        cl_projection.setVisibility(GONE);
        LeBoManager.Companion.getInstance().exitLelink(false);
        Player().seekToAndStart(projectionPosition * 1000);
        if (isProjection){
            tv_resolvingpower.setVisibility(GONE);
        }else{
            tv_resolvingpower.setVisibility(VISIBLE);
        }
    }

    /**
     * Clears the cast flags and panel only. It neither calls exitLelink nor moves the local
     * player, and does nothing when no cast is active.
     */
    public void resetIfProjection(){
        if (isProjection){
            isProjection = false;
            isProjectionPlaying = false;
            cl_projection.setVisibility(GONE);
            if (isProjection){
                tv_resolvingpower.setVisibility(GONE);
            }else{
                tv_resolvingpower.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Does nothing while casting, so the local player stays silent under a cast.
     */
    public void resumeVideo(){
        MyLogger.INSTANCE.e(tagName,"isProjection"+isProjection+";resumeVideo");
        if (mCNVideoView != null && !isProjection){
            mCNVideoView.start();
        }
    }

    /**
     * Also drops the pending progress tick, so the seek bars freeze while paused;
     * syncUpdateController restarts the loop on a later state change.
     */
    public void pauseVideo(){
        MyLogger.INSTANCE.e(tagName,"isProjection"+isProjection+";suspendVideo");
        if (mCNVideoView != null && !isProjection){
            Handler().removeMessages(WHAT_UPDATE_PROGRESS);
            mCNVideoView.pause();
        }
    }

    /**
     * The view is removed from the half layout and from any other parent, because
     * ViewGroup.addView throws when the child still has a parent. The status bar is hidden for
     * full screen.
     */
    public void setFullScreen(){
        isFullScreen = true;
        mHalfScreenLayout.removeView(mCNVideoView);
        if (mCNVideoView != null && mCNVideoView.getParent() != null) {
            ((ViewGroup) mCNVideoView.getParent()).removeView(mCNVideoView);
        }
        mFullScreenLayout.setVisibility(View.VISIBLE);
        mFullScreenLayout.addView(mCNVideoView);

        ImmersionBar.hideStatusBar(mActivity.getWindow());


        // Carries the half-screen control state over: if the half bar was showing, the full bar
        // shows instead, unless the lock is on.
        if (ly_time.getVisibility() == View.VISIBLE){
            iv_play.setVisibility(View.GONE);
            ly_time.setVisibility(View.GONE);
            if (!isLocked) {
                ly_time_fullscreen.setVisibility(View.VISIBLE);
            }
        }

        iv_video_share.setVisibility(VISIBLE);
        iv_video_back.setVisibility(VISIBLE);
        if (getCurrentVideoInfo() != null && getCurrentVideoInfo().getPlayMode()!=null){
            tv_resolvingpower.setText(getCurrentVideoInfo().getPlayMode().getTitle());
        }
        // Lock and resolution controls are hidden during a cast, because both only affect the
        // local player.
        if (isProjection){
            tv_resolvingpower.setVisibility(GONE);
            iv_lock_full.setVisibility(GONE);
        }else{
            tv_resolvingpower.setVisibility(VISIBLE);
            iv_lock_full.setVisibility(VISIBLE);
        }

        handleTimeBar();
    }

    /**
     * Reverse of setFullScreen. It also closes the share and resolution panels and hides the lock
     * icon, since those exist only in full screen.
     */
    public void setNormalScreen(){
        isFullScreen = false;
        mFullScreenLayout.setVisibility(View.GONE);
        mFullScreenLayout.removeView(mCNVideoView);
        if (mCNVideoView != null && mCNVideoView.getParent() != null) {
            ((ViewGroup) mCNVideoView.getParent()).removeView(mCNVideoView);
        }
        mHalfScreenLayout.addView(mCNVideoView);

        ImmersionBar.showStatusBar(mActivity.getWindow());

        if (ly_time_fullscreen.getVisibility() == View.VISIBLE){
            ly_time_fullscreen.setVisibility(View.GONE);
            ly_time.setVisibility(View.VISIBLE);
        }

        iv_video_share.setVisibility(GONE);
        iv_video_back.setVisibility(GONE);
        ly_share.setVisibility(GONE);
        ly_resolvingpower.setVisibility(GONE);
        iv_lock_full.setVisibility(GONE);

        handleTimeBar();
    }

    /**
     * On-demand shows both seek bars. Live content, or no current info, hides them: the half bar
     * uses INVISIBLE so it keeps its space in the layout, and the full bar uses GONE.
     */
    private void handleTimeBar() {
        if (mCNVideoView != null && mCNVideoView.getCurrentVideoInfo()!=null) {
            if (mCNVideoView.getCurrentVideoInfo() instanceof VodVideoInfo){
                ly_time_bar.setVisibility(View.VISIBLE);
                ly_time_bar_fullscreen.setVisibility(View.VISIBLE);
            }
            if (mCNVideoView.getCurrentVideoInfo() instanceof LiveVideoInfo){
                ly_time_bar.setVisibility(View.INVISIBLE);
                ly_time_bar_fullscreen.setVisibility(View.GONE);
            }
        }else{
            ly_time_bar.setVisibility(View.INVISIBLE);
            ly_time_bar_fullscreen.setVisibility(View.GONE);
        }
    }

    /**
     * Reacts to each SDK state change by starting, restarting or stopping the one-second progress
     * loop, setting the seek range from the duration under code 110, or showing a toast. The play
     * icons are refreshed afterwards whatever the state.
     */
    @Override
    public void syncUpdateController() {
        MyLogger.INSTANCE.e(tagName, "syncUpdateController");
        // player state codes reported by the video SDK
        switch (getCurrentVideoInfo().getCurrentState()) {
            case 101:
            case 104:
                Handler().removeMessages(WHAT_UPDATE_PROGRESS);
                Handler().sendEmptyMessage(WHAT_UPDATE_PROGRESS);
                break;
            case 102:
            case 103:
            case 105:
            case 115:
                Handler().removeMessages(WHAT_UPDATE_PROGRESS);
                break;
            case 114:
                Handler().removeMessages(WHAT_UPDATE_PROGRESS);
                Toast.makeText(mContext, "播放失败", Toast.LENGTH_SHORT).show();
                break;
            case 110:
                // Under code 110 the duration is also written as text and as the max of both seek
                // bars before the first tick.
                mCNVideoView.setScaleMode(0);
                int time_init = (int)Player().getDuration();
                tv_stop_time.setText(getTimeStr(Player().getDuration()));
                tv_stop_time_fullscreen.setText(getTimeStr(Player().getDuration()));
                mSeekBar.setMax(time_init);
                seek_bar_fullscreen.setMax(time_init);
                Handler().removeMessages(WHAT_UPDATE_PROGRESS);
                Handler().sendEmptyMessage(WHAT_UPDATE_PROGRESS);
                break;
            case 68:
                Toast.makeText(mContext, "播放器SDK鉴权失败", Toast.LENGTH_SHORT).show();
                break;
            case 26:
                Toast.makeText(mContext, "直播无版权", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
        changePlayBtn();
    }

    //更改播放按钮状态
    private void changePlayBtn() {
        // Looks only at the local player, so cast messages other than loading call showPlayingUI
        // or showNoPlayUI directly instead.
        if (Player().isPlaying()) {
            showPlayingUI();
        } else {
            showNoPlayUI();
        }
    }

    private void showPlayingUI(){
        MyLogger.INSTANCE.e(tagName, "changePlayBtn-isPlaying");
        iv_play.setImageResource(R.mipmap.ic_stop_video);
        iv_play_fullscreen.setImageResource(R.mipmap.ic_fullscreen_play);
    }

    /**
     * Cancels any pending auto-hide, so the controls stay on screen while nothing plays.
     */
    private void showNoPlayUI(){
        MyLogger.INSTANCE.e(tagName, "changePlayBtn-NoPLAY");
        iv_play.setImageResource(R.mipmap.ic_play_video);
        iv_play_fullscreen.setImageResource(R.mipmap.ic_fullscreen_pause);
        Handler().removeMessages(WHAT_HIDE_PLAY_BTN);
    }

    //转换时间格式00:00:00
    public String getTimeStr(long duration) {
        // Takes milliseconds and drops the remainder. Example: 3725000 becomes 3725 s, which is 5
        // s, 62 min (printed as 2) and 1 h, giving "01:02:05". Under an hour the hour part is left
        // out, so 65000 gives "01:05".
        duration /= 1000;
        long second = duration % 60;
        duration /= 60;
        long minute = duration % 60;
        long hour = duration / 60;

        String timeStr = "";
        if (hour != 0) {
            timeStr += (hour < 10 ? "0" : "") + hour + ":";
        }
        if (minute < 10) {
            timeStr += "0" + minute;
        } else {
            timeStr += minute;
        }
        timeStr += ":";
        if (second < 10) {
            timeStr += "0" + second;
        } else {
            timeStr += second;
        }
        return timeStr;
    }

    @Override
    public void onBufferingUpdate(int percent) {
        super.onBufferingUpdate(percent);
        MyLogger.INSTANCE.e(tagName, "onBufferingUpdate");
    }

    /**
     * One dispatcher for timed UI work and for the cast events that mPushListener posts.
     */
    @Override
    public void onWeakHandleMessage(Message msg) {
        switch (msg.what) {
            // Each tick reads position and duration, updates both bars and both labels, and
            // reposts itself 1000 ms later. While casting the tick neither updates nor reposts, so
            // the loop stops until a state change restarts it.
            case WHAT_UPDATE_PROGRESS:
                MyLogger.INSTANCE.e(tagName, "WHAT_UPDATE_PROGRESS");
                if (!isProjection){
                    int current = (int) Player().getCurrentPosition();
                    Log.e("MediaPlayer","position:"+current);
                    Log.e("MediaPlayer","Duration:"+Player().getDuration());
                    mSeekBar.setProgress(current);
                    seek_bar_fullscreen.setProgress(current);
                    tv_start_time.setText(getTimeStr(current));
                    tv_start_time_fullscreen.setText(getTimeStr(current));
                    int duration = (int)Player().getDuration();
                    tv_stop_time.setText(getTimeStr(Player().getDuration()));
                    tv_stop_time_fullscreen.setText(getTimeStr(Player().getDuration()));
                    mSeekBar.setMax(duration);
                    seek_bar_fullscreen.setMax(duration);
                    Handler().removeMessages(WHAT_UPDATE_PROGRESS);
                    Handler().sendEmptyMessageDelayed(WHAT_UPDATE_PROGRESS, 1000);
                }
                break;
            // Shows the control set for the current screen mode. The top bar stays hidden while
            // casting or locked, and a hide is scheduled 3000 ms later, replacing any earlier one.
            case WHAT_SHOW_PLAY_BTN:
                MyLogger.INSTANCE.e(tagName, "WHAT_SHOW_PLAY_BTN");
                if (isFullScreen){
                    if (!isLocked){
                        ly_time_fullscreen.setVisibility(VISIBLE);
                    }
                    if (!isProjection) {
                        iv_lock_full.setVisibility(VISIBLE);
                    }
                }else{
                    iv_play.setVisibility(VISIBLE);
                    ly_time.setVisibility(VISIBLE);
                }
                if (!isProjection && !isLocked){
                    ly_top.setVisibility(VISIBLE);
                }
                Handler().removeMessages(WHAT_HIDE_PLAY_BTN);
                Handler().sendEmptyMessageDelayed(WHAT_HIDE_PLAY_BTN,3000);
                break;
            case WHAT_HIDE_PLAY_BTN:
                MyLogger.INSTANCE.e(tagName, "WHAT_HIDE_PLAY_BTN");
                // while projecting the local player is not playing, so the projection state counts too
                if (Player().isPlaying() || (isProjection && isProjectionPlaying)) {
                    // If neither local nor remote playback is running the controls stay up;
                    // showNoPlayUI has usually cancelled this message already.
                    hideControllView();
                }
                break;
            // Cast loading reuses the local loading path: spinner on, overlays cleared, controls
            // hidden.
            case projection_play_loading:
                isProjectionPlaying = false;
                MyLogger.INSTANCE.e(tagName, "projection_play_loading");
                onLoadingBegin();
                changePlayBtn();
                break;
            // Start, pause, completion, stop and error all clear the spinner, set the icons, and
            // show the controls; only start marks the cast as playing.
            case projection_play_start:
                isProjectionPlaying = true;
                MyLogger.INSTANCE.e(tagName, "projection_play_start");
                mLoadBar.setVisibility(View.GONE);
                showPlayingUI();
                Handler().removeMessages(WHAT_SHOW_PLAY_BTN);
                Handler().sendEmptyMessage(WHAT_SHOW_PLAY_BTN);
                break;
            case projection_play_pause:
                isProjectionPlaying = false;
                MyLogger.INSTANCE.e(tagName, "projection_play_pause");
                mLoadBar.setVisibility(View.GONE);
                showNoPlayUI();
                Handler().removeMessages(WHAT_SHOW_PLAY_BTN);
                Handler().sendEmptyMessage(WHAT_SHOW_PLAY_BTN);
                break;
            case projection_play_completion:
                MyLogger.INSTANCE.e(tagName, "projection_play_completion");
                isProjectionPlaying = false;
                mLoadBar.setVisibility(View.GONE);
                showNoPlayUI();
                Handler().removeMessages(WHAT_SHOW_PLAY_BTN);
                Handler().sendEmptyMessage(WHAT_SHOW_PLAY_BTN);
                break;
            case projection_play_stop:
                isProjectionPlaying = false;
                MyLogger.INSTANCE.e(tagName, "projection_play_stop");
                mLoadBar.setVisibility(View.GONE);
                showNoPlayUI();
                Handler().removeMessages(WHAT_SHOW_PLAY_BTN);
                Handler().sendEmptyMessage(WHAT_SHOW_PLAY_BTN);
                break;
            case projection_play_error:
                isProjectionPlaying = false;
                MyLogger.INSTANCE.e(tagName, "projection_play_error");
                mLoadBar.setVisibility(View.GONE);
                showNoPlayUI();
                Handler().removeMessages(WHAT_SHOW_PLAY_BTN);
                Handler().sendEmptyMessage(WHAT_SHOW_PLAY_BTN);
                break;
            // Values are in seconds. A position of 90 shows "01:30" through getTimeStr(90000), and
            // both bars get max and progress in seconds. Nothing is reposted here, because each
            // listener update posts its own message.
            case projection_update_play_position:
                MyLogger.INSTANCE.e(tagName, "projection_update_play_position");
                isProjectionPlaying = true;
                tv_start_time.setText(getTimeStr(projectionPosition*1000));
                tv_start_time_fullscreen.setText(getTimeStr(projectionPosition*1000));
                mSeekBar.setMax((int) projectionDuration);
                mSeekBar.setProgress((int) projectionPosition);
                seek_bar_fullscreen.setMax((int) projectionDuration);
                seek_bar_fullscreen.setProgress((int) projectionPosition);
                break;
        }
    }

    /**
     * Shows the replay layer, which onLoadingBegin or the replay button hides again.
     */
    @Override
    public void onCompletion() {
        MyLogger.INSTANCE.e(tagName, "onCompletion");
        ly_complete_replay.setVisibility(View.VISIBLE);

    }

    @Override
    public void onError(VideoErrorInfo errorInfo) {
        MyLogger.INSTANCE.e(tagName, "onError");
        tv_error_code.setText("错误码："+errorInfo.getCode());
        ly_error.setVisibility(View.VISIBLE);
    }

    /**
     * A new load clears the replay and error layers, refreshes the time bars for the current
     * content type and hides the controls until onLoadingEnd.
     */
    @Override
    public void onLoadingBegin() {
        handleTimeBar();
        mLoadBar.setVisibility(View.VISIBLE);
        ly_complete_replay.setVisibility(GONE);
        ly_error.setVisibility(GONE);
        MyLogger.INSTANCE.e(tagName, "onLoadingBegin");
        hideControllView();
    }

    /**
     * Hides both the half-screen and the full-screen controls, whichever mode is active.
     */
    public void hideControllView(){
        iv_play.setVisibility(View.GONE);
        ly_time.setVisibility(GONE);
        ly_top.setVisibility(GONE);
        ly_time_fullscreen.setVisibility(GONE);
        iv_lock_full.setVisibility(GONE);
    }

    @Override
    public void onLoadingEnd() {
        mLoadBar.setVisibility(GONE);
        MyLogger.INSTANCE.e(tagName, "onLoadingEnd");
        //隐藏/显示直播按钮
        Handler().removeMessages(WHAT_SHOW_PLAY_BTN);
        // Showing through the handler starts the three-second auto-hide as well.
        Handler().sendEmptyMessage(WHAT_SHOW_PLAY_BTN);
    }

    /**
     * Subtitles are only logged; nothing is drawn.
     */
    @Override
    public void onSubtitleShow(long pts, String text) {
        MyLogger.INSTANCE.e(tagName, "onSubtitleShow");
    }

    @Override
    public void onSubtitleHide(long pts) {
        MyLogger.INSTANCE.e(tagName, "onSubtitleHide");
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_video_controller;
    }

    /**
     * Set as the Lelink play listener in initLelinkPlay. Each callback only logs, stores data
     * where needed and posts a handler message, so view changes happen in onWeakHandleMessage.
     */
    private final ILelinkPlayerListener mPushListener  = new ILelinkPlayerListener(){

        @Override
        public void onLoading() {
            /**
             * 投放中
             */
            MyLogger.INSTANCE.e(tagName,"mPushListener onLoading");
            Handler().sendEmptyMessage(projection_play_loading);
        }

        @Override
        public void onStart() {
            /**
             * 投放开始
             */
            MyLogger.INSTANCE.e(tagName,"mPushListener onStart");
            Handler().sendEmptyMessage(projection_play_start);
        }

        @Override
        public void onPause() {
            /**
             * 播放暂停
             */
            MyLogger.INSTANCE.e(tagName,"mPushListener onPause");
            Handler().sendEmptyMessage(projection_play_pause);
        }

        @Override
        public void onCompletion() {
            MyLogger.INSTANCE.e(tagName,"mPushListener onCompletion");
            Handler().sendEmptyMessage(projection_play_completion);
        }

        @Override
        public void onStop() {
            /**
             * 播放停止
             */
            MyLogger.INSTANCE.e(tagName,"mPushListener onStop");
            Handler().sendEmptyMessage(projection_play_stop);
        }

        @Override
        public void onInfo(int type, int extra) {

            MyLogger.INSTANCE.e(tagName,"mPushListener onInfo:"+type+"/"+extra);

        }

        @Override
        public void onInfo(int type, String info) {
            MyLogger.INSTANCE.e(tagName,"mPushListener onInfo:"+type+"/"+info);
            // Only info type 16 reaches the user, as a toast carrying the info string as the
            // current rate.
            if(type == 16) {
                ToastUtils.Companion.showShort("当前倍率是:"+info);
            }

        }

        // Picks a fixed tip from the extra code, with a catch-all for unlisted codes, shows it as
        // a toast and posts the error message, which resets the play icons and shows the controls.
        @Override
        public void onError(int what,int extra) {
            String tip = "";
            if(extra == -2 || extra == 0) {
                tip = "SDK认证失败";
            }else if(extra == 210004) {
                tip = "接收端不在线";
            }else if(extra == 211026) {
                tip = "请输入密码";
            }else if(extra == 210011) {
                tip = "网络通讯异常";
            }else {
                tip = "未知异常";
            }
            if(TextUtils.isEmpty(tip)) {
                tip = "推送 onError " + what +"/" + extra;
            }
            MyLogger.INSTANCE.e(tagName,"mPushListener onError:"+tip);
            ToastUtils.Companion.showShort(tip);
            Handler().sendEmptyMessage(projection_play_error);
        }

        @Override
        public void onPositionUpdate(long duration, long position) {
            MyLogger.INSTANCE.e(tagName,"mPushListener onPositionUpdate:"+duration+"/"+position);
            // Stored before posting, because the handler reads these fields rather than the
            // message.
            projectionDuration = duration;
            projectionPosition = position;
            Handler().sendEmptyMessage(projection_update_play_position);
        }

        @Override
        public void onSeekComplete(int position) {

        }

        @Override
        public void onVolumeChanged(float volume) {

        }

    };

    /**
     * Registers the listener, then picks the URL: the on-demand hls_url or the live hls1 stream,
     * overridden by any non-empty stored cast URL. With no URL it returns before starting any
     * media.
     */
    public void initLelinkPlay(){
        LelinkSourceSDK.getInstance().setPlayListener(mPushListener);
        String url = "";
        if (mCNVideoView != null && mCNVideoView.getCurrentVideoInfo()!=null) {

            if (mCNVideoView.getCurrentVideoInfo() instanceof VodVideoInfo){
                url = ((VodVideoInfo)mCNVideoView.getCurrentVideoInfo()).getVodVdnInfo().getHls_url();
            }

            if (mCNVideoView.getCurrentVideoInfo() instanceof LiveVideoInfo){
                url = ((LiveVideoInfo) mCNVideoView.getCurrentVideoInfo()).getLiveVdnInfo().getHls_url().getHls1();
            }
        }

        if (!TextUtils.isEmpty(ProjectionViewModelKt.getLelinkUrl())){
            url = ProjectionViewModelKt.getLelinkUrl();
        }

        if (TextUtils.isEmpty(url)){
            return;
        }
        MyLogger.INSTANCE.e("url:"+url);
        LelinkPlayerInfo mPlayerInfo = new LelinkPlayerInfo();
        mPlayerInfo.setType(102);
        mPlayerInfo.setUrl(url);
        MediaAssetBean bean = new MediaAssetBean();
        bean.setDuration(0);
        mPlayerInfo.setMediaAsset(bean);
        // 起播位置, 单位秒
        MyLogger.INSTANCE.e(tagName,"initLelinkPlay："+"Position："+Player().getCurrentPosition());
        // Comes from showLeboUI's capture or the last position update, so a restart on another
        // device resumes near where the cast was.
        mPlayerInfo.setStartPosition((int) projectionPosition);
        // The target device is whatever LeBoManager currently has selected.
        mPlayerInfo.setLelinkServiceInfo(LeBoManager.Companion.getInstance().getSelectInfo());
        LelinkSourceSDK.getInstance().startPlayMedia(mPlayerInfo);
    }

    /**
     * Captures the local position only when entering cast mode, converting milliseconds to seconds
     * (125000 becomes 125). A repeat call while already casting keeps the last position reported
     * by the cast. It then shows the device name if one is selected, along with the cast panel.
     */
    public void showLeboUI(){
        if (!isProjection){
            isProjection = true;
            projectionPosition = Player().getCurrentPosition() / 1000;
        }

        if (LeBoManager.Companion.getInstance().getSelectInfo()!= null){
            tv_projection_devicename.setText(LeBoManager.Companion.getInstance().getSelectInfo().getName());
        }
        cl_projection.setVisibility(VISIBLE);

        if (isProjection){
            tv_resolvingpower.setVisibility(GONE);
            iv_lock_full.setVisibility(GONE);
        }else{
            tv_resolvingpower.setVisibility(VISIBLE);
        }

    }

    /**
     * Read-only for callers; the lock changes only through the iv_lock_full click handler.
     */
    public boolean isLocked() {
        return isLocked;
    }

    public boolean isProjection() {
        return isProjection;
    }

    /**
     * Reflects the last known remote state, which may lag behind a play-button press until the
     * listener reports.
     */
    public boolean isProjectionPlaying() {
        return isProjectionPlaying;
    }

}
