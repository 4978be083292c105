/*
 * Shows a toast for the error code of a failed order request. As a singleton Function3, it can be
 * passed directly wherever a three-argument failure callback is expected. Only errCode is read,
 * and a null or unlisted code gets the generic message.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.OrderBean
import com.km.kmbaselib.ext.showToast

object PayResultHandler : Function3<OrderBean?, String?, String?, Unit> {

    /**
     * 000003：未查询到数据
     * 000028：该商品已经生成订单，请在“我的订单”中进行支付
     * 000060：该商品已过期
     */
    override fun invoke(orderBean: OrderBean?, errCode: String?, msg: String?) {
        //产生订单失败
        when (errCode) {
            "000003" -> {
                showToast("未查询到数据")
            }

            "000028" -> {
                showToast("该商品已经生成订单，请在“我的订单”中进行支付")
            }

            "000060" -> {
                showToast("该商品已过期")
            }

            else -> {
                showToast("发起支付失败")
            }
        }
    }
}
