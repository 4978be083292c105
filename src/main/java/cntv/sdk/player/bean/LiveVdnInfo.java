package cntv.sdk.player.bean;

import android.text.TextUtils;

import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.tool.StringUtils;

import com.google.gson.annotations.SerializedName;

public class LiveVdnInfo {
    private String channel;
    /**
     * The JSON key is public, which is a Java keyword, so Gson maps it onto the field publics.
     */
    @SerializedName("public")
    private String publics;

    private String lb;

    private Location lc;

    private String client_sid;
    private String status;
    /**
     * newVdnCopyrightBean parses this with StringUtils.toInt, and isAudio becomes true only when
     * the result is 3.
     */
    private String audio_protect = "";
    private String video_protect;
    private String ack;
    private String login_bitrate;
    private String priority;
    //视频码率
    private String bitrate;
    private String audio;
    private String dlna_bitrate;
    private String vb;

    //=--  p2p ---
    private boolean p2p;

    private boolean pcdn;

    /**
     * Main source of the new-style addresses for getNewHlsUrl1, getNewHls4Url and getNewHlsAudio.
     * When it is null, all three go straight to backup.
     */
    private ManifestBean manifest;
    /**
     * Read only when the manifest choice is empty or the manifest is absent, through
     * getNewBackupUrl.
     */
    private BackupBean backup;//备用

    private long gt;


    private String copyright_url;
    //== --HLS地址----
    private HlsUrl hls_url;
    private HlsCdnInfo hls_cdn_info;
    //== --FLV地址----
    private FlvUrl flv_url;
    private FlvCdnInfo flv_cdn_info;
    //== --HDS地址----
    private HdsUrl hds_url;
    private HdsCdnInfo hds_cdn_info;

    private String auth;

    private String stime;

    /**
     * newVdnCopyrightBean compares this with "1" to set isVideo, so the default "" leaves isVideo
     * false.
     */
    private String play = "";

    /**
     * tip_msg is returned as the video tip by delTips when it is non-empty, and a built-in message
     * replaces it otherwise.
     */
    private String tip_num = "";
    private String tip_msg = "";
    private String drm = "1";

    /**
     * getmVideoTips/setmVideoTips and getVideoTips/setVideoTips read and write this same field,
     * and mAudioTips is shared the same way by its two getter and setter pairs.
     */
    private String mVideoTips = "";
    private String mAudioTips = "";

    /**
     * isVideo, isAudio, isAckStatusError and isAckError are written by setmCopyrightBean, by
     * newVdnCopyrightBean or by their own setters.
     */
    private boolean isVideo;
    private boolean isAudio;
    private boolean isAckStatusError;
    private boolean isAckError;
    private boolean is4010Error = false;
    /**
     * Starts at 0. getNewBackupUrl sets it to 1 whenever backup is non-null, even when the entry
     * it picks is empty, and no method here sets it back to 0.
     */
    private int sourceUrlTag = 0;
    private boolean isDefVdnError = false;
    /**
     * When drm is "1", true selects the hls_udrm2 family of addresses and false selects the
     * hls_udrm family, in both manifest and backup.
     */
    private boolean isKernelType;
    /**
     * When true, this overrides drm and isKernelType for the plain and timeshift addresses and
     * selects the hls_udrm_dwk entries. The audio lookup and the default backup case ignore it.
     */
    private boolean isDwk;


    public boolean isKernelType() {
        return isKernelType;
    }

    public void setKernelType(boolean kernelType) {
        isKernelType = kernelType;
    }

    public String getmVideoTips() {
        return mVideoTips;
    }

    public void setmVideoTips(String mVideoTips) {
        this.mVideoTips = mVideoTips;
    }

    public String getmAudioTips() {
        return mAudioTips;
    }

    public void setmAudioTips(String mAudioTips) {
        this.mAudioTips = mAudioTips;
    }

