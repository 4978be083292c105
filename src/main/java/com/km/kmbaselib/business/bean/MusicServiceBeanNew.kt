package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 专栏(会员接口)
 */
data class MusicServiceBeanNew(
    val columnId: String,
    val columnName: String,
    val columnDesc: String,
    val columnType: Int,
    val imgUrl: String,
    var isBuy: String,
    val productId: String,
    val webUrl: String,
    val price: String
) : Serializable
