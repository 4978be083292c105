package com.km.kmbaselib.m3u8.bean

/**
 * 一个已下载的 m3u8：分片列表与分片所在目录
 */
data class M3u8(val tsList: List<M3u8Ts>, val tsDirPath: String)
