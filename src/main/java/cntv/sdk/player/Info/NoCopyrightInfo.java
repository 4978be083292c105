package cntv.sdk.player.Info;

/**
 * Why a play has no copyright: the type VideoListenerInfo picks from the status code (1..8, 1001).
 */
public class NoCopyrightInfo {

    private final int type;

    public NoCopyrightInfo(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "NoCopyrightInfo{type=" + type + "}";
    }
}
