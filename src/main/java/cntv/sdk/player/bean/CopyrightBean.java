package cntv.sdk.player.bean;

public class CopyrightBean {
    private String mTips;//视频版权提示
    private boolean isVideo;//是否存在视频版权
    private boolean isAudio;//是否存在音频版权
    private String mAudioTips;//音频版权
    /**
     * The class sets neither error flag itself; each one changes only through its own setter.
     */
    private boolean isAckStatusError;//播放错误
    private boolean isAckError;//播放错误

    public String getmTips() {
        return mTips;
    }

    public void setmTips(String mTips) {
        this.mTips = mTips;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public boolean isAudio() {
        return isAudio;
    }

    public void setAudio(boolean audio) {
        isAudio = audio;
    }

    public String getmAudioTips() {
        return mAudioTips;
    }

    public void setmAudioTips(String mAudioTips) {
        this.mAudioTips = mAudioTips;
    }

    public boolean isAckStatusError() {
        return isAckStatusError;
    }

    public void setAckStatusError(boolean ackStatusError) {
        isAckStatusError = ackStatusError;
    }

    public boolean isAckError() {
        return isAckError;
    }

    public void setAckError(boolean ackError) {
        isAckError = ackError;
    }
}
