/*
 * Holds only three of the live HLS addresses, hls1, hls4 and hls6; no other variant is kept.
 */
package cntv.sdk.player.bean;

/**
 * The live HLS addresses of a channel (hls_url).
 */
public class HlsUrl {

    /**
     * Field names follow the answer's keys; each address stays null until set.
     */
    private String hls1;
    private String hls4;
    private String hls6;

    public String getHls1() {
        return hls1;
    }

    public void setHls1(String hls1) {
        this.hls1 = hls1;
    }

    public String getHls4() {
        return hls4;
    }

    public void setHls4(String hls4) {
        this.hls4 = hls4;
    }

    public String getHls6() {
        return hls6;
    }

    public void setHls6(String hls6) {
        this.hls6 = hls6;
    }
}
