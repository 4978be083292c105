/*
 * Callback for a failed attempt to start payment for an immediate purchase: it turns the server
 * code into a toast, with three known codes and a generic failure text for any other code, null
 * included.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.OrderBean
import com.km.kmbaselib.ext.showToast

val immediatelyBuyPayErrorCallback:(bean: OrderBean?,code:String?,msg:String?)->Unit ={
    bean: OrderBean?,code:String?,msg:String?->
    when (code) {
        //已经生成订单
        "000028" -> {
            showToast("该商品已经生成订单，请在“我的订单”中进行支付")
        }
        //该商品已过期
        "000060" -> {
            showToast("该商品已过期")
        }
        //未查询到数据
        "000003" -> {
            showToast("未查询到数据")
        }
        else -> {
            showToast("发起支付失败")

        }
    }
}
