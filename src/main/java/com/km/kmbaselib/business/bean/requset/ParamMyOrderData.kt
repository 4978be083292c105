package com.km.kmbaselib.business.bean.requset

import com.km.kmbaselib.business.network.newa.NewCommonUtil
import com.km.kmbaselib.business.network.newa.NewDeviceUtil
import com.km.kmbaselib.utils.ConstantUtils

/**
 * The list screens pass null for the fields they leave out (Gson then leaves them out of the body).
 */
data class ParamMyOrderData(
    val uid: String,
    val type: Int,//1兑换订单2拍场订单
    val page: Int,
    val size: Int,
    var ip: String? = NewCommonUtil.getIPAddress(true),
    val productId: String? =ConstantUtils.HUIYUAN_PRODUCTID,
    val deviceNo: String? = NewDeviceUtil.getUniqueDeviceId(),
    var source: String? = "8",
    var orderStatus: String? = null,
    var presentStatus: String? = null, // 是否到场，0未到场，1到场
)
