package com.km.kmbaselib.business.bean.requset


/**
 * 会员接口请求体(会员卡信息)：header、params、token
 */
data class PayCardInfoCommon(
    val header: CommandHeader,
    val params: ParamsPayCardInfoData,
    val token: String
)
