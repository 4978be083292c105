/*
 * Decides whether a video counts as live and builds the player name reported with tracking events.
 * The name is the trimmed scene (or "APP_" when the scene is empty), then the trimmed caller name
 * plus "_" if one is given. A suffix chosen from the video's flag and its audio or music state
 * comes last.
 */
package cntv.sdk.player.tracker;

import android.text.TextUtils;

import cntv.sdk.player.Info.CNVideoInfo;
import cntv.sdk.player.Info.Const;
import cntv.sdk.player.Info.VodVideoInfo;
import cntv.sdk.player.tracker.bigdata.Bigdata;

public class TrackerHelper {

    /**
     * Timeshift and look-back playback count as live alongside plain live. Every other flag does
     * not.
     */
    public static boolean isLive(CNVideoInfo videoInfo) {
        int flag = videoInfo.getFlag();
        return flag == Const.LIVE
                || flag == Const.TIMESHIFT
                || flag == Const.BACK;
    }

    /**
     * Example: with an empty scene, playerName " X " and a LIVE video that is neither audio TV nor
     * music, the result is "APP_X_CDN_LIVE_DRM_PLAYER".
     */
    public static String getPlayerName(String playerName,CNVideoInfo videoInfo){
        String player_name = TextUtils.isEmpty(Bigdata.SCENCE)?"APP_":Bigdata.SCENCE.trim() +"_";
        player_name += TextUtils.isEmpty(playerName)?"":playerName.trim()+"_";
        switch (videoInfo.getFlag()) {
            case Const.VOD:
                if (videoInfo instanceof VodVideoInfo) {
                    VodVideoInfo vod = (VodVideoInfo) videoInfo;
                    if (vod.isAudioTv() || vod.isMusicStart()) {
                        player_name += "VOD_AUDIO_PLAYER";
                    } else {
                        player_name += "VOD_DRM_PLAYER";
                    }
                } else {
                    // on-demand flag without VOD info yields no player name
                    player_name = "";
                }
                break;
            case Const.BACK:
                player_name += "LIVEBACK_DRM_PLAYER";
                break;
            case Const.TIMESHIFT:
                player_name += "LIVESHIFT_DRM_PLAYER";
                break;
            case Const.LIVE:
                if (videoInfo.isAudioTv() || videoInfo.isMusicStart()) {
                    player_name += "LIVE_AUDIO_PLAYER";
                } else {
                    player_name += "CDN_LIVE_DRM_PLAYER";
                }
                break;
            // Flags not listed above fall back to the on-demand suffix, so only the VOD case can
            // return an empty name.
            default:
                player_name += "VOD_DRM_PLAYER";
                break;
        }
        return player_name;
    }
}
