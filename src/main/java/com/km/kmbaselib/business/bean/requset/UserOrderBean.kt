package com.km.kmbaselib.business.bean.requset


/**
 * 会员接口请求体(微信下单)：header、params、token
 */
data class UserOrderBean(
    val header: OrderHeader,
    val params: ParamsOrder,
    val token: String
)
