/*
 * Holds three alternative shapes of a video list. data and result share a total-plus-list type,
 * while videos holds a page size and items of the same element type.
 */
package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 视频集/相关视频列表(json 文件)
 */
data class VideoCollectionDataBean(
    val data: VideoCollectionListBean,
    val result: VideoCollectionListBean,
    val videos: VideoCollectionItemsBean
) : Serializable

data class VideoCollectionListBean(
    val total: Int,
    val list: ArrayList<VideoCollectionDetailBean>
) : Serializable

data class VideoCollectionItemsBean(
    val page_size: Int,
    val items: ArrayList<VideoCollectionDetailBean>
) : Serializable
