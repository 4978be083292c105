package cntv.sdk.player.tool;

import java.util.Comparator;

import cntv.sdk.player.bean.VodDefinitionBean;

/**
 * Orders the VOD bitrate ranges by their start, lowest first.
 */
public class SortVodDefinitionOrder implements Comparator<VodDefinitionBean.DataBean.BitrateRangeBean> {

    @Override
    public int compare(VodDefinitionBean.DataBean.BitrateRangeBean o1, VodDefinitionBean.DataBean.BitrateRangeBean o2) {
        return Integer.compare(o1.getStart(), o2.getStart());
    }
}
