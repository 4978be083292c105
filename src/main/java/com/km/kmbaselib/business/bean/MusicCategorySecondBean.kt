package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 音乐二级分类
 */
data class MusicCategorySecondBean(
    val musicCategoryId: String,
    val musicCategoryName: String = ""
) : Serializable
