package com.km.kmbaselib.business.bean.requset


/**
 * 会员接口请求体(查询价格)：header、params、token
 */
data class PayQueryTypeCommon(
    val header: CommandHeader,
    val params: ParamsQueryPayData,
    val token: String
)
