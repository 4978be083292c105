/*
 * Forwards messages to android.util.Log, using "MyLogger" as the tag when none is given or the tag
 * is null. A null message is logged as the text "null".
 */
package com.km.kmbaselib.utils

import android.util.Log

/**
 * 日志
 */
object MyLogger {

    private const val TAG = "MyLogger"

    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    fun e(tag: String?, msg: String?) {
        Log.e(tag ?: TAG, msg.toString())
    }

    fun i(msg: String?) {
        Log.i(TAG, msg.toString())
    }

    fun i(tag: String?, msg: String?) {
        Log.i(tag ?: TAG, msg.toString())
    }

    fun v(tag: String?, msg: String?) {
        Log.v(tag ?: TAG, msg.toString())
    }

    fun d(msg: String?) {
        Log.d(TAG, msg.toString())
    }
}
