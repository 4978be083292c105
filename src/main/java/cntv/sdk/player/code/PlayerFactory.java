/*
 * Static helpers that attach a bitrate configuration to a CNVideoInfo and supply a player
 * instance.
 */
package cntv.sdk.player.code;

import android.content.Context;
import android.view.ViewGroup;

import cntv.sdk.player.Info.CNVideoInfo;
import cntv.sdk.player.config.IJKPlayerConfig;
import cntv.sdk.player.config.PlayerConfig;

/**
 * 工厂类
 */
public class PlayerFactory {

    public static void createPlaeyConfig(CNVideoInfo videoInfo) {
        // Each call installs a new IJKPlayerConfig and replaces any config the video info already
        // held.
        PlayerConfig config = new IJKPlayerConfig();
        videoInfo.setPlayerConfig(config);
    }

    /**
     * 创建播放器
     *
     * @param iMediaPlayer
     * @param videoInfo
     * @param context
     * @return
     */
    public static ICNMediaPlayer createCNMediaPlayer(ICNMediaPlayer iMediaPlayer, CNVideoInfo videoInfo,
                                                     Context context, ViewGroup group, ICNMediaPlayer.CallBack callback) {
        // A non-null player is returned unchanged, so repeated calls reuse one instance; only null
        // builds a new CNMediaPlayer from the context, container and callback.
        if (iMediaPlayer == null) {
            iMediaPlayer = new CNMediaPlayer(context, group, callback);
        }
        return iMediaPlayer;
    }
}
