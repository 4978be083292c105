/*
 * Shows the failure message as a toast when it is non-null; result and code are ignored.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.ext.showToast

internal object JudgeIsBindPhoneToast : (String?, String?, String?) -> Unit {
    override fun invoke(result: String?, code: String?, message: String?) {
        if (message!=null){
            message.showToast()
        }
    }
}
