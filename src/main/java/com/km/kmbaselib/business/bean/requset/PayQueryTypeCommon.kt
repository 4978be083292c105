package com.km.kmbaselib.business.bean.requset


/**
 * 会员接口请求体(查询价格)：header、params、token
 * (callers write it with and without the params type: PayQueryTypeCommon<ParamsQueryPayData>(...))
 */
data class PayQueryTypeCommon<P>(
    val header: CommandHeader,
    val params: P,
    val token: String
)
