package com.km.kmbaselib.business.bean.requset

import android.os.Build

/**
 * 支付状态查询
 */
data class ParamsQueryPayData(
    val input: String,
    val uid: String,
    val type: Int,
    //售货机标识
    var productId: String,
    //当前终端IP
    var ip: String,
    var source: String = "8",
    //华为 HUAWEI  小米 Xiaomi 锤子 smartisan
    var modelName: String = Build.MANUFACTURER,
    var oneSet: String = "",
)
