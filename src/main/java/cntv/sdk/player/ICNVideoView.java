package cntv.sdk.player;

import android.graphics.Bitmap;

import cntv.sdk.player.Info.CNVideoInfo;
import cntv.sdk.player.Info.NoCopyrightInfo;
import cntv.sdk.player.Info.VideoErrorInfo;
import cntv.sdk.player.bean.PlayMode;
import cntv.sdk.player.controller.CNVideoController;

/**
 * A view that plays one video at a time. As prepare() describes, callers set the video with
 * setVideoInfo first, then apply other settings, then call prepare() and start(). Seek positions
 * are in milliseconds, and volumes run from 0 (mute) to 1.0 (maximum).
 */
public interface ICNVideoView {

    /**
     * 设置当前要播放的视频相关信息
     * @param videoInfo
     */
    boolean setVideoInfo(CNVideoInfo videoInfo);

    /**
     * 设置视频填充模式(缩放类型)
     * @param mode 缩放模式
     */
    void setScaleMode(int mode);

    /**
     * 设置音量
     * @param volume 0:静音 1.0:最大
     */
    void setVolume(float volume);

    /**
     * 设置左右声道音量
     * @param leftVolume 0:静音 1.0:最大
     * @param rightVolume 0:静音 1.0:最大
     */
    void setVolume(float leftVolume, float rightVolume);

    /**
     * 获取当前播放的视频信息
     */
    CNVideoInfo getCurrentVideoInfo();
    /**
     * 获取当前播放时间
     *
     * @return 当前播放时间
     */
    long getCurrentPosition();
    /**
     * 获取播放时长
     *
     * @return 播放时长
     */
    long getDuration();
    /**
     * 设置控制器
     *
     * @param controller 控制器
     */
    void setVideoController(CNVideoController controller);
    /**
     * 获取控制器
     *
     * @return 控制器
     */
    CNVideoController getVideoController();

    /**
     * 获取播放截图
     *
     * @param extBitmap bitmap 传递加载bitmap对象
     * @return 截图
     */
    Bitmap getBitmap(Bitmap extBitmap);
    /**
     * 获取播放截图
     *
     * @param width  宽
     * @param height 高
     * @return 截图
     */
    Bitmap getBitmap(int width, int height);
    /**
     * 获取播放截图
     *
     * @return 截图
     */
    Bitmap getBitmap();

    /**
     * 获取当前视频码率
     * @return 当前视频码率
     */
    long getBitRate();

    /**
     * 切换播放模式
     * @param playMode
     */
    void switchRate(PlayMode playMode);
    /**
     * 直接切换播放模式
     * */
    void switchRateDirect(PlayMode playMode);
    /**
     * 切换音轨
     * @param playMode
     */
    void switchMusic(CNVideoInfo videoInfo, PlayMode playMode);
    /**
     * 切换字幕
     * @param playMode
     */
    void switchSubTitle(PlayMode playMode);

    /**
     * 设置播放速度
     * @param speed 播放倍率
     * @return true:设置成功; false:设置失败。
     */
    boolean setSpeed(float speed);

    /**
     * 设置seek完成后直接播放
     * @param position 单位为毫秒
     */
    void seekToAndStart(long position);

    /**
     * seek到某一时间
     *
     * @param position 单位为毫秒
     */
    void seekTo(long position);

    /**
     * 返回播放前seek到的时间
     */
    long getBeginPosition();

    /**
     * 准备播放，先设置需要播放的视频，再做相关设置。
     */
    void prepare();

    /**
     * 开始播放
     */
    void start();

    /**
     * 结束播放
     */
    void stopPlayback();

    /**
     * 重试
     */
    void retry();
    /**
     * 重播
     */
    void replay();

    /**
     * 播放暂停
     */
    void pause();

    /**
     * 进入后台
     */
    void suspend();

    /**
     * 返回前台或者恢复播放
     */
    void resume();

    /**
     * 是否处于可播放状态
     */
    boolean isInPlaybackState();

    /**
     * 是否正在播放
     */
    boolean isPlaying();

    /**
     * 添加UI回调
     */
    void addVideoListener(OnCNVideoListener listener);
    /**
     * 删除UI回调
     */
    void removeVideoListener(OnCNVideoListener listener);

    //用于分析目标视频第一次成功播放第一帧
    void setAnalyzeTargetVideoSuccessPlay();

    //内部回调类
    interface OnNoCopyrightListener {
        /**
         * The callback interfaces below are implicitly public and static, so any class can
         * implement them without holding a view instance.
         */
        void onNoCopyright(NoCopyrightInfo noCopyrightInfo);
    }

    /**
     * Begin and end are separate calls. Nothing in this interface forces each begin to be followed
     * by an end.
     */
    interface OnLoadingStatusListener {
        void onLoadingBegin();
        void onLoadingEnd();
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    interface OnSubtitleDisplayListener {
        /**
         * Hide carries only a timestamp and no text, so a listener must remember the shown
         * subtitle itself to know what to clear.
         */
        void onSubtitleShow(long timestamp, String subtitle);
        void onSubtitleHide(long timestamp);
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnErrorListener {
        void onError(VideoErrorInfo errorInfo);
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    interface OnStateChangedListener {
        /**
         * The state arrives as a plain int. This interface does not limit which values it may
         * take.
         */
        void onStateChanged(int playerState);
    }
}
