/*
 * Gives analytics code four views of the network: a coarse type label, a two-slot type and subtype
 * array, a cached connected flag, and a MAC address. registerConnectivityReceiver listens for
 * connectivity broadcasts. Each broadcast rewrites the connected cache at once on the receiver's
 * thread and hands the shared refresh task to TaskExecutor, which re-reads the array and notifies
 * NetworkMonitor and ContextHelper. The queries fall back to "Unknown", false or an all-zero
 * address when the ACCESS_NETWORK_STATE permission is missing, a system service is absent, or a
 * call throws.
 */
package com.alibaba.analytics.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.alibaba.analytics.core.AnalyticsContext;
import com.alibaba.analytics.core.util.ContextHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.net.NetworkInterface;

/**
 * Get network information. <br/>
 * <p>Register a global receiver with action android.net.conn.CONNECTIVITY_CHANGE</p>
 */
public class NetworkUtil2 {

    /**
     * Slot 0 holds the type label and slot 1 holds the subtype name. getNetworkInfo returns this
     * same array object, so later refreshes show through arrays that callers already hold.
     */
    private static String[] networkInfo = new String[]{"Unknown", "Unknown"};
    private static boolean networkInfoInited = false;

    /**
     * Written only inside synchronized (lock) and always together with statusCached. While
     * statusCached is false, connected still holds its initial false.
     */
    private static volatile boolean connected = false;
    private static volatile boolean statusCached = false;
    private static Object lock = new Object();

    private static ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    /**
     * There is a single task instance. withContext overwrites its context before each submit, so
     * overlapping submissions all run with the context set last.
     */
    private static NetworkRefreshTask refreshTask = new NetworkRefreshTask();

    private static class ConnectivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The array refresh is queued on the executor, while the connected flag below is
            // updated right away on the receiver's thread.
            TaskExecutor.getInstance().submit(refreshTask.withContext(context));
            Logger.log("NetworkUtil", "---]]] received android.net.conn.CONNECTIVITY_CHANGE intent.");

