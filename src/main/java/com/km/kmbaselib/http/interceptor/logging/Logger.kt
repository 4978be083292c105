/*
 * Defines a pluggable sink for request and response log lines; DEFAULT passes each message and
 * level to OkHttp's Platform logger and ignores the tag.
 */
package com.km.kmbaselib.http.interceptor.logging

import okhttp3.internal.platform.Platform

/**
 * 作用：请求（返回）数据的日志显示
 */
interface Logger {
    fun log(level: Int, tag: String, msg: String)

    companion object {
        val DEFAULT: Logger = object  : Logger{
            override fun log(level: Int, tag: String, msg: String) {
                Platform.get().log(msg, level, null)
            }
        }
    }
}
