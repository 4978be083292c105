package com.km.kmbaselib.business.bean.requset


/**
 * 会员接口请求体(推荐)：header、params、token
 */
data class RecommendDataCommon(
    val header: CommandHeader,
    val params: ParamsRecommendData,
    val token: String
)
