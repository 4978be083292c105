/*
 * Builds definitions in the same way as LiveChannelConfig, but the channel data comes from the
 * LiveVdnInfo on the video info instead of a per-channel lookup in the strategy. setDefinitions
 * copies the VDN fields into a fresh LSChannelInfo and stores it in the LiveParam. It then derives
 * the supported definitions, DRM flag, channel config string and starting definition. The shared
 * LiveStrategyNew set through setLiveStrategy supplies only bitrate_info and the CDN ranges that
 * setDefinition reads.
 */
package cntv.sdk.player.config;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import cntv.sdk.player.Info.LiveVideoInfo;
import cntv.sdk.player.bean.BitrateBean;
import cntv.sdk.player.bean.Definition;
import cntv.sdk.player.bean.LSChannelInfo;
import cntv.sdk.player.bean.LiveStrategyNew;
import cntv.sdk.player.bean.LiveVdnInfo;
import cntv.sdk.player.param.LiveParam;
import cntv.sdk.player.tool.LogUtils;

import java.util.Map;

public class LiveChannelConfigNew {

    private LiveStrategyNew mLiveStrategy;

    /**
     * Holder idiom: JVM class initialisation creates the instance once, on first call, even across
     * threads; the mLiveStrategy field itself has no synchronisation.
     */
    public static LiveChannelConfigNew getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final LiveChannelConfigNew INSTANCE = new LiveChannelConfigNew();
    }

    public LiveStrategyNew getLiveStrategy() {
        return mLiveStrategy;
    }

    public void setLiveStrategy(LiveStrategyNew liveStrategy) {
        this.mLiveStrategy = liveStrategy;
    }

    public Map<String, String> getCdnBitrateInfo() {
        if (mLiveStrategy != null) {
            return mLiveStrategy.getCdnbitrate_info();

        }
        return null;
    }


    public Map<String, String> getBitrateInfo() {
        if (mLiveStrategy != null) {
            return mLiveStrategy.getBitrate_info();
        }

        return null;
    }

    /**
     * setDefinitions 解析码率信息包含直播码率及cdn码率
     *
     * @param videoInfo
     */
    public void setDefinitions(LiveVideoInfo videoInfo) {
        // There is no strategy check here. Without a strategy, setDefinition adds no video
        // entries, but the audio entry, DRM flag, config string and priority are still applied.
        if (!(videoInfo.getParam() instanceof LiveParam)) {
            return;
        }

        LiveVdnInfo liveVdnBean = videoInfo.getLiveVdnInfo();

        LiveParam liveParam = videoInfo.getParam();
        // A missing LiveVdnInfo still yields an empty LSChannelInfo that is stored in the param,
        // and the vip and login bitrates are then set from its default values.
        LSChannelInfo lsChannelInfo = new LSChannelInfo();
        if (liveVdnBean != null) {
            lsChannelInfo.setChannel(liveVdnBean.getChannel());
            lsChannelInfo.setLb(liveVdnBean.getLb());
            lsChannelInfo.setBitrate(liveVdnBean.getBitrate());
            lsChannelInfo.setPriority(liveVdnBean.getPriority());
            lsChannelInfo.setAudio(liveVdnBean.getAudio());
            lsChannelInfo.setDrm(liveVdnBean.getDrm());
            lsChannelInfo.setVip_bitrate(liveVdnBean.getVb());
            lsChannelInfo.setP2p(liveVdnBean.isP2p());
            lsChannelInfo.setPcdn(liveVdnBean.isPcdn());
            lsChannelInfo.setLogin_bitrate(liveVdnBean.getLogin_bitrate());
        }

        liveParam.setChannelInfo(lsChannelInfo);
        liveParam.setVipBitrate(lsChannelInfo.getVip_bitrate());
        liveParam.setLoginBitrate(lsChannelInfo.getLogin_bitrate());

        PlayerConfig config = videoInfo.getPlayerConfig();
        LogUtils.i("MediaPlayer", "直播策略：\n" + lsChannelInfo.toString());
        String[] array = lsChannelInfo.getBitrateArray();
        ArrayMap<Definition, BitrateBean> support_Definitions = new ArrayMap<>();
        // Each listed name that maps to a Definition adds one entry and unmapped names are
        // skipped; when the strategy has no bitrate_info, nothing is added.
        if (array != null) {
            for (String bitrate : array) {
                setDefinition(support_Definitions, bitrate, config);
            }
        }
        // A channel whose audio value is "1" gains an AUDIO entry with range 0 to 64, unless a
        // bitrate name already produced one.
        if ("1".equals(lsChannelInfo.getAudio()) && !support_Definitions.containsKey(Definition.AUDIO)) {
            BitrateBean audio = new BitrateBean("音频", 0, 64);
            support_Definitions.put(Definition.AUDIO, audio);
        }

        //直播DRM信息
        String channelNumberConfig = "";
        if ("0".equals(lsChannelInfo.getDrm())) {
            liveParam.setDrm(false);
            channelNumberConfig = "pa://cctv_p2p_hd";
        } else {
            liveParam.setDrm(true);
            channelNumberConfig = videoInfo.isKernelType() ? "pp://cctv_p2p_hd" : "pd://cctv_p2p_hd";
        }

        // A config string set earlier is kept, and the derived one is dropped.
        if (TextUtils.isEmpty(liveParam.getChannelIdConfig())) {
            liveParam.setChannelIdConfig(channelNumberConfig);
        }

        // An empty map leaves the param's existing definitions as they are.
        if (support_Definitions.size() > 0) {
            liveParam.setDefinitions(support_Definitions);
        }

        String priority = lsChannelInfo.getPriority();
        // Priority sets the starting definition only if none has been chosen yet and the priority
        // name maps to a Definition.
        if (!TextUtils.isEmpty(priority) && liveParam.getDefinition() == null) {
            Definition priorityDefinition = config.getDefinition(priority);
            if (priorityDefinition != null) {
                liveParam.setDefinition(priorityDefinition);
            }
        }
    }

    //原生的码率集合+存储直播config码率区间信息
    private void setDefinition(ArrayMap<Definition, BitrateBean> map, String bitrate,
                               PlayerConfig config) {
        // getBitrateInfo returns null whenever mLiveStrategy is null, so after this check
        // mLiveStrategy is non-null for getCdnBitinfoRange.
        Map<String, String> bitrateInfo = getBitrateInfo();
        if (bitrateInfo == null) return;
        Definition definition = config.getDefinition(bitrate);
        if (definition != null) {
            String cdn_bitrate = bitrateInfo.get(bitrate);//获取cdn码率的缩写。
            // An empty or missing bitrate_info entry keeps the original name, e.g. "HD", as the
            // bean's label.
            if (!TextUtils.isEmpty(cdn_bitrate)) {
                bitrate = cdn_bitrate;
            }
            int codeStart;
            int codeEnd;
            String[] cdnBitinfoRange = mLiveStrategy.getCdnBitinfoRange(definition.getName());
            boolean useCdnBitInfoRange = useCdnBitInfoRange();
            // The CDN range needs exactly two parts and a true useCdnBitInfoRange. If either part
            // is not a number, the fixed table is used instead, e.g. SD gives 1600 to 4000.
            if (useCdnBitInfoRange && cdnBitinfoRange != null && cdnBitinfoRange.length == 2) {

                try {
                    codeStart = Integer.parseInt(cdnBitinfoRange[0]);
                    codeEnd = Integer.parseInt(cdnBitinfoRange[1]);
                } catch (NumberFormatException e) {
                    codeStart = getBitrateStart(definition);
                    codeEnd = getBitrateEnd(definition);
                }
            } else {
                codeStart = getBitrateStart(definition);
                codeEnd = getBitrateEnd(definition);
            }

            BitrateBean bean = new BitrateBean(bitrate, codeStart, codeEnd);
            LogUtils.i("MediaPlayer", "支持码率：" + definition.getName());
            map.put(definition, bean);
        }
    }

    //判断采用cdn码率信息的起始和结束是否使用cdn 的范围。
    private boolean useCdnBitInfoRange() {
        // Only the first entry in the map's iteration order is checked: true if its value starts
        // with "b=", false otherwise or when the map is absent or empty.
        if (mLiveStrategy != null && mLiveStrategy.getCdnbitrate_info() != null) {
            for (Map.Entry<String, String> entry : mLiveStrategy.getCdnbitrate_info().entrySet()) {
                if (entry.getValue().startsWith("b=")) {
                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * Definitions with no case here, such as AD, AUDIO and WANOS, get 0. Neighbouring tiers share
     * a boundary, e.g. HD ends at 1600 where SD starts.
     */
    private int getBitrateStart(Definition definition) {
        int codeStart = 0;
        switch (definition) {
            case LD://流畅
                codeStart = 0;
                break;
            case STD://标清
                codeStart = 600;
                break;
            case HD://高清
                codeStart = 900;
                break;
            case SD://超清
                codeStart = 1600;
                break;
            case HSD:
                codeStart = 4000;
                break;
            case K2://2K
                codeStart = 8000;
                break;
            case K4://4K
                codeStart = 16000;
                break;
        }
        return codeStart;
    }

    /**
     * These are the upper bounds paired with getBitrateStart, so unlisted definitions get a 0 to 0
     * range; HSD (4000 to 12000) overlaps K2 (8000 to 16000).
     */
    private int getBitrateEnd(Definition definition) {
        int codeEnd = 0;
        switch (definition) {
            case LD://流畅
                codeEnd = 600;
                break;
            case STD://标清
                codeEnd = 900;
                break;
            case HD://高清
                codeEnd = 1600;
                break;
            case SD://超清
                codeEnd = 4000;
                break;
            case HSD:
                codeEnd = 12000;
                break;
            case K2://2K
                codeEnd = 16000;
                break;
            case K4://4K
                codeEnd = 35000;
                break;
        }
        return codeEnd;
    }
}
