/*
 * Declares the asynchronous request for live-channel vdn data. The caller passes a DRM flag and a
 * LiveVideoInfo. Results come back through the nested listener, which has separate callbacks for a
 * finished request, a server error code with its info and CDN, and a JSON parse failure.
 */
package cntv.sdk.player.model.interfaces;

import cntv.sdk.player.Info.LiveVideoInfo;
import cntv.sdk.player.bean.LiveVdnInfo;
import cntv.sdk.player.http.URLAnswer;

public interface ILiveModelNew {

    /**
     * 获取直播vdn
     *
     * @param isDrm
     * @param videoInfo
     * @param listener
     */
    void getLiveVdnInfo(boolean isDrm, LiveVideoInfo videoInfo, GetLiveVdnInfoNewListener listener);

    interface GetLiveVdnInfoNewListener {
        void onGetLiveVdnInfoFinish(boolean success, URLAnswer answer, LiveVdnInfo liveVdnInfo);

        void onLiveNewVdnError(String errorCode, String errorInfo, String cdn);

        /**
         * Delivers the raw response text together with the exception, so a parse failure can be
         * reported along with the data that caused it.
         */
        void onLiveVdnJsonError(String cdn, Exception e, String originData);
    }
}
