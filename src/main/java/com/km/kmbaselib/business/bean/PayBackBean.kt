package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 支付下单结果：body 为支付渠道的参数（支付宝订单串，微信支付请求 JSON）；支付结果查询时 isPay 为 "1" 表示已支付
 */
class PayBackBean(var body: String = "", var isPay: String = "") : Serializable
