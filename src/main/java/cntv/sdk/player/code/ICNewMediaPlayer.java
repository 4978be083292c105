package cntv.sdk.player.code;

import cntv.sdk.player.bean.PlayMode;

/**
 * A media player that can also switch subtitle tracks.
 */
public interface ICNewMediaPlayer extends ICNMediaPlayer {

    void switchSubTitle(PlayMode playMode);
}
