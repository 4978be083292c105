package com.km.kmbaselib.business.bean.requset


/**
 * 会员接口请求体(专栏列表)：header、params、token
 */
data class ColumnDataCommon(
    val header: CommandHeader,
    val params: ParamsColumnData,
    val token: String
)
