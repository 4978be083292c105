package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 订单中的商品信息
 */
data class PayMemberBuyGoodsInfo(
    val actCharge: Double,
    val charge: Double,
    val expiredTime: Long,
    val goodsDesc: String,
    val goodsName: String,
    val goodsSpec: String,
    val goodsImg: String,
    val membershipCardId: String,
    val isDiscount: Int,
    val num: Int,
    val payCardInfoId: Int,
    val payCardRuleId: Int,
    val productCharge: Double,
    val productId: String,
    val type: Int
) : Serializable
