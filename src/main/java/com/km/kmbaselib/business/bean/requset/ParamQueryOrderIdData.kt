package com.km.kmbaselib.business.bean.requset

import com.km.kmbaselib.business.network.newa.NewCommonUtil
import com.km.kmbaselib.business.network.newa.NewDeviceUtil
import com.km.kmbaselib.utils.ConstantUtils

/**
 * ip and deviceNo defaults run at each construction; the gift list passes null for the fields it
 * leaves out (Gson then leaves them out of the body).
 */
data class ParamQueryOrderIdData(
    val status: String,
    val orderId: String,
    val uid: String,
    var ip: String? = NewCommonUtil.getIPAddress(true),
    val productId: String? =ConstantUtils.HUIYUAN_PRODUCTID,
    val deviceNo: String? = NewDeviceUtil.getUniqueDeviceId(),
    var source: String? = "8",
)
