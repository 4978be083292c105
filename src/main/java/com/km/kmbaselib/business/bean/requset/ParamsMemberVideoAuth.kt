package com.km.kmbaselib.business.bean.requset


/**
 * 会员视频鉴权参数
 */
data class ParamsMemberVideoAuth(
    val uid: String,
    val productId: String,
    val type: Int,
    val vmsId: String
)
