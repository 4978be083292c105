package com.km.kmbaselib.business.bean.requset


/**
 * 支付宝下单的支付信息
 */
data class ZfbOrderPayInfo(
    val payChannel: String,
    val payMode: Int,
    val tradeType: String
)
