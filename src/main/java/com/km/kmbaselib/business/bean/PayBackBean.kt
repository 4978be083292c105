package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 支付下单结果
 */
class PayBackBean : Serializable
