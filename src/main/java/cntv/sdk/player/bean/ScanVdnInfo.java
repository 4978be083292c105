/*
 * Plain Gson-mapped data holder with one getter and one setter per field and no other logic. Two
 * JSON keys contain hyphens, so annotations map them onto Java field names.
 */
package cntv.sdk.player.bean;

import com.google.gson.annotations.SerializedName;

public class ScanVdnInfo {

    @SerializedName("vdn-host")
    private String vdnhost;
    private String channel;
    /**
     * Holds 0 until a value is set. A response that omits the key leaves it at 0, because the
     * implicit no-arg constructor runs the initializer before Gson copies in the fields it finds.
     */
    private long startime=0l;
    private String ip;
    private int iflv;
    private int ifdwk;
    /**
     * Mapped from the JSON key "fun-key", for the same hyphen reason as the host field.
     */
    @SerializedName("fun-key")
    private String funkey;

    private String vtoken;

    public String getVdnhost() {
        return vdnhost;
    }

    public void setVdnhost(String vdnhost) {
        this.vdnhost = vdnhost;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public long getStartime() {
        return startime;
    }

    public void setStartime(long startime) {
        this.startime = startime;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getIflv() {
        return iflv;
    }

    public void setIflv(int iflv) {
        this.iflv = iflv;
    }

    public int getIfdwk() {
        return ifdwk;
    }

    public void setIfdwk(int ifdwk) {
        this.ifdwk = ifdwk;
    }

    public String getFunkey() {
        return funkey;
    }

    public void setFunkey(String funkey) {
        this.funkey = funkey;
    }

    public String getVtoken() {
        return vtoken;
    }

    public void setVtoken(String vtoken) {
        this.vtoken = vtoken;
    }
}
