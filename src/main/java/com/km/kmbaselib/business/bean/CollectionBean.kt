package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 收藏条目
 */
data class CollectionBean(
    val id: String,
    val source_id: String,
    val source_type: String,
    val source_title: String,
    val source_desc: String,
    val source_logo: String,
    val source_url: String
) : Serializable
