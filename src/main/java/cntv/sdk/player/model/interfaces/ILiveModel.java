/*
 * Declares the live VDN lookup, with time-shift or live selected by the first argument; the
 * listener gets a finish report or, on a JSON error, the URL, the exception and the raw data.
 */
package cntv.sdk.player.model.interfaces;

import cntv.sdk.player.bean.LiveVdnInfo;
import cntv.sdk.player.http.URLAnswer;

public interface ILiveModel {

    void getLiveVdnInfo(boolean isTimeShift, String channelId, int vTokenPos, String vtoken, String channelIdConfig, String flowFreeIp, String hbss, GetLiveVdnInfoListener listener);

    interface GetLiveVdnInfoListener {
        void onGetLiveVdnInfoFinish(boolean success, URLAnswer answer, LiveVdnInfo liveVdnInfo);

        void onLiveVdnJsonError(String url, Exception e, String originData);
    }
}
