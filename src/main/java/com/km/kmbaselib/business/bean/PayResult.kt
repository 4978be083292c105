/*
 * Keeps only the resultStatus entry from the raw result map. A null map, or one without that key,
 * leaves resultStatus null.
 */
package com.km.kmbaselib.business.bean

import android.text.TextUtils

/**
 * 支付宝支付结果：resultStatus 为 9000 时支付成功
 */
class PayResult(rawResult: Map<String, String>?) {

    var resultStatus: String? = null
        /**
         * Only the init block below sets it.
         */
        private set

    init {
        if (rawResult != null) {
            for ((key, value) in rawResult) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = value
                }
            }
        }
    }
}
