/*
 * Plays a live stream with Vitamio after fetching its address from a remote XML feed. onCreate
 * checks the Vitamio decoders, reads the VideoInfo and VIDEOTYPE extras, and starts a DownloadTask
 * whose result reaches downLoadfinish as JSON carrying the title, brief and stream URL. A usable
 * URL goes to ParseLiveUrl, which resolves non-m3u8 addresses off the UI thread and then calls
 * toPlay. toPlay binds the views, builds the media controller and attaches the player listeners. A
 * Handler carries the delayed reconnect and error-exit messages, and two back presses within two
 * seconds close the player.
 */
package com.brilerio.pad.activity.player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.ixtato.cntvplayer.VideoInfo;
import cn.ixtato.cntvplayer.util.Utils;

import com.brilerio.pad.R;
import com.brilerio.pad.activity.IntroduceActivity;
import com.brilerio.pad.task.DownloadTask;
import com.brilerio.pad.util.CntvUtils;
import com.brilerio.pad.util.download.entity.RequestData;
import com.brilerio.pad.util.download.entity.ResultData;
import com.brilerio.pad.util.download.inter.DownloaderDelegate;
import com.brilerio.pad.util.log.LogUtil;
import com.brilerio.pad.util.parser.LiveParser;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.MyMediaController;
import io.vov.vitamio.widget.VideoView;

import org.json.JSONObject;

public class LivePlayer extends Activity implements DownloaderDelegate{

	private static final String TAG =LivePlayer.class.getSimpleName();
	/**
	 * Default address, replaced by the feed's SteamURL value in downLoadfinish.
	 */
	private String path = "http://hls1.cntv.chinacache.net/seg/cctv2_13.m3u8";
	private Intent i;
	private LivePlayer thisClass = this;
	private VideoInfo videoInfo = null;
	private MyMediaController mediaController;
	private VideoView mVideoView;
	private Uri pathUri = null;
	private LinearLayout startImg, video_bufferper_layout;
	private TextView loadingText;
	private TextView videonameText;
	private String title;
	private String videotype;
	/** 系统时间 */
	private TextView systemTimeText;

	/** 充电标识 */
	private ImageView mBatteryState;

	/** 上方信息栏 */
	private LinearLayout info_frame;
	private RelativeLayout layout_infotop;
	protected int level;

	/** 音量调节 */
	private SeekBar volSeekBar;
	private AudioManager mAudioManager;
	private int maxVolume, currentVolume;

	/** Button */
	private Button btn_voice, btn_exit, btn_info;
	private String brief;
	/** 出错次数 */
	private int errorCount;
	/** 直播结束后重连次数 */
	private int completionCount;

	/** 返回键退出 */
	private long exitTime = 0;

	/** 记录video layout形式 */
	private int mLayout = 0;
	// jso 解析xml 得到 value
	private JSONObject liveJson;
	
	/** handler */
	protected static final int REPEAT = 0;
	protected static final int ERROR_EXIT = 1;
	/**
	 * Created during construction, so messages run on the main thread. REPEAT sets the stored URI
	 * again so the view reloads the stream, and the prepared listener restarts playback;
	 * ERROR_EXIT closes the activity.
	 */
	private Handler mHandler = new Handler() {

		public void handleMessage(Message msg) {
			switch (msg.what) {
			case REPEAT:
				mVideoView.setVideoURI(pathUri);
				break;
			case ERROR_EXIT:
				thisClass.finish();
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}

	};

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// If the decoders are missing, onCreate returns before the layout or the download is set
		// up, so mVideoView stays null; the later null checks on it cover this case.
		if (!LibsChecker.checkVitamioLibs(this, R.string.init_decoders,
				R.raw.libarm))
			return;
		i = getIntent();
		videoInfo = (VideoInfo) i.getSerializableExtra("VideoInfo");
		videotype=i.getStringExtra("VIDEOTYPE");
		setContentView(R.layout.livevideoview);
		startDownLoadTask();
	}
	/*
	 * 启动下载任务
	 */
	@Override
	public void startDownLoadTask() {	
		try {
	
			RequestData qData= new RequestData();
			qData.setDataType(2);
			qData.setDataURL("http://ncpa-classic.ixtato.cn/iphone/interface/liveAndroid.xml");
			qData.setXmlParser(new LiveParser());
			DownloadTask dlTask= new DownloadTask();
			// Registers this activity as the download delegate; downLoadfinish is the completion
			// callback it implements.
			dlTask.setDategate(this);
			dlTask.execute(qData);
			
			LogUtil.e(TAG, "load http... ...");
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("error", "error");
		}
	}
	/**
	 * 下载View
	 */
	@Override
	public void refershItemImage(View views, String tag, Bitmap bitmap, int imgid) {
		// DO nothing
	}
	/**
	 * 下载完成后执行
	 */
	@Override
	public void downLoadfinish(ResultData result) {
		liveJson=result.getResultJson();
		// A null JSON result leaves the loading screen showing, with no toast and no exit.
		if (liveJson != null) {
			brief = liveJson.optString("brief");
			title=  liveJson.optString("title");
			path = liveJson.optString("SteamURL");
			// Anything shorter than two characters after trimming counts as missing, for example
			// an absent key, which optString returns as a zero-length string. The toast then
			// shows, and ERROR_EXIT finishes the activity 3000 ms later.
			if (path.trim().length() < 2) { // 如果为空
				Toast.makeText(thisClass, "暂时无法连接服务器",
						Toast.LENGTH_LONG).show();
				mHandler.sendEmptyMessageDelayed(ERROR_EXIT, 3000);
			} else {
				// onPostExecute writes the URL into videoInfo, so the object must exist before the
				// task starts when no VideoInfo extra was passed.
				if (videoInfo == null) {
					videoInfo = new VideoInfo();
				}
				new ParseLiveUrl(path).execute();
			}
		}
	}
	
