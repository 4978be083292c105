/*
 * PlayerEngine backed by an Android MediaPlayer that tracks both the state the player is in
 * (mCurrentState) and the state callers asked for (mTargetState). open releases any old player,
 * builds a new one, attaches listeners and prepares asynchronously; commands that arrive before
 * preparation only record the target. When preparation ends the engine notifies the listener and
 * starts playback, and a Handler task then reports the position in whole seconds every second.
 * stop releases the player and returns both states to idle.
 */
package cn.ixtato.cntvplayer.music;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;

import java.io.IOException;

/**
 * 
 * 如果你想自己写Player引擎 那你可以写一个PlayerEngine的实现就好了
 * 比如我下面这个是使用Android自带播放器MediaPlyaer的
 */
public class PlayerEngineImpl implements PlayerEngine {
	
	private MediaPlayer mMediaPlayer;
	/**
	 * Cached duration in milliseconds; -1 means not known yet.
	 */
	private int mDuration = -1;
	private String mUri;
	private PlayerEngineListener mPlayerEngineListener;

	private Context mContext;
	/**
	 * Bound to the constructing thread's Looper, which runs the progress task.
	 */
	private Handler mHandler;
	
	//存在的状态有缓冲  错误  空闲  准备  播放 暂停
	private static final int STATE_ERROR = -1;
	private static final int STATE_IDLE = 0;
	private static final int STATE_PREPARING = 1;
	private static final int STATE_PREPARED = 2;
	private static final int STATE_PLAYING = 3;
	private static final int STATE_PAUSED = 4;
	private static final int STATE_PLAYBACK_COMPLETED = 5;
	private static final int STATE_SUSPEND = 6;
	private static final int STATE_RESUME = 7;
	private static final int STATE_SUSPEND_UNSUPPORTED = 8;
	
	private int mCurrentState = STATE_IDLE;
	private int mTargetState = STATE_IDLE;
	
	public PlayerEngineImpl(Context context) {
		this.mContext = context;
		mHandler = new Handler();
	}
	
	@Override
	public void open(String uri) {
		this.mUri = uri;
		
		if (mUri == null) {
			return;
		}
		
		// false keeps mTargetState across the reopen.
		release(false);
		mDuration = -1;
		
		try {
			mMediaPlayer = new MediaPlayer();
			
			//设置监听
			setMediaListener();
			mMediaPlayer.setDataSource(uri);
			mMediaPlayer.prepareAsync();
			mCurrentState = STATE_PREPARING;
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			onOpenError();
		} catch (IllegalStateException e) {
			e.printStackTrace();
			onOpenError();
		} catch (IOException e) {
			e.printStackTrace();
			onOpenError();
		}
	}
	
	private void onOpenError() {
		mCurrentState = STATE_ERROR;
		mTargetState = STATE_ERROR;
		if (mPlayerEngineListener != null) {
			mPlayerEngineListener.onTrackStreamError(MediaPlayer.MEDIA_ERROR_UNKNOWN);
		}
		// stop() releases the new player and resets both states to IDLE, so the ERROR state set
		// above does not persist; it also fires onTrackStop after the error.
		stop();
	}
	
