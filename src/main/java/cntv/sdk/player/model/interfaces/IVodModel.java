/*
 * Declares the on-demand data requests: default definitions, an m3u8 list for a URL and start
 * time, and vdn info for a video with its token, profile type, position and main-URL choice. Each
 * call is asynchronous and reports through its own nested listener with a success flag and the
 * URLAnswer. The vdn listener also has a separate callback for JSON parse failures, which receives
 * an identifying string, the exception and the raw data.
 */
package cntv.sdk.player.model.interfaces;

import cntv.sdk.player.Info.VodVideoInfo;
import cntv.sdk.player.bean.VodDefinitionBean;
import cntv.sdk.player.bean.VodVdnInfo;
import cntv.sdk.player.http.URLAnswer;

public interface IVodModel {

    /**
     * 获取默认清晰度
     *
     * @param listener
     */
    void getDefaultDefinitions(GetDefaultDefinitions listener);

    void getVodM3u8List(final String url, final String startTime, final boolean isRetry, GetVodM3u8ListListener listener);

    interface GetVodM3u8ListListener {
        void onGetVodM3u8ListFinish(boolean success, URLAnswer answer, String url);
    }

    /**
     * 点播获取vdn
     *
     * @param videoInfo
     * @param token
     * @param videoProfileType
     * @param pos
     * @param tokenName
     * @param isUserMainUrl
     * @param listener
     */
    void getVodVdnInfo(VodVideoInfo videoInfo, String token, String videoProfileType, int pos, String tokenName, boolean isUserMainUrl, GetVodVdnInfoListener listener);

    interface GetVodVdnInfoListener {
        void onGetVodVdnInfoFinish(boolean success, URLAnswer answer, VodVdnInfo vodVdnInfo);

        void onVodVdnJsonError(String urlMd5, Exception e, String originData);
    }

    /**
     * 获取默认清晰度
     */
    interface GetDefaultDefinitions {
        void onDefaultDefinitions(boolean success, URLAnswer answer, VodDefinitionBean definition);
    }

}
