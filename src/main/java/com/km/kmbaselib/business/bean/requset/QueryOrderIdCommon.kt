package com.km.kmbaselib.business.bean.requset


/**
 * 会员接口请求体(按订单号查询)：header、params、token
 */
data class QueryOrderIdCommon(
    val header: CommandHeader,
    val params: ParamQueryOrderIdData,
    val token: String
)
