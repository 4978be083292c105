/*
 * Order query request for a user, paged by page and size.
 */
package com.km.kmbaselib.business.bean.requset

import android.os.Build

/**
 * modelName takes the device maker from Build.MANUFACTURER unless given; source defaults to "8".
 */
data class ParamsOrderData (
        val uid: String , //用户id
        var ip: String ,
        var productId:String ,
        val orderStatus: String ,
        var page: Int ,
        var size: Int,
        var modelName: String  = Build.MANUFACTURER,
        var source:String = "8"
)
