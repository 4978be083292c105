/*
 * Compound view that inflates the player controls and drives MusicService only through
 * startService intents, never holding the engine itself. Creating it registers its listener with
 * AppMusicPlayer, and the service forwards engine events to that listener; onPrepared then sizes
 * and enables the seek bar and button, and onTrackProgress moves them once a second. The seek bar
 * works in seconds while the service and engine use milliseconds, so values are scaled by 1000 on
 * the way out. Play_flag mirrors the play or pause state shown on the button.
 */
package cn.ixtato.cntvplayer.music;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.ixtato.cntvplayer.R;
import cn.ixtato.cntvplayer.util.LogUtil;

import java.util.Formatter;
import java.util.Locale;

/**
 * 
 * 音频播放控制器
 */
public class MusicView extends FrameLayout {
	
	private TextView currentTime_txt;
	private Button palyOrPause_btn;
	private SeekBar mProgressBar;
	private TextView totalTime_txt;
	private String TAG = "MusicView";
	// 当前状态
	private static final int STATE_PLAY = 1;
	private static final int STATE_PAUSE = 2;
	/**
	 * Holds STATE_PLAY or STATE_PAUSE once a track is opened; it is 0 before openMusic, so clicks
	 * fall through to the default case.
	 */
	private int Play_flag;
	private StringBuilder mFormatBuilder;
	private Formatter mFormatter;
	
	private PlayerEngine mPalyerEngine;
	/**
	 * Last seek-bar position dragged by the user, in seconds; it is sent as the seek target when
	 * the touch ends.
	 */
	private int playSeekProgress;

	private Context mContext;
	public MusicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public MusicView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }
    private void init() {
        initLayoutInflater();
        
        palyOrPause_btn = findViewById(R.id.mediacontroller_play_pause);
    	currentTime_txt = findViewById(R.id.mediacontroller_time_current);
    	totalTime_txt = findViewById(R.id.mediacontroller_time_total);
    	mProgressBar = findViewById(R.id.mediacontroller_seekbar);
    	mFormatBuilder = new StringBuilder();
    	mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
    	
    	// 注册播放监听器
    	AppMusicPlayer.getInstance().setmPlayerEngineListener(mPlayerEngineListener);
    	mProgressBar.setEnabled(false);
    	palyOrPause_btn.setEnabled(false);
        palyOrPause_btn.setOnClickListener(mPauseListener);
        mProgressBar.setOnSeekBarChangeListener(seekListener);
    }
    
    /**
     * 打开音频
     * @param music
     */
    public void  openMusic(Music music) {
    	Intent intent = new Intent(mContext, MusicService.class);
        Bundle bundle = new Bundle();
        // MusicService reads the Music back under the same "MUSIC" key.
        bundle.putSerializable("MUSIC", music);
        intent.putExtras(bundle);
        intent.setAction(MusicService.CMD_OPEN);
        mContext.startService(intent);
        // 1 equals STATE_PLAY, so the first click sends a pause.
        Play_flag = 1;
    }

    public void stopMusic(){
    	startAction(MusicService.CMD_STOP);
    }
    private void initLayoutInflater() {
        LayoutInflater lInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        lInflater.inflate(R.layout.music_player, this);
    }
    
    /**
     * 播放器控制器事件--播放，继续
     */
    private OnClickListener mPauseListener = new OnClickListener() {

        public void onClick(View v) {
            switch (Play_flag) {
            case STATE_PLAY://播放下， 暂停
                Play_flag = STATE_PAUSE;
                startAction(MusicService.CMD_PAUSE);
                palyOrPause_btn.setBackgroundResource(R.drawable.player_play);
                break;
            case STATE_PAUSE://暂停， 播放
                Play_flag = STATE_PLAY;
                startAction(MusicService.CMD_PLAY);
                palyOrPause_btn.setBackgroundResource(R.drawable.player_pause);
                // The bar is re-enabled here because onCompletionListener disables it.
                mProgressBar.setEnabled(true);
                break;
            default:
                break;
            }
        }
    };
    
    /**
     * 播放进度事件
     */
    private SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
		public void onStopTrackingTouch(SeekBar seekBar) {
			Intent intent = new Intent();
			// Converts seconds to milliseconds: a drag to 75 sends 75000.
			int progress = playSeekProgress*1000;
			intent.putExtra("PROGRESS", progress);
            startAction(intent, MusicService.CMD_SEEK);
            // The service resumes playback after a seek, so the view switches to the playing state
            // and the pause icon.
            Play_flag = 1;
            palyOrPause_btn.setBackgroundResource(R.drawable.player_pause);
		}

		public void onStartTrackingTouch(SeekBar seekBar) {

		}

		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// Only user drags update the label and the seek target; engine updates arrive through
			// onTrackProgress.
			if (fromUser) {
				currentTime_txt.setText(stringForTime(progress * 1000));
				playSeekProgress = progress;
			}
		}
	};
	
	PlayerEngineListener mPlayerEngineListener = new PlayerEngineListener() {

		@Override
		public void onTrackStreamError(int what) {
		}

		@Override
		public void onTrackStop() {
		}

		@Override
		public void onTrackProgress(int seconds) {
			mProgressBar.setProgress(seconds);
			LogUtil.v(TAG, "当前时间:" + stringForTime(seconds * 1000));
			currentTime_txt.setText(stringForTime(seconds * 1000));
		}

		@Override
		public void onCompletionListener(MediaPlayer mp) {
			palyOrPause_btn.setBackgroundResource(R.drawable.player_play);
			// 2 equals STATE_PAUSE, so the next click sends CMD_PLAY.
			Play_flag = 2;
			mProgressBar.setProgress(0);
			mProgressBar.setEnabled(false);
		}

		@Override
		public void onPrepared(MediaPlayer mp) {
			int max = mp.getDuration(); 
			// Duration arrives in milliseconds and the bar counts seconds: 215000 ms gives a max
			// of 215 and a total label of "03:35".
			mProgressBar.setMax(max / 1000);
			mProgressBar.setEnabled(true);
			palyOrPause_btn.setEnabled(true);
			totalTime_txt.setText(stringForTime(max));
		}
	};
	
	
	/**
	 * 
	 * 执行播放器操作
	 * @param action
	 */
	private void startAction(String action) {
		Intent intent = new Intent(mContext, MusicService.class);
		intent.setAction(action);
		mContext.startService(intent);
	}
	
	/**
	 * 
	 * 执行播放器操作
	 * @param intent
	 * @param action
	 */
	private void startAction(Intent intent, String action) {
		// Keeps the caller's extras and only sets the target service and the action.
		intent.setClass(mContext, MusicService.class);
		intent.setAction(action);
		mContext.startService(intent);
	}
	
	/**
	 * 
	 * 转换时长
	 * @param timeMs 时间
	 * @return 转换后时长
	 */
	private String stringForTime(int timeMs) {
        // Splits milliseconds into h:mm:ss, or mm:ss under an hour: 3725000 gives 3725 s, which is
        // 1 h 2 min 5 s, shown as "1:02:05".
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours   = totalSeconds / 3600;
        // The Formatter appends to the shared builder, so the builder is emptied before each call.
        mFormatBuilder.setLength(0);
        return hours > 0 ?
                mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() :
                    mFormatter.format("%02d:%02d", minutes, seconds).toString();
    }
}
