/*
 * Video info response: a title and a column, plus a video whose chapters each carry a duration and
 * an image as strings.
 */
package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 视频信息接口(VIDEOINFO_URL)的返回
 */
data class HttpVideoInfoBean(
    val title: String,
    val column: String,
    val video: HttpVideoBean
) : Serializable

data class HttpVideoBean(
    val chapters: ArrayList<HttpVideoChapterBean>
) : Serializable

data class HttpVideoChapterBean(
    val duration: String,
    val image: String
) : Serializable
