/*
 * Order list response with a direct list and a paged form carrying a total count.
 */
package com.km.kmbaselib.business.bean

import java.io.Serializable

/**
 * 会员购买记录 / 订单列表
 */
data class NewOrderBean(
    val list: ArrayList<OrderNewData>,
    val datas: NewOrderPageBean
) : Serializable

data class NewOrderPageBean(
    val totalCount: Int,
    val pageData: ArrayList<OrderNewData>
) : Serializable
