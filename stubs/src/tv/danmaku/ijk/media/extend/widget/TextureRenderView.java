// Stand-in for the CNTV player SDK's render module (tv.danmaku.ijk.media.extend.widget), which no
// registry serves: a TextureView that gives its surface to the player and sizes itself to the
// video by the scale type. Frames are grabbed with TextureView's own getBitmap.
package tv.danmaku.ijk.media.extend.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import cntv.sdk.player.code.ICNMediaPlayer;

public class TextureRenderView extends TextureView implements IRenderView, TextureView.SurfaceTextureListener {

    private ICNMediaPlayer mPlayer;
    private Surface mSurface;
    private int mVideoWidth;
    private int mVideoHeight;
    private int mVideoSarNum;
    private int mVideoSarDen;
    private int mScaleType = AR_ASPECT_FIT_PARENT;

    public TextureRenderView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void attachToPlayer(ICNMediaPlayer player) {
        mPlayer = player;
        if (mSurface != null) {
            player.setSurface(mSurface);
        }
    }

    @Override
    public void release() {
        if (mPlayer != null) {
            mPlayer.setSurface(null);
        }
        mPlayer = null;
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
    }

    @Override
    public void setScaleType(int scaleType) {
        mScaleType = scaleType;
        requestLayout();
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        mVideoWidth = videoWidth;
        mVideoHeight = videoHeight;
        requestLayout();
    }

    @Override
    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        mVideoSarNum = videoSarNum;
        mVideoSarDen = videoSarDen;
        requestLayout();
    }

    @Override
    public void setVideoRotation(int degree) {
        setRotation(degree);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mVideoWidth <= 0 || mVideoHeight <= 0 || width <= 0 || height <= 0 || mScaleType == AR_MATCH_PARENT) {
            setMeasuredDimension(width, height);
            return;
        }
        float videoRatio;
        if (mScaleType == AR_16_9_FIT_PARENT) {
            videoRatio = 16f / 9f;
        } else if (mScaleType == AR_4_3_FIT_PARENT) {
            videoRatio = 4f / 3f;
        } else {
            videoRatio = (float) mVideoWidth / mVideoHeight;
            if (mVideoSarNum > 0 && mVideoSarDen > 0) {
                videoRatio = videoRatio * mVideoSarNum / mVideoSarDen;
            }
        }
        if (mScaleType == AR_ASPECT_WRAP_CONTENT) {
            setMeasuredDimension(Math.min(width, mVideoWidth), Math.min(height, mVideoHeight));
            return;
        }
        boolean wider = videoRatio > (float) width / height;
        boolean fill = mScaleType == AR_ASPECT_FILL_PARENT;
        if (wider != fill) {
            setMeasuredDimension(width, (int) (width / videoRatio));
        } else {
            setMeasuredDimension((int) (height * videoRatio), height);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        if (mPlayer != null) {
            mPlayer.setSurface(mSurface);
            mPlayer.onSurfaceCHanged(surfaceTexture, width, height);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        if (mPlayer != null) {
            mPlayer.onSurfaceCHanged(surfaceTexture, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mPlayer != null) {
            mPlayer.setSurface(null);
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
