package com.km.kmbaselib.business.bean.requset


/**
 * 会员接口请求体(支付宝下单)：header、params、token
 */
data class ZfbOrderBean(
    val header: ZfbOrderHeader,
    val params: ZfbParamsOrder,
    val token: String
)
