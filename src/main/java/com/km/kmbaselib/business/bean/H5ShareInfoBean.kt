package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * H5 页面传来的分享信息
 */
data class H5ShareInfoBean(
    val title: String,
    val desc: String,
    val image: String
) : Serializable
