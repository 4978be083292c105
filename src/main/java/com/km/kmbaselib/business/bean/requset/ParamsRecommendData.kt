package com.km.kmbaselib.business.bean.requset

/**
 * 分页推荐数据
 */
data class ParamsRecommendData(
    //uid 用户的标识
    val uid: String,
    //售货机标识
    val productId: String,
    val startNo: Int,
    val endNo: Int,
    var source: String = "8",
)
