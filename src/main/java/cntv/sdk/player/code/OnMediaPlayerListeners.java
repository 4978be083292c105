/*
 * The base player reports lifecycle, buffering, errors, P2P buffering results and DRM agent checks
 * to a single listener through these callbacks. Several members return a value instead of only
 * notifying: onSetVideoPath, getBeginPosition, invalidStamp and isDrmAgentCheck let the listener
 * answer questions the player asks.
 */
package cntv.sdk.player.code;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * 对外抛出IBaseMediaPlayer 内部状态
 */
public interface OnMediaPlayerListeners {
    void onSeekComplete();

    void onCreated();

    void onPrepared();

    void onVideoSizeChanged(int width, int height);
    /**
     * @param what    错误类型码
     * @param extra   错误参数补充码
     * @param message 展示给用户的话
     * @param param
     */
    void onError(int what, int extra, String message, Map<String, String> param);

    void onBufferBegin();

    void onBufferEnd();

    void onBufferingUpdateComplete();

    public void onBufferingUpdate(int percent);

    //状态变更：播放中
    public void onRendering();

    void onDestroy();

    void onVideoPath(String path);

    boolean onSetVideoPath(String path, long position);

    long getBeginPosition();

    boolean invalidStamp();

    void onShowPauseBitmap(Bitmap bitmap, boolean isShow);

    void onCompletion();

    void onP2pBuffering();

    void onP2pBufferSuccess(String url);

    void onP2pBufferFail(int what, int extra, String msg);

    void onP2pBufferNoCopyright(int what, int extra, String s);

    void onAutoRetry();

    boolean isDrmAgentCheck();

    void onDrmAgentCheckFail(int what, int status);
}
