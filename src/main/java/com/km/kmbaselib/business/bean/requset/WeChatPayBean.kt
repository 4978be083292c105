package com.km.kmbaselib.business.bean.requset


/**
 * 微信支付参数
 */
data class WeChatPayBean(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val `package`: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String
)
