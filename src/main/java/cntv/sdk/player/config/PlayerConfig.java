/*
 * Base class for player configs. Subclasses supply the default definition table, while this class
 * maps server bitrate names to Definition values and stores a player type string.
 */
package cntv.sdk.player.config;

import androidx.collection.ArrayMap;

import cntv.sdk.player.bean.BitrateBean;
import cntv.sdk.player.bean.Definition;
import cntv.sdk.player.tool.LogUtils;

public abstract class PlayerConfig {

    public abstract ArrayMap<Definition, BitrateBean> getDefDefinitions();

    /**
     * 播放器类型
     *
     */
    protected String mediaPlayerType;

    /**
     * getDefinition
     * 默认配置，映射服务器返回的码率信息
     *
     * @param bitrate
     * @return
     */
    public Definition getDefinition(String bitrate) {
        Definition definition = null;
        // "4K" and "2K" are rewritten to the enum names K4 and K2. A null or unknown name makes
        // valueOf throw, which is logged and gives null; e.g. "hd" yields null because the match
        // is case-sensitive.
        try {
            if("4K".equals(bitrate)){
                bitrate="K4";
            }
            if("2K".equals(bitrate)){
                bitrate="K2";
            }
            definition = Definition.valueOf(bitrate);
        } catch (Exception e) {
            LogUtils.e("Error", "没有定义的码率映射" + e.toString());
        }
        return definition;
    }

    public void setMediaPlayerType(String mediaPlayerType) {
        this.mediaPlayerType = mediaPlayerType;
    }

    public String getMediaPlayerType() {
        return mediaPlayerType;
    }
}
