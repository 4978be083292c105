package com.km.kmbaselib.business.bean.requset


/**
 * 会员接口请求体(搜索音乐)：header、params、token
 */
data class MusicSearchCommon(
    val header: CommandHeader,
    val params: ParamsMusicSearchData,
    val token: String
)
