/*
 * Request body naming a user and an order, with the sender details filled in by defaults.
 */
package com.km.kmbaselib.business.bean.requset

import com.km.kmbaselib.business.network.newa.NewCommonUtil
import com.km.kmbaselib.business.network.newa.NewDeviceUtil
import com.km.kmbaselib.utils.ConstantUtils

/**
 * The ip and deviceNo defaults are worked out again each time an instance is built.
 */
data class ParamDeleteData(
    val uid: String,
    val orderId: String,
    var ip: String = NewCommonUtil.getIPAddress(true),
    val productId:String=ConstantUtils.HUIYUAN_PRODUCTID,
    val deviceNo: String=NewDeviceUtil.getUniqueDeviceId(),
    var source: String ="8",
)
