package com.km.kmbaselib.business.network.newa;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.km.kmbaselib.utils.Utils;

public class FunctionUtils {

    /**
     * 当前是否有可用的网络连接
     */
    public static boolean checkNetworkInfo() {
        ConnectivityManager manager = (ConnectivityManager) Utils.Companion.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
