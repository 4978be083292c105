/*
 * Manages reminders in the Android calendar provider through one lazily created singleton. Event
 * insertion first finds this app's local calendar by account name, type and owner, creating it on
 * the first run and then querying it again. It then inserts the event and a reminder row tied to
 * the new event's id. Two other methods scan every non-deleted event in the provider and match on
 * exact start time and title. One deletes all matches and the other reports whether any exists.
 */
package com.garlenia.chncpa.widget

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract

import java.util.Calendar
import java.util.TimeZone

/**
 * @description 日历提醒工具类
 */
class CalendarReminderUtils private constructor() {
    /**
     * CALENDARS_ACCOUNT_NAME is written as both ACCOUNT_NAME and OWNER_ACCOUNT, and
     * checkCalendarAccount matches on both. Changing it would leave an earlier calendar unfound
     * and create a second one.
     */
    private val CALENDARS_NAME = "chncpa"
    private val CALENDARS_ACCOUNT_NAME = "reminder@calendar.example"
    private val CALENDARS_DISPLAY_NAME = "大剧院古典"

    /**
     * The index fields below follow this column order.
     */
    val EVENT_PROJECTION =
        arrayOf(
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.ACCOUNT_NAME,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.OWNER_ACCOUNT
        )

    private var PROJECTION_ID_INDEX: Int = 0
    private val PROJECTION_ACCOUNT_NAME_INDEX: Int = 1
    private val PROJECTION_DISPLAY_NAME_INDEX: Int = 2
    private val PROJECTION_OWNER_ACCOUNT_INDEX: Int = 3

    companion object {
        /**
         * The private constructor plus lazy init gives one shared instance, and the private
         * helpers are also reached through it.
         */
        val instance: CalendarReminderUtils by lazy { CalendarReminderUtils() }
        const val TAG: String = "CalendarReminderUtils"
    }

