/*
 * Holder for the stream addresses used for audio listening: an MP3 link, several HLS variants and
 * a preview URL. It has no logic, and every URL is null until set except hls_preview_url, which
 * starts as "".
 */
package cntv.sdk.player.bean;

/**
 * 听电视数据信息
 */
public class ListenTvBean {
    private String  audio_mp3;  //mp3 链接地址
    private String hls_enc2_url;    //加密链接地址
    private String  hls_enc_url;    //加密链接地址
    private String  hls_audio_url;  //  音频流地址
    private String hls_h5_url;     //CDN 地址
    private String hls_h5e_url;    //P2P流地址
    /**
     * Starting at "" lets callers read the preview URL without a null check, unlike the other
     * fields.
     */
    private String hls_preview_url="";

    public String getHls_preview_url() {
        return hls_preview_url;
    }

    public void setHls_preview_url(String hls_preview_url) {
        this.hls_preview_url = hls_preview_url;
    }

    public String getAudio_mp3() {
        return audio_mp3;
    }

    public void setAudio_mp3(String audio_mp3) {
        this.audio_mp3 = audio_mp3;
    }

    public String getHls_enc_url() {
        return hls_enc_url;
    }

    public String getHls_enc2_url() {
        return hls_enc2_url;
    }

    /**
     * Writes hls_enc2_url even though the parameter is named hls_enc_url; hls_enc_url is set only
     * through setHls_enc_url.
     */
    public void setHls_enc2_url(String hls_enc_url) {
        this.hls_enc2_url = hls_enc_url;
    }

    public void setHls_enc_url(String hls_enc_url) {
        this.hls_enc_url = hls_enc_url;
    }

    public String getHls_audio_url() {
        return hls_audio_url;
    }

    public void setHls_audio_url(String hls_audio_url) {
        this.hls_audio_url = hls_audio_url;
    }

    public String getHls_h5_url() {
        return hls_h5_url;
    }

    public void setHls_h5_url(String hls_h5_url) {
        this.hls_h5_url = hls_h5_url;
    }

    public String getHls_h5e_url() {
        return hls_h5e_url;
    }

    public void setHls_h5e_url(String hls_h5e_url) {
        this.hls_h5e_url = hls_h5e_url;
    }

}
