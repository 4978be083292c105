package com.km.kmbaselib.business.bean.requset

import com.km.kmbaselib.business.network.newa.NewCommonUtil
import com.km.kmbaselib.business.network.newa.NewDeviceUtil
import com.km.kmbaselib.utils.ConstantUtils

/**
 * orderStatus and presentStatus lack defaults: pass them, by name to keep earlier defaults; either
 * may be null.
 */
data class ParamMyOrderData(
    val uid: String,
    val type: Int,//1兑换订单2拍场订单
    val page: Int,
    val size: Int,
    var ip: String = NewCommonUtil.getIPAddress(true),
    val productId: String =ConstantUtils.HUIYUAN_PRODUCTID,
    val deviceNo: String = NewDeviceUtil.getUniqueDeviceId(),
    var source: String = "8",
    var orderStatus: String?,
    var presentStatus: String?, // 是否到场，0未到场，1到场
)
