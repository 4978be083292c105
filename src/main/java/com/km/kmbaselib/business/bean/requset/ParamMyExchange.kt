/*
 * Paged request for a user's entries of one type; product id and source take defaults.
 */
package com.km.kmbaselib.business.bean.requset

import com.km.kmbaselib.utils.ConstantUtils

data class ParamMyExchange(
    val page: Int,
    val size: Int,
    val uid: String,
    val type:Int,
   // 1 我的兑换 2 我的预约
    val productId:String=ConstantUtils.HUIYUAN_PRODUCTID,
    var source:String="1",
)
