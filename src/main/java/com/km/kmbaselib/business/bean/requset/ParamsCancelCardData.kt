/*
 * Bundles request fields for a card, filling model name, source and IP from the device by default.
 */
package com.km.kmbaselib.business.bean.requset

import android.os.Build
import com.km.kmbaselib.business.network.newa.NewCommonUtil

/**
 * Each construction without an ip argument calls NewCommonUtil.getIPAddress(true) again.
 */
data class ParamsCancelCardData(
    val productId: String,
    val uid: String,
    val cardNo: String?,
    val cardPwd: String,
    val modelName: String = Build.MANUFACTURER,
    var source: String = "8",
    var ip: String = NewCommonUtil.getIPAddress(true),
    val isPresent: String = "0",
    val phone: String = "",
    val presentName: String = ""
)
