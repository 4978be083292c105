package com.km.kmbaselib.business.bean.requset


/**
 * 会员视频鉴权结果
 */
data class MemberVideoAuthData(
    val isHave: Boolean,
    val playToken: String
)
