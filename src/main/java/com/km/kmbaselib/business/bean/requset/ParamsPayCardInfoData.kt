/*
 * Pay card info request; modelName defaults to Build.MANUFACTURER, source to "8" and type to 1.
 */
package com.km.kmbaselib.business.bean.requset

import android.os.Build

data class ParamsPayCardInfoData(
     val productId: String ,
    val uid :String ,
    val modelName: String = Build.MANUFACTURER,
    var source :String = "8",
    val type: Int = 1
)
