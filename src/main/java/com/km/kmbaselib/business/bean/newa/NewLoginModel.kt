package com.km.kmbaselib.business.bean.newa

import java.io.Serializable

/**
 * 授权登录服务的登录结果
 */
data class NewLoginModel(
    val ticket: String
) : Serializable
