/*
 * Plays one video inside an Activity and manages its on-screen controls. The video comes from the
 * intent data URI or from a VideoInfo, and a VideoInfo may be split into sections whose list is
 * fetched as JSON by pid. onCreate reads the intent and then takes one of two paths: it calls
 * toPlay directly, or it starts a DownloadTask whose downLoadfinish builds the section list and
 * then calls toPlay. toPlay registers the player callbacks and hands the URI to the view;
 * onPrepared starts playback and a progress loop on mHandler that maps positions inside a section
 * onto one seek bar for the whole video. Completion moves on to the next section, the next
 * playlist item or an exit dialog. Every exit goes through DeleteTrackTask, which stops and
 * releases the view in the background and finishes the Activity afterwards.
 */
package cn.ixtato.cntvplayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.brilerio.pad.util.download.entity.RequestData;
import com.brilerio.pad.util.download.entity.ResultData;
import cn.ixtato.cntvplayer.inter.DownloaderDelegate;
import cn.ixtato.cntvplayer.util.Constss;
import cn.ixtato.cntvplayer.util.DownloadTask;
import cn.ixtato.cntvplayer.util.LogUtil;
import cn.ixtato.cntvplayer.util.Utils;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements DownloaderDelegate so that the chapter request started in startDownLoadTask reports
 * back through downLoadfinish.
 */
public class NCPAPlayer extends Activity implements DownloaderDelegate {


	private static final String TAG = "NCPAPlayer";

	/**
	 * Codes are dispatched across three handlers. mHandler and mExitHandler use disjoint values.
	 */
	private static final int PROGRESS_CHANGED = 0;
	/**
	 * Posted with a delay of TIME by hideControllerDelay and removed by cancelDelayHide, so the
	 * overlay hides about 6.9 s after the last restart of that timer.
	 */
	private static final int HIDE_CONTROLER = 1;
	private static final int PAUSE = 3;
	private static final int EXIT_REPORTE = 4;
	private static final int EXIT_TEXT = 5;
	private static final int BUFFER = 6;
	/**
	 * Sent 1000 ms after a seek release when no URI is set, and sets isBuffering back to true.
	 */
	private static final int BUFFERING_TAG = 7;
	private static final int EXIT = 8;

	/**
	 * SET_PAUSE_BUTTON redraws the play/pause image from isPlaying; IS_PAUSE_BUTTON toggles
	 * between playing and paused.
	 */
	private static final int SET_PAUSE_BUTTON = 9;
	private static final int IS_PAUSE_BUTTON = 10;

	private static final int SEEK_BACKWARD = 11;

	private static final int SEEK_FORWARD = 12;

	private static final int IS_INSTALLED = 13;
	/**
	 * Handled only by mVideoControl. DeleteTrackTask delivers it after the previous section's
	 * player has been stopped.
	 */
	private static final int NextSection = 18;
	private static final int RESUME = 33;
	private static final int EXIT_FromUser = 88;
	/**
	 * Auto-hide delay for the controller overlay, in milliseconds.
	 */
	private static final int TIME = 6868;

	/**
	 * Flags accepted by setVideoScale.
	 */
	private static final int SCREEN_FULL = 0;
	private static final int SCREEN_DEFAULT = 1;

	private ImageButton mPlayerVolume = null;

	private SeekBar mPlayerSeekBar = null;
	private TextView mEndTime = null;
	private  TextView systemTime=null;
	private TextView mCurrentTime = null;
	private TextView mVideoName = null;
	private TextView mLoadingVideoName = null;

	private SeekBar mSeekBarvolume = null;
	private LinearLayout seekBarVolumeBar = null;

	private AudioManager mAudioManager = null;
	private int currentVolume = 0;

	private Button mPrevButton = null;
	private Button mPlayOrPause = null;
	private Button mNextButton = null;

	private boolean isControllerShow = true;
	private boolean isPaused = false;
	private boolean isHttp = false;

	private boolean isCheckButton = false;
	private boolean isFullScreen = false;

	private VideoView mVideoView = null;

	private boolean isSilent = false;
	private Button mPlayerButtonBack = null;

	private LinearLayout frame = null;
	private FrameLayout mFrameLayout = null;

	private boolean isLocal = false;

	private LinearLayout mplayerLayout = null;

	private float mTouchY;
	private int mAudioDisplayRange;
	private boolean mIsAudioChanged;
	private StringBuilder mFormatBuilder;
	private Formatter mFormatter;

	private boolean isOnCompletion = false;

	private LinearLayout mExitText = null;
	private PausePlayerReceiver mPausePlayerReceiver;

	private static int screenWidth = 0;
	private static int screenHeight = 0;
	private LinearLayout mPlayerLoading = null;
	private LinearLayout mVideoBuffer = null;
	private TextView video_load_progress_text;
	private boolean isLoading = true;
	/**
	 * Starts at -1. onPrepared resets it to 0, and onError increments it when a network error
	 * reaches its handling block.
	 */
	private int fristBufferOk = -1;
	private boolean isLiveVideo = false;

	/**
	 * Set by the first error that reaches onError. It is never cleared, so any later error skips
	 * the handling block and returns true.
	 */
	private boolean isSendURi = false;
	/**
	 * While true, the progress loop neither reschedules itself nor drives the buffer indicator.
	 * The NextSection handler clears it when a new section begins.
	 */
	private boolean isBack = false;
	private Uri uri;
	private VideoInfo videoInfo = null;
	private SharedPreferences preference = null;
	/**
	 * Index of the current item in mCurrentPlayList. It is read when launching the next or
	 * previous player.
	 */
	private int position=0;
	private int histroyPosition=0;
	private String histroyUri=null;
	private String[] netUris=null;
	private String[] loacaUris=null;
	/**
	 * Last playback position in ms. The progress loop and onPause sample it; the loop compares it
	 * with the next tick to judge buffering, and onResume seeks back to it.
	 */
	private int mCurrentPosition=0;
	private ArrayList<VideoInfo> mCurrentPlayList=null;
	private List<VideoInfo> mSectionList=null;
	private int mCurrentSectionPos=0;
	private VideoInfo mCurrentSection=null;
	private String mCurrentPid=null;
	private boolean isTrue=false;
	/**
	 * When true, reaching the end of the last section finishes the Activity instead of launching
	 * the next playlist item.
	 */
	private boolean isAutoNext=false;
	private Intent mIntent=null;
	/**
	 * Sum of chapter durations, in the same unit as VideoInfo.getDuration; onPrepared multiplies
	 * that value by 1000 to get milliseconds.
	 */
	private int mVtotalLength=0;

