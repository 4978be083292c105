package com.km.kmbaselib.business.bean.requset

import android.os.Build

/**
 * Default values fill modelName with the device maker when built, and fix source and type.
 */
data class ParamsPayVmsData(
    //售货机标识
    val productId: String,
    val uid: String,
    val vmsId: String,
    val guid: String,
    val payCardId: String,
    //华为 HUAWEI  小米 Xiaomi 锤子 smartisan
    val modelName: String = Build.MANUFACTURER,
    var source: String = "8",
    val type: Int = 2,
)
