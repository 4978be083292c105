package cntv.sdk.player;

import cntv.sdk.player.Info.CNVideoInfo;
import cntv.sdk.player.Info.NoCopyrightInfo;
import cntv.sdk.player.Info.VideoErrorInfo;

/**
 * Everything a play reports to the app and to the trackers: status codes, buffering, the player's
 * events, missing copyright, errors and subtitles.
 */
public interface OnCNVideoListener extends ICNVideoView.OnLoadingStatusListener {

    void onVideoStatusUpdate(CNVideoInfo videoInfo, int state);

    void onBufferingUpdate(CNVideoInfo videoInfo, int percent);

    void onBufferingUpdateComplete(CNVideoInfo videoInfo);

    void onPrepared();

    void onRenderingStart();

    void onCompletion();

    void onSeekComplete();

    void onNoCopyright(NoCopyrightInfo noCopyrightInfo);

    void onError(VideoErrorInfo errorInfo);

    void onSubtitleShow(long position, String text);

    void onSubtitleHide(long position);
}
