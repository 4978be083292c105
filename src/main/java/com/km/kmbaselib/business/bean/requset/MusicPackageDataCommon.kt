package com.km.kmbaselib.business.bean.requset


/**
 * 会员接口请求体(音乐包列表)：header、params、token
 */
data class MusicPackageDataCommon(
    val header: CommandHeader,
    val params: ParamsMusicPackageData,
    val token: String
)
