/*
 * Chooses the presenter for the current video from its flag, whether its param is a direct player
 * URL, and the global new-VDN switch.
 */
package cntv.sdk.player.presenter;

import cntv.sdk.player.Info.CNVideoInfo;
import cntv.sdk.player.Info.Const;
import cntv.sdk.player.config.CNPlayer;

public class PlayerPresenterFactory {
    public static ICBoxVideoPresenter createCNVideoPresenter(ICBoxVideoPresenter.CallBack callBack) {
        ICBoxVideoPresenter iPresenter = null;
        // A null callback yields null, and so does any flag other than VOD, LIVE, TIMESHIFT or
        // BACK.
        if (callBack == null)
            return iPresenter;
        CNVideoInfo videoInfo = callBack.getCurrentVideoInfo();
        int flag = videoInfo.getFlag();
        if (flag == Const.VOD) {
            if (videoInfo.getParam().isPlayerUrl()) {
                iPresenter = new VodUrlVideoPresenter(callBack);
            } else {
                iPresenter = new VodVideoPresenter(callBack);
            }
        } else if (flag == Const.LIVE) {
            if (videoInfo.getParam().isPlayerUrl()) {
                iPresenter = new LiveUrlVideoPresenter(callBack);
            } else {
                if (CNPlayer.INSTANCE.getUseNewVdn()) {
                    iPresenter = new LiveVideoPresenterNew(callBack);
                } else {
                    iPresenter = new LiveVideoPresenter(callBack);
                }
            }
        } else if (videoInfo.getFlag() == Const.TIMESHIFT || videoInfo.getFlag() == Const.BACK) {
            if (CNPlayer.INSTANCE.getUseNewVdn())
                iPresenter = new TimeShiftBackVideoPresenterNew(callBack);
            else
                iPresenter = new TimeShiftBackVideoPresenter(callBack);
        }
        return iPresenter;
    }
}
