package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 购物车提交结果：生成的订单id和订单号
 */
class SubmitShopCartBean(var orderId: String = "", var orderNo: String = "") : Serializable
