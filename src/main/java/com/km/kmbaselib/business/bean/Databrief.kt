package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 专栏简介的一段
 */
data class Databrief(
    val title: String,
    val imgUrl: String
) : Serializable
