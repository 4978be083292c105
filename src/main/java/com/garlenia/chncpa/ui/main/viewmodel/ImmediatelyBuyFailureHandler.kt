/*
 * Shows a toast for a failed immediate purchase, chosen from the error code alone; the order bean
 * and server message it receives are not used.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.OrderBean
import com.km.kmbaselib.ext.showToast
import kotlin.jvm.functions.Function3

/**
 * 立即购买失败处理
 */
internal object ImmediatelyBuyFailureHandler : Function3<OrderBean?, String?, String?, Unit> {
    override fun invoke(bean: OrderBean?, code: String?, message: String?) {
        when (code) {
            "000060" -> {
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