	/** 得到url 后操作 */
	public class ParseLiveUrl extends AsyncTask {
		/**
		 * Starts as the feed URL and is replaced by the resolved address when resolution runs.
		 */
		private String url;

		public ParseLiveUrl(String param) {
			url = param;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			// Runs on the UI thread after doInBackground, so toPlay can touch views.
			videoInfo.setUrl(url);
			toPlay();
		}

		@Override
		protected Object doInBackground(Object... params) {
			// 非m3u8地址需要先解析出实际播放地址
			if (path.indexOf(".m3u8")==-1) {
				// The test reads the path field, which holds the same string this task's url was
				// built from; an m3u8 address skips resolution and plays as given.
				url = CntvUtils.parseLiveUrl(url);
			}
			return null;
		}

	}

	/* 开始播放 */
	void toPlay() {
	
		videoInfo.setTitle(title);
		
		// Views must be bound before setting(), which reads loadingText and builds the controller
		// attached at the end of this method.
		initView();
		setting();
		pathUri = Uri.parse(videoInfo.getUrl());
		mVideoView.setVideoURI(pathUri);
		mVideoView.setVideoQuality(16);
		mVideoView
				.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

					@Override
					public void onPrepared(MediaPlayer mp) {
						// Preparing clears the loading overlay and resets the reconnect counter,
						// so each successful reconnect allows three new attempts.
						startImg.setVisibility(View.GONE);
						startImg.setBackgroundDrawable(null);
						mVideoView.setSubShown(true);
						mVideoView.start();
						completionCount = 0;
					}
			});
		
		mVideoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {

					@Override
					public boolean onInfo(MediaPlayer mp, int what, int extra) {
						// Buffering start shows the buffering layout; buffering end hides it and
						// resumes playback; any other info event while playing also hides it.
						// Every event is reported as handled.
						if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
							video_bufferper_layout.setVisibility(View.VISIBLE);

						} else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {

							video_bufferper_layout.setVisibility(View.GONE);
							mVideoView.start();
						} else if (mVideoView.isPlaying()) {

							video_bufferper_layout.setVisibility(View.GONE);
						}
						return true;

					}
				});

		mVideoView
				.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						// 直播中断时最多重连3次
						if ("LIVE".equals(videotype)) {
						// Post-increment: completions 1 to 3 see 0, 1 and 2, and each schedules a
						// REPEAT 2000 ms later. The fourth sees 3, so no reconnect is scheduled.
						// Types other than LIVE never reconnect.
						if (completionCount++ < 3) {
							mHandler.sendEmptyMessageDelayed(REPEAT, 2000);
						
						}
					}

					}
				});

		mVideoView.setMediaController(mediaController);
		mVideoView.requestFocus();
	}

	private void initView() {
		mVideoView = (VideoView) findViewById(R.id.surface_view);
		startImg = (LinearLayout) findViewById(R.id.player_loading);
		loadingText = (TextView) findViewById(R.id.loading_text);
		videonameText = (TextView) findViewById(R.id.video_name);
		systemTimeText = (TextView) findViewById(R.id.system_time);
		info_frame = (LinearLayout) findViewById(R.id.info_frames);
		layout_infotop = (RelativeLayout) findViewById(R.id.layout_infotop);
		volSeekBar = (SeekBar) findViewById(R.id.VioceProgressBar);
		btn_voice = (Button) findViewById(R.id.btn_voice);
		btn_exit = (Button) findViewById(R.id.btn_exit);
		video_bufferper_layout = (LinearLayout) findViewById(R.id.video_bufferper_layout);

		btn_info = (Button) findViewById(R.id.info_btn);

	}

	private void setting() {
		btn_exit.setOnClickListener(mListener);
		btn_info.setOnClickListener(mListener);
		// The title is prefixed to the layout's existing loading text, joined by " - ".
		if ( loadingText != null) {
			loadingText.setText(videoInfo.getTitle() + " - "
					+ loadingText.getText());
		}
		if(videonameText != null){
			videonameText.setText(videoInfo.getTitle());
		}
		
		// The boolean argument is false only when videotype is LIVE.
		mediaController = new MyMediaController(this
				, !"LIVE".equals(videotype)
				, R.layout.ncpamediacontroller);
		
		// Controller visibility drives the top info bar: showing the controller refreshes the
		// clock text and shows the bar, hiding it removes the bar.
		MediaController.OnHiddenListener mHiddenListener = new MediaController.OnHiddenListener() {
			@Override
			public void onHidden() {
				hide();
			}
			
		};
		MediaController.OnShownListener mShownListener = new MediaController.OnShownListener() {
			@Override
			public void onShown() {
				show();
			}
			
		};
		mediaController.setOnHiddenListener(mHiddenListener);
		mediaController.setOnShownListener(mShownListener);

		
	}

	/* 得到系统当前音量 */
	private void setVolum() {
		// Stores the music-stream volume in currentVolume, the level that unmuting later restores.
		currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		volSeekBar.setProgress(currentVolume);

	}
	/**
	 * 显示顶部系统信息
	 */
	void show() {
		if (systemTimeText != null) {
			systemTimeText.setText(Utils.getNowTimeNoSecond());
		}

		layout_infotop.setVisibility(View.VISIBLE);
	}
	/**
	 * 隐藏顶部系统信息
	 */
	void hide() {
		layout_infotop.setVisibility(View.GONE);
	}

	boolean mute = false;

	private View.OnClickListener mListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.info_btn:
				{
					Intent intent = new Intent(thisClass, IntroduceActivity.class);
					intent.putExtra("brief", brief);
					intent.putExtra("title", title);
					startActivity(intent);
					overridePendingTransition(R.anim.fade, R.anim.hold);
					thisClass.finish();
				}
			case R.id.btn_exit:
				// mVideoView is null until toPlay runs, so this branch does nothing before
				// playback is set up.
				if(mVideoView!=null)
				{
					mVideoView.stopPlayback();
					thisClass.finish();
				}
				break;
			case R.id.btn_voice:
					if (mAudioManager != null) {
						// Muting sets the music stream and the seek bar to 0. The next press
						// restores currentVolume, so any change made elsewhere while muted is
						// replaced.
						mute = !mute;
						if (mute) {
							mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0,0);
							volSeekBar.setProgress(0);
						} else {
							mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
							volSeekBar.setProgress(currentVolume);
						}
					}
				break;
			default:
				break;
			}
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first event of a back press is consumed; held-key repeats are not. Every other
		// key returns false without calling the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			pressbackExit();
			return true;
		}
		return false;
	}
	
	/**
	 * 2秒内两次返回键退出播放器
	 */
	private void pressbackExit() {
		// exitTime starts at 0, so the first press always shows the toast. A second press within
		// 2000 ms stops playback (once the view exists) and finishes.
		if ((System.currentTimeMillis() - exitTime) > 2000) {
			Toast.makeText(this, "请再按一次返回键退出播放器", Toast.LENGTH_SHORT)
					.show();
			// Each out-of-window press restarts the window. For example, a toast at 10000 ms means
			// a press at 11500 ms (1500 ms later) exits, while one at 12500 ms shows the toast
			// again.
			exitTime = System.currentTimeMillis();
		}

		else {
			try {
				if(mVideoView!=null){
					mVideoView.stopPlayback();
				}
				thisClass.finish();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Reapplies the stored layout mode once the view exists; before toPlay the view is null
		// and the change is only passed to the superclass.
		if (mVideoView != null)
			mVideoView.setVideoLayout(mLayout, 0);
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Null when the decoder check failed or the feed never produced a playable URL.
		if(mVideoView!=null){
			mVideoView.stopPlayback();
		}
	}

}
