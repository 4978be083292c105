/*
 * Pairs a list of DataZhuangXiang entries with an integer total.
 */
package com.km.kmbaselib.business.bean.requset

data class Result(
    val dataList: List<DataZhuangXiang>,
    val total: Int
)
