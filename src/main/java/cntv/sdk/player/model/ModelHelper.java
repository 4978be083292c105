/*
 * Static helpers that add VDN request parameters and signatures: an optional flow-free IP, a
 * time-stamped vc signature with client id and network type, and the auth-key header value used by
 * the live models.
 */
package cntv.sdk.player.model;

import android.text.TextUtils;

import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.tool.LogUtils;
import cntv.sdk.player.tool.NetworkUtils;
import cntv.sdk.player.tool.ServerMD5;
import cntv.sdk.player.tool.TimeUtils;

import java.util.Random;

public class ModelHelper {

    /**
     * 拼接免流IP
     * @param urlBuilder URL拼接对象
     * @param flowFreeIp    免流IP
     */
    public static void appendFlowFreeIpParam(StringBuilder urlBuilder, String flowFreeIp) {
        // A null or empty IP appends nothing.
        if (!TextUtils.isEmpty(flowFreeIp)) {
            LogUtils.w("Model", "免流功能模块启用");
            urlBuilder.append("&ip=");
            urlBuilder.append(flowFreeIp);
        }
    }

    /**
     * 拼接VDN请求参数
     * @param url   base url
     * @param isLive    是否是直播
     * @return  拼接参数后VDN请求
     */
    public static String appendVdnParam(StringBuilder url, Boolean isLive) {
        // isLive is unboxed, so it must not be null.
        String vn;
        if (isLive) {
            vn = CNPlayer.INSTANCE.getLiveVdnVn();
        } else {
            vn = CNPlayer.INSTANCE.getVdnVn();
        }

        String key; // 密钥
        if (isLive) {
            key = CNPlayer.INSTANCE.getLiveVdnKey();
        } else {
            key = CNPlayer.INSTANCE.getVdnKey();
        }
        long currentTimeSecond;
        // If vn or key is empty, nothing is appended and the builder's current content is returned
        // unchanged.
        if (!TextUtils.isEmpty(vn) && !TextUtils.isEmpty(key)) {
            currentTimeSecond = TimeUtils.currentTimeSecond();
            url.append("&tsp=").append(currentTimeSecond)
                    .append("&vn=").append(vn);
            String utdid = CNPlayer.INSTANCE.getUtdid();
            if (TextUtils.isEmpty(utdid)) {
                // vc is the MD5 of tsp, vn and key joined together, with utdid added when set; uid
                // is sent only in that case.
                url.append("&vc=").append(ServerMD5.MD5(currentTimeSecond + vn + key));
            } else {

                url.append("&vc=").append(ServerMD5.MD5(currentTimeSecond + vn + key + utdid)).append("&uid=").append(utdid);
            }
            // Network types other than Wi-Fi and mobile add no wlan parameter.
            int networkType = NetworkUtils.getNetworkType();
            if (networkType == NetworkUtils.NETWORK_WIFI) {
                url.append("&wlan=").append("w");   // wifi
            } else if (networkType == NetworkUtils.NETWORK_MOBILE) {
                url.append("&wlan=").append("m");   // 移动网络
            }
        }
        return url.toString();
    }

    public static String buildAuthKey(String videoID, String time, String key) {
        Random rand = new Random();
        // nextInt(900) + 100 always falls in 100..999, so rk is always three digits.
        int randomKey = rand.nextInt(900) + 100;
        String rk = randomKey + "";
        String query = videoID + time + rk + key.toLowerCase();
        String md5 = ServerMD5.MD5(query).toLowerCase();
        // Example: time "1234" and rk "456" give "1234-456-" followed by the lower-case MD5 of
        // videoID + "1234" + "456" + the lower-cased key. key must not be null, since toLowerCase
        // is called on it.
        String authKey = time + "-" + rk + "-" + md5;
        return authKey;
    }
}
