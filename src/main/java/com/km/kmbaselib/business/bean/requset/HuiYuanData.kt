/*
 * Data holder for a membership package, with its rules, discount entries, expiry and contact
 * fields; it implements java.io.Serializable.
 */
package com.km.kmbaselib.business.bean.requset

import java.io.Serializable

/**
 * Only logoUrl can be reassigned after construction. equityPackageType defaults to null when not
 * supplied.
 */
data class HuiYuanData(
    val description: String,
    val id: Int,
    var logoUrl: String = "",
    val modifyTime: Long,
    val expiredTime: Long = 0,
    val name: String,
    val phone: String,
    val ruleList: ArrayList<Rule>,
    val isExpired: Int,
    val discountInfo: ArrayList<DiscountInfo>,
    val equityPackageType: Int? = null //权益包类型，查询价格时作为 type
) :Serializable{

}
