package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 订单中的商品信息
 */
data class PayMemberBuyGoodsMusicPackageInfo(
    val actCharge: Double,
    val charge: Double,
    val expiredTime: Long,
    val goodsDesc: String,
    val goodsName: String,
    val goodsSpec: String,
    val imgUrl: String,
    val musicPackageId: String,
    val musicPackageName: String,
    val musicPackageDesc: String = "",
    val isDiscount: Int,
    val num: Int,
    val payCardInfoId: Int,
    val payCardRuleId: Int,
    val productCharge: Double,
    val productId: String
) : Serializable
