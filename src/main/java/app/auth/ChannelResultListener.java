package app.auth;

public interface ChannelResultListener {

    /**
     * 渠道请求结束时回调
     * @param state 请求结果码
     */
    void onResult(int state);
}
