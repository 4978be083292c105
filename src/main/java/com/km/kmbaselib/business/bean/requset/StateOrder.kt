/*
 * Two-value outcome of a payment, either SUCCESS or FAIL.
 */
package com.km.kmbaselib.business.bean.requset


/**
 * 支付结果
 */
enum class StateOrder {
    SUCCESS, FAIL
}
