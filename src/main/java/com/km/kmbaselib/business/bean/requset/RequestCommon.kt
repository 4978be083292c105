package com.km.kmbaselib.business.bean.requset


/**
 * 会员接口请求体(音乐列表)：header、params、token
 */
data class RequestCommon(
    val header: CommandHeader,
    val params: ParamsMusicData,
    val token: String
)
