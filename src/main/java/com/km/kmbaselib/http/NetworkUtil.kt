package com.km.kmbaselib.http

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * 网络状态
 */
object NetworkUtil {

    /** 当前有可用的网络连接 */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = capabilities(context)
        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    /** 当前连接是 WiFi */
    @JvmStatic
    fun isWifi(context: Context): Boolean = capabilities(context)
        ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    private fun capabilities(context: Context): NetworkCapabilities? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.getNetworkCapabilities(manager.activeNetwork)
    }
}
