package com.km.kmbaselib.rxbus.event

/** 直播详情数据（网页传来的 JSON） */
data class LiveDataBean(
    val title: String? = null,
    val description: String? = null,
    val imgurl: String? = null,
    val shareImg: String? = null,
    val itemId: String? = null,
    val liveId: String? = null,
    val mid: String? = null,
    val starttime: String? = null,
    val endtime: String? = null
)
