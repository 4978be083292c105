package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 专栏分享信息
 */
data class Share(
    val title: String,
    val description: String,
    val imgUrl: String
) : Serializable
