/*
 * Reports whether the device has a connected active network, using the application context's
 * ConnectivityManager.
 */
package com.km.kmbaselib.business.network.newa;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.km.kmbaselib.base.BaseApplication;

public class FunctionUtils {

    /**
     * 当前是否有可用的网络连接
     */
    public static boolean checkNetworkInfo() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.Companion.getBaseApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service, no network is reported.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, gives false.
        return info != null && info.isConnected();
    }
}
