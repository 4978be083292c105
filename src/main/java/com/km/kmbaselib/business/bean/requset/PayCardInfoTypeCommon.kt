package com.km.kmbaselib.business.bean.requset


/**
 * 会员接口请求体(按视频查会员卡信息)：header、params、token
 */
data class PayCardInfoTypeCommon(
    val header: CommandHeader,
    val params: ParamsPayVmsData,
    val token: String
)
