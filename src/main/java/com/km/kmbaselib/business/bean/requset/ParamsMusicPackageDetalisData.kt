/*
 * Request fields for a music package detail query; source defaults to "8" when not passed.
 */
package com.km.kmbaselib.business.bean.requset

data class ParamsMusicPackageDetalisData(
     val uid: String ,//用户ID
     val musicPackageId: String ,
     val startNo: String ,
     val endNo: String ,
    val productId:String,
    var source:String = "8"
)
