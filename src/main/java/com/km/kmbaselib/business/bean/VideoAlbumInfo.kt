package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 视频专辑信息(json 文件)
 */
data class VideoAlbumInfo(
    val album: AllAlbumBean,
    val data: AllAlbumBean,
    val video: VideoAlbumVideoBean,
    val resource: VideoAlbumResourceBean
) : Serializable

data class VideoAlbumVideoBean(
    val title: String,
    val videos: ArrayList<VideoAlbumVideoItemBean>
) : Serializable

data class VideoAlbumVideoItemBean(
    val relateid: String
) : Serializable

data class VideoAlbumResourceBean(
    val name: String,
    val composerName: String,
    val album: VideoAlbumImageBean
) : Serializable

data class VideoAlbumImageBean(
    val imgUrl: String
) : Serializable
