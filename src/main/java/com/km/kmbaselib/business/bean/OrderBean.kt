/*
 * Holds one order as a data class, keeping amount, pay flag, status and insert time as strings,
 * next to a PayTypeBean list and a SearchBean.
 */
package com.km.kmbaselib.business.bean

/**
 * All ten properties are non-null vars with no defaults, so equals and hashCode change whenever
 * any of them, or the list's contents, changes.
 */
data class OrderBean(


    /**
     * 订单id
     */
    var orderId: String,
    /**
     * 订单号
     */
    var orderNo: String,
    /**
     * 订单金额
     */
    var amount: String,
    /**
     * 是否支付
     */
    var isPay: String,
    var orderDesc: String,
    /**
     * 订单状态
     */
    var orderStatus: String,
    /**
     * 下单时间
     */
    var insertTime: String,
    /**
     * 登录账号
     */
    var account: String,
    /**
     * 支付方式
     */
    var payTypeList: ArrayList<PayTypeBean>,
    var cartContentModel: SearchBean
)
