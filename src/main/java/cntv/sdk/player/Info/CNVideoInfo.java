package cntv.sdk.player.Info;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import cntv.sdk.player.base.IBaseMediaPlayer;
import cntv.sdk.player.bean.BitrateBean;
import cntv.sdk.player.bean.Definition;
import cntv.sdk.player.bean.PlayMode;
import cntv.sdk.player.code.ICNMediaPlayer;
import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.config.PlayerConfig;
import cntv.sdk.player.param.LiveParam;
import cntv.sdk.player.param.Param;
import cntv.sdk.player.param.VodParam;
import cntv.sdk.player.param.VodUrlParam;
import cntv.sdk.player.tool.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * T is only the static type that getParam casts to. isStatus and PLAYER_RENDERING, used in
 * getDataSource, come from StatusVideoInfo.
 */
public abstract class CNVideoInfo<T extends Param> extends StatusVideoInfo {
    // region 参数配置信息
    // 参数配置
    protected Param param;
    // 播放模式类型(直播，直播回看，时移，点播，客户端点播)
    private int flag = 0;
    //是否开启三级目录轮训
    private boolean isEnableProgramPolling = true;

    // endregion

    // region 播放器控制参数
    // 直播码率列表
    private List<PlayMode> liveModeList;
    // 时移码率列表
    private List<PlayMode> timeShiftModeList;
    // 播放模式列表
    private List<PlayMode> playModeList;
    // 播放模式
    private PlayMode playMode;

    /**
     * getSubTitleList returns a new empty list while this is null, so items added to that returned
     * list are not kept here.
     */
    private List<PlayMode> subTitleList;

    /**
     * setPlayMode creates this list with the given mode when an audio mode is set while the list
     * is null.
     */
    private List<PlayMode> audioList;

    /**
     * Stays 0 when the flag is LIVE or TIMESHIFT; see setSeekPosition.
     */
    private long seekPosition;// ms

    private boolean isReload = false;
    /**
     * The getter returns this list itself, so callers change it in place.
     */
    private LinkedList<PlayMode> recordsPlayMode = new LinkedList<>();
    /**
     * Type of the mode that setPlayMode replaced, or -1 when there was none; isComparePlayType
     * returns false while it is -1.
     */
    private int oldType = -1;
    private boolean isResetVdnInfo = false;
    // endregion

    // region 播放器状态信息
    private ICNMediaPlayer mediaPlayer;
    /**
     * Fallback address pair for getCdnSipCip; when set, it needs at least two elements because
     * indexes 0 and 1 are read.
     */
    private String[] cdnSipCip;
    /**
     * Replaced by the player's extras each time getCdnSipCip runs with a player attached.
     */
    private Map<String, String> extraMap = new HashMap<>();
    private PlayerConfig mPlayerConfig;

    // endregion

    //region 播放信息
    private boolean enableWanosRender = false;
    private int wanosType = 0;

    private int videoWidth;
    private int videoHeight;

    /**
     * Starts at 0, which getSpeed turns into 1.0 because it is below 0.5.
     */
    private float mSpeed; //视频播放速度
    // 字幕语言
    private String mSubtitleLang;
    // 内核类型，影响默认播放器版本号
    private boolean mKernelType = true;


    // endregion

    //region 错误信息获取到的（服务异地验证信息等等）
    private VideoErrorInfo p2pErrorInfo;

    private VideoErrorInfo drmErrorInfo;

    private VideoErrorInfo playerErrorInfo;

    private VideoErrorInfo authErrorInfo;

    /**
     * The setter trims it and stores "" for null, so isFlowFree is true only for text that is not
     * blank.
     */
    private String flowFreeIp;

    // endregion

    // region tracker返回的片段参数
    private boolean isPlayUrlP2P = false;
    /**
     * Copied from param.isUseP2P in the constructor and has no setter, so it stays fixed for this
     * object's lifetime.
     */
    private boolean isTencentP2P = false;

    /**
     * playerUrl 模式下拼接本地播放地址使用的 host
     */
    private String mVideoHttpHost = "http://127.0.0.2";
    /**
     * 是否为轮播请求，默认为false
     */
    private boolean isCarousel = false;

    private String is05hbss = "";

    private String hbss = "";
    private boolean playerRendering = false;

    /**
     * getvUrlTracker001 returns this only while vdnUrl is empty.
     */
    private String vUrlTracker001 = "";
    private String vdnUrl = "";
    private String vdnResponseStr = "";
    private Exception vdnJsonException;

