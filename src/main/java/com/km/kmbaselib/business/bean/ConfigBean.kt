package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 远程配置的一项：title 为配置名，url 为配置值
 */
data class ConfigBean(
    val title: String,
    val url: String
) : Serializable
