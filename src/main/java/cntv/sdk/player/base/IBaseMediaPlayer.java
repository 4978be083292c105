/*
 * The lifecycle calls follow the shape of android.media.MediaPlayer: set a data source,
 * prepareAsync, then start, pause or seekTo, with stop, reset and release ending a play. The
 * declared IllegalStateException marks those calls the way the platform contract does.
 * getKernelType says which engine an instance is.
 */
package cntv.sdk.player.base;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

/**
 * One player kernel as the SDK's MediaPlayer drives it: data source, prepare/start/pause/stop,
 * position, surface, DRM check, speed and volume, plus what it reports about the stream.
 */
public interface IBaseMediaPlayer {

    void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void setDataSource(FileDescriptor fd) throws IOException, IllegalArgumentException, IllegalStateException;

    void prepareAsync() throws IllegalStateException;

    void start() throws IllegalStateException;

    void pause() throws IllegalStateException;

    void stop() throws IllegalStateException;

    void reset();

    void release();

    /**
     * seekTo takes its position in milliseconds as a long rather than the platform's int.
     */
    void seekTo(long msec) throws IllegalStateException;

    boolean isPlaying();

    long getDuration();

    long getCurrentPosition();

    void setVolume(float leftVolume, float rightVolume);

    /**
     * Speed and pitch are set together in one call.
     */
    void setSpeed(float speed, float pitch);

    void setSurface(Surface surface);

    void setDisplay(SurfaceHolder sh);

    void setAudioStreamType(int streamtype);

    void setScreenOnWhilePlaying(boolean screenOn);

    void checkDrm(String contentId, String url, boolean isLocal);

    KernelType getKernelType();

    long getBitRate();

    String FullServerInfo();

    String[] getSipCip();

    String getErrorMessage();

    String getPlayerVersion();

    String p2pUrl(String url, boolean useP2P);

    int xp2pResume();

    void setWanosType(int wanosType);

    void setWanosEnable(boolean useP2P, boolean isWangsuAPP);

    boolean isPlayable();

    /**
     * The video's sample aspect ratio as numerator and denominator; a caller divides the first by
     * the second, so 4 and 3 mean each pixel is shown 4/3 as wide as it is tall.
     */
    int getVideoSarNum();

    int getVideoSarDen();
}
