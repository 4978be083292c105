package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 确认订单页的商品：价格、名称、图片
 */
data class PayGoodsBean(
    var price: String,
    var name: String,
    var imageurl: String
) : Serializable
