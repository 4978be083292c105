package cntv.sdk.player.Info;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import cntv.sdk.player.Constant;
import cntv.sdk.player.bean.BitrateBean;
import cntv.sdk.player.bean.Definition;
import cntv.sdk.player.bean.EpgProgram;
import cntv.sdk.player.bean.LSChannelInfo;
import cntv.sdk.player.bean.LiveVdnInfo;
import cntv.sdk.player.bean.PlayMode;
import cntv.sdk.player.bean.SmallEpgBean;
import cntv.sdk.player.bean.TimeShiftBackCopyrightVdnInfo;
import cntv.sdk.player.bean.TimeShiftEpg;
import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.param.ILiveStrategyParam;
import cntv.sdk.player.param.LiveParam;
import cntv.sdk.player.param.LiveUrlParam;
import cntv.sdk.player.tool.LogUtils;
import cntv.sdk.player.tool.StringUtils;
import cntv.sdk.player.tool.TimeUtils;

import java.util.List;
import java.util.Map;

public class LiveVideoInfo extends CNVideoInfo<LiveParam> {

    /**
     * Stored as passed in and read back only through the TimeUtils second and millisecond
     * conversions in the getters.
     */
    private long beginTime;
    private long endTime;
    /**
     * Holds the same object as strategyParam; both are assigned from the constructor argument.
     */
    private LiveParam param;
    private EpgProgram epgPrograms;
    private TimeShiftEpg timeShiftEpg;
    private SmallEpgBean smallEpgBean;
    private Object mObject;

    private String liveVdnCallUrl;
    private LiveVdnInfo liveVdnInfo;
    private VideoErrorInfo liveVdnErrorInfo;
    private VideoErrorInfo timeShiftBackNoHls4ErrorInfo;
    private VideoErrorInfo timeShiftBackCopyrightErrorInfo;
    private String liveP2pPath;
    /**
     * 直播无版权错误码
     */
    private int liveP2pNoCopyrightCode;

    //分析方案
    private ILiveStrategyParam strategyParam;

    /**
     * The one param object is kept twice, once as LiveParam for channel data and once as
     * ILiveStrategyParam for bitrate and channel-id lookups, so both views always agree.
     */
    public LiveVideoInfo(LiveParam param) {
        super(Const.LIVE, param);
        this.param = param;
        this.strategyParam = param;
    }

    @Override
    public LiveParam getParam() {
        return param;
    }

    public String getChannelId() {
        return param == null ? "" : param.getChannelId();
    }

    public String getChannelName() {
        return param == null ? "" : param.getChannelName();
    }

    public String getP2pChannelId() {
        return "pa://cctv_p2p_hd" + (param == null ? "" : param.getChannelId());
    }

    public boolean isMusic() {
        return param == null ? false : param.isMusic();
    }

    public void setBack(long beginTime, long endTime) {
        // The flag is set before the begin time, so the program lookup triggered by setBeginTime
        // runs in back mode; the end time is only stored.
        setFlag(Const.BACK);
        setBeginTime(beginTime);
        setEndTime(endTime);
    }

    public void setTimeShift(long beginTime) {
        // Only the begin time changes here; endTime keeps whatever an earlier setBack left in it.
        setFlag(Const.TIMESHIFT);
        setBeginTime(beginTime);
    }

    public long getBeginTimeSecond() {
        return TimeUtils.getTimeSecond(beginTime);
    }

    public long getBeginTimeMillis() {
        return TimeUtils.getTimeMillis(beginTime);
    }

