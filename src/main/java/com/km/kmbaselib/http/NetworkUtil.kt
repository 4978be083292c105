/*
 * Answers connectivity questions from the active network's capabilities. A null context, a missing
 * ConnectivityManager or no active network each give null capabilities, which both checks turn
 * into false.
 */
package com.km.kmbaselib.http

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * 网络状态：是否有网络、是否 WiFi
 */
class NetworkUtil {
    companion object {

        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean {
            // NET_CAPABILITY_INTERNET says the network should reach the internet, not that access
            // has been validated.
            return capabilities(context)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }

        @JvmStatic
        fun isWifi(context: Context?): Boolean {
            return capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        }

        private fun capabilities(context: Context?): NetworkCapabilities? {
            val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
            return cm.getNetworkCapabilities(cm.activeNetwork)
        }
    }
}
