/*
 * Prepares a VodVideoInfo for playback. It stores a VDN tracker url built from the configured VOD
 * VDN address and the video id, runs the parent analysis, marks the info VOD_COMPLETE and reports
 * success through the callback. For any other kind of video info it returns without calling back.
 */
package cntv.sdk.player.presenter;

import cntv.sdk.player.Info.StatusVideoInfo;
import cntv.sdk.player.Info.VodVideoInfo;
import cntv.sdk.player.config.CNPlayer;

public class VodUrlVideoPresenter extends StampVideoPresenter {

    public VodUrlVideoPresenter(ICBoxVideoPresenter.CallBack callBack) {
        super(callBack);
    }

    @Override
    public void analyzeTargetVideo() {
        if (!(getCurrentVideoInfo() instanceof VodVideoInfo)) {
            return;
        }
        VodVideoInfo info = (VodVideoInfo) getCurrentVideoInfo();
        // The tracker url is stored before the parent's analysis runs.
        info.setvUrlTracker001(build920001VdnUrl(false, CNPlayer.INSTANCE.getUrlData().getVodVdnUrl()
                , info.getVodId()));
        super.analyzeTargetVideo();
        // The status is added only after the parent analysis returns and just before the success
        // callback.
        info.addStatus(StatusVideoInfo.VOD_COMPLETE);
        CallBack().onAnalyzeTargetVideoSuccess();
    }
}
