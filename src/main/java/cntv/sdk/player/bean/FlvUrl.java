package cntv.sdk.player.bean;

/**
 * The live FLV addresses of a channel (flv_url); flv5 also answers the server time.
 */
public class FlvUrl {

    private String flv5;

    public String getFlv5() {
        return flv5;
    }

    public void setFlv5(String flv5) {
        this.flv5 = flv5;
    }
}
