/*
 * Carries a music query by composer and category over an integer start-to-end range.
 */
package com.km.kmbaselib.business.bean.requset

data class ParamsMusicData(
    val uid: String,
    val composerId:String,
    val musicCategoryId:String,
    val startNo:Int,
    val endNo:Int,
    val productId: String,
    var source: String = "8"
)