            updateConnectionStatus(context);
        }
    }

    /**
     * Maps a TelephonyManager subtype code to a generation label. For example, NETWORK_TYPE_LTE
     * gives "4G", NETWORK_TYPE_HSPAP gives "3G", and any code not listed gives "Unknown".
     */
    private static String toNetworkGeneration(int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            default:
                return "Unknown";
        }
    }

    /**
     * Uses the context held by AnalyticsContext instead of taking one as an argument, so it
     * returns "Unknown" until that context is set.
     */
    public static String getNetworkType() {

        ConnectivityManager conn;
        NetworkInfo curNetwork;
        int curNetworkType;


        Context context = AnalyticsContext.getInstance().getContext();
        if (null == context) {
            return "Unknown";
        }
        try {
            if (PackageManager.PERMISSION_GRANTED != context.getPackageManager().checkPermission(
                    "android.permission.ACCESS_NETWORK_STATE",
                    context.getPackageName())) {
                return "Unknown";
            }

            conn = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            curNetwork = conn.getActiveNetworkInfo();
            if (null == curNetwork) {
                return "Unknown";
            }

            if (curNetwork.isConnected()) {
                if (curNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    return "Wi-Fi";
                }
                if (curNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                    curNetworkType = curNetwork.getSubtype();
                    return toNetworkGeneration(curNetworkType);
                }
            } else {
                return "Unknown";
            }
        } catch (Throwable e) {
            return "Unknown";
        }

        // Reached when the active network is connected but is neither Wi-Fi nor mobile.
        return "Unknown";
    }

    /**
     * Is network available
     */
    public static boolean isNetworkConnected(Context context) {
        boolean status = false;
        if(context == null) {
            return status;
        }

        synchronized (lock) {
            // return cached status first
            if(statusCached) {
                Logger.log("NetworkUtil", "---]]] return cached network status: ", connected);
                return connected;
            }

            // get current network status.
            try {
                ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // The early returns on this path leave the cache empty, so the next call queries
                // the system again.
                if(conn == null) {
                    return status;
                }

                if (PackageManager.PERMISSION_GRANTED != context.getPackageManager().checkPermission(
                        "android.permission.ACCESS_NETWORK_STATE",
                        context.getPackageName())) {
                    return status;
                }

                NetworkInfo curNetwork = conn.getActiveNetworkInfo();
                // without active network info the status is neither updated nor cached
                if (null != curNetwork) {
                    status = curNetwork.isConnected();
                    // update connection status
                    connected = status;
                    statusCached = true;
                }
            } catch (Throwable e) {
                return status;
            }
            Logger.log("NetworkUtil", "---]]] query network status: ", connected);
            // When there was no active network info, this returns the initial false without
            // caching it.
            return connected;
        }
    }

    /**
     * Fills the array lazily on the first call. The check itself is not synchronized, so two
     * threads can both trigger the synchronized refresh.
     */
    public static String[] getNetworkInfo(Context context) {
        if (!networkInfoInited) {
            refreshNetworkInfo(context);
        }
        return networkInfo;
    }

    /**
     * get mac address
     * 
     * @param context
     * @return mac address
     */
    public static String getMacAddress(Context context) {
        // From API 23 (M), the address is read from the wlan0 interface instead of from
        // WifiManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return getWifiMacAddress();
        }
        return getWifiManagerMacAddress(context);
    }

    private static String getWifiMacAddress() {
        try {
            // getByName returns null when there is no wlan0 interface, and getHardwareAddress can
            // also return null. The exception that follows lands in the catch and yields the
            // all-zero address.
            NetworkInterface networkInterface = NetworkInterface.getByName("wlan0");
            byte[] address;
            address = networkInterface.getHardwareAddress();

            StringBuilder buf = new StringBuilder();
            for (int i=0; i<address.length; i++) {
                // Each byte becomes two uppercase hex digits, with a colon between bytes. For
                // example, bytes 0x0A and 0xFF give "0A:FF", because the formatter treats a byte
                // as unsigned.
                buf.append(String.format("%02X%s", address[i], (i < address.length - 1) ? ":" : ""));
            }
            return buf.toString();
        } catch (Exception e) {
            return "00:00:00:00:00:00";
        }
    }

    private static String getWifiManagerMacAddress(Context context) {
        // Returned unchanged when the context is null, no connection info exists, the reported
        // address is empty, or any call throws.
        String address = "00:00:00:00:00:00";
        try {
            if (null != context) {
                WifiManager wm = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wi = wm.getConnectionInfo();
                if (null != wi) {
                    String macAddress = wi.getMacAddress();
                    if (!TextUtils.isEmpty(macAddress)) {
                        address = macAddress;
                    }
                }
            }
        } catch (Throwable e) {}

        return address;
    }

    /**
     * Register global action: android.net.conn.CONNECTIVITY_CHANGE
     * @param context
     */
    public static void registerConnectivityReceiver(Context context) {
        if (context == null) {
            return;
        }

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(connectivityReceiver, filter);

        try {
            // A failure in NetworkMonitor.init is swallowed, so the receiver stays registered and
            // the first refresh below is still submitted.
            NetworkMonitor.init(context);
        } catch (Exception e) {}

        //检查网络状态
        TaskExecutor.getInstance().submit(refreshTask.withContext(context));
    }

    /**
     * Update connection status.
     * @param context
     */
    private static void updateConnectionStatus(Context context) {
        if(context == null) {
            return;
        }

        // Unlike isNetworkConnected, this treats missing active network info as disconnected and
        // caches that result.
        synchronized (lock) {
            // get current network status.
            try {
                ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if(conn == null) {
                    return;
                }

                if (PackageManager.PERMISSION_GRANTED != context.getPackageManager().checkPermission(
                        "android.permission.ACCESS_NETWORK_STATE",
                        context.getPackageName())) {
                    return;
                }

                Logger.log("NetworkUtil", "---]]] updateInternalConnectStatus: call getActiveNetworkInfo() .");
                NetworkInfo curNetwork = conn.getActiveNetworkInfo();
                if (null != curNetwork) {
                    connected = curNetwork.isConnected();
                    Logger.log("NetworkUtil", "---]]] updateInternalConnectStatus: network stauts = " + connected);
                } else {
                    Logger.log("NetworkUtil", "---]]] updateInternalConnectStatus: getActiveNetworkInfo return null! ");
                    connected = false;
                }
                // From here on, isNetworkConnected answers only from the cache.
                statusCached = true;
            } catch (Throwable e) {
                return;
            }
        }
    }
    /**
     * Synchronized on the class, not on lock, so it does not block status checks. Slot 1 is
     * written only on the mobile and disconnected paths; on the other paths it keeps its earlier
     * value.
     */
    private static synchronized void refreshNetworkInfo(Context context) {
        try {
            if (PackageManager.PERMISSION_GRANTED != context.getPackageManager().checkPermission(
                    "android.permission.ACCESS_NETWORK_STATE",
                    context.getPackageName())) {
                networkInfo[0] = "Unknown";
                return;
            }

            ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if(conn == null) {
                networkInfo[0] = "Unknown";
                return;
            }

            NetworkInfo curNetwork = conn.getActiveNetworkInfo();
            if (null != curNetwork && curNetwork.isConnected()) {
                if (ConnectivityManager.TYPE_WIFI == curNetwork.getType()) {
                    networkInfo[0] = "Wi-Fi";
                } else if (curNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                    networkInfo[0] = "2G/3G";
                    networkInfo[1] = curNetwork.getSubtypeName();
                }
            } else {
                networkInfo[0] =  "Unknown";
                networkInfo[1] =  "Unknown";
            }
        } catch (Exception e) {
        }
        // The flag is set even after an early return or an exception, so getNetworkInfo triggers
        // at most one lazy refresh per thread race. Later updates come only from the refresh task.
        if (!networkInfoInited) {
            networkInfoInited = true;
        }
    }

    @NBSInstrumented
    private static class NetworkRefreshTask implements Runnable {
        private Context context;
        public transient NBSRunnableInspect  nbsHandler = new NBSRunnableInspect();
        @Override
        public void run() {
            // The handler's pre and post calls wrap every run, including the early return when no
            // context has been set.
            if(nbsHandler!=null)
                nbsHandler.preRunMethod();
            if (context == null) {
                if(nbsHandler!=null)
                    nbsHandler.sufRunMethod();
                return;
            }
            // Runs on the executor thread rather than on the broadcast receiver's thread, in this
            // order: rebuild the array, then update NetworkMonitor, then refresh ContextHelper.
            NetworkUtil2.refreshNetworkInfo(context);
            NetworkMonitor.update(context);
            ContextHelper.refresh(context);
            if(nbsHandler!=null)
                nbsHandler.sufRunMethod();
        }

        /**
         * Returns the same instance so the call can be passed straight to submit.
         */
        public NetworkRefreshTask withContext (Context context) {
            this.context = context;
            return this;
        }
    }
}
