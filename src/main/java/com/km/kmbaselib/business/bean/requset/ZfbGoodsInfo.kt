package com.km.kmbaselib.business.bean.requset


/**
 * 下单的商品
 */
data class ZfbGoodsInfo(
    var goodsDesc: String,
    var goodsProduct: String,
    var num: Int,
    var payCardInfoId: Int,
    var payCardRuleId: Int
)