    /**
     * 添加日历账户
     */
    private fun addCalendarAccount(app: Context): Long {
        val timeZone: TimeZone = TimeZone.getDefault()
        val value: ContentValues = ContentValues()
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME)
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME)
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME)
        value.put(CalendarContract.Calendars.VISIBLE, 1) //可见
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE) //颜色
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER) //权限
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1) //同步
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id) //时区
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)

        // Inserting into Calendars must come from a caller acting as the sync adapter for that
        // account, hence these query parameters.
        var calendarUri: Uri = CalendarContract.Calendars.CONTENT_URI
        val builder: Uri.Builder = calendarUri.buildUpon()
        builder.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
        builder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
        builder.appendQueryParameter(
            CalendarContract.Calendars.ACCOUNT_TYPE,
            CalendarContract.ACCOUNT_TYPE_LOCAL
        )
        calendarUri = builder.build()

        val result = app.contentResolver.insert(calendarUri, value)
        // Returns -1 when the provider rejects the insert, otherwise the row id parsed from the
        // returned URI's last segment.
        return if (result == null) -1 else {
            ContentUris.parseId(result)
        }
    }

    /**
     * 检查是否已经添加了日历账户，返回账户id，没有则返回-1
     */
    private fun checkCalendarAccount(app: Context): Int {
        val calendarUri: Uri = CalendarContract.Calendars.CONTENT_URI
        val whereClause: String = "((${CalendarContract.Calendars.ACCOUNT_NAME} = ?) AND (${CalendarContract.Calendars.ACCOUNT_TYPE} = ?) AND (${CalendarContract.Calendars.OWNER_ACCOUNT} = ?))"
        val selectionArgs = arrayOf(CALENDARS_ACCOUNT_NAME, CalendarContract.ACCOUNT_TYPE_LOCAL,
            CALENDARS_ACCOUNT_NAME
        )
        // A null cursor yields -1; cursor.use closes the cursor even on the early returns inside.
        val cursor: Cursor = app.contentResolver.query(calendarUri, EVENT_PROJECTION, whereClause, selectionArgs, null) ?: return -1
        val count: Int
        cursor.use {
            count = it.count
            if (count > 0){
                cursor.moveToFirst()
                // If several calendars match, the first row's id is returned.
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID))
            }else{
                return -1
            }
        }
    }

    /**
     * 检查是否已经添加了日历账户，如果没有添加先添加一个日历账户再查询
     */
    private fun checkAndAddCalendarAccount(app: Context): Int {
        // Re-querying after a successful insert makes the returned id come from the stored row. -1
        // means both lookup and creation failed.
        val oldId = instance.checkCalendarAccount(app)
        return if (oldId >= 0) oldId else {
            val addResult = instance.addCalendarAccount(app)
            if (addResult >= 0) {
                instance.checkCalendarAccount(app)
            } else {
                -1
            }
        }
    }

    /**
     * 插入日历事件
     * @param title 事件标题
     * @param description 事件描述
     * @param reminderTime 事件开始时间
     * @param previousDate 提前几天提醒
     */
    fun addCalendarEvent(app: Context, title: String?, description: String?, reminderTime: Long, previousDate: Long) {
        // Without a calendar id the event is silently skipped; callers get no error signal.
        val calId = instance.checkAndAddCalendarAccount(app)
        if (calId < 0) return

        // Both calendars are set from reminderTime, so start and end are equal and the event has
        // zero length at that instant.
        val mCalendar = Calendar.getInstance()
        val mStartCalendar = Calendar.getInstance()
        mCalendar.timeInMillis = reminderTime
        mStartCalendar.timeInMillis = reminderTime

        //设置开始时间
        var start = mCalendar.time.time
        //设置终止时间
        var end = mStartCalendar.time.time
        //更新时间
        mCalendar.timeInMillis = start
        mStartCalendar.timeInMillis = end

        //创建一个空的ContentValues
        val event = ContentValues()
        //在这个空的ContentValues中put进数据
        event.put(CalendarContract.Events.TITLE, title)
        event.put(CalendarContract.Events.DESCRIPTION, description)
        event.put(CalendarContract.Events.CALENDAR_ID, calId)
        event.put(CalendarContract.Events.DTSTART, start)
        event.put(CalendarContract.Events.DTEND, end)
        // HAS_ALARM marks the event so the reminder row inserted below is used.
        event.put(CalendarContract.Events.HAS_ALARM, 1)
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)

        //添加事件
        var newUri: Uri? = null
        // A thrown exception is swallowed, leaving newUri null; the method then returns without
        // writing a reminder.
        try {
            newUri = app.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event)
        } catch (e: Exception) {
        }

        if (newUri == null) return

        //事件提醒的设定
        val values = ContentValues()
        values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newUri))
        // 提前previousDate天有提醒
        values.put(CalendarContract.Reminders.MINUTES, previousDate * 24 * 60)
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        // The reminder insert result is not checked; a failure leaves the event without an alert.
        app.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, values)
    }

    /**
     * 删除日历事件
     * @title 要删除的日历事件的标题
     */
    fun deleteCalendarDBEvent(app: Context, startTime: Long, title: String) {
        // Reads every non-deleted event in every calendar on the device, not only this app's
        // calendar, and with all columns.
        val cursor: Cursor = app.contentResolver.query(CalendarContract.Events.CONTENT_URI, null, " (${CalendarContract.Events.DELETED} != 1)", null, null) ?: return
        cursor.use {
            if (cursor.count > 0) {
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    val dtstart: Long = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events.DTSTART))
                    val tempTitle: String? = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE))
                    // Matching needs the exact millisecond start and an equal title; a null stored
                    // title never matches.
                    if (startTime == dtstart && title == tempTitle) {
                        // Calendars._ID and Events._ID both name the "_id" column, so this reads
                        // the event's own row id.
                        val eId: Int = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID))
                        val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eId.toLong())
                        val result: Int = app.contentResolver.delete(uri, null, null)
                        // The loop continues after a successful delete, so every duplicate with
                        // the same start and title is removed.
                        if (result == -1) {
                            return
                        }
                    }
                    cursor.moveToNext()
                }
            }
        }

        return
    }

    /**
     * 检查CalendarDB中是否存在将要插入的事件
     * @title 事件名
     */
    fun checkCalendarDBEvent(app: Context, startTime: Long, title: String): Boolean {
        // Uses the same provider-wide scan and match rule as deleteCalendarDBEvent, returning true
        // on the first hit. A null cursor counts as not found.
        val cursor: Cursor = app.contentResolver.query(CalendarContract.Events.CONTENT_URI, null, " (${CalendarContract.Events.DELETED} != 1)", null, null) ?: return false
        cursor.use {
            if (cursor.count > 0) {
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    val dtstart: Long = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events.DTSTART))
                    val tempTitle: String? = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE))
                    if (startTime == dtstart && title == tempTitle) {
                        return true
                    }
                    cursor.moveToNext()
                }
            }
        }

        return false
    }
}