	/**
	 * A single tap that comes less than 300 ms after the last accepted tap is ignored.
	 */
	private static long CLICK_INTERVAL = 300;
	private long lastTimeonSingleTapConfirmed;
    /**
     * Switches to the next section once DeleteTrackTask has stopped the old one. toNextSection has
     * already advanced mCurrentSectionPos, which is why the log shows the position minus one as
     * the section that stopped.
     */
    Handler mVideoControl=new Handler(){
    	public void handleMessage(android.os.Message msg) {
    		switch (msg.what) {
			case NextSection:
				LogUtil.i(TAG, "第"+(mCurrentSectionPos-1)+"段停止");
				videoInfo.setSectionListPos(mCurrentSectionPos);
				mCurrentSection=videoInfo.getCurrentSection();
				// If the new section has no URL, uri keeps the previous section's value.
				if(mCurrentSection!=null && mCurrentSection.getUrl()!=null){
					uri=Uri.parse(mCurrentSection.getUrl());
				}
				mVideoView.setVideoURI(uri);
				isBack = false;
				LogUtil.i(TAG, "第"+mCurrentSectionPos+"段开始");
				// Drops pending progress ticks so that the old player's position is not drawn
				// while the new section loads; onPrepared restarts the loop.
				mHandler.removeMessages(PROGRESS_CHANGED);
				// nextSectionProgress is the offset that the progress loop adds, times 1000, to a
				// position inside the section. sectionProgress scales the buffered bar for this
				// section.
				nextSectionProgress=videoInfo.getNextSectionProgress(videoInfo.getSectionListPos());
				sectionProgress=videoInfo.getSectionProgress(videoInfo.getSectionListPos());
				break;
			default:
				break;
			}
    	}
    };
	
