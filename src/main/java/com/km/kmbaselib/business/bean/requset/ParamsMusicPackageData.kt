/*
 * Carries a package-category query whose start and end numbers are strings, not integers.
 */
package com.km.kmbaselib.business.bean.requset

data class ParamsMusicPackageData(
    val uid: String,
    val musicPackageCategoryId:String,
    val startNo:String,
    val endNo:String,
    val productId: String,
    var source: String = "8"
)
