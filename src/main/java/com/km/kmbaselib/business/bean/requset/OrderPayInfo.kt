package com.km.kmbaselib.business.bean.requset


/**
 * 微信下单的支付信息
 */
data class OrderPayInfo(
    val payChannel: String = "WECHAT",
    val payMode: Int = 0,
    val tradeType: String = "WECHAT-APP"
)
