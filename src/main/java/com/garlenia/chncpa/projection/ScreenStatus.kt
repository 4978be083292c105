package com.garlenia.chncpa.projection

import android.os.Message

/** The casting states LeBoManager posts (Message.arg1) and the casting service types. */
object ScreenStatus {
    const val TYPE_LEBO = 1

    const val STATE_SDK_BIND_SUCCESS = 1
    const val STATE_SDK_BIND_FAILURE = 2
    const val STATE_BROWSE_START = 3
    const val STATE_BROWSE_STOP = 4
    const val STATE_BROWSE_TIMEOUT = 5
    const val STATE_BROWSE_ERROR_AUTH = 6
    const val STATE_SEARCH_SUCCESS = 7
    const val STATE_SEARCH_ERROR = 8
    const val STATE_CONNECT_SUCCESS = 9
    const val STATE_CONNECT_FAILURE = 10
    const val STATE_DISCONNECT = 11
    const val STATE_LOADING = 12
    const val STATE_START = 13
    const val STATE_PAUSE = 14
    const val STATE_COMPLETION = 15
    const val STATE_STOP = 16
    const val STATE_SEEK = 17
    const val STATE_PLAY_ERROR = 18
    const val STATE_VOLUME = 19
    const val STATE_POSITION_UPDATE = 20

    /** A message carrying the state in arg1 and its data in obj. */
    @JvmStatic
    fun buildStateMessage(state: Int, obj: Any?): Message {
        val message = Message.obtain()
        message.arg1 = state
        message.obj = obj
        return message
    }
}
