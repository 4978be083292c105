package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 收藏列表
 */
data class CollectionData(
    val total: Int,
    val rows: ArrayList<CollectionBean>
) : Serializable
