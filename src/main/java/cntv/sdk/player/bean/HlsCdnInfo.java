/*
 * Field and accessor names keep the underscores of the keys cdn_code and cdn_name.
 */
package cntv.sdk.player.bean;

/**
 * The CDN that serves an HLS stream (hls_cdn_info).
 */
public class HlsCdnInfo {

    /**
     * Code and display name of the CDN; both stay null until set.
     */
    private String cdn_code;
    private String cdn_name;

    public String getCdn_code() {
        return cdn_code;
    }

    public void setCdn_code(String cdn_code) {
        this.cdn_code = cdn_code;
    }

    public String getCdn_name() {
        return cdn_name;
    }

    public void setCdn_name(String cdn_name) {
        this.cdn_name = cdn_name;
    }
}
