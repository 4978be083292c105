/*
 * Carries one purchasable item's prices, descriptions, count, expiry time and links as read-only
 * values.
 */
package com.km.kmbaselib.business.bean

/**
 * Every property is a non-null val, so changed data needs copy(), and equality compares all
 * nineteen fields.
 */
data class PayMemberBuyGoodsLiveInfo(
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
        val num: Int,
        val isDiscount: Int,
        val payCardInfoId: Int,
        val payCardRuleId: Int,
        val productCharge: Double,
        val productId: String,
        val webUrl: String,
        val turnType: Int)
