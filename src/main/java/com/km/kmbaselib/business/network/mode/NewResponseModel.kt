/*
 * Gson maps the code, message and data JSON fields onto this generic wrapper, and any field
 * missing from the JSON stays null.
 */
package com.km.kmbaselib.business.network.mode

import com.google.gson.annotations.SerializedName

/**
 * NewApiRequests (授权登录服务) 的返回结果，code 为 "0" 时表示成功
 */
class NewResponseModel<T> {

    @SerializedName("code")
    var code: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: T? = null

    /**
     * Prints all three fields, with nulls shown as "null".
     */
    override fun toString(): String {
        return "code = $code, message = $message, data = $data"
    }
}
