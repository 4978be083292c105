package com.garlenia.chncpa.projection

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager

/** Network facts for the casting screen. */
object NetUtils {
    /** The Wi-Fi network's name without quotes, or "" when not on Wi-Fi. */
    @JvmStatic
    fun getNetWorkName(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val active = cm?.activeNetworkInfo
        if (active == null || !active.isConnected || active.type != ConnectivityManager.TYPE_WIFI) return ""
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        val ssid = wifi?.connectionInfo?.ssid ?: return ""
        return if (ssid == WifiManager.UNKNOWN_SSID) "" else ssid.removeSurrounding("\"")
    }
}
