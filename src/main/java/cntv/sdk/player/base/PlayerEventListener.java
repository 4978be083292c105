package cntv.sdk.player.base;

/**
 * Receives player state callbacks. Per the docs below, playback actions should wait for
 * onPrepared, and a start after a seek should wait for onSeekComplete.
 */
public interface PlayerEventListener {

    /**
     * 准备成功<br>
     * TODO: 准备成功后就可以开启相关播放功能
     * 返回value，multiRateIndex，返回的是不同码率的值。
     * 0=fluent,1=normal,2=high,3=super,4=original
     *
     * @param value          value
     * @param multiRateIndex multiRateIndex
     */
    void onPrepared(int value, int multiRateIndex);

    /**
     * 视频尺寸变化时调用<br>
     * <p>
     * width 当前视频流宽度(如 1920)<br>
     * height 当前视频流高度(如 1080)<br>
     * sarNum 视频宽度的比率(一般情况下 1)<br>
     * sarDen 视频高度的比率(一般情况下 1)<br>
     * <p>
     * TODO: 可依据此数据进行屏幕全屏适配处理(width/height可决定视频帧的宽高比)[SurfaceView调用setFixedSize(100,100)]
     */
    void onVideoSizeChanged(int width, int height, int sarNum, int sarDen);

    /**
     * 准备发生错误时调用<br>
     * <p>
     * TODO: 幕布展示相关UI交互处理
     *
     * @param what  错误类型
     * @param extra 附加错误信息
     */
    void onError(int what, int extra);

    /**
     * 准备就绪之后，各种信息上报后的状态<br>
     * <p>TODO: 幕布展示的相关UI交互业务
     *
     * @param what  信息类型
     * @param extra 附加信息
     */
    void onInfo(int what, int extra);

    /**
     * 探测成功调用此接口
     *
     * @param value value
     */
    void onDrmAgentCheckSuccess(int value);

    /**
     * 探测失败调用此接口
     *
     * @param value  value
     * @param errorCode errorCode
     */
    void onDrmAgentCheckFail(int value, int errorCode);

    /**
     * 缓冲百分比
     *
     * @param percent percent
     */
    void onBufferingUpdate(int percent);

    /**
     * 视频播放完成<br>
     * 失败或成功
     */
    void onCompletion();

    /**
     * seek完成<br>
     * TODO: 成功后使用此接口进行后续start
     */
    void onSeekComplete();

    /**
     * 重连或重新播放
     * @param count 重试次数
     */
    void onRetryPlay(int count);

}
