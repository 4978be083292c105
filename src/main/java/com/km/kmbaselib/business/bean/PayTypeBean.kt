package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 订单可用的支付方式
 */
class PayTypeBean : Serializable
