/*
 * Video album JSON shape. album and data share one type, video reuses the news detail type, and
 * resource carries names and an album image URL.
 */
package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 视频专辑信息(json 文件)
 */
data class VideoAlbumInfo(
    val album: AllAlbumBean,
    val data: AllAlbumBean,
    val video: NewsDetailByIDBean,
    val resource: VideoAlbumResourceBean
) : Serializable

data class VideoAlbumResourceBean(
    val name: String,
    val composerName: String,
    val album: VideoAlbumImageBean
) : Serializable

data class VideoAlbumImageBean(
    val imgUrl: String
) : Serializable
