package com.km.kmbaselib.m3u8.bean

/**
 * m3u8 的一个分片：保存在分片目录下的文件名
 */
data class M3u8Ts(val name: String)
