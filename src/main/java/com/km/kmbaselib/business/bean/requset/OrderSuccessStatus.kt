/*
 * Order outcome with status, extra data and a send-pay flag; only orderId is mutable.
 */
package com.km.kmbaselib.business.bean.requset

data class OrderSuccessStatus(val extData :String, val status: String, val isSendPay: Boolean,
                              var orderId: String = ""
) {
}