    // endregion

    //region vdn 接口报错信息
    private String newVdnErrorTrackerUrl = "";
    private String newVdnErrorTrakkerMsg = "";
    private String newVdnErrorTrakkerCode = "";
    // endregion

    private boolean suspendFromUser = false;
    /**
     * 参数是否添加到URL中
     */
    private boolean appendUrlParmas = true;
    // 是否支持后台播放 点播类
    private boolean supportBackgroundPlay = false;

    /**
     * 是否为音乐点播
     */
    public boolean isMusicStart() {
        // Only LiveParam and VodParam carry the music flag; any other param type, or a null param,
        // gives false.
        if (param instanceof LiveParam) {
            return ((LiveParam) param).isMusic();
        } else if (param instanceof VodParam) {
            return ((VodParam) param).isMusic();
        }
        return false;
    }

    /**
     * A null param is accepted here, but getDataSource, getDefinitions and getVideoProfileType
     * dereference it, so they need a param.
     */
    protected CNVideoInfo(int flag, Param param) {
        this.flag = flag;
        this.param = param;
        // Overrides the field's initial true with the global default from the CNPlayer singleton.
        setEnableProgramPolling(CNPlayer.INSTANCE.isDefaultEnableProgramPolling());

        if (param != null) {
            isTencentP2P = param.isUseP2P();
        }
    }

    abstract public boolean isFreeVideo();

    abstract public boolean isDrm();

    abstract public boolean isHasVideoCopyright();

    abstract public boolean isHasAudioCopyright();

    abstract public String getVideoNoCopyright();

    abstract public String getAudioNoCopyrigth();

    /**
     * Base version accepts every param; subclasses may override it with real checks.
     */
    public boolean checkParam() {
        return true;
    }

    /**
     * The cast is not checked at run time, so a param of another type fails only where the caller
     * uses it as T.
     */
    @SuppressWarnings(value = "unchecked")
    public T getParam() {
        return (T) param;
    }

