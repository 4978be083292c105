package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 视频专辑信息(json 文件)
 */
data class VideoAlbumInfo(
    val album: AllAlbumBean?,
    val data: AllAlbumBean?,
    val video: VideoAlbumVideoBean?,
    val resource: VideoAlbumResourceBean?
) : Serializable

data class VideoAlbumVideoBean(
    val title: String?,
    val videos: ArrayList<VideoCollectionDetailBean>?
) : Serializable

data class VideoAlbumResourceBean(
    val name: String?,
    val composerName: String?,
    val album: AllAlbumBean?
) : Serializable