    public void setAckError(boolean ackError) {
        isAckError = ackError;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getLb() {
        return lb;
    }

    public void setLb(String lb) {
        this.lb = lb;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getDrm() {
        // A null or empty drm falls back to "1", the same as the field default, so callers that
        // compare with "1" see the encrypted mode unless another value was set.
        return TextUtils.isEmpty(drm) ? "1" : drm;
    }

    public void setDrm(String drm) {
        this.drm = drm;
    }

    public String getBitrate() {
        return bitrate;
    }

    public void setBitrate(String bitrate) {
        this.bitrate = bitrate;
    }

    public String getLogin_bitrate() {
        return login_bitrate;
    }

    public void setLogin_bitrate(String login_bitrate) {
        this.login_bitrate = login_bitrate;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getDlna_bitrate() {
        return dlna_bitrate;
    }

    public void setDlna_bitrate(String dlna_bitrate) {
        this.dlna_bitrate = dlna_bitrate;
    }

    public String getVb() {
        return vb;
    }

    public void setVb(String vb) {
        this.vb = vb;
    }

    public boolean isP2p() {
        return p2p;
    }

    public void setP2p(boolean p2p) {
        this.p2p = p2p;
    }

    public boolean isPcdn() {
        return pcdn;
    }

    public void setPcdn(boolean pcdn) {
        this.pcdn = pcdn;
    }

    public ManifestBean getManifest() {
        return manifest;
    }

    public void setManifest(ManifestBean manifest) {
        this.manifest = manifest;
    }

    public BackupBean getBackup() {
        return backup;
    }

    public void setBackup(BackupBean backup) {
        this.backup = backup;
    }

    public long getGt() {
        return gt;
    }

    public void setGt(long gt) {
        this.gt = gt;
    }

    public String getAck() {
        return ack;
    }

    public void setAck(String ack) {
        this.ack = ack;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVideo_protect() {
        return video_protect;
    }

    public void setVideo_protect(String video_protect) {
        this.video_protect = video_protect;
    }

    public String getAudio_protect() {
        return audio_protect;
    }

    public void setAudio_protect(String audio_protect) {
        this.audio_protect = audio_protect;
    }

    public Location getLc() {
        return lc;
    }

    public void setLc(Location lc) {
        this.lc = lc;
    }

    public String getClient_sid() {
        return client_sid;
    }

    public void setClient_sid(String client_sid) {
        this.client_sid = client_sid;
    }

    public String getCopyright_url() {
        return copyright_url;
    }

    public void setCopyright_url(String copyright_url) {
        this.copyright_url = copyright_url;
    }

    public String getPublics() {
        return publics;
    }

    public void setPublics(String publics) {
        this.publics = publics;
    }

    public FlvCdnInfo getFlv_cdn_info() {
        return flv_cdn_info;
    }

    public void setFlv_cdn_info(FlvCdnInfo flv_cdn_info) {
        this.flv_cdn_info = flv_cdn_info;
    }

    public FlvUrl getFlv_url() {
        return flv_url;
    }

    public void setFlv_url(FlvUrl flv_url) {
        this.flv_url = flv_url;
    }

    public HlsCdnInfo getHls_cdn_info() {
        return hls_cdn_info;
    }

    public void setHls_cdn_info(HlsCdnInfo hls_cdn_info) {
        this.hls_cdn_info = hls_cdn_info;
    }

    public String getHls1() {
        // With the new-VDN flag set, the address comes from the manifest or backup through
        // getNewHlsUrl1. Otherwise it comes from hls_url, and a missing hls_url gives "" rather
        // than null.
        if (CNPlayer.INSTANCE.getUseNewVdn()) {
            return getNewHlsUrl1();
        }
        return hls_url == null ? "" : hls_url.getHls1();
    }

    public HlsUrl getHls_url() {
        return hls_url;
    }

    public void setHls_url(HlsUrl hls_url) {
        this.hls_url = hls_url;
    }

    public HdsCdnInfo getHds_cdn_info() {
        return hds_cdn_info;
    }

    public void setHds_cdn_info(HdsCdnInfo hds_cdn_info) {
        this.hds_cdn_info = hds_cdn_info;
    }

    public HdsUrl getHds_url() {
        return hds_url;
    }

    public void setHds_url(HdsUrl hds_url) {
        this.hds_url = hds_url;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getVideoTips() {
        return mVideoTips;
    }

    public String getAudioTips() {
        return mAudioTips;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public boolean isAudio() {
        return isAudio;
    }

    public boolean isAckStatusError() {
        return isAckStatusError;
    }

    public boolean isAckError() {
        return isAckError;
    }

    public String getPlay() {
        return play;
    }

    public void setPlay(String play) {
        this.play = play;
    }

    public String getTip_num() {
        return tip_num;
    }

    public void setTip_num(String tip_num) {
        this.tip_num = tip_num;
    }

    public String getTip_msg() {
        return tip_msg;
    }

    public void setTip_msg(String tip_msg) {
        this.tip_msg = tip_msg;
    }


    public boolean isIs4010Error() {
        return is4010Error;
    }

    public void setIs4010Error(boolean is4010Error) {
        this.is4010Error = is4010Error;
    }

    /**
     * A null bean is ignored, so the flags and tips from any earlier call stay in place.
     */
    public void setmCopyrightBean(CopyrightBean mCopyrightBean) {
        if (mCopyrightBean != null) {
            this.mVideoTips = mCopyrightBean.getmTips();
            this.mAudioTips = mCopyrightBean.getmAudioTips();
            this.isAudio = mCopyrightBean.isAudio();
            this.isVideo = mCopyrightBean.isVideo();
            this.isAckStatusError = mCopyrightBean.isAckStatusError();
            this.isAckError = mCopyrightBean.isAckError();

        }

    }

    //新地址版权控制
    public void newVdnCopyrightBean() {
        // mAudioTips is always replaced with the fixed unsupported-audio text, whatever the
        // response holds.
        mAudioTips = "暂不支持播放该音频内容";
        // isAudio has to be set before delTips runs on the last line, because the fallback video
        // tip depends on it.
        this.isAudio = StringUtils.toInt(audio_protect) == 3;
        this.isVideo = "1".equals(play);
        // Worked cases: ack "yes" with status "0" gives isAckStatusError true and isAckError
        // false. Ack "yes" with status "1" gives both false. Ack null or "no" gives
        // isAckStatusError false and isAckError true.
        this.isAckStatusError = "yes".equals(ack) && !"1".equals(status);
        this.isAckError = "yes".equals(ack) ? false : true;
        this.mVideoTips = delTips();
    }

    /**
     * A non-empty tip_msg wins. Otherwise one of two built-in texts is used, and the longer one,
     * which points the user to listening, is chosen only when isAudio is already true.
     */
    private String delTips() {
        if (TextUtils.isEmpty(tip_msg)) {
            if (isAudio) {
                return "暂不支持播放该视频内容，请收听节目";
            }
            return "暂不支持播放该视频内容";
        }
        return tip_msg;
    }

    public void setVideoTips(String videoTips) {
        this.mVideoTips = videoTips;
    }

    public void setAudioTips(String audioTips) {
        this.mAudioTips = audioTips;
    }


    public void setVideo(boolean video) {
        isVideo = video;
    }

    public void setAudio(boolean audio) {
        isAudio = audio;
    }

    public void setAckStatusError(boolean ackStatusError) {
        isAckStatusError = ackStatusError;
    }

    public int getSourceUrlTag() {
        return sourceUrlTag;
    }

    public void setSourceUrlTag(int sourceUrlTag) {
        this.sourceUrlTag = sourceUrlTag;
    }

    public boolean isDefVdnError() {
        return isDefVdnError;
    }

    public void setDefVdnError(boolean defVdnError) {
        this.isDefVdnError = defVdnError;
    }

    /**
     * Every string here defaults to "", so a key that was never set reads as empty rather than
     * null. Each plain entry has a matching _timeshift entry, which getNewHls4Url reads.
     */
    public static class ManifestBean {
        private String hls_udrm = "";
        private String hls_udrm_timeshift = "";
        private String hls_cdrm = "";

        private String hls_cdrm_timeshift = "";
        private String hls_nd = "";
        private String hls_nd_timeshift = "";
        private String hls_udrm2 = "";
        private String hls_udrm2_timeshift = "";
        private String hls_udrm_dwk = "";
        private String hls_udrm_dwk_timeshift = "";
        private String hls_pic = "";

        private String hls_audio = "";

        private String hls_timebase = "";


        private boolean isCn = true;

        public boolean isCn() {
            return isCn;
        }

        public void setCn(boolean cn) {
            isCn = cn;
        }

        public String getHls_udrm() {
            return hls_udrm;
        }

        public void setHls_udrm(String hls_udrm) {
            this.hls_udrm = hls_udrm;
        }

        public String getHls_udrm_timeshift() {
            return hls_udrm_timeshift;
        }

        public void setHls_udrm_timeshift(String hls_udrm_timeshift) {
            this.hls_udrm_timeshift = hls_udrm_timeshift;
        }

        public String getHls_cdrm() {
            return hls_cdrm;
        }

        public void setHls_cdrm(String hls_cdrm) {
            this.hls_cdrm = hls_cdrm;
        }

        public String getHls_cdrm_timeshift() {
            return hls_cdrm_timeshift;
        }

        public void setHls_cdrm_timeshift(String hls_cdrm_timeshift) {
            this.hls_cdrm_timeshift = hls_cdrm_timeshift;
        }

        public String getHls_nd() {
            return hls_nd;
        }

        public void setHls_nd(String hls_nd) {
            this.hls_nd = hls_nd;
        }

        public String getHls_nd_timeshift() {
            return hls_nd_timeshift;
        }

        public void setHls_nd_timeshift(String hls_nd_timeshift) {
            this.hls_nd_timeshift = hls_nd_timeshift;
        }

        public String getHls_udrm2() {
            return hls_udrm2;
        }

        public void setHls_udrm2(String hls_udrm2) {
            this.hls_udrm2 = hls_udrm2;
        }

        public String getHls_udrm2_timeshift() {
            return hls_udrm2_timeshift;
        }

        public void setHls_udrm2_timeshift(String hls_udrm2_timeshift) {
            this.hls_udrm2_timeshift = hls_udrm2_timeshift;
        }

        public String getHls_udrm_dwk() {
            return hls_udrm_dwk;
        }

        public void setHls_udrm_dwk(String hls_udrm_dwk) {
            this.hls_udrm_dwk = hls_udrm_dwk;
        }

        public String getHls_udrm_dwk_timeshift() {
            return hls_udrm_dwk_timeshift;
        }

        public void setHls_udrm_dwk_timeshift(String hls_udrm_dwk_timeshift) {
            this.hls_udrm_dwk_timeshift = hls_udrm_dwk_timeshift;
        }

        public String getHls_pic() {
            return hls_pic;
        }

        public void setHls_pic(String hls_pic) {
            this.hls_pic = hls_pic;
        }

        public String getHls_audio() {
            return hls_audio;
        }

        public void setHls_audio(String hls_audio) {
            this.hls_audio = hls_audio;
        }

        public String getHls_timebase() {
            return hls_timebase;
        }

        public void setHls_timebase(String hls_timebase) {
            this.hls_timebase = hls_timebase;
        }
    }

    /**
     * Read only by getNewBackupUrl. Unlike ManifestBean, hls_udrm, hls_udrm2 and hls_nd have no
     * initial value and can be null.
     */
    public static class BackupBean {
        private String hls_udrm;
        private String hls_audio = "";
        private String hls_udrm_timeshift = "";
        private String hls_udrm2_timeshift = "";
        private String hls_nd_timeshift = "";
        private String hls_udrm_dwk = "";
        private String hls_udrm_dwk_timeshift = "";

        public String getHls_udrm_dwk() {
            return hls_udrm_dwk;
        }

        public void setHls_udrm_dwk(String hls_udrm_dwk) {
            this.hls_udrm_dwk = hls_udrm_dwk;
        }

        public String getHls_udrm_dwk_timeshift() {
            return hls_udrm_dwk_timeshift;
        }

        public void setHls_udrm_dwk_timeshift(String hls_udrm_dwk_timeshift) {
            this.hls_udrm_dwk_timeshift = hls_udrm_dwk_timeshift;
        }

        public String getHls_udrm2() {
            return hls_udrm2;
        }

        private String hls_udrm2;

        public String getHls_audio() {
            return hls_audio;
        }

        public void setHls_audio(String hls_audio) {
            this.hls_audio = hls_audio;
        }

        public String getHls_nd_timeshift() {
            return hls_nd_timeshift;
        }

        public void setHls_nd_timeshift(String hls_nd_timeshift) {
            this.hls_nd_timeshift = hls_nd_timeshift;
        }

        public String getHls_udrm_timeshift() {
            return hls_udrm_timeshift;
        }

        public void setHls_udrm_timeshift(String hls_udrm_timeshift) {
            this.hls_udrm_timeshift = hls_udrm_timeshift;
        }

        public String getHls_udrm2_timeshift() {
            return hls_udrm2_timeshift;
        }

        public void setHls_udrm2_timeshift(String hls_udrm2_timeshift) {
            this.hls_udrm2_timeshift = hls_udrm2_timeshift;
        }

        public void setHls_udrm2(String hls_udrm2) {
            this.hls_udrm2 = hls_udrm2;
        }

        public String getHls_nd() {
            return hls_nd;
        }

        public void setHls_nd(String hls_nd) {
            this.hls_nd = hls_nd;
        }

        private String hls_nd;

        public String getHls_udrm() {
            return hls_udrm;
        }

        public void setHls_udrm(String hls_udrm) {
            this.hls_udrm = hls_udrm;
        }
    }

    public boolean isDwk() {
        return isDwk;
    }

    public void setDwk(boolean dwk) {
        isDwk = dwk;
    }

    /**
     * Takes the manifest hls_audio, or else the backup one through getNewBackupUrl(3), and returns
     * it only when the audio field is exactly "1". Otherwise it returns "" even if an address
     * exists. The backup lookup, and its update of sourceUrlTag, still runs whenever the manifest
     * entry is empty, whatever audio holds.
     */
    public String getNewHlsAudio() {
        String url = "";
        String hls_audio = getManifest() != null ? getManifest().getHls_audio() : "";
        if (TextUtils.isEmpty(hls_audio)) {
            hls_audio = getNewBackupUrl(3);
        }
        if (!TextUtils.isEmpty(hls_audio) && "1".equals(audio)) {
            url = hls_audio;
        }
        return url;
    }

    /**
     * 按加密方式选择直播地址，为空时使用备用地址
     */
    public String getNewHlsUrl1() {
        String url = "";
        try {
            ManifestBean manifest = getManifest();
            if (manifest != null) {
                // Selection order is isDwk first, then drm, then isKernelType. Example: isDwk
                // false, drm "1" and isKernelType false give hls_udrm; isKernelType true gives
                // hls_udrm2; drm "0" gives hls_nd.
                if (isDwk) {
                    url = getManifest().getHls_udrm_dwk();
                } else {
                    if ("1".equals(getDrm())) {
                        url = getManifest().getHls_udrm2();
                        // hls_udrm2 is read first and then overwritten when isKernelType is false,
                        // so the final value is hls_udrm2 only when isKernelType is true.
                        if (!isKernelType) {
                            url = getManifest().getHls_udrm();
                        }

                    } else {
                        //使用非加密地址
                        url = getManifest().getHls_nd();
                    }
                }
            }
            // This step also runs when the manifest is null. An empty or null pick falls back to
            // backup stream type 1, which follows the same selection rules.
            if (TextUtils.isEmpty(url)) {
                url = getNewBackupUrl(1);

            }
        } catch (Exception e) {
            // Any exception thrown during selection ends in "", the same value callers get when
            // nothing is configured.
            return "";
        }
        return url;
    }

    /**
     * Timeshift counterpart of getNewHlsUrl1. It applies identical selection rules to the
     * _timeshift entries, falls back to backup stream type 2, and returns "" on an exception.
     */
    public String getNewHls4Url() {
        String url = "";
        try {
            ManifestBean manifest = getManifest();
            if (manifest != null) {
                if (isDwk) {
                    url = getManifest().getHls_udrm_dwk_timeshift();
                } else {
                    if (getDrm().equals("1")) {
                        url = getManifest().getHls_udrm2_timeshift();
                        if (!isKernelType) {
                            url = getManifest().getHls_udrm_timeshift();

                        }
                    } else {
                        //使用非加密地址
                        url = getManifest().getHls_nd_timeshift();
                    }
                }
            }
            if (TextUtils.isEmpty(url)) {
                url = getNewBackupUrl(2);
            }
        } catch (Exception e) {
            return "";
        }
        return url;
    }


    /**
     * streamType 1 reads the plain entries, 2 reads the _timeshift entries and 3 reads hls_audio.
     * Any other value behaves like 1 but ignores isDwk. A null backup returns "" without touching
     * sourceUrlTag.
     */
    public String getNewBackupUrl(int streamType) {
        String url = "";
        if (backup == null) {
            return url;
        }
        switch (streamType) {
            case 1:
                if (isDwk) {
                    url = backup.getHls_udrm_dwk();
                } else {
                    // Same precedence as the manifest path: drm "1" with isKernelType gives
                    // hls_udrm2, drm "1" alone gives hls_udrm, and any other drm gives hls_nd.
                    if (getDrm().equals("1") && isKernelType) {
                        url = backup.getHls_udrm2();
                    } else if (getDrm().equals("1")) {
                        url = backup.getHls_udrm();
                    } else {
                        url = backup.getHls_nd();
                    }
                }

                break;
            case 2:
                if (isDwk) {
                    url = backup.getHls_udrm_dwk_timeshift();
                } else {
                    if (getDrm().equals("1") && isKernelType) {
                        url = backup.getHls_udrm2_timeshift();
                    } else if (getDrm().equals("1")) {
                        url = backup.getHls_udrm_timeshift();
                    } else {
                        url = backup.getHls_nd_timeshift();//非加密
                    }
                }

                break;
            case 3:
                // The audio entry ignores isDwk, drm and isKernelType.
                url = backup.getHls_audio();

                break;
            default:
                // This case skips the isDwk check, so a caller with isDwk true and an unknown
                // streamType still gets a non-dwk address.
                if (getDrm().equals("1") && isKernelType) {
                    url = backup.getHls_udrm2();
                } else if (getDrm().equals("1")) {
                    url = backup.getHls_udrm();
                } else {
                    url = backup.getHls_nd();
                }


                break;

        }
        // This runs after the switch for every non-null backup, so the tag records that a backup
        // lookup happened, not that it produced an address.
        sourceUrlTag = 1;
        // Null backup entries come back as "", so callers always receive a non-null string.
        return url == null ? "" : url;
    }
}
