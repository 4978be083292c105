/*
 * Keeps one shared definition bean and turns it into the map of quality levels to bitrate ranges
 * that a VOD video's param uses. setVodDefinitionBean must run before setVodDefDefinition for
 * server data to count; otherwise PlayerConfig's default definitions are used. setVodDefDefinition
 * sorts the bean's ranges and pairs each with its description text by key. It maps the key to a
 * Definition through PlayerConfig, adds an audio entry and stores the result on the VodParam.
 */
package cntv.sdk.player.config;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import cntv.sdk.player.Info.VodVideoInfo;
import cntv.sdk.player.bean.BitrateBean;
import cntv.sdk.player.bean.Definition;
import cntv.sdk.player.bean.VodDefinitionBean;
import cntv.sdk.player.param.VodParam;
import cntv.sdk.player.tool.SortVodDefinitionOrder;

import java.util.Collections;
import java.util.List;

public class VodConfig {
    private VodDefinitionBean.DataBean mVodDefinitionBean;
    /**
     * Lazy holder: class initialization runs once, on the first getInstance call, so every caller
     * gets the same instance.
     */
    private static class Holder {
        private final static VodConfig INSTANCE = new VodConfig();
    }
    public static VodConfig getInstance() {
        return VodConfig.Holder.INSTANCE;
    }
    public void setVodDefinitionBean(VodDefinitionBean.DataBean vodDefinitionBean) {
        this.mVodDefinitionBean = vodDefinitionBean;
    }
    public VodDefinitionBean.DataBean getVodDefinitionBean() {
        return mVodDefinitionBean;
    }
    /**
     * Returns null when no bean has been set, so callers must check before use.
     */
    public ArrayMap<String, String> getBitrateMapping(){
        if(mVodDefinitionBean != null){
            return mVodDefinitionBean.getBitrateMapping();
        }
        return null;
    }
    /**
     * videoInfo must be non-null because it is dereferenced at once; any param that is not a
     * VodParam leaves it untouched.
     */
    public void setVodDefDefinition(VodVideoInfo videoInfo) {


        if(! (videoInfo.getParam() instanceof VodParam)) {
            return;
        }

        PlayerConfig playerConfig = videoInfo.getPlayerConfig();

        VodParam param = (VodParam)videoInfo.getParam();
        ArrayMap<Definition, BitrateBean> definitions = new ArrayMap<>();
        if(mVodDefinitionBean!= null) {
            ArrayMap<String, String> bitrateDescription = mVodDefinitionBean.getBitrateDescription();
            List<VodDefinitionBean.DataBean.BitrateRangeBean> bitrateRange = mVodDefinitionBean.getBitrate_range();

            // VIP and login bitrates are copied whenever a bean exists, even if the description or
            // range lists are empty.
            param.setVipBitrate(mVodDefinitionBean.getVip_bitrate());
            param.setLoginBitrate(mVodDefinitionBean.getLogin_bitrate());

            if((bitrateDescription != null && bitrateDescription.size() > 0) && (bitrateRange!= null && bitrateRange.size() > 0)) {
                // Only min(descriptions, ranges) entries are examined; with 4 descriptions and 6
                // ranges, only the first 4 sorted ranges are read, even if a later key has text.
                int len = (bitrateDescription.size() > bitrateRange.size()) ? bitrateRange.size() : bitrateDescription.size();
                // Sorts the bean's own list in place, before the loop, so the cut at len keeps the
                // first entries in SortVodDefinitionOrder's order.
                Collections.sort(bitrateRange, new SortVodDefinitionOrder());
                for (int i = 0; i < len; i++) {
                    VodDefinitionBean.DataBean.BitrateRangeBean bitrateRangeBean = bitrateRange.get(i);
                    String bitrateKey = bitrateRangeBean.getKey();
                    int start = bitrateRangeBean.getStart();
                    int end = bitrateRangeBean.getEnd();

                    // A bound of -1 on either side drops this range.
                    if(start == -1 || end == -1)
                        continue;

                    String bitratText = bitrateDescription.get(bitrateKey);
                    if(TextUtils.isEmpty(bitratText))
                        continue;

                    // For an int this only matches start == Integer.MAX_VALUE.
                    if(start >= Integer.MAX_VALUE )
                        continue;

                    BitrateBean bitrateBean = new BitrateBean(bitratText, start, end);

                    // Keys PlayerConfig does not know give null and are skipped; two keys with the
                    // same Definition keep the later bitrate.
                    Definition  def = playerConfig.getDefinition(bitrateKey);
                    if(def != null) {
                        definitions.put(def, bitrateBean);
                    }
                }
            }
        }

        // Falls back to the config defaults, and those get no added audio entry.
        if(definitions.size() == 0) {
            definitions = playerConfig.getDefDefinitions();
        }
        else{
            // The audio entry has range 0..0 and replaces any AUDIO entry the loop put in.
            BitrateBean bitrateBean = new BitrateBean("音频" , 0 ,0);
            definitions.put(Definition.AUDIO , bitrateBean);
        }

        param.setDefinitions(definitions);
    }

}
