/*
 * A mutable bean filled through its setters and read back through its getters; SortVodM3u8Order
 * compares entries by getBandWith to put the highest first.
 */
package cntv.sdk.player.bean;

/**
 * One bitrate line of a VOD master m3u8: bandwidth in kbit/s, its address, label and definition.
 */
public class VodM3u8 {

    /**
     * Stays at the int default of 0 until set, so an entry without a bandwidth sorts last under
     * SortVodM3u8Order.
     */
    private int bandWith;
    private String bitrateUrl;
    private String name;
    private Definition definition;

    public int getBandWith() {
        return bandWith;
    }

    public void setBandWith(int bandWith) {
        this.bandWith = bandWith;
    }

    public String getBitrateUrl() {
        return bitrateUrl;
    }

    public void setBitrateUrl(String bitrateUrl) {
        this.bitrateUrl = bitrateUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Definition getDefinition() {
        return definition;
    }

    public void setDefinition(Definition definition) {
        this.definition = definition;
    }
}
