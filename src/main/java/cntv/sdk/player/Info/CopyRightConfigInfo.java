/*
 * Holds a version, a force-update value kept as a string, and a url, all set only by the
 * constructor and read through getters.
 */
package cntv.sdk.player.Info;

public class CopyRightConfigInfo {

    private String version;
    private String forceUpdate;
    private String url;

    public String getVersion() {
        return version;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getUrl() {
        return url;
    }

    public CopyRightConfigInfo(String version, String forceUpdate, String url) {
        this.version = version;
        this.forceUpdate = forceUpdate;
        this.url = url;
    }


}
