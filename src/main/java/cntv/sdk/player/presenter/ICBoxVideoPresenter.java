/*
 * Declares the presenter operations and the CallBack through which a presenter reads the current
 * video info, time-shift position, state and DRM flag, and reports sync, success and error
 * results.
 */
package cntv.sdk.player.presenter;

import cntv.sdk.player.Info.CNVideoInfo;

public interface ICBoxVideoPresenter {
  void analyzeTargetVideo();

  void release();

  void updateStamp();

  void startPollingLiveTimeShiftProgramAndCopyright();

  void stopPollingLiveTimeShiftProgramAndCopyright();

  interface CallBack {
    void onAnalyzeTargetVideoSync();

    void onAnalyzeTargetVideoError();

    void onAnalyzeTargetVideoSuccess();

    void onLiveNewVdnError(String channelId, String url, String response);

    void onVdnJsonError(String url, Exception e, String vdnJson);

    CNVideoInfo getCurrentVideoInfo();

    long getLiveTimeShiftCurrentPosition();

    int getCurrentVideoState();

    boolean isDrm();
  }
}
