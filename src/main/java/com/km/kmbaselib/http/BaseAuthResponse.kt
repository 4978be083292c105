/*
 * Gson model for auth responses. message and result each also accept an alternate JSON key, and
 * serialization writes the primary key.
 */
package com.km.kmbaselib.http

import com.google.gson.annotations.SerializedName

/**
 * 授权登录及会员接口的返回结果，code 为 10000 时表示成功
 */
class BaseAuthResponse<T> {

    /**
     * A missing code stays 0, which is not the 10000 success code.
     */
    @SerializedName("code")
    var code: Int = 0

    @SerializedName(value = "message", alternate = ["msg"])
    var message: String? = null

    @SerializedName(value = "result", alternate = ["data"])
    var result: T? = null

    override fun toString(): String {
        return "code = $code, message = $message, result = $result"
    }
}
