/*
 * Detail of one news or video item, with text fields, links, and a list of videos.
 */
package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 新闻/视频详情内容
 */
data class NewsDetailByIDBean(
    val guid: String,
    val title: String,
    val source: String,
    val create_date: String,
    val content: String,
    val desc: String,
    val image: String,
    val url: String,
    val frame_url: String,
    val album_ids: String,
    val column_key: String,
    val videos: ArrayList<NewsVideoBean>,
    /** "1": a members-only video, played with a member play token. */
    val vip_flag: String
) : Serializable

/**
 * Each video is parsed only as a relateid string; no other video fields are kept.
 */
data class NewsVideoBean(
    val relateid: String
) : Serializable
