/*
 * Gson model of the common response envelope that callForApiRequestGuoTaiBody branches on.
 */
package com.km.kmbaselib.http

import com.google.gson.annotations.SerializedName
import com.km.kmbaselib.ext.NetCodeRuleGuoTai

/**
 * 统一返回结果处理类 (协程加Retorfit)
 */

class BaseResponseGuotai<T> {

    @SerializedName("code")
    var code: String = ""

    @SerializedName("message")
    var message: String? = null

    /**
     * The JSON key data lands in result, which is the payload handed to the callbacks.
     */
    @SerializedName("data")
    var result: T? = null

    /**
     * code 为 "0" 时表示成功
     */
    val isSuccess: Boolean
        get() = code == NetCodeRuleGuoTai.CODE_sucess

    override fun toString(): String {
        return "code = $code, message = $message, result = $result"
    }
}
