package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 订单
 */
data class OrderNewData(
    val orderId: String,
    val orderStatus: Int, //0 待支付
    val orderType: Int,
    val type: Int,
    val payType: String,
    val actualAmt: Double,
    val totalAmt: Double,
    val createTime: Long,
    val payTime: Long,
    val phone: String,
    val presentName: String,
    val presentShort: String,
    val presentStatus: String,
    val payMemberBuyGoodsInfo: PayMemberBuyGoodsInfo,
    val payMemberBuyGoodsMusicInfo: PayMemberBuyGoodsMusicInfo,
    val payMemberBuyGoodsMusicPackageInfo: PayMemberBuyGoodsMusicPackageInfo,
    val payMemberBuyGoodsColumnInfo: PayMemberBuyGoodsColumnInfo,
    val payMemberBuyGoodsLiveInfo: PayMemberBuyGoodsLiveInfo,
    val bianliString: String? = null //合并支付的订单共用的标识
) : Serializable
