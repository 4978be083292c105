package com.km.kmbaselib.business.bean.requset


/**
 * 下单请求的 header
 */
data class ZfbOrderHeader(
    val appid: String,
    val sign: String,
    val timestamp: Long
)
