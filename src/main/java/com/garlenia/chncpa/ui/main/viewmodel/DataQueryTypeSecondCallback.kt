/*
 * Callback for an order status, code and message whose body does nothing with them.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.requset.QueryOrderStatus

object DataQueryTypeSecondCallback : ((QueryOrderStatus?, Int?, String?) -> Unit) {

    override fun invoke(status: QueryOrderStatus?, code: Int?, message: String?) {

    }

}
