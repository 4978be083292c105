package cntv.sdk.player.presenter;

import cntv.sdk.player.Info.LiveVideoInfo;
import cntv.sdk.player.Info.StatusVideoInfo;
import cntv.sdk.player.config.CNPlayer;

/**
 * The live twin of VodUrlVideoPresenter: the param already holds the play addresses (LiveUrlParam),
 * so no VDN is asked and the play is ready at once.
 */
public class LiveUrlVideoPresenter extends StampVideoPresenter {

    public LiveUrlVideoPresenter(ICBoxVideoPresenter.CallBack callBack) {
        super(callBack);
    }

    @Override
    public void analyzeTargetVideo() {
        if (!(getCurrentVideoInfo() instanceof LiveVideoInfo)) {
            return;
        }
        LiveVideoInfo info = (LiveVideoInfo) getCurrentVideoInfo();
        info.setvUrlTracker001(build920001VdnUrl(true, CNPlayer.INSTANCE.getUrlData().getNewLiveVdnUrl()
                , info.getChannelId()));
        super.analyzeTargetVideo();
        info.addStatus(StatusVideoInfo.LIVE_COMPLETE);
        CallBack().onAnalyzeTargetVideoSuccess();
    }
}
