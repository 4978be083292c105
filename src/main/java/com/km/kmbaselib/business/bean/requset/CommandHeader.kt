package com.km.kmbaselib.business.bean.requset


/**
 * 会员接口的公共 header：sign = SHA-256("time=<timestamp>|secretKey=<secret>")
 */
data class CommandHeader(
    val appid: String,
    val sign: String,
    val timestamp: Long
)
