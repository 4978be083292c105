/*
 * Single shared access point to stored download records, passing every call unchanged to one
 * DownloadDBHelper created on first use. Callers obtain it through getInstance, then query,
 * insert, update or delete records keyed by pid or filtered by state.
 */
package com.km.kmbaselib.m3u8.util

import android.content.Context
import com.km.kmbaselib.m3u8.entity.DownloadEntity

public class DownloadDBManager private constructor(context: Context) {
    private val dbHelper: DownloadDBHelper

    companion object {
        /**
         * Volatile lets threads reading outside the lock see the instance only once it is fully
         * constructed.
         */
        @Volatile
        private var INSTANCE: DownloadDBManager? = null

        fun getInstance(context: Context): DownloadDBManager {
            // Double-checked locking: the unlocked read serves the common case, and the second
            // check inside the lock stops two threads from both constructing. Only the first
            // caller's context is kept; later contexts are ignored.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: DownloadDBManager(context).also { INSTANCE = it }
            }
        }
    }

    init {
        dbHelper = DownloadDBHelper(context)
    }

    fun getDownloadList(): List<DownloadEntity> {
        return dbHelper.getDownloadList()
    }

    fun insertDownload(downloadEntity: DownloadEntity) {
        dbHelper.insertDownload(downloadEntity)
    }

    fun updateDownloadByPid(downloadEntity: DownloadEntity) {
        dbHelper.updateDownloadByPid(downloadEntity)
    }

    fun isDownloadExistsByPid(pid: String): Boolean {
        return dbHelper.isDownloadExistsByPid(pid)
    }
    fun getDownloadByPid(pid:String):DownloadEntity?=dbHelper.getDownloadByPid(pid)

    fun getDownloadsByState(state: Int): List<DownloadEntity> {
        return dbHelper.getDownloadsByState(state)
    }

    fun getDownloadsByStateNotEqualTo(state: Int): List<DownloadEntity> {
        return dbHelper.getDownloadsByStateNotEqualTo(state)
    }

    fun updateDownloadStateByPid(pid: String, newState: Int) {
        dbHelper.updateDownloadStateByPid(pid, newState)
    }

    fun deleteDownloadByPid(pid: String) {
        dbHelper.deleteDownloadByPid(pid)
    }

    fun deleteAllDownloads() {
        dbHelper.deleteAllDownloads()
    }

    fun updateDownloadProgressByPid(pid: String, downProgress: Int) {
        dbHelper.updateDownloadProgressByPid(pid, downProgress)
    }
}
