/*
 * Holds six required, non-null string fields with no defaults, so every value must be supplied.
 */
package com.km.kmbaselib.business.bean.requset

data class DataZhuangXiang(
    val DRETITLE: String,
    val DURATION: String,
    val IMAGELINK: String,
    val PAGELINK: String,
    val SOURCEDB_ID: String,
    val VIDEO_TYPE: String
)
