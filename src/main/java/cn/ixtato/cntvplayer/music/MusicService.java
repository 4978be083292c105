/*
 * Started service that owns one PlayerEngine and is driven by intents whose action is one of the
 * CMD_ string codes; binding is not supported. Each onStart reads the current listener from
 * AppMusicPlayer and dispatches the action to the engine, while the engine's events come back
 * through a local forwarder to that listener. A phone-state listener pauses playback during calls
 * and resumes it afterwards unless the user paused. Destroying the service stops the engine,
 * unregisters the phone listener and clears the static instance.
 */
package cn.ixtato.cntvplayer.music;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * 
 * 后台音频播放服务
 */
public class MusicService extends Service {
	
	/**
	 * Set in onCreate and cleared in onDestroy only if it still refers to this instance, so it is
	 * null while no service exists.
	 */
	public static MusicService musicService;
	
	public static final String CMD_OPEN = "-1"; 
	
	public static final String CMD_PLAY = "0";
	
	public static final String CMD_PAUSE = "1";
	
	public static final String CMD_STOP = "2";
	
	public static final String CMD_NEXT = "3";
	
	public static final String CMD_PREV = "4";
	
	public static final String CMD_SEEK = "5";
	
	public static final int STATUS_PLAYING = 0;
	
	public static final int STATUS_PAUSED = 1;
	
	public static final int STATUS_STOPPED = 2;
	
	private PlayerEngine mPlayerEngine;
	
	private PlayerEngineListener mRemoteEngineListener;
	
	private TelephonyManager mTelephonyManager;
	
	private PhoneStateListener mPhoneStateListener;
	
	/**
	 * True after an explicit CMD_PAUSE; open, play and seek clear it. It keeps the end of a call
	 * from resuming playback that the user paused.
	 */
	private boolean mPausedByUser;
	
	public MusicService() {
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		// The current instance is kept in the static field.
		musicService=this;
		mPlayerEngine = new PlayerEngineImpl(this);
		// Read here and again on every start command, so the latest registered MusicView
		// listener gets the events. MusicView registers in its constructor, before openMusic.
		mRemoteEngineListener = AppMusicPlayer.getInstance().getmPlayerEngineListener();
		// The engine reports to the local forwarder, so replacing the remote listener needs no new
		// setListener call.
		mPlayerEngine.setListener(mLocalEngineListener);
		
		// 获取TelephonyManager
		mTelephonyManager = (TelephonyManager )this.getSystemService(Context.TELEPHONY_SERVICE); 
		// Ringing or off-hook pauses playback, and idle calls play() unless the user paused. play() only starts the
		// player once it is prepared; before that it just records the target state.
		mPhoneStateListener = new PhoneStateListener(){
			public void onCallStateChanged(int state, String incomingNumber) { 
				switch (state) { 
				case TelephonyManager.CALL_STATE_IDLE: 
					if (mPlayerEngine != null && !mPausedByUser) {
						mPlayerEngine.play();
					}
					break;
				default:
					if (mPlayerEngine != null) {
						mPlayerEngine.pause();
					}
					break; 
				} 
			} 
		};
		//监听来电状态
		mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
	}
	
	@Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        mRemoteEngineListener = AppMusicPlayer.getInstance().getmPlayerEngineListener();
        if(intent != null) {
            String action = intent.getAction();
            // Every intent sent here must carry an action, because equals is called on it
            // directly.
            if(action.equals(CMD_OPEN)) {
                Music music = (Music) intent.getSerializableExtra("MUSIC");
                mPausedByUser = false;
                // Opening replaces the engine's player; playback starts on its own when
                // preparation finishes.
                mPlayerEngine.open(music.getUrl());
            } else if(action.equals(MusicService.CMD_PLAY)) {
                mPausedByUser = false;
                mPlayerEngine.play();
            } else if(action.equals(MusicService.CMD_STOP)) {
            	// stopSelfResult stops the service only if startId is the latest start request;
            	// the engine is stopped either way.
            	stopSelfResult(startId);
                mPlayerEngine.stop();
            } else if(action.equals(MusicService.CMD_PAUSE)) {
                mPausedByUser = true;
                mPlayerEngine.pause();
            } else if(action.equals(CMD_SEEK)) {
            	Bundle bundle = intent.getExtras();
            	int progress = bundle.getInt("PROGRESS");
            	// PROGRESS is in milliseconds, since MusicView sends seconds * 1000. The engine
            	// ignores the seek until it is prepared, and playback is resumed afterwards.
            	mPlayerEngine.seekTo(progress);
            	mPausedByUser = false;
            	mPlayerEngine.play();
            } 
            
            // Next and previous form a separate chain, checked after the other actions.
            if(action.equals(CMD_NEXT)) {
            	mPlayerEngine.next();
            } else if(action.equals(CMD_PREV)) {
            	mPlayerEngine.prev();
            }   
        }
    }
	
	public PlayerEngine getmPlayerEngine() {
		return mPlayerEngine;
	}
	
	@Override
	public void onDestroy() {
		// Releases the MediaPlayer and fires onTrackStop to the remote listener before the engine
		// reference is dropped.
		mPlayerEngine.stop();
		mPlayerEngine = null;
		mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
		if(musicService==this){
			musicService=null;
		}
		super.onDestroy();
	}
	
	/**
	 * Forwards engine events to the listener last read from AppMusicPlayer. Events are dropped when there
	 * is none.
	 */
	private PlayerEngineListener mLocalEngineListener = new PlayerEngineListener() {
		
		@Override
		public void onTrackStreamError(int what) {
			if (mRemoteEngineListener != null) {
				mRemoteEngineListener.onTrackStreamError(what);
			}
		}
		
		@Override
		public void onTrackProgress(int seconds) {
			if (mRemoteEngineListener != null) {
				mRemoteEngineListener.onTrackProgress(seconds);
			}
		}
		
		@Override
		public void onCompletionListener(MediaPlayer mp) {
			if (mRemoteEngineListener != null) {
				mRemoteEngineListener.onCompletionListener(mp);
			}
		}
		
		@Override
		public void onTrackStop() {
			if (mRemoteEngineListener != null) {
				mRemoteEngineListener.onTrackStop();
			}
		}
		
		@Override
		public void onPrepared(MediaPlayer mp) {
			if (mRemoteEngineListener != null) {
				mRemoteEngineListener.onPrepared(mp);;
			}
		}
	};
}
