/*
 * Provides a failure callback for order requests that shows a toast chosen by the response code
 * and ignores the bean and the message.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.OrderBean
import com.km.kmbaselib.ext.showToast
import kotlin.jvm.functions.Function3

internal object ImmediatelyBuyMusicOrderFailure : Function3<OrderBean?, String?, String?, Unit> {
    override fun invoke(bean: OrderBean?, code: String?, msg: String?) {
        // Three known codes get their own text; a null or any other code falls to the generic
        // payment-failed toast.
        when (code) {
            "000003" -> {
                showToast("未查询到数据")
            }

            "000060" -> {
                showToast("该商品已过期")
            }

            "000028" -> {
                showToast("该商品已经生成订单，请在“我的订单”中进行支付")
            }
            else -> {
                showToast("发起支付失败")
            }
        }
    }
}
