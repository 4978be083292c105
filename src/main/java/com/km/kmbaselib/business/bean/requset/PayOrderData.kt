/*
 * Pairs orderId with PayParam, a single-field wrapper around the body string.
 */
package com.km.kmbaselib.business.bean.requset

import java.io.Serializable

/**
 * 下单结果：payParam.body 为支付平台的参数
 */
data class PayOrderData(
    val orderId: String,
    val payParam: PayParam
) : Serializable

data class PayParam(
    val body: String
) : Serializable
