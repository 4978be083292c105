package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 收藏状态
 */
data class CollectionStatusBean(
    var id: Int,
    var status: Int //1 已收藏
) : Serializable
