/*
 * Gson model for numeric-code responses, reading msg or message and data or result.
 */
package com.km.kmbaselib.http

import com.google.gson.annotations.SerializedName

/**
 * 统一返回结果处理类 (协程加Retorfit)，code 为数字
 */
class BaseResponse<T> {

    /**
     * A missing code stays 0, which equals NetCodeRule.CODE_sucess.
     */
    @SerializedName("code")
    var code: Int = 0

    @SerializedName(value = "msg", alternate = ["message"])
    var message: String? = null

    @SerializedName(value = "data", alternate = ["result"])
    var result: T? = null

    override fun toString(): String {
        return "code = $code, message = $message, result = $result"
    }
}
