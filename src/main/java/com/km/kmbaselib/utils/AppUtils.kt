/*
 * Reads the version name and code from the package manager and the device's ANDROID_ID, and masks
 * phone numbers. Each lookup falls back to null, 0 or "" instead of throwing.
 */
package com.km.kmbaselib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.km.kmbaselib.base.BaseApplication

/**
 * 应用与设备信息
 */
object AppUtils {

    /** 版本名，取不到时为 null */
    @JvmStatic
    fun getVersionName(context: Context?): String? = try {
        context?.packageManager?.getPackageInfo(context.packageName, 0)?.versionName
    } catch (e: Exception) {
        null
    }

    /** 版本号，取不到时为 0 */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getVersionCode(context: Context?): Int = try {
        context?.packageManager?.getPackageInfo(context.packageName, 0)?.versionCode ?: 0
    } catch (e: Exception) {
        0
    }

    /**
     * Gives "" when the context is null or the setting holds no value.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidID(context: Context?): String =
        context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) } ?: ""

    /** 设备标识：ANDROID_ID */
    @JvmStatic
    fun getDeviceId(): String = getAndroidID(BaseApplication.baseApplication)

    /** 手机号中间四位打码，如 "138****5678"；不足 11 位时原样返回 */
    @JvmStatic
    fun hidePhoneNumber(phone: String?): String {
        if (phone == null || phone.length < 11) return phone ?: ""
        // Keeps the first three characters and everything from index 7, so "13812345678" becomes
        // "138****5678", and a longer number keeps its whole tail.
        return phone.substring(0, 3) + "****" + phone.substring(7)
    }
}
