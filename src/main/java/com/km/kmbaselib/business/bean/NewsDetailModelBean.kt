package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 新闻/视频详情(json 文件)
 */
data class NewsDetailModelBean(
    val newsID: String,
    val data: NewsDetailByIDBean
) : Serializable
