package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 远程配置
 */
data class UrlConfigBean(
    val data: ArrayList<ConfigBean>
) : Serializable
