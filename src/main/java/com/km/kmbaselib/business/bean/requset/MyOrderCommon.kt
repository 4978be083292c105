package com.km.kmbaselib.business.bean.requset


/**
 * 会员接口请求体(我的订单)：header、params、token
 */
data class MyOrderCommon(
    val header: CommandHeader,
    val params: ParamMyOrderData,
    val token: String
)
