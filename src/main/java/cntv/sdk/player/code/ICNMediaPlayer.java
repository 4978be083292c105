package cntv.sdk.player.code;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;

import cntv.sdk.player.Info.CNVideoInfo;
import cntv.sdk.player.base.IBaseMediaPlayer;
import cntv.sdk.player.bean.PlayMode;

import java.util.Map;

public interface ICNMediaPlayer {

    public void prepare();

    public void start();

    public void pause();

    public long getDuration();

    public long getCurrentPosition();

    public void seekTo(long position);

    public void seekToAndStart(long param, boolean isPause);

    public boolean isPlaying();

    public int getBufferPercentage();

    public void setDisPlay(SurfaceHolder holder);

    public void setSurface(Surface surface);

    public boolean isInPlaybackState();

    public void setVolume(float leftVolume, float rightVolume);

    public void updateStamp();

    public String getPlayerVersion();

    public String getDataSource();

    public String getPlayerType();

    public void retry();

    void onSurfaceCHanged(SurfaceTexture surface, int width, int height);

    public void setVideoInfo(CNVideoInfo param);

    /**
     * The owner implements this and passes it in when the player is built, as PlayerFactory does
     * with the CNMediaPlayer constructor. Besides its event hooks it has two getters, so the
     * player can read state that the owner keeps.
     */
    public interface CallBack {

        void onSubtitleHide(long param);

        CNVideoInfo getCurrentVideoInfo();

        void onMediaPlayerStateSync();

        void onMediaPlayerRendering();

        void onMediaPlayerCompletion();

        void onBufferingUpdate(int percent);

        void onMediaPlayerPrepared();

        void onMediaPlayerBufferBegin();

        void onMediaPlayerBufferEnd();

        void onShowPauseBitmap(Bitmap bitmap, boolean isShow);

        void onMediaPlayerErrorToP2p(PlayMode playMode);

        int getCurrentVideoState();

        void onBufferingUpdateComplete();

        void onSubtitleShow(long param, String text);

    }

    public IBaseMediaPlayer getMediaPlayer();

    public void justStopPlayer();

    public void stopPlayback();

    public void switchMusic(PlayMode playType);

    public void switchRate(PlayMode playType);

    public String[] getSipCip();

    public void release();

    public void suspend();

    public void resume();

    long getBitRate();

    Bitmap getBitmap();

    /**
     * There are three snapshot variants: one at the current size, one at a requested width and
     * height, and one that takes a Bitmap from the caller.
     */
    Bitmap getBitmap(int width, int height);

    public Bitmap getBitmap(Bitmap bitmap);

    /**
     * 设置加速
     *
     * @param speed 设置倍数
     * @return 支持加速 为true,不支持为false
     */
    public boolean setSpeed(float speed);

    Map<String, String> getExtra();

    long getBeginPosition();

    public void replay();


    public void startPollingLiveTimeShiftProgramAndCopyright();

    public void stopPollingLiveTimeShiftProgramAndCopyright();

    public void setAspectRatio(int aspectRatio);

    public int getCurrentVideoState();
}