	/**
	 * EXIT_TEXT shows the exit text only when isBack is set, then chains to EXIT. EXIT releases
	 * the player and finishes. EXIT_FromUser goes through the double-press check.
	 */
	Handler mExitHandler = new Handler() {

		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case EXIT_TEXT:
				if (isBack) {
					mExitText.setVisibility(View.VISIBLE);
				}
				mExitHandler.sendEmptyMessage(EXIT);
				break;
			case EXIT:
				exit();
				break;
			case EXIT_FromUser:
				pressbackExit();
				break;
			default:
				break;
			}

		}
	};
	
	
	/**
	 * Becomes true once the chapter request starts. onCreate then skips toPlay, and downLoadfinish
	 * calls toPlay when the result arrives.
	 */
	private boolean isStartDownLoadTask=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ncpa_system_player);

		LogUtil.v(TAG, "onCreate()");
		LogUtil.v(TAG, "The main thread id = "
				+ Thread.currentThread().getId() + "\n");
		
		// Must run before the intent is read, because the intent handling below writes into views
		// that initView looks up.
		initView();
		mIntent = getIntent();
		LogUtil.v(TAG, getIntent().toString());

		if(mIntent!=null){
			String videotype=mIntent.getStringExtra("VIDEOTYPE");
			// A live stream hides the seek bar, and the progress loop then skips seek bar updates.
			if("LIVE".equals(videotype)){
				isLiveVideo=true;
				showPlayerSeekBar(false);
			}

			uri = mIntent.getData();
			// An intent data URI marks the video as local, so completion shows the exit dialog
			// instead of moving to another section or video.
			if(uri!=null){
				final String name = Utils.getFileName(uri.toString());
				mVideoName.setText(name); 
				mLoadingVideoName.setVisibility(View.GONE);
				isLocal = true;
			}else{
				isLocal = false;
			}
			videoInfo=(VideoInfo) mIntent.getSerializableExtra("VideoInfo");

			mCurrentPlayList=(ArrayList<VideoInfo>) mIntent.getSerializableExtra("VideoPlayList");
			position=mIntent.getIntExtra("VideoPlayListPos",0);

			// Falls back to the playlist entry at VideoPlayListPos. That index must be within the
			// list, or ArrayList.get throws.
			if(videoInfo==null && mCurrentPlayList!=null &&  mCurrentPlayList.size()>0){
				videoInfo=mCurrentPlayList.get(position);
			}

			if(videoInfo!=null){
				mVideoName.setText(videoInfo.getTitle());
				mCurrentPid=videoInfo.getPid();
				if(videoInfo.getSectionListPos()==0){
					mLoadingVideoName.setText(videoInfo.getTitle());
				}
				mSectionList=videoInfo.getSectionList();
				// Without a URL or a section list there is nothing to play yet, so the chapters
				// are fetched by pid first.
				if(videoInfo.getUrl()==null && mSectionList==null){
					startDownLoadTask();
				}
			}
			
		}
		
		if(!isStartDownLoadTask){
			toPlay();
		}

	}

	/**
	 * Chooses the address to play: the whole-video URL if VideoInfo has one, otherwise the current
	 * section's URL. The section offsets are computed first so that the progress loop maps
	 * positions correctly from the first tick.
	 */
	private void toPlay() {
		if(videoInfo!=null){
			nextSectionProgress=videoInfo.getNextSectionProgress(videoInfo.getSectionListPos());
			sectionProgress=videoInfo.getSectionProgress(videoInfo.getSectionListPos());
		}
		String strLocaluri=null;
		if(videoInfo!=null && videoInfo.getUrl()==null){
			mCurrentSection=videoInfo.getCurrentSection();
			if(mCurrentSection!=null){
				strLocaluri=mCurrentSection.getUrl();
			}
		}else if(videoInfo!=null){
			strLocaluri=videoInfo.getUrl();
		}
		if(strLocaluri!=null){
			uri=Uri.parse(strLocaluri);
			if(uri!=null){
				isHttp = Utils.checkUri(this,uri);
				isCheckButton = Utils.isCheckUriByM3u8(this, uri);
				// split the address at the query separator
				String content = uri.toString().replace("?", "fenggefu");
				if (null != content) {
					// For instance, "v.m3u8?k=1" yields the parts "v.m3u8" and "k=1"; onPrepared
					// compares these parts with the history entry.
					netUris = content.split("fenggefu");
				}
			}
		}
		isOnCompletion=false;
		getScreenSize();
		// Registers the callbacks before startPlay passes the URI to the view, so that prepared,
		// error and completion events find their listeners in place.
		Listensers();
		startPlay();
	}

	/**
	 * Enables or disables the previous/next buttons: a one-item playlist disables both, the first
	 * item has no previous, the last has no next, and without a playlist both are enabled along
	 * with the seek bar.
	 */
	private void setPreNext() {
		if (null != mCurrentPlayList && mCurrentPlayList.size() == 1) {
			setNextEnabled(false);
			setPrevEnabled(false);
		} else if (null != mCurrentPlayList && mCurrentPlayList.size() > 1) {
			if (position == 0) {
				setPrevEnabled(false);
				setNextEnabled(true);
			} else if (position == mCurrentPlayList.size() - 1) {
				setPrevEnabled(true);
				setNextEnabled(false);
			} else {
				setPrevEnabled(true);
				setNextEnabled(true);
			}

		} else {
			setPlaySeekBarEnabled(true);
			setNextEnabled(true);
			setPrevEnabled(true);
		}
	}


	private void Listensers() {


		mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

			public boolean onError(MediaPlayer mp, int what, int extra) {

				if (!isSendURi) {
					isSendURi = true;
					isError=true;

					if (null != mVideoBuffer) {
						mVideoBuffer.setVisibility(View.GONE);
					}
					errorType = what;
					// With no URI the error dialog shows at once; with no network a notice shows
					// and playback stops; otherwise the error counter decides between the dialog
					// and returning false.
					if(uri==null){
						ConfirmExit();
					}else if(!Utils.isCheckNetAvailable(NCPAPlayer.this)){
						Utils.showDialog(" 提示", "确定", null, "网络不可用，请检查网络", true, NCPAPlayer.this);
						mVideoView.stopPlayback();
					}else {
						LogUtil.i(
								"NCPAPlayer",
								"---onError----fristBufferOk============"
										+ fristBufferOk);
						LogUtil.e("NCPAPlayer", "onError: " + what + "," + extra);
						fristBufferOk++;
						if (fristBufferOk >= 2) {
							mHandler.sendEmptyMessage(SET_PAUSE_BUTTON);
							ConfirmExit();
						} else {
							return false;
						}
					}
				}


				return true;
			}
		});

		mVideoView
		.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {

			@Override
			public void onBufferingUpdate(MediaPlayer mp, int bufferingProgress) {

			}
		});

		mVideoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
			
			@Override
			public boolean onInfo(MediaPlayer mp, int what, int extra) {
				return false;
			}
		});

		mVideoView.setMySizeChangeLinstener(new VideoView.MySizeChangeLinstener() {
			public void doMyThings() {
				setVideoScale(SCREEN_DEFAULT);
			}
		});
		mPlayerSeekBar
		.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// The buffer indicator is shown and isBuffering cleared only when no URI is set;
				// BUFFERING_TAG restores isBuffering a second later.
				if(uri==null){
				if (!isPaused) {
					isBuffering=false;

					if (null != mVideoBuffer) {

						mVideoBuffer.setVisibility(View.VISIBLE);
					}

					mHandler.sendEmptyMessageDelayed(BUFFERING_TAG,
							1000);
				}
				}
				
				// For sectioned video the whole-video position is mapped to a section. If the
				// target is another section, the seek is stored on videoInfo and the section is
				// switched, and onPrepared applies it later; otherwise the seek is mapped to an
				// offset inside the current section.
				if(videoInfo!=null && mSectionList!=null && mSectionList.size()>0){
					int xSectionPos=videoInfo.getXsection(playSeekProgress);
					if(xSectionPos!= mCurrentSectionPos){
						videoInfo.setSeekProgress(playSeekProgress);
						toXsection(xSectionPos);
					}else{
						mVideoView.seekTo(videoInfo.getStartSectionProgress(playSeekProgress));
					}
				}else{
					mVideoView.seekTo(playSeekProgress);
				}
				mHandler.sendEmptyMessage(SET_PAUSE_BUTTON);
				hideControllerDelay();
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekbar, int progress,
					boolean fromUser) {
				if (fromUser) {
					mCurrentTime.setText(stringForTime(progress));
					// Keeps the dragged value for onStopTrackingTouch and stops the auto-hide
					// timer while the user drags.
					playSeekProgress=progress;
					cancelDelayHide();
				}
			}

		});


		final GestureDetector gestureDetector = new GestureDetector(
				new GestureDetector.SimpleOnGestureListener() {

					@Override
					public boolean onDoubleTap(MotionEvent e) {

						return true;
					}
					
					@Override
					public void onLongPress(MotionEvent e) {
					}

					@Override
					public boolean onSingleTapConfirmed(MotionEvent e) {
						long timeNow = System.currentTimeMillis();
				        // Example: a tap accepted at 1000 ms followed by a tap at 1200 ms is
				        // ignored, because 200 is less than CLICK_INTERVAL.
				        if(timeNow - lastTimeonSingleTapConfirmed >= CLICK_INTERVAL) {
				            lastTimeonSingleTapConfirmed = timeNow;
				        
						if (isControllerShow) {
							isControllerShow = true;
							hideController();
							cancelDelayHide();
						} else {
							isControllerShow = false;
							showController();
							cancelDelayHide();
							hideControllerDelay();
						}
				        }
						return true;
					}

				});

		mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

			@Override
			public void onPrepared(MediaPlayer mp) {
				// isLoading and isBuffering are set before hideController runs, because
				// hideController only hides the overlay while isBuffering is true.
				isControllerShow = false;

				isLoading = false;
				isBuffering=true;

				setVideoScale(SCREEN_DEFAULT);

				if (!isLoading) {
					hideController();
				}

				int duration = mVideoView.getDuration();
				LogUtil.i(TAG, "mVideoView.getDuration()-->"+duration);
				// A positive VideoInfo duration covers all sections and overrides the player's
				// duration. For example, sections of 600 s and 900 s give a total of 1500 s and a
				// seek bar max of 1,500,000 ms.
				if(videoInfo!=null && videoInfo.getDuration()>0){
					duration=videoInfo.getDuration()*1000;
				}
				Log.d("onCompletion", duration+"");
				mPlayerSeekBar.setMax(duration);
				mEndTime.setText(stringForTime(duration));

				String netUri=uri.toString();
				LogUtil.i(TAG, "urill==="+netUri);

				String loacaUri=histroyUri;
				LogUtil.i(TAG, "his==="+loacaUri);

				isTrue=false;
				// Resumes from history in three steps: an exact URI match, then the same address
				// and query, then the same address alone. Each match seeks to histroyPosition when
				// it is positive. A non-HTTP URI is tried for an exact match only.
				if (null != uri && loacaUri!=null) {
					if(isHttp){
						if(!isTrue){
							if (netUri.equals(loacaUri)) {
								isTrue=true;
								if(histroyPosition>0){
									mVideoView.seekTo(histroyPosition);
								}
							}
						}
						if(!isTrue){
							if (netUris[0].equals(loacaUris[0]) && netUris[1].equals(loacaUris[1])) {
								isTrue=true;
								if(histroyPosition>0){
									mVideoView.seekTo(histroyPosition);
								}
							}
						}
						if(!isTrue){
							if (netUris[0].equals(loacaUris[0])) {
								isTrue=true;
								if(histroyPosition>0){
									mVideoView.seekTo(histroyPosition);
								}
							}
						}
					}else{
						if(!isTrue){
							if (netUri.equals(loacaUri)) {
								isTrue=true;
								if(histroyPosition>0){
									mVideoView.seekTo(histroyPosition);
								}
							}
						}
					}
				}
				mVideoView.start();
				// Applies a seek left by toXsection as an offset inside the new section. It is
				// then cleared so that the next section starts from its beginning.
				if(videoInfo!=null && videoInfo.getSeekProgress()!=0){
					mVideoView.seekTo(videoInfo.getStartSectionProgress(videoInfo.getSeekProgress()));
					videoInfo.setSeekProgress(0);
				}
				mPlayerLoading.setVisibility(View.GONE);
				mPlayerLoading.removeAllViews();
				isOnCompletion=false;
				// A successful prepare resets the error counter.
				fristBufferOk = 0;
				mHandler.sendEmptyMessage(SET_PAUSE_BUTTON);
				cancelDelayHide();
				hideControllerDelay();
				mHandler.removeMessages(PROGRESS_CHANGED);
				// The first progress tick comes after 500 ms; each later tick reschedules itself
				// every 1000 ms.
				mHandler.sendEmptyMessageDelayed(PROGRESS_CHANGED, 500);

				mHandler.removeMessages(BUFFER);
				mHandler.sendEmptyMessage(BUFFER);

			}
		});

		mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

				// Guarded so that one end of playback is handled once; toPlay and onPrepared clear
				// the flag for the next item.
				if(!isOnCompletion){
					isOnCompletion=true;
					LogUtil.i(TAG, "onCompletion()===============+isOnCompletion");
					isBuffering=false;
					if(uri!=null){
						if (null != preference) {
							SharedPreferences.Editor edit = preference.edit();
							if (null != edit) {
								// Stores position 0 with the finished URI, so resume data for this
								// address points back to the start.
								edit.putInt("CurrentPosition", 0);
								if(uri!=null){
									edit.putString("histroyUri", uri.toString());
								}
								edit.commit();
							}
						}
						if (isLocal) {
							ConfirmExit();
						} else {
							// Tries the next section first. Only when none is left does it launch
							// the next playlist item or, with isAutoNext, just finish.
							boolean check=toNextSection();
							if(!check){
								if(!isAutoNext){
									toNextVideo();
								}else{
									NCPAPlayer.this.finish();
								}
								
							}
						}
					}
				 }
			}
		});

	}

	/**
	 * Returns true when another section exists and the switch has been queued. Example: with 3
	 * sections and position 2, the increment gives 3, which is not below 3, so it returns false.
	 * videoInfo must be non-null here. The switch is deferred through DeleteTrackTask with
	 * isfinish false, so the old player is stopped off the main thread before NextSection arrives.
	 */
	private boolean toNextSection() {
		boolean emilt=false;
		mCurrentSectionPos=videoInfo.getSectionListPos();
		if(mSectionList!=null && ++mCurrentSectionPos<mSectionList.size()){
			if(mVideoBuffer!=null){
				mVideoBuffer.setVisibility(View.VISIBLE);
			}
			Message message=new Message();
			message.what=NextSection;
			DeleteTrackTask mdeleteTrackTask= new  DeleteTrackTask(false,mVideoControl , message);
			mdeleteTrackTask.execute();
			emilt=true;
			
		}
		return emilt;
	
	}
	
	/**
	 * Jumps to the section at xpos on the main thread, right away. Unlike toNextSection, it stops
	 * the old playback here and does not clear isBack.
	 */
	private void toXsection(int xpos) {
		
		LogUtil.i(TAG, "第"+mCurrentSectionPos+"段停止");
		mCurrentSectionPos=xpos;
		nextSectionProgress=videoInfo.getNextSectionProgress(xpos);
		sectionProgress=videoInfo.getSectionProgress(xpos);
		if(mVideoView!=null){
		mVideoView.stopPlayback();
		if(mVideoBuffer!=null){
			mVideoBuffer.setVisibility(View.VISIBLE);
		}
		videoInfo.setSectionListPos(xpos);
		mCurrentSection=videoInfo.getCurrentSection();
		if(mCurrentSection!=null && mCurrentSection.getUrl()!=null){
			uri=Uri.parse(mCurrentSection.getUrl());
		}
		mVideoView.setVideoURI(uri);
		LogUtil.i(TAG, "第"+mCurrentSectionPos+"段开始");
		mHandler.removeMessages(PROGRESS_CHANGED);
	  }
	}
	
	/**
	 * Stops playback and queues EXIT, which releases the player and finishes this Activity. It
	 * then launches a new player at position + 1; at the last item the index is stepped back and
	 * nothing is launched.
	 */
	private void toNextVideo() {
		if (mVideoView != null) {
			mVideoView.stopPlayback();
			mExitHandler.sendEmptyMessage(EXIT);
		}
		if (mCurrentPlayList != null &&   mCurrentPlayList.size() > 1) {
			int n = mCurrentPlayList.size();
			if (++position < n) {
				Utils.startSystemPlayer(NCPAPlayer.this,mCurrentPlayList,position);
			}else{
				position--;
			}
		}
	}
	
	
	/**
	 * The previous button calls this with the already decremented position.
	 */
	private void toXVideo(int Xpos) {
		if (mVideoView != null) {
			mVideoView.stopPlayback();
			mExitHandler.sendEmptyMessage(EXIT);
		}
		if (mCurrentPlayList != null) {
			int n = mCurrentPlayList.size();
			// Launches only for 0 <= Xpos < n; otherwise position is reset to 0.
			if (n> 0 && Xpos >= 0 && Xpos<n) {
				Utils.startSystemPlayer(NCPAPlayer.this,mCurrentPlayList,Xpos);
			}else{
				position=0;
			}
		}
	}
	

	/**
	 * Called through SET_PAUSE_BUTTON. Errors from isPlaying are caught and only printed.
	 */
	public void setPauseButtonImage() {
		if (mVideoView!=null) {
			LogUtil.i(TAG, "setPauseButtonImage()=============");
			try {
				if (mVideoView.isPlaying()) {
					mPlayOrPause.setBackgroundResource(R.drawable.player_pause);
				} else {
					mPlayOrPause.setBackgroundResource(R.drawable.player_play);

				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	private void showPlayerSeekBar(boolean isShow) {

		if (isShow) {
			mplayerLayout.setVisibility(View.VISIBLE);

		} else {
			mplayerLayout.setVisibility(View.GONE);

		}

	}

	/**
	 * Sets the full-screen and keep-screen-on window flags, creates the shared formatter for
	 * stringForTime and registers the pause receiver, which onDestroy unregisters. It also looks
	 * up every view used elsewhere. The seek bar max of 100 holds only until onPrepared sets the
	 * real duration.
	 */
	private void initView() {

		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		mFormatBuilder = new StringBuilder();
		mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

		preference = PreferenceManager.getDefaultSharedPreferences(NCPAPlayer.this);
		IntentFilter intentFilter = new IntentFilter(
				"example.mediaplayer.pause");
		if (null == mPausePlayerReceiver) {
			mPausePlayerReceiver = new PausePlayerReceiver();
		}
		registerReceiver(mPausePlayerReceiver, intentFilter);

		mplayerLayout = findViewById(R.id.linearLayout2);

		frame = findViewById(R.id.frame);
		mFrameLayout = findViewById(R.id.mFrameLayout);
		mExitText = findViewById(R.id.video_exit_text);
		mPlayerLoading = findViewById(R.id.player_loading);
		mVideoBuffer = findViewById(R.id.video_buffer);

		mVideoView = findViewById(R.id.video_view);

		mLoadingVideoName = findViewById(R.id.loading_video_name);
		mVideoName = findViewById(R.id.video_name);

		mPlayerButtonBack = findViewById(R.id.btn_exit);

		mPlayerSeekBar = findViewById(R.id.PlaybackProgressBar);
		systemTime = findViewById(R.id.system_time);
		mCurrentTime = findViewById(R.id.current_time);
		mEndTime = findViewById(R.id.total_time);
		mPrevButton = findViewById(R.id.btn_back);
		mPlayOrPause = findViewById(R.id.btn_play_pause);
		mNextButton = findViewById(R.id.btn_forward);

		mPlayerSeekBar.setThumbOffset(13);
		mPlayerSeekBar.setMax(100);
		mPlayerSeekBar.setSecondaryProgress(0);
		mPlayerButtonBack.setOnClickListener(mListener);
		mPlayOrPause.setOnClickListener(mListener);

		mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		currentVolume = mAudioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		mSeekBarvolume = findViewById(R.id.seekBar_volume);
		mPlayerVolume = findViewById(R.id.player_button_Volume);
		mSeekBarvolume.setProgress(currentVolume);
		mSeekBarvolume.setMax(mAudioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		mPlayerVolume.setOnClickListener(mListener);

		mSeekBarvolume
		.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar VerticalSeekBar) {
				cancelDelayHide();
				hideControllerDelay();
			}

			@Override
			public void onStartTrackingTouch(SeekBar VerticalSeekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar VerticalSeekBar,
					int progress, boolean fromUser) {

				currentVolume = mAudioManager
						.getStreamVolume(AudioManager.STREAM_MUSIC);
				LogUtil.i(TAG, "progress：" + progress + "---fromUser="
						+ fromUser + "------currentVolume=" + currentVolume);
				// Clamps the slider value to 0..15 and treats 0 as mute. For example, a progress
				// of 20 sets the volume to 15.
				if (progress >= 15) {
					isSilent = false;
					updateVolume(15);
				} else if (progress <= 0) {
					isSilent = true;
					updateVolume(0);
				} else {
					isSilent = false;
					updateVolume(progress);
				}

			}

		});


		hideController();

	}

	/**
	 * In silent mode the stream is set to 0, but currentVolume still takes index. Toggling mute
	 * therefore restores the old level: at volume 7, mute sets the stream to 0 and keeps 7, and
	 * unmute sets 7 again.
	 */
	private void updateVolume(int index) {
		LogUtil.i(TAG, "updateVolume Sound：" + index + "----------currentVolume="
				+ currentVolume);
		if (mAudioManager != null) {
			if (isSilent) {
				mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
				mSeekBarvolume.setProgress(0);

			} else {
				mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index,
						0);
				mSeekBarvolume.setProgress(index);
			}
			currentVolume = index;

		}

	}

	/**
	 * The exit button posts EXIT_TEXT only once, guarded by isBack. Previous and next switch
	 * videos when the playlist has more than one item, and otherwise only restart the hide timer.
	 */
	private View.OnClickListener mListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			if (v.getId() == R.id.btn_exit) {
				isBuffering=false;
				if(!isBack){
					isBack=true;
					mExitHandler.sendEmptyMessage(EXIT_TEXT);
				}
			} else if (v.getId() == R.id.btn_back) {
				if (null != mCurrentPlayList && mCurrentPlayList.size() > 1) {

					toXVideo(--position);

				}else{
					mHandler.sendEmptyMessage(SEEK_BACKWARD);
				}
			} else if (v.getId() == R.id.btn_play_pause) {
				mHandler.sendEmptyMessage(IS_PAUSE_BUTTON);
			} else if (v.getId() == R.id.btn_forward) {
				if (null != mCurrentPlayList && mCurrentPlayList.size() > 1) {
					toNextVideo();
				}else{
					mHandler.sendEmptyMessage(SEEK_FORWARD);
				}
			} else if (v.getId() == R.id.player_button_Volume) {
				if (null != mAudioManager) {
					if (isSilent) {
						isSilent = false;
						updateVolume(currentVolume);

					} else {
						isSilent = true;
						updateVolume(currentVolume);
					}
				}
			}
		}

	};

	/**
	 * Formats milliseconds as h:mm:ss, or mm:ss under an hour. For example, 3,725,000 ms gives
	 * 1:02:05 and 65,000 ms gives 01:05. The builder is shared and cleared on each call, so this
	 * must stay on one thread.
	 */
	private String stringForTime(int timeMs) {
		int totalSeconds = timeMs / 1000;

		int seconds = totalSeconds % 60;
		int minutes = (totalSeconds / 60) % 60;
		int hours = totalSeconds / 3600;

		mFormatBuilder.setLength(0);
		return hours > 0 ? mFormatter.format("%d:%02d:%02d", hours, minutes,
				seconds).toString() : mFormatter.format("%02d:%02d", minutes,
						seconds).toString();
	}

	/**
	 * Stops any current playback before setting the new URI, and starts the progress loop at once
	 * even when no URI is set.
	 */
	private void startPlay() {
		if (null != uri && mVideoView!=null) {
			if (null != mVideoBuffer) {
				mVideoBuffer.setVisibility(View.GONE);
			}
			mVideoView.stopPlayback();
			LogUtil.i(TAG, "playUri ===" + uri);
			mVideoView.setVideoURI(uri);
		}
		mHandler.removeMessages(PROGRESS_CHANGED);
		mHandler.sendEmptyMessage(PROGRESS_CHANGED);
	}

	public void setPlaySeekBarEnabled(boolean enabled) {

		if (mPlayerSeekBar != null) {
			mPlayerSeekBar.setEnabled(enabled && mPlayerSeekBar != null);
		}
	}

	/**
	 * With a playlist, the background changes only when position is the last index; without one,
	 * the single-video drawables are used.
	 */
	public void setNextEnabled(boolean enabled) {

		if (mNextButton != null) {
			mNextButton.setEnabled(enabled);
			if (enabled) {
				if (null != mCurrentPlayList && mCurrentPlayList.size() > 0 ) {
					if (position == mCurrentPlayList.size() - 1) {
						mNextButton.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.btn_forward));
					}
				} else {
					
					mNextButton.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.btn_forward_one));
				}
			} else {
				if (null != mCurrentPlayList  && mCurrentPlayList.size() > 0 ) {
					if (position == mCurrentPlayList.size() - 1) {
						mNextButton.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.video_next_btn_bg));
					}
				} else {
					mNextButton.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.btn_forward_one_huise));
				}
			}
			
		}
	}

	/**
	 * When enabling, the playlist case changes the image only at the last index; when disabling,
	 * only at index 0. Without a playlist, the single-video drawables are used.
	 */
	public void setPrevEnabled(boolean enabled) {

		if (mPrevButton != null) {
			mPrevButton
			.setEnabled(enabled);

			if (enabled) {
				if (null != mCurrentPlayList && mCurrentPlayList.size() > 0) {
					if (position == mCurrentPlayList.size() - 1) {
						mPrevButton.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.btn_back));
					}
				} else {
					mPrevButton.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.btn_back_one));
				}
			} else {
				if (null != mCurrentPlayList && mCurrentPlayList.size() > 0) {
					if (position == 0) {
						mPrevButton.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.video_pre_gray));
					}

				} else {

					mPrevButton.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.btn_back_one_huise));
				}
			}
			
		}
	}

	/**
	 * A disabled button shows a gray image while playing and the play image while paused.
	 */
	public void setPlayOrPauseEnabled(boolean enabled) {

		if (mPlayOrPause != null) {
			mPlayOrPause.setEnabled(enabled
					&& mPlayOrPause != null);

			if (!enabled) {
				if (!isPaused) {
					mPlayOrPause
					.setBackgroundResource(R.drawable.video_puase_gray);
				} else {
					mPlayOrPause
					.setBackgroundResource(R.drawable.btn_play);
				}
			}

		}
	}

	/**
	 * SCREEN_DEFAULT fits the video inside the screen, less 25 px of height, keeping the aspect
	 * ratio. Example: a 1280x720 screen gives a 1280x695 box. A 1920x1080 video has 1920*695 <
	 * 1280*1080, so the width becomes 695*1920/1080 = 1235, for a size of 1235x695.
	 */
	private void setVideoScale(int flag) {
		switch (flag) {
		case SCREEN_FULL:
			mVideoView.setVideoScale(screenWidth, screenHeight);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			isFullScreen = true;
			break;
		case SCREEN_DEFAULT:
			int videoWidth = mVideoView.getVideoWidth();
			int videoHeight = mVideoView.getVideoHeight();

			int mWidth = screenWidth;
			int mHeight = screenHeight - 25;
			if (videoWidth > 0 && videoHeight > 0) {
				if (videoWidth * mHeight > mWidth * videoHeight) {

					mHeight = mWidth * videoHeight / videoWidth;
				} else if (videoWidth * mHeight < mWidth * videoHeight) {

					mWidth = mHeight * videoWidth / videoHeight;
				}
			}

			mVideoView.setVideoScale(mWidth, mHeight);

			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

			isFullScreen = false;
			break;
		}
	}

	private void hideControllerDelay() {
		mHandler.sendEmptyMessageDelayed(HIDE_CONTROLER, TIME);
	}

	/**
	 * Hides the overlay only while isBuffering is true, but always marks the controller as hidden.
	 */
	private void hideController() {

		if (isLoading && isBuffering) {
			frame.setVisibility(View.GONE);
			mFrameLayout.setVisibility(View.GONE);
		} else if (!isLoading && isBuffering) {
			frame.setVisibility(View.GONE);
			mFrameLayout.setVisibility(View.GONE);
		}

		isControllerShow = false;
	}


	private AlertDialog alertDialog=null;
	 private AlertDialog.Builder aler=null;
	/**
	 * Builds the message and buttons for the current case: no URI, local playback finished or
	 * failed, or network playback failed. An existing dialog is reused instead of rebuilt, and
	 * each exit button clears alertDialog after hiding it.
	 */
	private void ConfirmExit() {

		aler = new AlertDialog.Builder(this);
		aler.setTitle("提示");

		if(uri==null){
			setErrorTyp(errorType);
			aler.setNegativeButton("确定", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					alertDialog.hide();
					mExitHandler.sendEmptyMessage(EXIT);
					alertDialog=null;
				}
			});

		}else{

			if(isLocal){
				if(isOnCompletion){
					aler.setMessage(getString(R.string.play_comper));
					aler.setPositiveButton("退出", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int i) {

							alertDialog.hide();
							mExitHandler.sendEmptyMessage(EXIT);
							alertDialog=null;
						}

					});
					aler.setNegativeButton("进入", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					});
				}else{
					aler.setPositiveButton("退出", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int i) {

							alertDialog.hide();
							mExitHandler.sendEmptyMessage(EXIT);
							alertDialog=null;
						}

					});
					setErrorTyp(errorType);
					aler.setNegativeButton("进入", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					});
				}
			}else{
				if(!isOnCompletion){
					setErrorTyp(errorType);
					aler.setNegativeButton("确定", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							alertDialog.hide();
							mExitHandler.sendEmptyMessage(EXIT);
							alertDialog=null;

						}
					});
				}
			}

		}
		if(alertDialog==null){
			alertDialog=aler.create();
		}
		if(alertDialog!=null && !alertDialog.isShowing()){
			alertDialog.show();
		}

	}

	private void cancelDelayHide() {
		mHandler.removeMessages(HIDE_CONTROLER);
	}

	/**
	 * Shows the overlay only after loading and while isBuffering is true, refreshing the clock
	 * text first.
	 */
	private void showController() {
		if (!isLoading && isBuffering) {
			if (systemTime != null) {
				systemTime.setText(Utils.getNowTimeNoSecond());
			}
			frame.setVisibility(View.VISIBLE);
			mFrameLayout.setVisibility(View.VISIBLE);
		}

		isControllerShow = true;
	}


	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The shorter screen side is computed on the first touch only.
		if (mAudioDisplayRange == 0)
			mAudioDisplayRange = Math.min(getWindowManager()
					.getDefaultDisplay().getWidth(), getWindowManager()
					.getDefaultDisplay().getHeight());

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			mTouchY = event.getY();
			mIsAudioChanged = false;
			break;
		// On release, unless mIsAudioChanged was set during the gesture, the overlay toggles;
		// showing it also restarts the auto-hide timer.
		case MotionEvent.ACTION_UP:
			if (!mIsAudioChanged) {
				if (!isControllerShow) {
					isControllerShow = false;
					showController();
					cancelDelayHide();
					hideControllerDelay();
				} else {
					isControllerShow = true;
					hideController();
					cancelDelayHide();
				}
			}
			break;
		default:
			break;
		}

		// Returns mIsAudioChanged as the handled result.
		return mIsAudioChanged;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		Log.v(TAG, " onConfigurationChanged()");

		// Re-measures the screen for the new orientation. A visible overlay is re-shown so it is
		// laid out again, and its hide timer restarts.
		getScreenSize();

			if (isControllerShow) {

				hideController();
				showController();
				cancelDelayHide();
				hideControllerDelay();
			}

		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Stores the screen size in static fields that setVideoScale reads.
	 */
	private void getScreenSize() {
		Display display = getWindowManager().getDefaultDisplay();
		screenHeight = display.getHeight();
		screenWidth = display.getWidth();
	}
	/**
	 * While false, hideController leaves the overlay up and the progress loop skips the buffer
	 * check; pausing and completion clear it.
	 */
	private boolean isBuffering=false;

	private int errorType=0;

	private int playSeekProgress;

	/**
	 * Used for the buffered bar of sectioned video: multiplied by 1000 and by the player's buffer
	 * percentage.
	 */
	private int sectionProgress=0;

	private int nextSectionProgress=0;
	/**
	 * Maps a MediaPlayer code to the dialog message. aler must already be created, which
	 * ConfirmExit does before calling this.
	 */
	private void setErrorTyp(int errorType) {

		switch (errorType) {
		case MediaPlayer.MEDIA_ERROR_UNKNOWN:
			aler.setMessage("抱歉，暂时无法播放该视频！");

			break;
		case MediaPlayer.MEDIA_ERROR_SERVER_DIED:

			aler.setMessage("抱歉，播放器出错了！");

			break;
		case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:

			aler.setMessage("抱歉，该视频无法拖动！");

			break;
		case MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:

			aler.setMessage("抱歉，解码时出现");

			break;
		case MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:

			aler.setMessage("抱歉，该视频文件格式错误！");

			break;
		default:
			aler.setMessage("抱歉，该视频无法播放！");

			break;
		}

	}

	/**
	 * DeleteTrackTask built with the default constructor finishes the Activity after releasing the
	 * player.
	 */
	private void exit() {
		DeleteTrackTask mdeleteTrackTask = new DeleteTrackTask();
		mdeleteTrackTask.execute();
	}

	private long exitTime = 0;

	/**
	 * Exits only on a second press within 2000 ms. Example: a press at t=0 shows the toast, a
	 * press at 1500 ms exits, while a press at 2500 ms would show the toast again.
	 */
	private void pressbackExit() {
		LogUtil.v("pressbackExit()");
		if ((System.currentTimeMillis() - exitTime) > 2000) {
			Toast.makeText(NCPAPlayer.this, "再按一次返回键退出视频播放", Toast.LENGTH_SHORT).show();
			exitTime = System.currentTimeMillis();
		} else {
			try {
				if (!isBack) {
					isBack = true;

				}

				mExitText.setVisibility(View.VISIBLE);
				DeleteTrackTask mdeleteTrackTask = new DeleteTrackTask();
				mdeleteTrackTask.execute();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	@Override
	protected void onPause() {

		LogUtil.v(" onPause()");

		// The position is kept only while playing normally, so that onResume can restore it; after
		// completion or an error it is left as is.
		if (null != mVideoView && !isOnCompletion && !isError) {
			mCurrentPosition=mVideoView.getCurrentPosition();
			LogUtil.v(" onPause()---"+mCurrentPosition);
		}
	
		if (null != mHandler) {
			mHandler.sendEmptyMessage(PAUSE);
		}
		super.onPause();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		return true;
	}

	/**
	 * A view that is not playing is moved back to the saved position and restarted when that
	 * position is positive. In either case the overlay is shown and its hide timer restarted.
	 */
	@Override
	protected void onResume() {

		LogUtil.v("onResume()");
		if (mVideoView != null) {
			if(mVideoView.isPlaying()){
				showController();
				cancelDelayHide();
				hideControllerDelay();
				LogUtil.v("onResume()-----mVideoView.isPlaying()");
				
			}else{
				LogUtil.v("onResume()-----mCurrentPosition:----"+mCurrentPosition);
				if(mCurrentPosition>0){
					mVideoView.seekTo(mCurrentPosition);
					LogUtil.v("onResume()-----mVideoView.seekTo(mCurrentPosition)----"+mCurrentPosition);
					if (null != mVideoView) {
						mVideoView.start();
						mHandler.sendEmptyMessage(PROGRESS_CHANGED);
						LogUtil.e("RESUME---"+mCurrentPosition);
					}
				}
				showController();
				cancelDelayHide();
				hideControllerDelay();
			}	
		}
		super.onResume();

	}

	/**
	 * On the pause broadcast, pauses 950 ms later through PAUSE; isPaused and the button image are
	 * not changed.
	 */
	public class PausePlayerReceiver extends BroadcastReceiver {

		public PausePlayerReceiver() {

		}

		@Override
		public void onReceive(Context context, Intent intent) {

			String action = intent.getAction();
			if ("example.mediaplayer.pause".equals(action)) {
				mHandler.sendEmptyMessageDelayed(PAUSE, 950);
			}
		}
	}

	/**
	 * Unregisters the receiver that initView registered and drops pending progress and hide
	 * messages.
	 */
	@Override
	protected void onDestroy() {

		Log.v(TAG, " onDestroy()");
		if (null != mPausePlayerReceiver) {
			unregisterReceiver(mPausePlayerReceiver);
		}


		mHandler.removeMessages(PROGRESS_CHANGED);
		mHandler.removeMessages(HIDE_CONTROLER);
		super.onDestroy();

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.v(TAG, " onRestart()");


	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Log.v(TAG, "onSaveInstanceState()");
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.v(TAG, "onStart())");
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.v(TAG, "onStop()");
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    boolean handled = false;
	    // Only the first press of a held back key starts the double-press exit.
	    if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
		  {
	    	mExitHandler.sendEmptyMessage(EXIT_FromUser);
	    	handled = true;
		  }
	    else if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
	    	// Volume keys move currentVolume within 0..15 before applying it, then pass the key on
	    	// to the default handling.
	    	if (currentVolume >= 1) {
				currentVolume--;
				}
	    	 updateVolume(currentVolume);
	        handled = super.onKeyDown(keyCode, event);
	    } else if(keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
	    	 if (currentVolume < 15) {
				currentVolume++;
				}
	        updateVolume(currentVolume);
	        handled = super.onKeyDown(keyCode, event);
	    }
	    return handled;
	}

	private void finishPlayer() {
		finish();
		// Finishes with the fade transition.
		overridePendingTransition(R.anim.fade, R.anim.hold);

	}
	/**
	 * Requests the chapter JSON for mCurrentPid; the result comes back on downLoadfinish, which
	 * then starts playback.
	 */
	@Override
	public void startDownLoadTask() {
        
		RequestData qData = new RequestData();
		qData.setDataType(Constss.G_JSON_TYPE);
		qData.setDataURL("http://vdn.player.example/api/getHttpVideoInfo.do?1=1&pid="+mCurrentPid);
		DownloadTask dlTask = new DownloadTask();
		dlTask.setDategate(this);
		dlTask.execute(new RequestData[] { qData });
		isStartDownLoadTask=true;
	}

	/**
	 * Reads video.chapters, creating one VideoInfo per entry with its url, image and duration, and
	 * sums the durations into the total. Example: chapters of 300 and 420 give 720. Any exception,
	 * such as a missing video object, shows the unknown-error dialog and returns without playing.
	 * A null result goes straight to toPlay with no sections.
	 */
	@Override
	public void downLoadfinish(ResultData result) {
		if (result != null) {
			try {
				mSectionList=new ArrayList<VideoInfo>();
				JSONObject ncpaData = result.getResultJson();
				JSONArray chaptersArray=ncpaData.optJSONObject("video").optJSONArray("chapters");
				VideoInfo v=null;
				int td;
				for(int i=0;i<chaptersArray.length();i++){
					JSONObject t=chaptersArray.optJSONObject(i);
					if(t!=null){
						 v=new VideoInfo();
						 v.setUrl(t.optString("url"));
						 v.setImage(t.optString("image"));
						 td=t.optInt("duration");
						 v.setDuration(td);
						 mVtotalLength=mVtotalLength+td;
						 LogUtil.i(TAG, "分段"+i+"的duration是 -->"+td);
					}
					mSectionList.add(v);
				}
				LogUtil.i(TAG, "分段总长度是  -->"+mVtotalLength);
				videoInfo.setSectionList(mSectionList);
				videoInfo.setDuration(mVtotalLength);

			}catch (Exception e) {
				errorType=MediaPlayer.MEDIA_ERROR_UNKNOWN;
				ConfirmExit();
				return;
		}
		}
		toPlay();
	}
	
	private boolean isStop=false;
	private boolean isError=false;
		
	/**
	 * Stops the player off the main thread, then on the main thread either finishes the Activity
	 * or forwards a message to a handler. The constructor with no arguments finishes; the section
	 * switch passes isfinish false and a NextSection message.
	 */
	public class DeleteTrackTask extends AsyncTask {

		private boolean isfinish = true;
		private Handler handler;
		private Message message;
		

		public DeleteTrackTask() {

		}
		
		public DeleteTrackTask(boolean isfinish,Handler handler,Message message) {

			this.isfinish = isfinish;
			this.handler=handler;
			this.message=message;

		}

		public boolean isIsfinish() {
			return isfinish;
		}

		public void setIsfinish(boolean isfinish) {
			this.isfinish = isfinish;
		}

		@Override
		protected void onPreExecute() {
					
			LogUtil.e(TAG, "onPreExecute()===============");
			super.onPreExecute();
		}

		@Override
		protected void onPostExecute(final Object result)
		{
			LogUtil.e(TAG, "onPostExecute()===============start");
			if(isfinish){
				finishPlayer();
			}
			if(handler!=null){
				if(message!=null){
					// Drops any queued message with the same code first, so a repeated switch does
					// not queue NextSection twice.
					handler.removeMessages(message.what);
					handler.sendMessage(message);
				}
				
			}
			
			LogUtil.e(TAG, "onPostExecute()===============end");
			super.onPostExecute(result);
		}

		@Override
		protected Object doInBackground(final Object... params)
		{
			LogUtil.e(TAG, "doInBackground()===============begin");
			isStop=false;
			// Setting isBack here stops the progress loop from rescheduling while the player is
			// being released.
			isBack = true;
			stopPlayback();
			isStop=true;
			return null;
		}
	}
	
	/**
	 * Synchronized so that two tasks cannot stop and release the view at the same time; exceptions
	 * are printed and swallowed.
	 */
	private synchronized void stopPlayback() {
		LogUtil.e(TAG, "stopPlayback()===============");
		try {
			
			if (null != mVideoView) {
				final VideoView HolderV = mVideoView;
				if (HolderV.isPlaying()) {
					HolderV.stop();
				}
				HolderV.release();
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}		
	}
	
	/**
	 * Main-thread handler for playback messages. PROGRESS_CHANGED reschedules itself every 1000 ms
	 * until isBack or isError is set.
	 */
	Handler mHandler = new Handler() {

		public void handleMessage(android.os.Message msg) {

			switch (msg.what) {
			case PROGRESS_CHANGED:
					if (mVideoView == null) {
						
						break;
					}
					
					// Losing the network during HTTP playback stops the view and ends the loop,
					// since this break skips the reschedule.
					if (!Utils.isCheckNetAvailable(NCPAPlayer.this) && isHttp) {
						Utils.showDialog(" 提示", "确定", null, "网络不可用，请检查网络", true, NCPAPlayer.this);
						mVideoView.stopPlayback();
						break;
					}
					int currentPosition=mVideoView.getCurrentPosition();
			        LogUtil.i("PROGRESS_CHANGED", "--mVideoView.getCurrentPosition()==...."+mVideoView.getCurrentPosition());
					if(uri!=null && !isBack && isBuffering && !isPaused && !isError && isHttp){
						// less than 500 ms of progress since the last tick counts as buffering
						int lag=currentPosition-mCurrentPosition;
						if (lag >= -500 && lag >= 500) {
							if (null != mVideoBuffer) {
								mVideoBuffer.setVisibility(View.GONE);
							}
						}else{
							LogUtil.i("PROGRESS_CHANGED", "--buffering...."+lag);
							if (null != mVideoBuffer) {
								mVideoBuffer.setVisibility(View.VISIBLE);
							}
						}
					}else if(isPaused || !isHttp){
						if (null != mVideoBuffer) {
							mVideoBuffer.setVisibility(View.GONE);
						}
					}
					
					mCurrentPosition=currentPosition;
					if(!isLiveVideo){
						if(videoInfo!=null && videoInfo.getSectionListPos()>0){
							// For later sections, the seek bar adds the section's start offset.
							// Example: an offset of 300 and a position of 12,000 ms give 312,000.
							mPlayerSeekBar.setProgress(nextSectionProgress*1000+currentPosition);
							mCurrentTime.setText(stringForTime(nextSectionProgress*1000+currentPosition));
						}else{
						    mPlayerSeekBar.setProgress(currentPosition);
						    mCurrentTime.setText(stringForTime(currentPosition));
						}
				        if(isHttp){
						    int percentage = mVideoView.getBufferPercentage();
						    // Example: a max of 1,500,000 and 40 percent buffered give 600,000.
						    // For sectioned video with sectionProgress 600, 600*40*1000/100 gives
						    // 240,000 instead.
						    int secondaryProgress = mPlayerSeekBar.getMax() * percentage / 100;
						    if(videoInfo!=null && mSectionList!=null && mSectionList.size()>0){
								secondaryProgress = (sectionProgress * percentage*1000) / 100;
							}
						    mPlayerSeekBar.setSecondaryProgress(secondaryProgress);
						    LogUtil.i("====secondaryProgress-------"+secondaryProgress);
				        }else{
				        	mPlayerSeekBar.setSecondaryProgress(0);
				        }
					}

					if (!isBack && !isError) {
						mHandler.removeMessages(PROGRESS_CHANGED);
						mHandler.sendEmptyMessageDelayed(PROGRESS_CHANGED, 1000);
					}
				
				break;

			case HIDE_CONTROLER:
				hideController();
				break;
			// Pauses and ends the progress loop without changing isPaused or the button image.
			case PAUSE:
				if (mVideoView != null) {
					mVideoView.pause();
					mHandler.removeMessages(PROGRESS_CHANGED);
					
					LogUtil.e("PAUSE---" + mCurrentPosition);
				}

				break;
			// Restarts playback and re-arms the progress loop.
			case RESUME:
				if (mVideoView != null) {
					mVideoView.start();
					mHandler.sendEmptyMessage(PROGRESS_CHANGED);
					LogUtil.e("RESUME---" + mCurrentPosition);
				}
				break;
			case BUFFERING_TAG:
				
					isBuffering=true;
				
				break;
			case SET_PAUSE_BUTTON:
				setPauseButtonImage();
				break;
			case IS_PAUSE_BUTTON:

				// Pausing calls showController before clearing isBuffering. The overlay appears
				// and then stays up while paused, because hideController only hides while
				// isBuffering is true.
				if (isPaused) {
					mVideoView.start();
					mPlayOrPause
					.setBackgroundResource(R.drawable.player_pause);
					isBuffering=true;
					cancelDelayHide();
					hideControllerDelay();
				} else {
					mVideoView.pause();
					mPlayOrPause
					.setBackgroundResource(R.drawable.player_play);
					cancelDelayHide();
					showController();
					isBuffering=false;
				}

				isPaused = (isPaused ? false : true);


				break;

			case SEEK_BACKWARD:
				cancelDelayHide();
				hideControllerDelay();

				break;

			case SEEK_FORWARD:
				cancelDelayHide();
				hideControllerDelay();

				break;
			
			default:
				break;
			}
			
			super.handleMessage(msg);
			
		}

	};
	
}
