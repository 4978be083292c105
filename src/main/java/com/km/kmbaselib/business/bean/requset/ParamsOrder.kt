package com.km.kmbaselib.business.bean.requset


/**
 * 下单参数
 */
data class ParamsOrder(
    val discountFee: Double, //实付金额
    val totalFee: Double, //原价
    val orderType: Int, //商品类型
    val goodsInfo: GoodsInfo,
    val orderIp: String,
    val isGift: Boolean,
    val orderPayInfo: OrderPayInfo,
    val productType: String, //商品ID
    val channel: String,
    val appid: String, //用户标识
    val andOidDrawoid: String, //订单来源
    val presentFlag: String = "0", //0: 正常支付  1: 赠送
    val phone: String = "", //被赠人手机号
    val presentName: String = "" //被赠人姓名
)
