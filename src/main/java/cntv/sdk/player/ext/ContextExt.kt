/*
 * Reads the Wi-Fi MAC address, picking a strategy by SDK level: below 23 it asks WifiManager, at
 * 23 it reads the wlan0 address file, and from 24 it scans network interfaces for wlan0. Each
 * helper catches its own errors and returns a string rather than throwing.
 */
package cntv.sdk.player.ext

import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

fun Context.mac(): String {
    return when {
        Build.VERSION.SDK_INT < 23 -> {
            return macDefault(this)
        }

        Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 24 -> {
            return macAddress()
        }
        Build.VERSION.SDK_INT >= 24 -> {
            return macFromHardware()
        }
        else -> ""
    }
}

/**
 * Android  6.0 之前（不包括6.0）
 */
private fun macDefault(context: Context): String {
    val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    var info: WifiInfo? = null
    try {
        info = wifi.connectionInfo
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return if (info == null) {
        ""
    } else {
        // A null or empty address falls through to the empty string; a non-empty one is uppercased
        // with a fixed English locale, so the result does not depend on the device's default
        // locale.
        info.macAddress
            ?.let {
                if (it.isNotEmpty()) {
                    return it.uppercase(Locale.ENGLISH)
                }
            }
        ""
    }
}

/**
 * Android 6.0（包括） - Android 7.0（不包括）
 */
private fun macAddress(): String {
    var macAddress = "02:00:00:00:00:00"
    try {
        val fl = FileReader("/sys/class/net/wlan0/address")
        val ins = BufferedReader(fl)
        val line = ins.use { it.readLine() }
        if (line != null) {
            macAddress = line
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return macAddress
}

/**
 * 遍历循环所有的网络接口，找到接口是 wlan0
 */

private fun macFromHardware(): String {
    try {
        val all: List<NetworkInterface> =
            Collections.list(NetworkInterface.getNetworkInterfaces())
        for (nif in all) {
            if (!nif.name.equals("wlan0", ignoreCase = true)) continue
            val macBytes: ByteArray = nif.hardwareAddress ?: return ""
            val macText = StringBuilder()
            for (b in macBytes) {
                // Each byte becomes two uppercase hex digits plus a colon, so bytes 0x0A and 0xFF
                // give "0A:FF:"; the trailing colon is then removed, leaving "0A:FF".
                macText.append(String.format("%02X:", b))
            }
            if (macText.isNotEmpty()) {
                macText.deleteCharAt(macText.length - 1)
            }
            return macText.toString()
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    // Reached when no interface is named wlan0 or the lookup throws; an interface without a
    // hardware address returns the empty string instead.
    return "02:00:00:00:00:00"
}
