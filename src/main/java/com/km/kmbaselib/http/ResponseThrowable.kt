/*
 * Exception with an Int code; only the (code, msg) constructor sets lateinit msg, so reading msg
 * otherwise throws.
 */
package com.km.kmbaselib.http

/**
 * 类描述：网络请求 异常定义
 *
 */
class ResponseThrowable : Exception {
    var code: Int = 0
    lateinit var msg: String

    constructor(throwable: Throwable, code: Int) : super(throwable) {
        this.code = code
    }

    constructor(code: Int, msg: String) {
        this.code = code
        this.msg = msg
    }
}
