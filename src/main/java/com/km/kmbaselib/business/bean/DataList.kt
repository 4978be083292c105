/*
 * Holds one entry's duration, images, titles and a nested Data100Brief list; because it is
 * Serializable, those list items must be serializable too.
 */
package com.km.kmbaselib.business.bean

import java.io.Serializable

data class DataList(
    val duration: String,
    val imgUrl: String,
    val isAudition: String,
    val origialVideoId: String,
    val title: String,
    val dataList: List<Data100Brief>,
    val topImage: String,
    val topShortTitle: String,
    val topTitle: String
): Serializable
