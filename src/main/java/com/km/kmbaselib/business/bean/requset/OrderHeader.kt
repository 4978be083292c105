package com.km.kmbaselib.business.bean.requset


/**
 * 下单请求的 header
 */
data class OrderHeader(
    val appid: String,
    val sign: String,
    val timestamp: Long
)
