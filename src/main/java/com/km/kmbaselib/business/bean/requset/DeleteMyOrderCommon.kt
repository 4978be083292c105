package com.km.kmbaselib.business.bean.requset


/**
 * 会员接口请求体(删除订单)：header、params、token
 */
data class DeleteMyOrderCommon(
    val header: CommandHeader,
    val params: ParamDeleteData,
    val token: String
)
