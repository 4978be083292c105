package com.km.kmbaselib.business.bean.requset


/**
 * 会员接口请求体(按类型查订单)：header、params、token
 */
data class OrderTypeCommon(
    val header: CommandHeader,
    val params: ParamsOrderData,
    val token: String
)
