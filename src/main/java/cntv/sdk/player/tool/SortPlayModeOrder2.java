package cntv.sdk.player.tool;

import java.util.Comparator;

import cntv.sdk.player.bean.PlayMode;

/**
 * Orders the play modes of an address-given play by definition, lowest first; modes of the same
 * definition by bandwidth, lowest first.
 */
public class SortPlayModeOrder2 implements Comparator<PlayMode> {

    @Override
    public int compare(PlayMode o1, PlayMode o2) {
        int byDefinition = Integer.compare(o1.getDefinition().getOrder(), o2.getDefinition().getOrder());
        if (byDefinition != 0) {
            return byDefinition;
        }
        return Integer.compare(o1.getBandWidth(), o2.getBandWidth());
    }
}
