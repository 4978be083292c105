/*
 * Default definition table: it maps each Definition to a display label and a bitrate range.
 */
package cntv.sdk.player.config;

import androidx.collection.ArrayMap;

import cntv.sdk.player.bean.BitrateBean;
import cntv.sdk.player.bean.Definition;

public class IJKPlayerConfig extends PlayerConfig {

    @Override
    public ArrayMap<Definition, BitrateBean> getDefDefinitions() {
        // A new map is built on every call, so a caller that changes it affects no other caller.
        ArrayMap<Definition, BitrateBean> map = new ArrayMap<>();
        BitrateBean auto = new BitrateBean("自动", 0, 0);
        BitrateBean liuchang = new BitrateBean("流畅", 0, 600);
        BitrateBean biaoqing = new BitrateBean("标清", 601, 900);
        BitrateBean gaoqing = new BitrateBean("高清", 901, 1600);
        BitrateBean chaoqing = new BitrateBean("超清", 1601, 10000);

        // Audio and WANOS carry a 0 to 0 range, as the auto entry does; only the four video tiers
        // get real bounds, e.g. HD covers 901 to 1600.
        BitrateBean audio = new BitrateBean("音频", 0, 0);
        BitrateBean wnos = new BitrateBean("全景声", 0, 0);

        map.put(Definition.AD, auto);
        map.put(Definition.LD, liuchang);
        map.put(Definition.STD, biaoqing);
        map.put(Definition.HD, gaoqing);
        map.put(Definition.SD, chaoqing);
        map.put(Definition.AUDIO, audio);
        map.put(Definition.WANOS, wnos);
        return map;
    }
}
