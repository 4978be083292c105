// Stand-in for the Lebo/Lelink casting SDK (com.hpplay, not served): a device service; this machine has no cast device, so a search finds none and a connection fails.
package com.hpplay.sdk.source.bean;

public class MediaAssetBean {
    private long duration;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
