/*
 * Stores download records in one SQLite table and converts between DownloadEntity objects and
 * rows, using the pid column as the lookup key for updates, reads and deletes. SQLiteOpenHelper
 * calls onCreate to build the table and onUpgrade to rebuild it. Each public method opens the
 * database lazily through writableDatabase or readableDatabase, so constructing the helper with a
 * Context is the only setup needed. Writes are a full insert, a full update by pid, or
 * single-column progress and state updates. Reads map each cursor row back into a DownloadEntity,
 * field by field, in the constructor's positional order. The schema does not make pid unique, so
 * inserting the same pid twice leaves two rows, and later pid operations act on all of them.
 */
package com.km.kmbaselib.m3u8.util

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.km.kmbaselib.m3u8.entity.DownloadEntity

/**
 * 下载记录数据库帮助类
 */
class DownloadDBHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * Table and column names shared by the CREATE statement, the ContentValues keys and the cursor
     * lookups. Changing a name here changes all three uses, but a database that already exists
     * keeps its old column names until the version is raised.
     */
    companion object {
        private const val DATABASE_NAME = "download.db"
        /**
         * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs, which
         * drops every stored record.
         */
        private const val DATABASE_VERSION = 1
        private const val TABLE_NAME = "downloads"

        /**
         * Auto-increment row key. The read methods fetch it, but DownloadEntity is built without
         * it.
         */
        private const val COLUMN_ID = "_id"
        private const val COLUMN_PID = "pid"
        private const val COLUMN_NAME = "name"
        private const val COLUMN_MUSIC_ID = "music_id"
        private const val COLUMN_TYPE = "type"
        private const val COLUMN_STATE = "state"
        private const val COLUMN_URL = "url"
        private const val COLUMN_IMG_URL = "img_url"
        private const val COLUMN_TIME = "time"
        private const val COLUMN_DOWN_PROGRESS = "down_progress"
        private const val COLUMN_FILE_NAME = "file_name"
        private const val COLUMN_PAGE_ID = "page_id"
        /**
         * Holds the boolean isWanOs as INTEGER 1 or 0, because SQLite has no boolean type.
         */
        private const val COLUMN_IS_WAN_OS = "is_wan_os"
        private const val COLUMN_M3U8_PATH = "m3u8_path"
        private const val COLUMN_M3U8_VIDEO_NAME = "m3u8_video_name"
        private const val COLUMN_TOTAL_SIZE = "total_size"
        private const val COLUMN_VIDEO_DURATION = "video_duration"
        /**
         * Declared TEXT and written and read as a string, unlike the other numeric-looking
         * columns, which are INTEGER.
         */
        private const val COLUMN_DOWN_RATE = "down_rate"
        private const val COLUMN_START_TIME = "start_time"
        private const val COLUMN_END_TIME = "end_time"
    }

    /**
     * Runs only when the database file has no table yet, on the first writableDatabase or
     * readableDatabase call. Column order here does not matter, because every read looks columns
     * up by name.
     */
    override fun onCreate(db: SQLiteDatabase) {
        val createTableSQL = ("CREATE TABLE $TABLE_NAME (" +
                "$COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "$COLUMN_PID TEXT, " +
                "$COLUMN_NAME TEXT, " +
                "$COLUMN_MUSIC_ID TEXT, " +
                "$COLUMN_TYPE TEXT, " +
                "$COLUMN_STATE INTEGER, " +
                "$COLUMN_URL TEXT, " +
                "$COLUMN_IMG_URL TEXT, " +
                "$COLUMN_TIME TEXT, " +
                "$COLUMN_DOWN_PROGRESS INTEGER, " +
                "$COLUMN_FILE_NAME TEXT, " +
                "$COLUMN_PAGE_ID TEXT, " +
                "$COLUMN_IS_WAN_OS INTEGER, " +
                "$COLUMN_M3U8_PATH TEXT, " +
                "$COLUMN_M3U8_VIDEO_NAME TEXT, " +
                "$COLUMN_TOTAL_SIZE INTEGER, " +
                "$COLUMN_VIDEO_DURATION INTEGER, " +
                "$COLUMN_DOWN_RATE TEXT, " +
                "$COLUMN_START_TIME INTEGER, " +
                "$COLUMN_END_TIME INTEGER" +
                ")")
        // Throws SQLException if the table already exists. SQLiteOpenHelper calls this only for a
        // fresh database or from onUpgrade after the DROP.
        db.execSQL(createTableSQL)
    }

    /**
     * Runs on any version increase, whatever oldVersion is. No data is migrated, so every download
     * record is lost.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // DROP must come before onCreate, or the CREATE TABLE without IF NOT EXISTS would fail on
        // the existing table.
        db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
        onCreate(db)
    }

    /**
     * 插入下载记录数据
     */
    open fun insertDownload(downloadEntity: DownloadEntity) {
        // The helper opens and caches the connection on first use, and that may trigger onCreate
        // or onUpgrade. The connection is not closed here.
        val db = this.writableDatabase
        val values = ContentValues().apply {
            put(COLUMN_PID, downloadEntity.pid)
            put(COLUMN_NAME, downloadEntity.name)
            put(COLUMN_MUSIC_ID, downloadEntity.musicId)
            put(COLUMN_TYPE, downloadEntity.type)
            put(COLUMN_STATE, downloadEntity.state)
            put(COLUMN_URL, downloadEntity.url)
            put(COLUMN_IMG_URL, downloadEntity.imgUrl)
            put(COLUMN_TIME, downloadEntity.time)
            put(COLUMN_DOWN_PROGRESS, downloadEntity.downProgress)
            put(COLUMN_FILE_NAME, downloadEntity.fileName)
            put(COLUMN_PAGE_ID, downloadEntity.pageId)
            // Stored as 1 or 0. The readers treat only 1 as true, so any other stored number reads
            // back as false.
            put(COLUMN_IS_WAN_OS, if (downloadEntity.isWanOs) 1 else 0)
            put(COLUMN_M3U8_PATH, downloadEntity.m3u8Path)
            put(COLUMN_M3U8_VIDEO_NAME, downloadEntity.m3u8VideoName)
            put(COLUMN_TOTAL_SIZE, downloadEntity.totalSize)
            put(COLUMN_VIDEO_DURATION, downloadEntity.videoDuration)
            put(COLUMN_DOWN_RATE, downloadEntity.downRate)
            put(COLUMN_START_TIME, downloadEntity.startTime)
            put(COLUMN_END_TIME, downloadEntity.endTime)
        }
        // Inserts even if a row with this pid already exists. insert returns the new row id or -1,
        // and this method ignores that value.
        db.insert(TABLE_NAME, null, values)
    }

    /**
     * 根据pid更新下载记录的完整字段信息
     */
    open fun updateDownloadByPid(downloadEntity: DownloadEntity) {
        // Overwrites every column except _id and pid for every row whose pid matches. If no row
        // matches, nothing is written and no row is created.
        val db = this.writableDatabase
        val values = ContentValues().apply {
            // A null field in the entity is stored as NULL, replacing the old value rather than
            // leaving it unchanged.
            put(COLUMN_NAME, downloadEntity.name)
            put(COLUMN_MUSIC_ID, downloadEntity.musicId)
            put(COLUMN_TYPE, downloadEntity.type)
            put(COLUMN_STATE, downloadEntity.state)
            put(COLUMN_URL, downloadEntity.url)
            put(COLUMN_IMG_URL, downloadEntity.imgUrl)
            put(COLUMN_TIME, downloadEntity.time)
            put(COLUMN_DOWN_PROGRESS, downloadEntity.downProgress)
            put(COLUMN_FILE_NAME, downloadEntity.fileName)
            put(COLUMN_PAGE_ID, downloadEntity.pageId)
            put(COLUMN_IS_WAN_OS, if (downloadEntity.isWanOs) 1 else 0)
            put(COLUMN_M3U8_PATH, downloadEntity.m3u8Path)
            put(COLUMN_M3U8_VIDEO_NAME, downloadEntity.m3u8VideoName)
            put(COLUMN_TOTAL_SIZE, downloadEntity.totalSize)
            put(COLUMN_VIDEO_DURATION, downloadEntity.videoDuration)
            put(COLUMN_DOWN_RATE, downloadEntity.downRate)
            put(COLUMN_START_TIME, downloadEntity.startTime)
            put(COLUMN_END_TIME, downloadEntity.endTime)
        }
        // pid is the match key only, not part of the values, so this method cannot change a
        // record's pid.
        db.update(TABLE_NAME, values, "$COLUMN_PID = ?", arrayOf(downloadEntity.pid))
    }

    /**
     * 根据pid更新下载进度
     */
    open fun updateDownloadProgressByPid(pid: String, downProgress: Int) {
        // Touches only down_progress, leaving state and all other columns as they were. An unknown
        // pid updates zero rows and raises no error.
        val db = this.writableDatabase
        val values = ContentValues().apply {
            put(COLUMN_DOWN_PROGRESS, downProgress)
        }
        db.update(TABLE_NAME, values, "$COLUMN_PID = ?", arrayOf(pid))
    }

    /**
     * 根据pid更新下载状态
     */
    open fun updateDownloadStateByPid(pid: String, newState: Int) {
        // Same pattern as the progress update, but only the state column changes.
        val db = this.writableDatabase
        val values = ContentValues().apply {
            put(COLUMN_STATE, newState)
        }
        db.update(TABLE_NAME, values, "$COLUMN_PID = ?", arrayOf(pid))
    }



    /**
     * 根据pid删除下载记录
     */
    open fun deleteDownloadByPid(pid: String) {
        val db = this.writableDatabase
        // Removes every row with this pid, including duplicates created by repeated inserts.
        db.delete(TABLE_NAME, "$COLUMN_PID = ?", arrayOf(pid))
    }

    /**
     * 清空所有下载记录
     */
    open fun deleteAllDownloads() {
        val db = this.writableDatabase
        // A null where clause matches all rows. The table and its schema stay, and only the
        // records are removed.
        db.delete(TABLE_NAME, null, null)
    }

    /**
     * 检查pid是否存在
     */
    open fun isDownloadExistsByPid(pid: String): Boolean {
        // Projects only _id and limits the result to "1", because only the existence of a match
        // matters.
        val db = this.readableDatabase
        val cursor: Cursor? = db.query(
            TABLE_NAME,
            arrayOf(COLUMN_ID),
            "$COLUMN_PID = ?",
            arrayOf(pid),
            null,
            null,
            null,
            "1"
        )
        // moveToFirst returns false on an empty cursor, so a pid with no rows gives false. The
        // safe call also gives false if the cursor is null.
        val exists = cursor?.moveToFirst() == true
        cursor?.close()
        return exists
    }

    /**
     * 根据pid获取下载记录信息
     */
    open fun getDownloadByPid(pid: String): DownloadEntity? {
        // Fetches all columns, limited to one row. With duplicate pids, the row chosen is
        // whichever SQLite returns first, since there is no ORDER BY.
        val db = this.readableDatabase
        val cursor: Cursor? = db.query(
            TABLE_NAME,
            null,
            "$COLUMN_PID = ?",
            arrayOf(pid),
            null,
            null,
            null,
            "1"
        )
        // The null check and moveToFirst together send both a missing cursor and an empty result
        // to the null branch.
        return if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID))
            val name = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME))
            val musicId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_MUSIC_ID))
            val type = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TYPE))
            val state = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_STATE))
            val url = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_URL))
            val imgUrl = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_IMG_URL))
            val time = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TIME))
            val downProgress = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_DOWN_PROGRESS))
            val fileName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_FILE_NAME))
            val pageId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PAGE_ID))
            // Converts the stored 1 or 0 back to a boolean, reversing the mapping used on write.
            val isWanOs = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_IS_WAN_OS)) == 1
            val m3u8Path = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_M3U8_PATH))
            val m3u8VideoName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_M3U8_VIDEO_NAME))
            // totalSize, videoDuration, startTime and endTime are read as Long, matching how they
            // are put into ContentValues on write.
            val totalSize = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_TOTAL_SIZE))
            val videoDuration = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_VIDEO_DURATION))
            val downRate = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DOWN_RATE))
            val startTime = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_START_TIME))
            val endTime = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_END_TIME))

            // The arguments are positional and must follow DownloadEntity's constructor order. The
            // pid argument is passed through instead of being read from the row, because the WHERE
            // clause guarantees they are equal.
            DownloadEntity(
                pid, name, musicId, type, state, url, imgUrl, time, downProgress, fileName, pageId, isWanOs,
                m3u8Path, m3u8VideoName, totalSize, videoDuration, downRate, startTime, endTime
            )
        } else {
            null
        }.also { cursor?.close() }
    }

    /**
     * 获取所有下载记录信息集合
     */
    open fun getDownloadList(): List<DownloadEntity> {
        // Returns every row in whatever order SQLite yields them, since no ORDER BY is given. An
        // empty table gives an empty list, never null.
        val downloadList = mutableListOf<DownloadEntity>()
        val db = this.readableDatabase
        val cursor: Cursor? = db.query(TABLE_NAME, null, null, null, null, null, null)

        // use closes the cursor even if a column lookup throws, for example getColumnIndexOrThrow
        // on a missing column.
        cursor?.use {
            // A fresh cursor sits before the first row, so the first moveToNext lands on row 0.
            // Returning false ends the loop, and with no rows the loop body never runs.
            while (it.moveToNext()) {
                val id = it.getInt(it.getColumnIndexOrThrow(COLUMN_ID))
                val downloadPid = it.getString(it.getColumnIndexOrThrow(COLUMN_PID))
                val name = it.getString(it.getColumnIndexOrThrow(COLUMN_NAME))
                val musicId = it.getString(it.getColumnIndexOrThrow(COLUMN_MUSIC_ID))
                val type = it.getString(it.getColumnIndexOrThrow(COLUMN_TYPE))
                val state = it.getInt(it.getColumnIndexOrThrow(COLUMN_STATE))
                val url = it.getString(it.getColumnIndexOrThrow(COLUMN_URL))
                val imgUrl = it.getString(it.getColumnIndexOrThrow(COLUMN_IMG_URL))
                val time = it.getString(it.getColumnIndexOrThrow(COLUMN_TIME))
                val downProgress = it.getInt(it.getColumnIndexOrThrow(COLUMN_DOWN_PROGRESS))
                val fileName = it.getString(it.getColumnIndexOrThrow(COLUMN_FILE_NAME))
                val pageId = it.getString(it.getColumnIndexOrThrow(COLUMN_PAGE_ID))
                val isWanOs = it.getInt(it.getColumnIndexOrThrow(COLUMN_IS_WAN_OS)) == 1
                val m3u8Path = it.getString(it.getColumnIndexOrThrow(COLUMN_M3U8_PATH))
                val m3u8VideoName = it.getString(it.getColumnIndexOrThrow(COLUMN_M3U8_VIDEO_NAME))
                val totalSize = it.getLong(it.getColumnIndexOrThrow(COLUMN_TOTAL_SIZE))
                val videoDuration = it.getLong(it.getColumnIndexOrThrow(COLUMN_VIDEO_DURATION))
                val downRate = it.getString(it.getColumnIndexOrThrow(COLUMN_DOWN_RATE))
                val startTime = it.getLong(it.getColumnIndexOrThrow(COLUMN_START_TIME))
                val endTime = it.getLong(it.getColumnIndexOrThrow(COLUMN_END_TIME))

                // The row mapping is repeated in each list reader. Any change to the columns or
                // the constructor must be made in all four read methods.
                val download = DownloadEntity(
                    downloadPid, name, musicId, type, state, url, imgUrl, time, downProgress, fileName, pageId, isWanOs,
                    m3u8Path, m3u8VideoName, totalSize, videoDuration, downRate, startTime, endTime
                )
                downloadList.add(download)
            }
        }
        return downloadList
    }

    /**
     * 根据state获取所有下载记录信息集合
     */
    open fun getDownloadsByState(state: Int): List<DownloadEntity> {
        // Filters on one exact state value. For example, state 2 returns only rows whose state
        // column holds 2.
        val downloadList = mutableListOf<DownloadEntity>()
        val db = this.readableDatabase

        val cursor: Cursor? = db.query(
            TABLE_NAME,
            null,
            "$COLUMN_STATE = ?",
            arrayOf(state.toString()),
            null,
            null,
            null
        )

        cursor?.use {
            while (it.moveToNext()) {
                val id = it.getInt(it.getColumnIndexOrThrow(COLUMN_ID))
                val downloadPid = it.getString(it.getColumnIndexOrThrow(COLUMN_PID))
                val name = it.getString(it.getColumnIndexOrThrow(COLUMN_NAME))
                val musicId = it.getString(it.getColumnIndexOrThrow(COLUMN_MUSIC_ID))
                val type = it.getString(it.getColumnIndexOrThrow(COLUMN_TYPE))
                // Always equal to the requested state, because of the WHERE clause. It is still
                // read from the row like any other column.
                val downloadState = it.getInt(it.getColumnIndexOrThrow(COLUMN_STATE))
                val url = it.getString(it.getColumnIndexOrThrow(COLUMN_URL))
                val imgUrl = it.getString(it.getColumnIndexOrThrow(COLUMN_IMG_URL))
                val time = it.getString(it.getColumnIndexOrThrow(COLUMN_TIME))
                val downProgress = it.getInt(it.getColumnIndexOrThrow(COLUMN_DOWN_PROGRESS))
                val fileName = it.getString(it.getColumnIndexOrThrow(COLUMN_FILE_NAME))
                val pageId = it.getString(it.getColumnIndexOrThrow(COLUMN_PAGE_ID))
                val isWanOs = it.getInt(it.getColumnIndexOrThrow(COLUMN_IS_WAN_OS)) == 1
                val m3u8Path = it.getString(it.getColumnIndexOrThrow(COLUMN_M3U8_PATH))
                val m3u8VideoName = it.getString(it.getColumnIndexOrThrow(COLUMN_M3U8_VIDEO_NAME))
                val totalSize = it.getLong(it.getColumnIndexOrThrow(COLUMN_TOTAL_SIZE))
                val videoDuration = it.getLong(it.getColumnIndexOrThrow(COLUMN_VIDEO_DURATION))
                val downRate = it.getString(it.getColumnIndexOrThrow(COLUMN_DOWN_RATE))
                val startTime = it.getLong(it.getColumnIndexOrThrow(COLUMN_START_TIME))
                val endTime = it.getLong(it.getColumnIndexOrThrow(COLUMN_END_TIME))

                val download = DownloadEntity(
                    downloadPid, name, musicId, type, downloadState, url, imgUrl, time, downProgress, fileName, pageId, isWanOs,
                    m3u8Path, m3u8VideoName, totalSize, videoDuration, downRate, startTime, endTime
                )
                downloadList.add(download)
            }
        }

        return downloadList
    }

    /**
     * 获取state不为指定值的下载记录信息集合
     */
    open fun getDownloadsByStateNotEqualTo(state: Int): List<DownloadEntity> {
        // The complement of getDownloadsByState, with one exception. For example, state 3 returns
        // rows with states 0, 1 and 2.
        val downloadList = mutableListOf<DownloadEntity>()
        val db = this.readableDatabase

        val cursor: Cursor? = db.query(
            TABLE_NAME,
            null,
            "$COLUMN_STATE != ?",
            arrayOf(state.toString()),
            null,
            null,
            null
        )

        cursor?.use {
            while (it.moveToNext()) {
                val id = it.getInt(it.getColumnIndexOrThrow(COLUMN_ID))
                val downloadPid = it.getString(it.getColumnIndexOrThrow(COLUMN_PID))
                val name = it.getString(it.getColumnIndexOrThrow(COLUMN_NAME))
                val musicId = it.getString(it.getColumnIndexOrThrow(COLUMN_MUSIC_ID))
                val type = it.getString(it.getColumnIndexOrThrow(COLUMN_TYPE))
                val downloadState = it.getInt(it.getColumnIndexOrThrow(COLUMN_STATE))
                val url = it.getString(it.getColumnIndexOrThrow(COLUMN_URL))
                val imgUrl = it.getString(it.getColumnIndexOrThrow(COLUMN_IMG_URL))
                val time = it.getString(it.getColumnIndexOrThrow(COLUMN_TIME))
                val downProgress = it.getInt(it.getColumnIndexOrThrow(COLUMN_DOWN_PROGRESS))
                val fileName = it.getString(it.getColumnIndexOrThrow(COLUMN_FILE_NAME))
                val pageId = it.getString(it.getColumnIndexOrThrow(COLUMN_PAGE_ID))
                val isWanOs = it.getInt(it.getColumnIndexOrThrow(COLUMN_IS_WAN_OS)) == 1
                val m3u8Path = it.getString(it.getColumnIndexOrThrow(COLUMN_M3U8_PATH))
                val m3u8VideoName = it.getString(it.getColumnIndexOrThrow(COLUMN_M3U8_VIDEO_NAME))
                val totalSize = it.getLong(it.getColumnIndexOrThrow(COLUMN_TOTAL_SIZE))
                val videoDuration = it.getLong(it.getColumnIndexOrThrow(COLUMN_VIDEO_DURATION))
                val downRate = it.getString(it.getColumnIndexOrThrow(COLUMN_DOWN_RATE))
                val startTime = it.getLong(it.getColumnIndexOrThrow(COLUMN_START_TIME))
                val endTime = it.getLong(it.getColumnIndexOrThrow(COLUMN_END_TIME))

                val download = DownloadEntity(
                    downloadPid, name, musicId, type, downloadState, url, imgUrl, time, downProgress, fileName, pageId, isWanOs,
                    m3u8Path, m3u8VideoName, totalSize, videoDuration, downRate, startTime, endTime
                )
                downloadList.add(download)
            }
        }

        // Rows come back in SQLite's default order, and the list is empty rather than null when
        // every row has the excluded state.
        return downloadList
    }
}
