/*
 * Bundles order identifiers, price text, pay type and goods into one mutable Serializable value.
 */
package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * Java serialization also writes every dataList element, so each of them must itself be
 * Serializable.
 */
data class PayParagramBean(
        var allPrice: String,
        var orderId: String,
        var orderNo: String,
        var phonegif: String,
        var namegif: String,
        var payType: Int,
        var dataList: ArrayList<PayGoodsBean>,
        var contentList: String = "",
        var userGiftId: String = "",
        var userGiftInstanceId: String = "",
        var isShowTiyanCard: Boolean = true,
        var goodsIds: String = "") : Serializable
