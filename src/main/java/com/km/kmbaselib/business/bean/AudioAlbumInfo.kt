/*
 * Parsed album JSON, where AudioAlbumInfo wraps one data object that holds the album's text fields
 * and its image and url strings.
 */
package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 音频专辑信息(json 文件)
 */
data class AudioAlbumInfo(
    val data: AudioAlbumDataBean
) : Serializable

data class AudioAlbumDataBean(
    val id: String,
    val title: String,
    val brief: String,
    val guest: String,
    val image: String,
    val url: String,
    val composer: String,
    val changpai: String,
    val publishTime: String
) : Serializable
