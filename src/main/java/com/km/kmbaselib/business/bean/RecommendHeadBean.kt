package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 音乐商城顶部推荐：图片及对应的音乐包
 */
data class RecommendHeadBean(
    val dataId: String,
    val imageUrl: String,
    val musicPackageModel: MusicPackageBean
) : Serializable
