package cntv.sdk.player.model;

import android.text.TextUtils;

import cntv.sdk.player.bean.CopyrightBean;
import cntv.sdk.player.tool.StringUtils;

/**
 * 版权方面逻辑
 */

public class CopyrightMange {
    public static CopyrightMange getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Holder is initialised only on the first getInstance call, so the single instance is created
     * lazily without explicit locking.
     */
    private static class Holder {
        public static CopyrightMange INSTANCE = new CopyrightMange();
    }

    /**
     * 获取VDN 视频版权信息 <br>
     *
     * @param ack            ack
     * @param status         aya
     * @param publics        publics
     * @param videoProtect   videoProtect
     * @param audioProtect   audioProtect
     * @param channelId      channelId
     * @param vdnPlay        play
     * @param vdnCopyrightTips    提示语
     * @param isVdn          是否是VDN 请求
     * @return CopyrightBean 版权信息
     */
    public CopyrightBean getVdnVideoTip(String ack,
                                        String status,
                                        String publics,
                                        String videoProtect,
                                        String audioProtect,
                                        String channelId,
                                        String vdnPlay,
                                        String vdnCopyrightTips,
                                        boolean isVdn) {

        CopyrightBean copyrightBean = new CopyrightBean();

        int aya       =  StringUtils.toInt(status);
        int pc        =  StringUtils.toInt(publics);
        int video     =  StringUtils.toInt(videoProtect);
        int audio     =  StringUtils.toInt(audioProtect);

        // A parsed -1 counts as absent: a missing status means online (1), missing audio_protect
        // means audio allowed (3), and missing video_protect means 0. For example, status "-1"
        // gives finalAya 1.
        int finalAya = -1 == aya ? 1 : aya;
        int finalAudio = -1 == audio ? 3 : audio;
        int finalVideo = -1 == video ? 0 : video;

        // VDN 优先级高
        if (isVdn) {
            // 视频版权
            copyrightBean.setVideo(TextUtils.equals(vdnPlay, "1"));
            // 音频版权
            copyrightBean.setAudio(3 == finalAudio); //版权控制复显音频提示
        }

        if ("yes".equals(ack)) {   // 请求正常
            // 在线状态为在线 aya=1
            if (finalAya == 1) {

                // 视频版权
                if (isVdn) {
                    copyrightBean.setVideo(TextUtils.equals(vdnPlay, "1"));
                } else {
                    copyrightBean.setVideo(1 == pc);
                }

                // 音频版权 3 可以音频播放
                copyrightBean.setAudio(3 == finalAudio); //版权控制复显音频提示

                if (copyrightBean.isVideo()) {   // 电视版权状态
                    if (!copyrightBean.isAudio()) {
                        // Video allowed but audio not: only the audio tip is set, and the main tip
                        // stays unset.
                        copyrightBean.setmAudioTips(getCopyrightTips(channelId, isVdn, "noplay_text", vdnCopyrightTips));
                    }

                } else {
                    // Example: non-VDN, ack "yes", status 1, publics 0, audio_protect 3,
                    // video_protect 1 gives video false, audio true and finalVideo 1. The
                    // listen-or-PC tip then goes into both tip fields.
                    if (copyrightBean.isAudio()) { // 听点版权状态
                        switch (finalVideo) {
                            case 1:
                                setTips(copyrightBean, true, getCopyrightTips(channelId, isVdn, "listenorpcplay_text", vdnCopyrightTips));
                                break;
                            case 2:
                            case 3:
                                setTips(copyrightBean, true, getCopyrightTips(channelId, isVdn, "novideo_text", vdnCopyrightTips));
                                break;
                            default:
                                setTips(copyrightBean, true, getCopyrightTips(channelId, isVdn, "listen_text", vdnCopyrightTips));
                                break;
                        }
                    } else {  // 电视和听点版权均不对外
                        switch (finalVideo) {
                            case 1: //1PC可以播放，电视不能播放
                                setTips(copyrightBean, false, getCopyrightTips(channelId, isVdn, "pccanplay_text", vdnCopyrightTips));
                                copyrightBean.setmAudioTips(getCopyrightTips(channelId, isVdn, "noplay_text", vdnCopyrightTips));
                                break;
                            // With neither allowed, finalVideo 0 (also the default for a missing
                            // value) writes the default video tip to both fields. Value 1 and any
                            // other value instead give the audio tip the no-play text.
                            case 0: // 0 电视可以播放  可能出现问题
                                setTips(copyrightBean, true, getCopyrightTips(channelId, isVdn, "default_video_text", vdnCopyrightTips));
                                break;
                            default:
                                setTips(copyrightBean, false, getCopyrightTips(channelId, isVdn, "default_video_text", vdnCopyrightTips));
                                copyrightBean.setmAudioTips(getCopyrightTips(channelId, isVdn, "noplay_text", vdnCopyrightTips));
                                break;
                        }
                    }
                }

            } else { // 离线不能播放
                // Offline status and a failed request share the offline tip but set different
                // error flags, so callers can tell them apart.
                copyrightBean.setAckStatusError(true);
                setTips(copyrightBean, true, getCopyrightTips(channelId, isVdn, "offline_text", vdnCopyrightTips));

            }

        } else { // VDN请求失败 不能播放
            copyrightBean.setAckError(true);
            setTips(copyrightBean, true, getCopyrightTips(channelId, isVdn, "offline_text", vdnCopyrightTips));
        }

        return copyrightBean;
    }

    private String getCopyrightTips(String channelId, boolean isVdn, String key, String vdnCopyrightTips) {

        if (isVdn) {
            if (TextUtils.isEmpty(vdnCopyrightTips) &&
                (key == "novideo_text" || key == "default_video_text")) {
                return CopyRightTipsManager.INSTANCE.getTips(isVdn, channelId, key);
            } else {
                return vdnCopyrightTips;
            }

        } else  {
            return CopyRightTipsManager.INSTANCE.getTips(isVdn, channelId, key);
        }
    }

    /**
     * 获取VDN 音频版权信息
     *
     * @param channelId      channelId
     * @return 提示语
     */
    public String getAudioTips(String channelId, boolean isVdn) {
        // VDN always gets the fixed message, while other requests look up the channel's no-play
        // tip.
        if (isVdn) {
            return "暂不支持播放该音频内容";
        } else {
            return CopyRightTipsManager.INSTANCE.getTips(isVdn, channelId, "noplay_text");
        }
    }

    /**
     * 设置提示语
     *
     * @param copyrightBean 版权信息
     * @param isVideo  是否同时设置音频提示语
     * @param tips 提示语
     */
    private void setTips(CopyrightBean copyrightBean, boolean isVideo, String tips) {

        // When the flag is true, the tip is also copied into the audio tip; the main tip is
        // overwritten in every case.
        if (isVideo) {
            copyrightBean.setmAudioTips(tips);  // 音频提示语
        }

        copyrightBean.setmTips(tips);
    }
}
