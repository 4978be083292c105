package cntv.sdk.player.bean;

import android.text.TextUtils;

import cntv.sdk.player.tool.StringUtils;

import com.google.gson.annotations.SerializedName;

public class TimeShiftBackCopyrightVdnInfo {
    /**
     * ack : yes
     * client_sid : 572
     * public : 1
     * channel : CCTV1
     * copyright_url :
     * status : 1
     * video_protect : 3
     * audio_protect : 3
     * ...
     */



    private String ack;
    private Location lc;
    private String client_sid;
    @SerializedName("public")
    private String publics;
    private String channel;
    private String copyright_url;
    private String status;
    private String video_protect;
    private String audio_protect;
    /**
     * Stays 0 when the response has no gt key.
     */
    private long gt = 0; // 格林尼治时间单位毫秒


    public long getGt() {
        return gt;
    }

    public void setGt(long gt) {
        this.gt = gt;
    }

    public String getAck() {
        return ack;
    }

    public void setAck(String ack) {
        this.ack = ack;
    }

    public Location getLc() {
        return lc;
    }

    public void setLc(Location lc) {
        this.lc = lc;
    }

    public String getClient_sid() {
        return client_sid;
    }

    public void setClient_sid(String client_sid) {
        this.client_sid = client_sid;
    }

    public String getPublics() {
        return publics;
    }

    public void setPublics(String publics) {
        this.publics = publics;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCopyright_url() {
        return copyright_url;
    }

    public void setCopyright_url(String copyright_url) {
        this.copyright_url = copyright_url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVideo_protect() {
        return video_protect;
    }

    public void setVideo_protect(String video_protect) {
        this.video_protect = video_protect;
    }

    public String getAudio_protect() {
        return audio_protect;
    }

    public void setAudio_protect(String audio_protect) {
        this.audio_protect = audio_protect;
    }

    private String mVideoTips;
    private String mAudioTips;


    public String getVideoTips(){
        return mVideoTips;
    }
    public String getAudioTips(){

        return mAudioTips;
    }


    private boolean isVideo,isAudio,isAckStatusError,isAckError;


    public boolean isVideo() {
        return isVideo;
    }

    public boolean isAudio() {
        return isAudio;
    }

    public boolean isAckStatusError() {
        return isAckStatusError;
    }

    public boolean isAckError() {
        return isAckError;
    }

    /**
     * Starts as "" rather than null, so the equality test and TextUtils.isEmpty in
     * newCopyrightBean see a string when the JSON omits the key. Only the exact value "1" makes
     * newCopyrightBean mark video as playable.
     */
    private String play = "";
    /*不能播放的错误码*/
    private String tip_num = "";
    /*不能播放的提示信息*/
    private String tip_msg = "";

    public String getPlay() {
        return play;
    }

    public void setPlay(String play) {
        this.play = play;
    }

    public String getTip_num() {
        return tip_num;
    }

    public void setTip_num(String tip_num) {
        this.tip_num = tip_num;
    }

    public String getTip_msg() {
        return tip_msg;
    }

    public void setTip_msg(String tip_msg) {
        this.tip_msg = tip_msg;
    }

    public void setmCopyrightBean(CopyrightBean mCopyrightBean) {
        if(mCopyrightBean!=null){
            this.mVideoTips = mCopyrightBean.getmTips();
            this.mAudioTips = mCopyrightBean.getmAudioTips();
            this.isAudio = mCopyrightBean.isAudio();
            this.isVideo = mCopyrightBean.isVideo();
            this.isAckStatusError = mCopyrightBean.isAckStatusError();
            this.isAckError = mCopyrightBean.isAckError();
            this.mCopyrightBean = mCopyrightBean;
        }
    }

    /**
     * Derives each flag from the raw fields. Video is allowed only when play is exactly "1". Audio
     * is allowed when audio_protect converts to 3. An ack status error means ack is "yes" but
     * status is not "1". An ack error means ack is anything other than "yes", including null. For
     * example, ack "yes" with status "0" gives isAckStatusError true and isAckError false. The
     * audio tip is always a fixed text, and the new bean replaces any earlier one.
     */
    public void newCopyrightBean() {

        mVideoTips = delTips();
        mAudioTips = "暂不支持播放该音频内容";

        isAudio = StringUtils.toInt(audio_protect)==3;

        isVideo = "1".equals(play);

        isAckStatusError = "yes".equals(ack)&&!"1".equals(status);

        isAckError = !"yes".equals(ack);

        CopyrightBean copyrightBean = new CopyrightBean();
        copyrightBean.setmTips(mVideoTips);
        copyrightBean.setmAudioTips(mAudioTips);
        copyrightBean.setAudio(isAudio);
        copyrightBean.setVideo(isVideo);
        copyrightBean.setAckStatusError(isAckStatusError);
        copyrightBean.setAckError(isAckError);

        this.mCopyrightBean = copyrightBean;
    }

    /**
     * Returns the server's tip_msg when it has content, otherwise a fixed default video message.
     * TextUtils.isEmpty treats null and "" the same way.
     */
    private String delTips() {
        if(TextUtils.isEmpty(tip_msg)){
            return "暂不支持播放该视频内容";
        }
        return tip_msg;
    }

    public CopyrightBean getmCopyrightBean() {
        return mCopyrightBean;
    }

    private CopyrightBean mCopyrightBean;

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public void setAudio(boolean audio) {
        isAudio = audio;
    }

}
