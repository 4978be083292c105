package com.km.kmbaselib.http

import com.google.gson.annotations.SerializedName

/**
 * 搜索接口(php)的返回结果
 */
class BaseResponseOther<T> {

    @SerializedName("isSuccess")
    var isSuccess: Boolean = false

    @SerializedName("result")
    var result: T? = null

    override fun toString(): String {
        return "isSuccess = $isSuccess, result = $result"
    }
}
