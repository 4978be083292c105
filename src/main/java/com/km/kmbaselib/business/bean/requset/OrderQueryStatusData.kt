package com.km.kmbaselib.business.bean.requset


/**
 * 支付状态
 */
data class OrderQueryStatusData(
    val status: String //SUCCESS 支付成功
)
