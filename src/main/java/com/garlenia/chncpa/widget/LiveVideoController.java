/*
 * Drives the on-screen controls of a CNVideoView player, from layout lookup and click handling to
 * reacting to player callbacks. Player events such as loading, errors, completion and state syncs
 * toggle overlays and reset the seek bar, and click handlers call Player() directly. Timed UI work
 * runs through three Handler() message codes: a once-per-second progress refresh, and a
 * show/auto-hide cycle for the play button and time bar. The video view is moved between a
 * half-screen and a full-screen container by setFullScreen and setNormalScreen, and the
 * full-screen icon's tag records which container holds it.
 */
package com.garlenia.chncpa.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cntv.sdk.player.CNVideoView;
import cntv.sdk.player.Info.VideoErrorInfo;
import cntv.sdk.player.controller.CNVideoController;

import com.garlenia.chncpa.R;
import com.gyf.immersionbar.ImmersionBar;
import com.km.kmbaselib.utils.MyLogger;

public class LiveVideoController extends CNVideoController {
    private String tagName="LiveVideoController-->";
    private SeekBar mSeekBar;
    private CNVideoView mCNVideoView;
    private ImageView iv_play;
    /**
     * Containers that take turns holding mCNVideoView; the view sits in only one of them at a
     * time.
     */
    private FrameLayout mFullScreenLayout,mHalfScreenLayout;
    private ProgressBar mLoadBar;
    private ImageView iv_full_screen;
    private TextView tv_start_time,tv_stop_time,tv_error_code;
    private LinearLayout ly_complete_replay,ly_time,ly_error;
    private TextView mErrorRetryBtn, mCompleteReplayBtn;
    private Context mContext;

    /**
     * Message codes for Handler(), handled in onWeakHandleMessage; each is removed before it is
     * queued again so at most one copy is pending.
     */
    private final int WHAT_UPDATE_PROGRESS  = 1;
    private final int WHAT_SHOW_PLAY_BTN  = 2;
    private final int WHAT_HIDE_PLAY_BTN  = 3;
    private Activity mActivity;

