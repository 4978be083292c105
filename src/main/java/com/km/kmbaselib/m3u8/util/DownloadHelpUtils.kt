/*
 * Reports the free space on the device's data partition, in bytes.
 */
package com.km.kmbaselib.m3u8.util

import android.os.Environment
import android.os.StatFs

object DownloadHelpUtils {

    fun getPhoneAvailableSize(): Long {
        return getPathSize(Environment.getDataDirectory().path, true)
    }


    /**
     * Block size times the free or total block count; any StatFs failure yields 0.
     */
    private fun getPathSize(path: String, isAvailable: Boolean): Long {
        var size: Long = 0
        try {
            val stat = StatFs(path)
            if (isAvailable) {
                size = stat.blockSizeLong * stat.availableBlocksLong
            } else {
                size = stat.blockSizeLong * stat.blockCountLong
            }
        } catch (ignored: Exception) {
        }
        return size
    }
}
