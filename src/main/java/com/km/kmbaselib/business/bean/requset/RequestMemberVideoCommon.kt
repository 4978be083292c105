package com.km.kmbaselib.business.bean.requset


/**
 * 会员接口请求体(会员视频鉴权)：header、params、token
 */
data class RequestMemberVideoCommon(
    val header: CommandHeader,
    val params: ParamsMemberVideoAuth,
    val token: String
)
