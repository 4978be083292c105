package com.km.kmbaselib.m3u8.bean

/**
 * Downloading uses -1, the only negative value; the other states count up from 0.
 */
object M3u8State {
    //等待下载
    val STATE_NON = 0

    val STATE_DOWNLOAD = -1

    //停止
    val STATE_STOP = 1

    //失败
    val STATE_ERROR = 2

    //成功
    val STATE_SUCCESS = 3
}
