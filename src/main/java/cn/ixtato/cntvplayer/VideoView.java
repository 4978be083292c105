package cn.ixtato.cntvplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

/**
 * The player's video view: Android's VideoView that can be given a fixed size (setVideoScale),
 * tells a listener when the video's own size becomes known or changes, and passes on buffering.
 */
public class VideoView extends android.widget.VideoView {

	public interface MySizeChangeLinstener {
		void doMyThings();
	}

	private MySizeChangeLinstener sizeChangeListener;
	private MediaPlayer.OnBufferingUpdateListener bufferingListener;
	private int videoWidth;
	private int videoHeight;
	private int scaleWidth;
	private int scaleHeight;

	public VideoView(Context context) {
		super(context);
	}

	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMySizeChangeLinstener(MySizeChangeLinstener l) {
		sizeChangeListener = l;
	}

	/** Keeps the video's size from the player when it is prepared and whenever it changes. */
	@Override
	public void setOnPreparedListener(final MediaPlayer.OnPreparedListener l) {
		super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer mp) {
				if (mp != null) {
					mp.setOnBufferingUpdateListener(bufferingListener);
					sizeChanged(mp.getVideoWidth(), mp.getVideoHeight());
					mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
						public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
							sizeChanged(width, height);
						}
					});
				}
				if (l != null) {
					l.onPrepared(mp);
				}
			}
		});
	}

	/** Told of the buffering progress once the player is prepared. */
	public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener l) {
		bufferingListener = l;
	}

	/** Stops playing. */
	public void stop() {
		stopPlayback();
	}

	/** Frees the player. */
	public void release() {
		suspend();
	}

	private void sizeChanged(int width, int height) {
		videoWidth = width;
		videoHeight = height;
		if (sizeChangeListener != null) {
			sizeChangeListener.doMyThings();
		}
	}

	public int getVideoWidth() {
		return videoWidth;
	}

	public int getVideoHeight() {
		return videoHeight;
	}

	/** Shows the video at width x height pixels. */
	public void setVideoScale(int width, int height) {
		scaleWidth = width;
		scaleHeight = height;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (scaleWidth > 0 && scaleHeight > 0) {
			setMeasuredDimension(scaleWidth, scaleHeight);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
