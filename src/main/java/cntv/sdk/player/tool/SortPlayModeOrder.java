package cntv.sdk.player.tool;

import java.util.Comparator;

import cntv.sdk.player.bean.PlayMode;

/**
 * Orders play modes by definition, lowest first (auto before the fixed qualities).
 */
public class SortPlayModeOrder implements Comparator<PlayMode> {

    @Override
    public int compare(PlayMode o1, PlayMode o2) {
        return Integer.compare(o1.getDefinition().getOrder(), o2.getDefinition().getOrder());
    }
}
