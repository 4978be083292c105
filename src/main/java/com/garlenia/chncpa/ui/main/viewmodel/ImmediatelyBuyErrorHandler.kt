/*
 * Shows a toast for an immediate-purchase failure code. Three codes get their own message, and any
 * other code, including null, gets the generic payment-failed one. The bean and errorMsg are never
 * read.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.OrderBean
import com.km.kmbaselib.ext.showToast

object ImmediatelyBuyErrorHandler : (OrderBean?, String?, String?) -> Unit {


    override fun invoke(bean: OrderBean?, code: String?, errorMsg: String?) {
        when (code) {
            "000060" -> {
                //商品已过期
                showToast("该商品已过期")
            }
            "000028" -> {
                showToast("该商品已经生成订单，请在“我的订单”中进行支付")
            }
            "000003" -> {
                showToast("未查询到数据")
            }
            else -> {
                showToast("发起支付失败")
            }
        }
    }

}
