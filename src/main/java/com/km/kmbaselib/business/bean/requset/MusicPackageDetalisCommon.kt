package com.km.kmbaselib.business.bean.requset


/**
 * 会员接口请求体(音乐包详情)：header、params、token
 */
data class MusicPackageDetalisCommon(
    val header: CommandHeader,
    val params: ParamsMusicPackageDetalisData,
    val token: String
)
