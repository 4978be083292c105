/*
 * Measures cache usage by summing file sizes under the cache directories and formatting the total
 * in megabytes.
 */
package com.garlenia.chncpa.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.util.Locale

/**
 * 缓存大小：应用的缓存目录（外部存储挂载时连同外部缓存目录），与 AppSettingViewModel.clearAllCache 清理的目录相同
 */
object CacheManager {

    fun getTotalCacheSize(context: Context): String {
        var size = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += getFolderSize(context.externalCacheDir)
        }
        // Locale.US keeps a dot as the separator; for example, 1,572,864 bytes becomes 1.5M.
        return String.format(Locale.US, "%.1fM", size / 1024.0 / 1024.0)
    }

    private fun getFolderSize(file: File?): Long {
        if (file == null || !file.exists()) {
            return 0
        }
        if (!file.isDirectory) {
            return file.length()
        }
        // A directory that cannot be listed counts as zero.
        return file.listFiles()?.sumOf { getFolderSize(it) } ?: 0
    }
}