	private void setMediaListener() {
		mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			
			@Override
			public void onPrepared(MediaPlayer mp) {
				mCurrentState = STATE_PREPARED;
				mTargetState = STATE_PLAYING;
				
				if (mTargetState == STATE_PLAYING) {
					if (mPlayerEngineListener != null) {
						// The listener hears onPrepared before play(), so MusicView sets its bar
						// maximum before the first progress tick.
						mPlayerEngineListener.onPrepared(mMediaPlayer);
					}
					play();
				}
			}
		});
		
		//设置缓冲
		mMediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
			
			@Override
			public void onBufferingUpdate(MediaPlayer mp, int percent) {
			}
		});
		
		mMediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
			
			@Override
			public boolean onInfo(MediaPlayer mp, int what, int extra) {
				return false;
			}
		});
		
		//完成监听
		mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				mCurrentState = STATE_PLAYBACK_COMPLETED;
				mTargetState = STATE_PLAYBACK_COMPLETED;
				// COMPLETED still counts as a playback state, so a later play() starts the player
				// again.
				mHandler.removeCallbacks(mUpdateTimeTask);
				
				if (mPlayerEngineListener != null) {
					mPlayerEngineListener.onCompletionListener(mp);
				}
			}
		});
		
		//错误监听
		mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				boolean handleComplete = true;
				mCurrentState = STATE_ERROR;
				mTargetState = STATE_ERROR;
				
				switch (what) {
				case MediaPlayer.MEDIA_ERROR_UNKNOWN:
					if (mPlayerEngineListener != null) {
						mPlayerEngineListener.onTrackStreamError(what);
					}
					stop();
					break;
				default:
					// Returning false for other codes lets MediaPlayer go on to call the
					// completion listener.
					handleComplete = false;
					break;
				}
				
				return handleComplete;
			}
		});
	}

	@Override
	public void play() {
		// Before preparation this only records the target, and the prepared callback calls play()
		// later.
		if (isInPlaybackState()) {
			mCurrentState = STATE_PLAYING;
			mMediaPlayer.start();
			// Removing first keeps repeated play calls from scheduling several ticking tasks; the
			// first tick comes one second later.
			mHandler.removeCallbacks(mUpdateTimeTask);
			mHandler.postDelayed(mUpdateTimeTask, 1000);
		}
		mTargetState = STATE_PLAYING;
	}
	
	@Override
	public void stop() {
		if (mMediaPlayer != null) {
			try {
				mMediaPlayer.stop();
				mHandler.removeCallbacks(mUpdateTimeTask);
			} catch (IllegalStateException e) {
			}finally {
				mMediaPlayer.release();
				mMediaPlayer = null;
				mCurrentState = STATE_IDLE;
				mTargetState = STATE_IDLE;
			}
		}
		
		if (mPlayerEngineListener != null) {
			mPlayerEngineListener.onTrackStop();
		}
	}

	@Override
	public boolean isPlaying() {
		return isInPlaybackState() && mMediaPlayer.isPlaying();
	}
	
	@Override
	public void pause() {
		// Only a player that is actually playing is paused; the target is recorded either way.
		if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
			mMediaPlayer.pause();
			mCurrentState = STATE_PAUSED;
		}
		
		mTargetState = STATE_PAUSED;
	}
	
	@Override
	public void next() {
		
	}
	
	@Override
	public void prev() {
		
	}
	
	@Override
	public long getDuration() {
		if (isInPlaybackState()) {
			// Caches the first positive duration; outside a playback state it resets to -1.
			if (mDuration > 0) {
				return mDuration;
			}
			mDuration = mMediaPlayer.getDuration();
			return mDuration;
		}
		
		mDuration = -1;
		return mDuration;
	}
	
	@Override
	public long getCurrentPosition() {
		if (isInPlaybackState()) {
			return mMediaPlayer.getCurrentPosition();
		}
		return 0;
	}
	
	/**
	 * 调到指定播放点
	 * @param time 时间
	 */
	@Override
	public void seekTo(int time) {
		// time is in milliseconds; seeks made before preparation are dropped.
		if (isInPlaybackState()) {
			mMediaPlayer.seekTo(time);
		}
	}
	
	@Override
	public void setListener(PlayerEngineListener playerEngineListener) {
		this.mPlayerEngineListener = playerEngineListener;
	}
	
	private void release(boolean cleartargetstate) {
		if (mMediaPlayer != null) {
			mMediaPlayer.reset();
			mMediaPlayer.release();
			mMediaPlayer = null;
			mCurrentState = STATE_IDLE;
			if (cleartargetstate) {
				mTargetState = STATE_IDLE;
			}
		}
	}
	
	/**
	 * 是否处于可播放状态
	 */
	protected boolean isInPlaybackState() {
		// True in every state except ERROR, IDLE and PREPARING, provided a player exists.
		return mMediaPlayer != null && 
				mCurrentState != STATE_ERROR && 
				mCurrentState != STATE_IDLE &&
				mCurrentState != STATE_PREPARING;
	}
	
	/**
	 * 更新播放进度任务
	 */
	private Runnable mUpdateTimeTask = new Runnable() {
		public void run() {
			if (mPlayerEngineListener != null) {
				if (mMediaPlayer != null) {
					// Whole seconds are reported: 75800 ms becomes 75.
					mPlayerEngineListener.onTrackProgress(mMediaPlayer.getCurrentPosition() / 1000);
				}
				// Reschedules itself as long as a listener is set, even while paused or with no
				// player.
				mHandler.postDelayed(this, 1000);
			}
		}
	};
}
