/*
 * Holds an order's bought flag, price as text, integer status and discount entries.
 */
package com.km.kmbaselib.business.bean.requset

import java.util.ArrayList

data class QueryOrderStatus(
    val isBuy: Boolean,
    val price: String,
    val status: Int,
    val discountInfo: ArrayList<DiscountInfo>
)
