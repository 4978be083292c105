package cntv.sdk.player.bean;

/**
 * A default stream a VOD answer names: its title (a definition's label) and address.
 */
public class VodDefaultStream {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
