/*
 * Logs at info level; the parameters arrive as msg then tag, the reverse of MyLogger.i.
 */
package com.km.kmbaselib.ext

import com.km.kmbaselib.utils.MyLogger

/** 打印日志 */
fun printLog(msg: String?, tag: String?) {
    MyLogger.i(tag, msg)
}
