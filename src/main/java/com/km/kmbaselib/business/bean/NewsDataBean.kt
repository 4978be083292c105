/*
 * Parsed news JSON, where data holds the total count and the news items.
 */
package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 新闻列表(json 文件)
 */
data class NewsDataBean(
    val data: NewsDataListBean
) : Serializable

data class NewsDataListBean(
    val total: Int,
    val list: ArrayList<NewsListBean>
) : Serializable
