// Stand-in for Vitamio's VideoView (io.vov.vitamio, not served; 32-bit ARM decoders). It decodes
// nothing: it reads the address it is given (an HLS playlist) in the background, reports prepared
// when it could be read, counts the position while playing, and reports completion when a
// playlist that ends (#EXT-X-ENDLIST) has played out its #EXTINF time, or at once when the address
// can't be read (as Vitamio does after an error with no error listener).
package io.vov.vitamio.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import io.vov.vitamio.MediaPlayer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class VideoView extends View {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final MediaPlayer player = new MediaPlayer();
	private MediaPlayer.OnPreparedListener preparedListener;
	private MediaPlayer.OnInfoListener infoListener;
	private MediaPlayer.OnCompletionListener completionListener;
	private MediaController controller;

	private Uri uri;
	private int generation;
	private boolean prepared;
	private boolean playing;
	/** Milliseconds of the playlist, or -1 for a live one that does not end. */
	private long duration = -1;
	private long position;
	private long playingSince;
	private int videoQuality;
	private boolean subShown;
	private int videoLayout;

	private final Runnable completion = new Runnable() {
		public void run() {
			position = duration;
			playing = false;
			if (completionListener != null) {
				completionListener.onCompletion(player);
			}
		}
	};

	public VideoView(Context context) {
		super(context);
	}

	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setVideoURI(Uri uri) {
		this.uri = uri;
		final int gen = ++generation;
		prepared = false;
		playing = false;
		position = 0;
		handler.removeCallbacks(completion);
		final String address = uri.toString();
		new Thread(new Runnable() {
			public void run() {
				final long length = readPlaylist(address);
				handler.post(new Runnable() {
					public void run() {
						if (gen != generation) {
							return;
						}
						if (length == Long.MIN_VALUE) {
							completion.run();
							return;
						}
						duration = length;
						prepared = true;
						if (preparedListener != null) {
							preparedListener.onPrepared(player);
						}
					}
				});
			}
		}).start();
	}

	/** The #EXTINF total in ms, -1 without #EXT-X-ENDLIST, Long.MIN_VALUE when unreadable. */
	private static long readPlaylist(String address) {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(address).openStream(), "UTF-8"));
			try {
				double seconds = 0;
				boolean ends = false;
				boolean playlist = false;
				String line;
				while ((line = reader.readLine()) != null) {
					line = line.trim();
					if (line.startsWith("#EXTM3U")) {
						playlist = true;
					} else if (line.startsWith("#EXTINF:")) {
						String value = line.substring(8);
						int comma = value.indexOf(',');
						seconds += Double.parseDouble(comma < 0 ? value : value.substring(0, comma));
					} else if (line.startsWith("#EXT-X-ENDLIST")) {
						ends = true;
					}
				}
				if (!playlist) {
					return Long.MIN_VALUE;
				}
				return ends ? (long) (seconds * 1000) : -1;
			} finally {
				reader.close();
			}
		} catch (Exception e) {
			return Long.MIN_VALUE;
		}
	}

	public void start() {
		if (!prepared || playing) {
			return;
		}
		playing = true;
		playingSince = SystemClock.uptimeMillis();
		if (duration >= 0) {
			handler.postDelayed(completion, Math.max(0, duration - position));
		}
	}

	public void stopPlayback() {
		generation++;
		handler.removeCallbacks(completion);
		prepared = false;
		playing = false;
		position = 0;
	}

	public boolean isPlaying() {
		return playing;
	}

	public long getCurrentPosition() {
		long now = playing ? position + SystemClock.uptimeMillis() - playingSince : position;
		return duration >= 0 ? Math.min(now, duration) : now;
	}

	public void setVideoQuality(int quality) {
		videoQuality = quality;
	}

	public void setSubShown(boolean shown) {
		subShown = shown;
	}

	public void setVideoLayout(int layout, float aspectRatio) {
		videoLayout = layout;
		requestLayout();
	}

	public void setMediaController(MediaController controller) {
		this.controller = controller;
	}

	/** A touch shows the control bar, the next one hides it. */
	@Override
	public boolean onTouchEvent(android.view.MotionEvent event) {
		if (event.getAction() == android.view.MotionEvent.ACTION_DOWN && controller != null) {
			if (controller.getVisibility() == VISIBLE) {
				controller.hide();
			} else {
				controller.show();
			}
		}
		return true;
	}

	public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
		preparedListener = l;
	}

	public void setOnInfoListener(MediaPlayer.OnInfoListener l) {
		infoListener = l;
	}

	public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
		completionListener = l;
	}
}
