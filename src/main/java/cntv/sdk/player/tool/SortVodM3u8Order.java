package cntv.sdk.player.tool;

import java.util.Comparator;

import cntv.sdk.player.bean.VodM3u8;

/**
 * Orders the bitrate lines of a VOD master m3u8 by bandwidth, highest first.
 */
public class SortVodM3u8Order implements Comparator<VodM3u8> {

    @Override
    public int compare(VodM3u8 o1, VodM3u8 o2) {
        return Integer.compare(o2.getBandWith(), o1.getBandWith());
    }
}