    public LinkedList<PlayMode> getRecordsPlayMode() {
        return recordsPlayMode;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public boolean isEnableProgramPolling() {
        return isEnableProgramPolling;
    }

    public void setEnableProgramPolling(boolean enableProgramPolling) {
        isEnableProgramPolling = enableProgramPolling;
    }

    public boolean isCloseConviva() {
        // A null param counts as closed.
        return param != null ? param.isCloseConviva() : true;
    }

    public boolean isResetVdnInfo() {
        return isResetVdnInfo;
    }

    /**
     * 是否需要重置 vdn 信息
     */
    public void setResetVdnInfo(boolean resetVdnInfo) {
        isResetVdnInfo = resetVdnInfo;
    }

    //重新加载播放地址
    public boolean isReload() {
        return isReload;
    }

    public void setReload(boolean reload) {
        isReload = reload;
    }

    public void setLiveModeList(List<PlayMode> liveModeList) {
        this.liveModeList = liveModeList;
    }

    public List<PlayMode> getLiveModeList() {
        return liveModeList;
    }

    public void setTimeShiftModeList(List<PlayMode> timeShiftList) {
        this.timeShiftModeList = timeShiftList;
    }

    public List<PlayMode> getTimeShiftModeList() {
        return timeShiftModeList;
    }

    public List<PlayMode> getPlayModeList() {
        return playModeList;
    }

    /**
     * Stores the list as given, gives each mode a bitrate tier from the param, and makes every
     * mode that matches the param's definition, or was already checked, the current mode.
     */
    public void setPlayModeList(List<PlayMode> playModeList) {
        this.playModeList = playModeList;
        if (playModeList != null) {
            LogUtils.i("码率", playModeList.toString());
            for (PlayMode mode : playModeList) {
                if (this.param != null) {
                    // The VIP list is tested first, so a definition name that appears in both the
                    // VIP and login lists gets BITRATE_VIP; names in neither list get
                    // BITRATE_NORMAL, and no tiers are set while param is null.
                    if (this.param.getVipBitrate().contains(mode.getDefinition().getName())) {
                        mode.setBitrateType(PlayMode.BitrateType.BITRATE_VIP);
                    } else if (this.param.getLoginBitrate().contains(mode.getDefinition().getName())) {
                        mode.setBitrateType(PlayMode.BitrateType.BITRATE_LOGIN);
                    } else {
                        mode.setBitrateType(PlayMode.BitrateType.BITRATE_NORMAL);
                    }
                }
                // Definitions are compared by reference. Other modes are not unchecked here, and
                // when several modes match, the last one becomes playMode. getDefinition logs on
                // every call, so this loop logs once per mode.
                if (mode.getDefinition() == getDefinition() || mode.isChecked()) {
                    mode.setChecked(true);
                    playMode = mode;
                }
            }
        }
    }

    public PlayMode getPlayMode() {
        return playMode;
    }

    /**
     * Makes the first entry checked and current without clearing the checked flag on the other
     * entries; returns null for a null or empty list.
     */
    public PlayMode defPlayMode() {
        if (playModeList != null && playModeList.size() > 0) {
            PlayMode mode = this.playModeList.get(0);
            mode.setChecked(true);
            this.playMode = mode;
            return this.playMode;
        }
        return null;
    }

    public List<PlayMode> getSubTitleList() {
        if (subTitleList == null) {
            return new ArrayList<>();
        }
        return subTitleList;
    }

    /**
     * @param subTitles 字幕列表
     */
    public void setSubTitleList(List<PlayMode> subTitles) {
        subTitleList = subTitles;
    }

    public List<PlayMode> getAudioList() {
        if (audioList == null) {
            return new ArrayList<>();
        }
        return audioList;
    }

    /**
     * @param audioList 音频列表
     */
    public void setAudioList(List<PlayMode> audioList) {
        this.audioList = audioList;
        if (audioList != null) {
            for (PlayMode mode : audioList) {
                // Same matching as setPlayModeList but without bitrate tiers. A match here
                // replaces any video mode that setPlayModeList chose as playMode.
                if (mode.getDefinition() == getDefinition() || mode.isChecked()) {
                    mode.setChecked(true);
                    playMode = mode;
                }
            }
        }
    }

    /**
     * Stores the old mode's type before replacing it so that isComparePlayType can tell whether a
     * switch kept the same type. A null mode still updates oldType and clears playMode.
     */
    public void setPlayMode(PlayMode playMode) {
        if (this.playMode != null) {
            this.oldType = this.playMode.getType();
        } else {
            // 如果为 null 则给一个初始值
            this.oldType = -1;
        }

        this.playMode = playMode;

        if (playMode == null) {
            return;
        }

        this.playMode.setChecked(true);
        int type = playMode.getType();
        // Video and VOD modes are tracked in playModeList and audio modes in audioList; a mode of
        // any other type only becomes playMode.
        if (type == PlayMode.Type.TYPE_VIDEO || type == PlayMode.Type.TYPE_VOD) {
            if (playModeList == null) {
                playModeList = new ArrayList<>();
                playModeList.add(playMode);
            } else {
                // When the list exists, every other entry is unchecked by equals, but the new mode
                // is not added if it is missing from the list.
                for (PlayMode mode : playModeList) {
                    if (!playMode.equals(mode)) {
                        mode.setChecked(false);
                    }
                }
            }
        } else if (type == PlayMode.Type.TYPE_AUDIO) {
            if (audioList == null) {
                audioList = new ArrayList<>();
                audioList.add(playMode);
            } else {
                for (PlayMode mode : audioList) {
                    if (!playMode.equals(mode)) {
                        mode.setChecked(false);
                    }
                }
            }
        }
    }

    public boolean isComparePlayType() {
        // For example, going from one video mode to another video mode gives true, and going from
        // video to audio gives false; with no previous or current mode it is false.
        if (playMode != null && oldType != -1) {
            return oldType == playMode.getType();
        }
        return false;
    }

    /**
     * Returns the first checked mode, or else the first entry, so a list where nothing is checked
     * still gives a mode.
     */
    public PlayMode getVideoPlayMode() {
        if (playModeList != null && playModeList.size() > 0) {
            for (PlayMode mode : playModeList) {
                if (mode.isChecked()) {
                    return mode;
                }
            }
            return playModeList.get(0);
        } else {
            return null;
        }
    }

    public PlayMode getAudioPlayMode() {
        if (audioList != null && audioList.size() > 0) {
            for (PlayMode mode : audioList) {
                if (mode.isChecked()) {
                    return mode;
                }
            }
            return audioList.get(0);
        } else {
            return null;
        }
    }

    public boolean isAudioTv() {
        if (playMode == null) {
            return false;
        } else {
            return playMode.getType() == PlayMode.Type.TYPE_AUDIO;
        }
    }

    /**
     * Integer division truncates, so 1999 ms gives 1.
     */
    public long getSeekPositionSecond() {
        return seekPosition / 1000;
    }

    public void setSeekPositionSecond(long seek) {
        // Goes through setSeekPosition so that the flag rules apply to it as well.
        setSeekPosition(seek * 1000);
    }

    public long getSeekPosition() {
        return seekPosition;
    }

    // ms 时移的时间
    public void setSeekPosition(long seek) {
        // LIVE never seeks. TIMESHIFT turns the offset into an absolute time on a LiveVideoInfo,
        // for example begin 1,000,000 plus seek 30,000 gives setTimeShift(1,030,000), and leaves
        // seekPosition at 0. Every other flag stores the value in ms.
        switch (flag) {
            case Const.LIVE:
                this.seekPosition = 0;
                break;
            case Const.TIMESHIFT:
                this.seekPosition = 0;
                if (this instanceof LiveVideoInfo) {
                    LiveVideoInfo media = (LiveVideoInfo) this;
                    media.setTimeShift(media.getBeginTimeMillis() + seek);
                }
                break;
            default:
                this.seekPosition = seek;
        }
    }

    public String getCrumbs() {
        return param == null ? "" : param.getCrumbs();
    }

    public String getUserId() {
        return param == null ? "" : param.getUserId();
    }

    public long getCurrentBitrate() {
        return mediaPlayer == null ? 0 : mediaPlayer.getBitRate();
    }

    public String getDataSource() {
        String url = "";
        if (!(mediaPlayer == null)) {
            url = mediaPlayer.getDataSource();
        }
        // param is dereferenced here without a null check, so it must be set.
        if (param.isPlayerUrl()) {
            if (param instanceof VodUrlParam) {
                // playUrl 模式下，重新拼接当前播放的 url 地址
                VodUrlParam urlParam = (VodUrlParam) param;
                if (!TextUtils.isEmpty(url) && url.contains(urlParam.getLocalPath())) {
                    url = mVideoHttpHost + url;
                }
            }
        }
        // Fallback by flag; LOCAL, NONE and other flags leave the url empty. In this class the
        // BACK and TIMESHIFT paths are "" unless a subclass overrides them.
        if (TextUtils.isEmpty(url)) {
            switch (getFlag()) {
                case Const.LIVE:
                case Const.VOD:
                    url = getPath();
                    break;
                case Const.BACK:
                    url = getBackPath();
                    break;
                case Const.TIMESHIFT:
                    url = getTimeShiftPath();
                    break;
                default:
                    break;
            }
        }

        // Unless the player is rendering, an empty address or one that does not start with "http"
        // is replaced by the vdn url or else the tracker url.
        if (!isStatus(PLAYER_RENDERING)) {
            if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
                if (TextUtils.isEmpty(getVdnUrl())) {
                    url = getvUrlTracker001();
                } else {
                    url = getVdnUrl();
                }
            }
        }

        return url;
    }

