/*
 * Holds one purchasable package rule: product ids, price and discount window, labels and validity
 * settings, plus var price and selection fields that callers can change after the object is built.
 */
package com.km.kmbaselib.business.bean.requset

import java.io.Serializable

/**
 * Implements Serializable, which works because every property is a primitive or String, so no
 * nested type has to be serializable too.
 */
data class Rule(
    val clientSource: Int,
    val discountStartTime: Long,
    val discountEndTime: Long,
    val discountProductId: String,
    val id: Int,
    val isAutoPay: Boolean,
    val isBuy: Boolean,
    val isDiscount: Int,
    val isEnable: Int,
    val isUniteRule: Int,
    val orgId: String,
    val packageIntroDuct: String,
    val packageName: String,
    val price: Double,
    val priceDescription: String = "",
    val price_description: String = "",
    val productId: String,
    val sortNumber: Int,
    val topLabel: String,
    val underLabel: String,
    val validRange: Int,
    val validType: Int,
    var firstSubscribePrice: Double = 0.0,
    var discountPrice: Double = 0.0,
    val activityName: String = "",
    var mXuanze: Boolean = false,//用来标记是否选中
    val periodExTime: Long = 0 //收看有效期截止时间（毫秒）
) : Serializable
