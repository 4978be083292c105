package com.km.kmbaselib.business.bean.newa

import java.io.Serializable

/**
 * 授权登录服务的用户信息
 */
data class NewUserInfoModel(
    val userId: String,
    val nickName: String,
    val faceUrl: String,
    val mobile: String
) : Serializable
