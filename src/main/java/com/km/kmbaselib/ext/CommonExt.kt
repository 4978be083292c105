/*
 * Provides two Context helpers. One reads the install channel through VasDolly's ChannelReaderUtil
 * and falls back to a fixed literal. The other finds this process's name by matching its PID
 * against ActivityManager's list of running processes.
 */
package com.km.kmbaselib.ext

import android.app.ActivityManager
import android.content.Context
import android.os.Process

import com.tencent.vasdolly.helper.ChannelReaderUtil

/**
 * 渠道名称
 */
fun Context.getChannelName(): String {
    val channel = ChannelReaderUtil.getChannel(this)
    // A null or empty channel takes the fallback, so callers never receive null.
    return if (channel.isNullOrEmpty()) {
        "dajuyuan"
    } else {
        channel
    }
}

/**
 *ext: 获取当前正在运行的进程名称
 */
fun Context.getCurrentProcessName(): String? {
    var processName: String? = null
    val myPid = Process.myPid()
    // ActivityManager
    val manager = this.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        ?: return processName
    // 获得系统里正在运行的所有进程
    val runningAppProcesses = manager.runningAppProcesses
        ?: return processName
    // Returns null if the service or the list is unavailable, or if no entry has this PID; the
    // first match wins.
    for (processInfo in runningAppProcesses) {
        if (processInfo.pid == myPid) { // 进程的PID
            processName = processInfo.processName // 进程名，一般是包名
            break
        }
    }
    return processName;
}
