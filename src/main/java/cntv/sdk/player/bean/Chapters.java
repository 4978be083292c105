package cntv.sdk.player.bean;

/**
 * One piece of a VOD programme in the VDN answer (video.chapters*): its play address.
 */
public class Chapters {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
