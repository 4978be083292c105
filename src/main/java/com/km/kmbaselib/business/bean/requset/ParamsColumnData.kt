/*
 * Carries a column query over a start-to-end number range, with source defaulting to "8".
 */
package com.km.kmbaselib.business.bean.requset

data class ParamsColumnData(
    val uid: String,
    val columnType:String,
    val startNo:Int,
    val endNo:Int,
    val productId: String,
    var source: String = "8"
)
