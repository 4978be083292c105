package cntv.sdk.player.tool;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cntv.sdk.player.config.CNPlayer;

/**
 * The kind of network the app is on, read from the SDK's application context.
 */
public class NetworkUtils {

    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_MOBILE = 0;
    public static final int NETWORK_WIFI = 1;

    /**
     * 1 on Wi-Fi, 0 on a mobile network, -1 with no network or no context.
     */
    public static int getNetworkType() {
        Context context = CNPlayer.INSTANCE.getAppContext();
        if (context == null) {
            return NETWORK_NONE;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return NETWORK_NONE;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_MOBILE;
        }
        return NETWORK_NONE;
    }
}