    public long getDurationMillis() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    public long getDurationSecond() {
        return getDurationMillis() / 1000;
    }

    public long getCurrentPositionMillis() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public long getCurrentPositionSecond() {
        return getCurrentPositionMillis() / 1000;
    }


    public int getBufferPercentage() {
        return mediaPlayer == null ? 0 : mediaPlayer.getBufferPercentage();
    }

    public IBaseMediaPlayer getMediaPlayer() {
        return mediaPlayer == null ? null : mediaPlayer.getMediaPlayer();
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Without a player it returns the stored array itself, which may be null. With a player it
     * builds a new pair from the player's value, then the stored pair, and otherwise "0","0", and
     * it also replaces extraMap as a side effect.
     */
    public String[] getCdnSipCip() {
        if (mediaPlayer == null)
            return cdnSipCip;
        String sipAture[] = new String[2];
        String sip[] = mediaPlayer.getSipCip();
        extraMap = mediaPlayer.getExtra();
        if (sip != null) {
            sipAture[0] = sip[0];
            sipAture[1] = sip[1];
        } else if (cdnSipCip != null) {
            sipAture[0] = cdnSipCip[0];
            sipAture[1] = cdnSipCip[1];
        } else {
            sipAture[0] = "0";
            sipAture[1] = "0";
        }
        return sipAture;
    }

    public Map<String, String> getExtraMap() {
        return extraMap;
    }

    /*
     * 获取默认的播放器版本号
     * */
    private String getDefaultPlayerVersion() {
        // mKernelType selects between the kernel default versions, and the theater setting of the
        // CNPlayer singleton picks between the first two.
        if (mKernelType) {
            return CNPlayer.INSTANCE.isTheater() ? "2.15.1"
                    : "1.0.2";
        } else {
            return "230823D";
        }
    }

    public String getPlayerVersion() {
        return mediaPlayer == null ? getDefaultPlayerVersion() : mediaPlayer.getPlayerVersion();
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        this.mPlayerConfig = playerConfig;
    }

    public PlayerConfig getPlayerConfig() {
        return mPlayerConfig;
    }

    public String getPlayerType() {
        return mediaPlayer == null ? "" : mediaPlayer.getPlayerType();
    }

    public void setMediaPlayer(ICNMediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public VideoErrorInfo getP2pErrorInfo() {
        return p2pErrorInfo;
    }

    public void setP2pErrorInfo(VideoErrorInfo p2pErrorInfo) {
        this.p2pErrorInfo = p2pErrorInfo;
    }

    public VideoErrorInfo getDrmErrorInfo() {
        return drmErrorInfo;
    }

    public void setDrmErrorInfo(VideoErrorInfo drmErrorInfo) {
        this.drmErrorInfo = drmErrorInfo;
    }

    public VideoErrorInfo getPlayerErrorInfo() {
        return playerErrorInfo;
    }

    public void setPlayerErrorInfo(VideoErrorInfo playerErrorInfo) {
        this.playerErrorInfo = playerErrorInfo;
    }

    public VideoErrorInfo getAuthErrorInfo() {
        return authErrorInfo;
    }

    public void setAuthErrorInfo(VideoErrorInfo authErrorInfo) {
        this.authErrorInfo = authErrorInfo;
    }

    public boolean isFlowFree() {
        // Both null and "" give false.
        return flowFreeIp != null && flowFreeIp.length() > 0;
    }

    public String getFlowFreeIp() {
        return flowFreeIp;
    }

    public void setFlowFreeIp(String flowFreeIp) {
        this.flowFreeIp = flowFreeIp == null ? "" : flowFreeIp.trim();
    }

    // Tracker返回的P2P
    public boolean isPlayUrlP2P() {
        return isPlayUrlP2P;
    }

    public void setPlayUrlP2P(boolean playUrlP2P) {
        LogUtils.i("p2p_state", "play url isP2P:" + playUrlP2P);
        isPlayUrlP2P = playUrlP2P;
    }

    /*
     *  根据 tracker 返回的 p2p 状态获取 host url
     * */
    public String getHostUrl() {
        // The current mode picks its host according to the P2P state reported by the tracker.
        return playMode == null ? "" : playMode.getHostUrl(isPlayUrlP2P);
    }

    // 是否为自动码率
    public boolean isAutoDefinition() {
        return playMode != null && playMode.isAutoDefinition();
    }

    // 当前播放模式的播放地址
    public String getPath() {
        return playMode == null ? "" : playMode.getPlayUrl();
    }

    public boolean isEnableWanosRender() {
        return enableWanosRender;
    }

    public void setEnableWanosRender(boolean enableWanosRender) {
        this.enableWanosRender = enableWanosRender;
    }

    public int getWanosType() {
        return wanosType;
    }

    public void setWanosType(int wanosType) {
        this.wanosType = wanosType;
    }

    public ArrayMap<Definition, BitrateBean> getDefinitions() {
        // Needs a non-null param.
        return param.getDefinitions();
    }

    // 获取清晰度
    public Definition getDefinition() {
        // Logs the name on every call that finds a definition.
        Definition definition = param == null ? null : param.getDefinition();
        if (definition != null) {
            LogUtils.i("Definition", "默认码率是" + definition.getName());
        }
        return definition;
    }

    /**
     * 是否准备ok，获取到播放地址
     */
    public boolean isPrepareData() {
        return isPrepareData;
    }

    private boolean isPrepareData = false;

    public void setPrepareData(boolean prepareData) {
        isPrepareData = prepareData;
    }

    public float getSpeed() {
        // 比2倍速大则设置为2，小于0.5则设置为1.0f
        if (mSpeed > 2) {
            mSpeed = 2;
        } else if (mSpeed < 0.5) {
            mSpeed = 1.0f;
        }
        return mSpeed;
    }

    public void setSpeed(float speed) {
        this.mSpeed = speed;
    }

    // 字幕语言
    public String getSubtitleLang() {
        return mSubtitleLang;
    }

    public void setSubtitleLang(String subtitleLang) {
        this.mSubtitleLang = subtitleLang;
    }

    // 获取视频码流
    public String getVideoProfileType() {
        return param.getVideoProfileType();
    }

    // 是否使用腾讯 P2P
    public boolean isTencentP2P() {
        return isTencentP2P;
    }

    public boolean isKernelType() {
        return mKernelType;
    }

    public void setKernelType(boolean mode) {
        this.mKernelType = mode;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setCdnSipCip(String[] cdnSipCip) {
        this.cdnSipCip = cdnSipCip;
    }

    public void clearCdnSipCip() {
        this.cdnSipCip = null;
    }

    public boolean isPlayerRendering() {
        return playerRendering;
    }

    public void setPlayerRendering(boolean playerRendering) {
        this.playerRendering = playerRendering;
    }

    public String getVdnUrl() {
        return vdnUrl;
    }

    public void setVdnUrl(String vdnUrl) {
        this.vdnUrl = vdnUrl;
    }

    public Exception getVdnJsonException() {
        return vdnJsonException;
    }

    public void setVdnJsonException(Exception vdnJsonException) {
        this.vdnJsonException = vdnJsonException;
    }

    public String getVdnResponseStr() {
        return vdnResponseStr;
    }

    public void setVdnResponseStr(String vdnResponseStr) {
        this.vdnResponseStr = vdnResponseStr;
    }

    public String getIs05hbss() {
        return is05hbss;
    }

    public void setIs05hbss(String is05hbss) {
        this.is05hbss = is05hbss;
    }

    public String getHbss() {
        return hbss;
    }

    public void setHbss(String hbss) {
        LogUtils.i("Bigdata_event_code", "创建新的 hbss:" + hbss);
        this.hbss = hbss;
    }

    public String getBackPath() {
        // Base version has no back path; getDataSource then falls through to the vdn or tracker
        // url.
        return "";
    }

    public String getTimeShiftPath() {
        // Base version has no timeshift path; same fallback as getBackPath.
        return "";
    }

    /**
     * vdnUrl 为空时返回 tracker 地址
     */
    public String getvUrlTracker001() {
        // Falls back to the tracker address only while vdnUrl is empty.
        return TextUtils.isEmpty(vdnUrl) ? vUrlTracker001 : vdnUrl;
    }

    public void setvUrlTracker001(String vUrlTracker001) {
        this.vUrlTracker001 = vUrlTracker001;
    }

    public String getNewVdnErrorTrackerUrl() {
        return newVdnErrorTrackerUrl;
    }

    public void setNewVdnErrorTrackerUrl(String newVdnErrorTrackerUrl) {
        this.newVdnErrorTrackerUrl = newVdnErrorTrackerUrl;
    }

    public String getNewVdnErrorTrakkerMsg() {
        return newVdnErrorTrakkerMsg;
    }

    public void setNewVdnErrorTrakkerMsg(String newVdnErrorTrakkerMsg) {
        this.newVdnErrorTrakkerMsg = newVdnErrorTrakkerMsg;
    }

    public String getNewVdnErrorTrakkerCode() {
        return newVdnErrorTrakkerCode;
    }

    public void setNewVdnErrorTrakkerCode(String newVdnErrorTrakkerCode) {
        this.newVdnErrorTrakkerCode = newVdnErrorTrakkerCode;
    }

    public boolean isSuspendFromUser() {
        return suspendFromUser;
    }

    public void setSuspendFromUser(boolean suspendFromUser) {
        this.suspendFromUser = suspendFromUser;
    }

    public boolean isCarousel() {
        return isCarousel;
    }

    public void setCarousel(boolean carousel) {
        isCarousel = carousel;
    }

    public boolean isAppendUrlParmas() {
        return appendUrlParmas;
    }

    public void setAppendUrlParmas(boolean appendUrlParmas) {
        this.appendUrlParmas = appendUrlParmas;
    }

    public boolean isSupportBackgroundPlay() {
        return supportBackgroundPlay;
    }

    public void setSupportBackgroundPlay(boolean supportBackgroundPlay) {
        this.supportBackgroundPlay = supportBackgroundPlay;
    }
}
