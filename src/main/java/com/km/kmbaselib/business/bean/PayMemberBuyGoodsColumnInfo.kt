/*
 * Holds one column's goods and price fields as a read-only data class, with charges as Double,
 * expiry as Long and flags as Int.
 */
package com.km.kmbaselib.business.bean

/**
 * All nineteen vals are non-null and have no default, so every caller must supply each one.
 */
data class PayMemberBuyGoodsColumnInfo(
    val actCharge: Double,
    val charge: Double,
    val columnDesc: String,
    val columnName: String,
    val columnProductId: String,
    val columnType: Int,
    val expiredTime: Long,
    val goodsDesc: String,
    val goodsName: String,
    val goodsSpec: String,
    val imgUrl: String,
    val isDiscount: Int,
    val num: Int,
    val payCardInfoId: Int,
    val payCardRuleId: Int,
    val productCharge: Double,
    val productId: String,
    val type: Int,
    val webUrl: String
)
