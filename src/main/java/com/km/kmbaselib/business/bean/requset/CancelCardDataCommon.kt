package com.km.kmbaselib.business.bean.requset


/**
 * 会员接口请求体(卡券兑换)：header、params、token
 */
data class CancelCardDataCommon(
    val header: CommandHeader,
    val params: ParamsCancelCardData,
    val token: String
)