    public LiveVideoController(Activity activity, CNVideoView mCNVideoView, FrameLayout mHalfScreenLayout, FrameLayout mFullScreenLayout) {
        this.mCNVideoView=mCNVideoView;
        this.mHalfScreenLayout=mHalfScreenLayout;
        this.mFullScreenLayout=mFullScreenLayout;
        this.mCNVideoView.setBackgroundColor(Color.parseColor("#000000"));
        mActivity=activity;
    }
    /**
     * Looks up every child view and wires its listener, so any method touching these fields,
     * setFullScreen and setNormalScreen included, must run after this.
     */
    @Override
    public void onCreate() {
        mContext = getContext();
        mHalfScreenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLogger.INSTANCE.e(tagName,"mHalfScreenLayout");
                Handler().removeMessages(WHAT_SHOW_PLAY_BTN);
                // Clearing the pending show message first keeps repeated taps from stacking
                // copies; each tap restarts the three-second hide timer.
                Handler().sendEmptyMessage(WHAT_SHOW_PLAY_BTN);
            }
        });

        ly_time=(LinearLayout)findView(R.id.ly_time);
        ly_error=(LinearLayout)findView(R.id.ly_error);
        ly_complete_replay=(LinearLayout)findView(R.id.ly_complete_replay);
        tv_error_code=(TextView)findView(R.id.tv_error_code);
        tv_start_time=(TextView)findView(R.id.tv_start_time);
        tv_stop_time=(TextView)findView(R.id.tv_stop_time);
        iv_full_screen=(ImageView)findView(R.id.iv_full_screen);
        // The tag is the full-screen flag read by the click below; only setFullScreen and
        // setNormalScreen change it.
        iv_full_screen.setTag(false);
        iv_full_screen.setImageResource(R.mipmap.ic_video_large);
        iv_full_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click only requests an orientation; the video view moves containers only
                // when setFullScreen or setNormalScreen is called.
                if ((boolean) view.getTag()){
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                }else{
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        });
        iv_play=(ImageView)findView(R.id.iv_play);
        iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After pause the controls stay as they are; after start the show message brings
                // them back and queues the auto-hide.
                if (Player().isPlaying()) {
                    Player().pause();
                } else {
                    Player().start();
                    Handler().removeMessages(WHAT_SHOW_PLAY_BTN);
                    Handler().sendEmptyMessage(WHAT_SHOW_PLAY_BTN);
                }
            }
        });
        mLoadBar=(ProgressBar)findView(R.id.loading);
        mLoadBar.setVisibility(View.GONE);

        mSeekBar = (SeekBar) findView(R.id.seek_bar);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the drag ends, so moving the thumb doesn't fire a seek per step;
                // progress is in milliseconds because the max is set from getDuration.
                Player().seekTo(seekBar.getProgress());
            }
        });
        mErrorRetryBtn = (TextView) findView(R.id.error_retry_btn);
        ly_error.setVisibility(View.GONE);
        mErrorRetryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ly_error.setVisibility(View.GONE);
                Player().retry();
            }
        });

        mCompleteReplayBtn = (TextView) findView(R.id.complete_replay_btn);
        ly_complete_replay.setVisibility(View.GONE);
        mCompleteReplayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ly_complete_replay.setVisibility(View.GONE);
                // The speed is read before replay() and set again after it, so the rate in effect
                // before the replay is requested again.
                float speed = Player().getCurrentVideoInfo().getSpeed();
                Player().replay();
                Player().setSpeed(speed);
            }
        });
    }
    public void setFullScreen(){
        iv_full_screen.setTag(true);
        // The view is removed before being added because an Android view with a parent can't be
        // added to another parent.
        mHalfScreenLayout.removeView(mCNVideoView);
        mFullScreenLayout.addView(mCNVideoView);
        iv_full_screen.setImageResource(R.mipmap.ic_video_small);
        ImmersionBar.hideStatusBar(mActivity.getWindow());
    }
    public void setNormalScreen(){
        iv_full_screen.setTag(false);
        mFullScreenLayout.removeView(mCNVideoView);
        mHalfScreenLayout.addView(mCNVideoView);
        iv_full_screen.setImageResource(R.mipmap.ic_video_large);
        ImmersionBar.showStatusBar(mActivity.getWindow());
    }
    @Override
    public void syncUpdateController() {
        MyLogger.INSTANCE.e(tagName,"syncUpdateController");
        // state codes as reported by the player SDK
        int state = getCurrentVideoInfo().getCurrentState();
        // State 26, 68 and 114 each show a short toast; state 110 sets up the seek range and
        // starts the progress loop; any other state only refreshes the play icon.
        switch (state) {
            case 26:
                Toast.makeText(mContext, "直播无版权", Toast.LENGTH_SHORT).show();
                break;
            case 68:
                Toast.makeText(mContext, "播放器SDK鉴权失败", Toast.LENGTH_SHORT).show();
                break;
            case 114:
                Toast.makeText(mContext, "播放失败", Toast.LENGTH_SHORT).show();
                break;
            case 110:
                // Duration is cast to int for SeekBar.setMax, while the label uses the full long
                // value.
                int duration = (int) Player().getDuration();
                tv_stop_time.setText(getTimeStr(Player().getDuration()));
                mSeekBar.setMax(duration);
                // Removing first means a second sync restarts the loop instead of running two
                // loops side by side.
                Handler().removeMessages(WHAT_UPDATE_PROGRESS);
                Handler().sendEmptyMessage(WHAT_UPDATE_PROGRESS);
                break;
            default:
                break;
        }

        changePlayBtn();
    }
    /**
     * Sets the icon from isPlaying; when not playing, the pending hide is dropped so the controls
     * stay on screen while paused.
     */
    private void  changePlayBtn(){
        if (Player().isPlaying()) {
            MyLogger.INSTANCE.e(tagName,"changePlayBtn-isPlaying");
            iv_play.setImageResource(R.mipmap.ic_stop_video);

        } else {
            MyLogger.INSTANCE.e(tagName,"changePlayBtn-NoPLAY");
            iv_play.setImageResource(R.mipmap.ic_play_video);
            Handler().removeMessages(WHAT_HIDE_PLAY_BTN);
        }
    }
    /**
     * Formats milliseconds as mm:ss, or hh:mm:ss once there is at least one hour. For example,
     * 3725000 ms gives 3725 s, 62 min and 1 h, then 2 min and 5 s remain, giving "01:02:05"; 65000
     * ms gives "01:05".
     */
    public String getTimeStr(long ms){
        long second = ms / 1000;
        long minute = second / 60;
        long hour = minute / 60;
        minute%=60;
        second%=60;
        // Hours are not wrapped, so 100 or more hours print with three digits.
        if(hour!=0){
            return (hour<10?"0"+hour:hour)+":"+(minute<10?"0"+minute:minute)+":"+(second<10?"0"+second:second);
        }else{
            return (minute<10?"0"+minute:minute)+":"+(second<10?"0"+second:second);
        }
    }
    @Override
    public void onBufferingUpdate(int percent) {
        super.onBufferingUpdate(percent);
        MyLogger.INSTANCE.e(tagName,"onBufferingUpdate");
    }

    /**
     * Handles the three message codes on the controller's handler; any other code is ignored.
     */
    @Override
    public void onWeakHandleMessage(Message msg) {
        switch (msg.what) {
            case WHAT_UPDATE_PROGRESS: {
                // The position in milliseconds drives both the seek bar and the elapsed label, and
                // the message requeues itself one second later, so the refresh repeats until it is
                // removed.
                int position = (int) Player().getCurrentPosition();
                Log.e("MediaPlayer","position:"+position);
                Log.e("MediaPlayer","Duration:"+Player().getDuration());
                mSeekBar.setProgress(position);
                tv_start_time.setText(getTimeStr(position));
                Handler().removeMessages(WHAT_UPDATE_PROGRESS);
                Handler().sendEmptyMessageDelayed(WHAT_UPDATE_PROGRESS, 1000);
                break;
            }
            case WHAT_SHOW_PLAY_BTN: {
                MyLogger.INSTANCE.e(tagName,"WHAT_SHOW_PLAY_BTN");
                iv_play.setVisibility(View.VISIBLE);
                ly_time.setVisibility(View.VISIBLE);
                Handler().removeMessages(WHAT_HIDE_PLAY_BTN);
                // Each show pushes the hide back to three seconds from now.
                Handler().sendEmptyMessageDelayed(WHAT_HIDE_PLAY_BTN,3*1000);
                break;
            }
            case WHAT_HIDE_PLAY_BTN: {
                MyLogger.INSTANCE.e(tagName,"WHAT_HIDE_PLAY_BTN");
                // Controls hide only while playing; if playback is paused when the timer fires,
                // they stay visible.
                if (Player().isPlaying()) {
                    iv_play.setVisibility(View.GONE);
                    ly_time.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    @Override
    public void onCompletion() {
        MyLogger.INSTANCE.e(tagName,"onCompletion");
        // The replay overlay stays until its button is pressed or loading begins again.
        ly_complete_replay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(VideoErrorInfo errorInfo) {
        MyLogger.INSTANCE.e(tagName,"onError");
        // Shows the error code next to a fixed label; the retry button hides the overlay and calls
        // retry().
        tv_error_code.setText("错误码："+errorInfo.getCode());
        ly_error.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingBegin() {
        mLoadBar.setVisibility(View.VISIBLE);
        // A new load hides the replay and error overlays so neither remains over the loading
        // spinner.
        ly_complete_replay.setVisibility(View.GONE);
        ly_error.setVisibility(View.GONE);
        MyLogger.INSTANCE.e(tagName,"onLoadingBegin");
    }

    @Override
    public void onLoadingEnd() {
        mLoadBar.setVisibility(View.GONE);
        MyLogger.INSTANCE.e(tagName,"onLoadingEnd");
        // When loading ends, the controls appear and their three-second hide countdown starts.
        Handler().removeMessages(WHAT_SHOW_PLAY_BTN);
        Handler().sendEmptyMessage(WHAT_SHOW_PLAY_BTN);
    }

    /**
     * The subtitle callbacks only log; no subtitle text is shown.
     */
    @Override
    public void onSubtitleShow(long timeStamp, String content) {
        MyLogger.INSTANCE.e(tagName,"onSubtitleShow");
    }

    @Override
    public void onSubtitleHide(long timeStamp) {
        MyLogger.INSTANCE.e(tagName,"onSubtitleHide");
    }

    /**
     * Supplies the layout that the findView calls in onCreate search.
     */
    @Override
    public int getLayoutId() {
        return R.layout.live_video_controller;
    }
}
