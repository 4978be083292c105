package com.km.kmbaselib.business.bean.requset


/**
 * 下单的商品
 */
data class GoodsInfo(
    var goodsDesc: String = "",
    var goodsProduct: String = "",
    var num: Int = 0,
    var payCardInfoId: Int = 0,
    var payCardRuleId: Int = 0
)
