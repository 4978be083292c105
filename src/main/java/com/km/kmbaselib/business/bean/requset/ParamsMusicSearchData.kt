/*
 * Search request for a user's query string, with start and end numbers kept as strings.
 */
package com.km.kmbaselib.business.bean.requset

/**
 * source is the only mutable field and defaults to "8".
 */
data class ParamsMusicSearchData (
    val  productId :String,
    val  uid: String,        //用户id
    val queryStr : String,  //搜索字符串
    val dataType: Int,      //请求数据类型
    val  startNo : String,
    val  endNo :String,
    var source : String = "8"                         //当前命令来源
)