    private void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
        // Re-resolves the current EPG program for the new instant; whether the program changed is
        // ignored here.
        updateCurrentProgram(beginTime);
    }

    public long getEndTimeSecond() {
        return TimeUtils.getTimeSecond(endTime);
    }

    public long getEndTimeMillis() {
        return TimeUtils.getTimeMillis(endTime);
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getVToken() {
        return param == null ? "" : param.getvToken();
    }

    public int getVTokenPos() {
        return param == null ? 0 : param.getvTokenPos();
    }

    public boolean isSupportPD() {
        ArrayMap<Definition, BitrateBean> definitions = getDefinitions();
        // With no definitions map, PD counts as unsupported.
        if (definitions != null) {
            return definitions.containsKey(Definition.PD);
        }
        return false;
    }

    /**
     * 判断是否有自动带宽切换P2P，如果有返回P2P
     */
    public PlayMode isAutoToP2p() {

        List<PlayMode> playModes = getPlayModeList();
        if (playModes != null && playModes.size() > 0) {
            for (PlayMode playMode : playModes) {
                // Returns the first unchecked mode that uses P2P, or null when there is none.
                if (playMode.isUseP2P() && !playMode.isChecked()) {
                    return playMode;
                }
            }
        }

        return null;
    }

    public Map<String, String> getLSBitrateInfo() {
        return strategyParam == null ? null : strategyParam.getLSBitrateInfo();
    }

    public Map<String, String> getLSCdnBitrateInfo() {
        return strategyParam == null ? null : strategyParam.getLSCdnBitrateInfo();
    }

    public LSChannelInfo getChannelInfo() {
        return param == null ? null : param.getChannelInfo();
    }

    public String getChannelIdConfig() {
        // Under the new VDN scheme the config is always empty; otherwise it falls back to the bare
        // prefix when there is no strategy param.
        if (CNPlayer.INSTANCE.getUseNewVdn()) {
            return "";
        }
        return strategyParam == null ? "pa://cctv_p2p_hd" : strategyParam.getChannelIdConfig();
    }

    public String getLiveVdnHls4() {
        String hls4 = "";
        if (liveVdnInfo != null) {
            hls4 = getHls4Url();
            // 如果无drm且有?contentid
            if (!isDrm() && hls4.contains("?contentid")) {
                hls4 = hls4.substring(0, hls4.indexOf("?contentid"));
            }
        }
        return hls4;
    }

    public String getLiveVdnHls6() {
        // Returns "" when either the VDN info or its hls_url block is missing.
        return liveVdnInfo == null || liveVdnInfo.getHls_url() == null ? "" : liveVdnInfo.getHls_url().getHls6();
    }

    /**
     * 判断直播视频版权
     */

    @Override
    public boolean isHasVideoCopyright() {
        return liveVdnInfo != null ? liveVdnInfo.isVideo() : false;
    }

    @Override
    public boolean isHasAudioCopyright() {
        return liveVdnInfo != null ? liveVdnInfo.isAudio() : false;
    }

    @Override
    public boolean isDrm() {
        // With no param, DRM is assumed, so the URL builders keep the "?contentid" part.
        return param != null ? param.isDrm() : true;
    }


    /**
     * 获取无版权提示
     */

    @Override
    public String getVideoNoCopyright() {
        String noCopyright = "";
        if (getFlag() == Const.LIVE) {  // 直播的版权信息
            if (liveVdnInfo != null) {
                noCopyright = liveVdnInfo.getVideoTips();
            }
        } else {  // 时移回看的版权信息
            if (epgPrograms != null) {
                TimeShiftBackCopyrightVdnInfo copyrightVdnInfo = epgPrograms.getCopyrightVdnInfo();
                if (copyrightVdnInfo != null) {
                    noCopyright = copyrightVdnInfo.getVideoTips();
                }
            }
        }
        return noCopyright;
    }

    @Override
    public String getAudioNoCopyrigth() {
        String audioTip = "";
        // Same live versus EPG split as the video tip, reading the audio tips instead.
        if (getFlag() == Const.LIVE) {
            if (liveVdnInfo != null) {
                audioTip = liveVdnInfo.getAudioTips();
            }
        } else {
            if (epgPrograms != null) {
                TimeShiftBackCopyrightVdnInfo copyrightVdnInfo = epgPrograms.getCopyrightVdnInfo();
                if (copyrightVdnInfo != null) {
                    audioTip = copyrightVdnInfo.getAudioTips();
                }
            }
        }
        return audioTip;
    }

    @Override
    public boolean isFreeVideo() {
        return false;
    }

    public Object getObject() {
        return mObject;
    }

    public void setObject(Object mObject) {
        this.mObject = mObject;
    }

    public LiveVdnInfo getLiveVdnInfo() {
        return liveVdnInfo;
    }

    public void setLiveVdnInfo(LiveVdnInfo liveVdnInfo) {
        this.liveVdnInfo = liveVdnInfo;
        // Copies this info's kernel type into the VDN info, which getTestLog later reads to pick
        // its DRM label.
        if (liveVdnInfo != null) {
            liveVdnInfo.setKernelType(isKernelType());
        }
    }

    public String getLiveVdnCallUrl() {
        return liveVdnCallUrl;
    }

    public void setLiveVdnCallUrl(String liveVdnCallUrl) {
        this.liveVdnCallUrl = liveVdnCallUrl;
        // The live call URL also becomes the general VDN URL kept by the base class.
        this.setVdnUrl(liveVdnCallUrl);
    }

    public VideoErrorInfo getLiveVdnErrorInfo() {
        return liveVdnErrorInfo;
    }

    public void setLiveVdnErrorInfo(VideoErrorInfo liveVdnErrorInfo) {
        this.liveVdnErrorInfo = liveVdnErrorInfo;
    }

    public VideoErrorInfo getTimeShiftBackNoHls4ErrorInfo() {
        return timeShiftBackNoHls4ErrorInfo;
    }

    public void setTimeShiftBackNoHls4ErrorInfo(VideoErrorInfo timeShiftBackNoHls4ErrorInfo) {
        this.timeShiftBackNoHls4ErrorInfo = timeShiftBackNoHls4ErrorInfo;
    }

    public boolean isHasTimeShiftBackCopyright() {
        if (epgPrograms != null) {
            TimeShiftBackCopyrightVdnInfo copyrightVdnInfo = epgPrograms.getCopyrightVdnInfo();
            if (copyrightVdnInfo != null) {
                return copyrightVdnInfo.isVideo();
            }
        }
        return false;
    }

    public TimeShiftBackCopyrightVdnInfo getCopyrightVdnInfo() {
        if (epgPrograms != null)
            return epgPrograms.getCopyrightVdnInfo();
        return null;
    }

    public void setCopyrightVdnInfo(TimeShiftBackCopyrightVdnInfo copyrightVdnInfo) {
        if (epgPrograms != null) {
            epgPrograms.setCopyrightVdnInfo(copyrightVdnInfo);
        }
    }

    public String getCopyrightVdnCallUrl() {
        // With no current program, the base class tracker URL is returned instead.
        return epgPrograms != null ? epgPrograms.getCopyrightVdnCallUrl() : getvUrlTracker001();
    }

    public void setCopyrightVdnCallUrl(String copyrightVdnCallUrl) {
        // The call URL is stored on the program only when one exists, but the base VDN URL is
        // always updated.
        if (epgPrograms != null)
            epgPrograms.setCopyrightVdnCallUrl(copyrightVdnCallUrl);
        this.setVdnUrl(copyrightVdnCallUrl);
    }

    public VideoErrorInfo getTimeShiftBackCopyrightErrorInfo() {
        return timeShiftBackCopyrightErrorInfo;
    }

    public void setTimeShiftBackCopyrightErrorInfo(VideoErrorInfo timeShiftBackCopyrightErrorInfo) {
        this.timeShiftBackCopyrightErrorInfo = timeShiftBackCopyrightErrorInfo;
    }

    public String getLiveP2pPath() {
        return liveP2pPath;
    }

    public void setLiveP2pPath(String liveP2pPath) {
        this.liveP2pPath = liveP2pPath;
    }

    public int getLiveP2pNoCopyrightCode() {
        return liveP2pNoCopyrightCode;
    }

    public void setLiveP2pNoCopyrightCode(int liveP2pNoCopyrightCode) {
        this.liveP2pNoCopyrightCode = liveP2pNoCopyrightCode;
    }

    public boolean inLimitTime(long millis) {
        if (smallEpgBean != null && smallEpgBean.getCt() != null && smallEpgBean.getCt().size() > 0) {
            for (SmallEpgBean.SmallEpgProgram program : smallEpgBean.getCt()) {
                if (program != null) {
                    if (program.needCheckCopyright(millis)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns true only when the current program changes. If the held program already covers
     * millis, nothing changes. Without a TimeShiftEpg, an empty EpgProgram is created if none is
     * held and false is returned. Otherwise the program for millis is looked up and stored, even
     * when it is null.
     */
    public boolean updateCurrentProgram(long millis) {
        EpgProgram tempEpgProgram = getCurrentProgram();
        if (tempEpgProgram != null && tempEpgProgram.isCurrentPlay(millis)) {
            LogUtils.i("Polling", ">>" + TimeUtils.getDateFormat(millis, "yyyyMMdd HH:mm:ss") + "直播(时移)，当前是有版权的" + "-epgProgram");
            return false;
        }
        if (getTimeShiftEpg() == null) {
            if (epgPrograms == null) {
                epgPrograms = new EpgProgram();
            }
            LogUtils.i("Polling", ">>" + TimeUtils.getDateFormat(millis, "yyyyMMdd HH:mm:ss") +
                    "直播(时移)，当前是有版权的" + "-getTimeShiftEpg");
            return false;
        } else {
            EpgProgram resetProgram = getTimeShiftEpg().getEpgProgram(millis);
            // True when a program appears where none was held, or when the held one differs from
            // the lookup, which includes the lookup returning null; a held P with a lookup equal
            // to P gives false.
            boolean result = ((tempEpgProgram == null) && (resetProgram != null)) ||
                    (tempEpgProgram != null && !tempEpgProgram.equals(resetProgram));
            LogUtils.i("Polling", ">>" + TimeUtils.getDateFormat(millis, "yyyyMMdd HH:mm:ss") +
                    "直播(时移)，执行下一个版权判断" + result);
            // Assigned in every case, so a null lookup clears the current program.
            epgPrograms = resetProgram;
            return result;
        }
    }

    public SmallEpgBean getSmallEpgBean() {
        return smallEpgBean;
    }

    public void setSmallEpgBean(SmallEpgBean smallEpgBean) {
        this.smallEpgBean = smallEpgBean;
    }

    public EpgProgram getCurrentProgram() {
        return epgPrograms;
    }

    public TimeShiftEpg getTimeShiftEpg() {
        return timeShiftEpg;
    }

    public void setTimeShiftEpg(TimeShiftEpg timeShiftEpg) {
        this.timeShiftEpg = timeShiftEpg;
        // Resolves the program for the stored begin time at once, so the begin time and the EPG
        // can be set in either order.
        updateCurrentProgram(getBeginTimeMillis());
    }

    /**
     * 封装回看、时移、无版权播
     */
    @Override
    public String getBackPath() {
        try {
            String hls4 = getHls4Url();
            // 如果无drm且有?contentid
            if (!isDrm() && hls4.contains("?contentid")) {
                hls4 = hls4.substring(0, hls4.indexOf("?contentid"));
            }
            // Joins with "&" only when a "?" appears after the first character, else with "?";
            // with "a.m3u8", a begin of 1000 and an end of 2000 this gives
            // "a.m3u8?begintimeabs=1000&endtimeabs=2000".
            return hls4 + (hls4.indexOf("?") > 0 ? "&" : "?") + "begintimeabs=" + getBeginTimeMillis()
                    + "&endtimeabs=" + getEndTimeMillis();
        } catch (Exception e) {
            // Any exception while building the URL yields "" instead.
            return "";
        }
    }

    /**
     * 封装回看、时移、无版权播
     */
    public String getBackUpUrl(boolean isTimeShift, String backupHls4) {
        try {
            // Works on a caller-supplied backup URL; a null one throws inside the try and the
            // method returns "".
            String hls4 = backupHls4;
            // 如果无drm且有?contentid
            if (!isDrm() && hls4.contains("?contentid")) {
                hls4 = hls4.substring(0, hls4.indexOf("?contentid"));
            }
            hls4 = hls4 + (hls4.indexOf("?") > 0 ? "&" : "?") + "begintimeabs=" + getBeginTimeMillis();
            // Time shift is open-ended, so only back playback gets endtimeabs.
            return isTimeShift ? hls4 : (hls4 + "&endtimeabs=" + getEndTimeMillis());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 封装时移
     */
    @Override
    public String getTimeShiftPath() {
        try {
            String hls4 = getHls4Url();
            // 如果无drm且有?contentid
            if (!isDrm() && hls4.contains("?contentid")) {
                hls4 = hls4.substring(0, hls4.indexOf("?contentid"));
            }
            // Like getBackPath but with no end time, since time shift plays on from the begin
            // time.
            return hls4 + (hls4.indexOf("?") > 0 ? "&" : "?") + "begintimeabs=" + getBeginTimeMillis();
        } catch (Exception e) {
            return "";
        }
    }

    public String getPlayserName() {
        return param == null ? "" : param.getPlayserName();
    }

    /**
     * 判断参数是否合格
     */

    @Override
    public boolean checkParam() {
        boolean result = false;
        // In URL mode the param is cast to LiveUrlParam and its play mode list is installed before
        // getPlayMode is read, so that order matters; a valid result needs a channel name and a
        // play URL.
        if (param.isPlayerUrl()) {
            LiveUrlParam liveUrlParam = (LiveUrlParam) this.param;
            setPlayModeList(liveUrlParam.getPlayModeList());
            PlayMode playMode = getPlayMode();
            if (playMode != null) {
                String playUrl = playMode.getPlayUrl();
                if (!TextUtils.isEmpty(getChannelName()) && !TextUtils.isEmpty(playUrl))
                    result = true;
            }
        } else {  // 常规传参判断
            // In normal mode a channel name and a channel id are both required.
            if (!TextUtils.isEmpty(getChannelName()) && !TextUtils.isEmpty(getChannelId()))
                result = true;
        }
        return result;
    }

    private String getHls4Url() {
        String newHls4Url = "";
        // The global new-VDN switch chooses the source; the old path yields "" when any level of
        // hls_url is missing or hls4 is empty.
        if (CNPlayer.INSTANCE.getUseNewVdn()) {
            newHls4Url = liveVdnInfo != null ? liveVdnInfo.getNewHls4Url() : "";
        } else {
            newHls4Url = (liveVdnInfo != null && liveVdnInfo.getHls_url() != null && !TextUtils.isEmpty(liveVdnInfo.getHls_url().getHls4()))
                    ? liveVdnInfo.getHls_url().getHls4() : "";
        }

        // A non-empty ad bitrate range is written into the URL's "b" parameter by
        // StringUtils.replaceUrlParams.
        if (param != null && !TextUtils.isEmpty(param.getAdBitrateRange())) {
            newHls4Url = StringUtils.replaceUrlParams(newHls4Url, "b", param.getAdBitrateRange());
        }

        return newHls4Url;
    }

    /**
     * Builds a debug text of stream type, URL source and current URLs; liveVdnInfo is dereferenced
     * without a check, so it must be set first.
     */
    public String getTestLog() {
        String drmType = "清流：hls_nd";

        int type = liveVdnInfo.getSourceUrlTag();
        String hls_type = "";
        // Source tags 0, 1 and 2 map to labels; any other value leaves the source label empty.
        switch (type) {
            case 0:
                hls_type = "mainfest hls";
                break;
            case 1:
                hls_type = "backup hls";
                break;
            case 2:
                hls_type = "兜底 hls";
                break;
        }
        boolean isTimeShift = getFlag() == Const.TIMESHIFT;
        // The dwk case wins over the DRM check; when neither applies the clear-stream label stays.
        if (liveVdnInfo.isDwk()) {
            drmType = "大王卡：";
            drmType += isTimeShift ? "hls_udrm_dwk_timeshift" : "hls_udrm_dwk";
        } else {
            if ("1".equals(liveVdnInfo.getDrm())) {
                drmType = "加密流: ";
                // Within encrypted streams the kernel type chosen in setLiveVdnInfo picks the
                // udrm2 or udrm label, and time shift adds its suffix.
                if (liveVdnInfo.isKernelType()) {
                    drmType += isTimeShift ? "hls_udrm2_timeshift" : "hls_udrm2";
                } else {
                    drmType += isTimeShift ? "hls_udrm_timeshift" : "hls_udrm";
                }
            }
        }
        // The URLs come from the global Constant fields, so they show the last URLs recorded
        // there, which need not belong to this instance.
        return drmType + "\n"
                + "  " + "播放地址来源：" + hls_type + "\n"
                + " " + "播放地址：" + Constant.currentPlayUrl + "\n"
                + " " + "VDN请求地址：" + Constant.currentVdnUrl;
    }
}
