package cntv.sdk.player.controller;

import android.view.View;

import cntv.sdk.player.Info.CNVideoInfo;
import cntv.sdk.player.Info.NoCopyrightInfo;
import cntv.sdk.player.Info.VideoErrorInfo;

/**
 * The app's overlay on a CNVideoView: its view (a layout id or a ready view), its life in the view,
 * and the player's events without the info argument.
 */
public interface ICNVideoController {

    int getLayoutId();

    View getControllerView();

    void onCreate();

    void onDetached();

    void syncUpdateController();

    boolean onAnalyzeTargetVideoSuccess(CNVideoInfo info);

    void onError(VideoErrorInfo errorInfo);

    void onLoadingBegin();

    void onLoadingEnd();

    void onRenderingStart();

    void onBufferingUpdate(int percent);

    void onBufferingUpdateComplete();

    void onCompletion();

    void onNoCopyright(NoCopyrightInfo noCopyrightInfo);

    void onPrepared();

    void onSeekComplete();

    void onSubtitleShow(long groupTimes, String subText);

    void onSubtitleHide(long groupTimes);
}
