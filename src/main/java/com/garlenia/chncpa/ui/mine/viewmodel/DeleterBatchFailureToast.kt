/*
 * Failure callback with the same three arguments as loadFailure; it ignores all three and always
 * shows one fixed delete-failed toast.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import com.km.kmbaselib.ext.showToast

object DeleterBatchFailureToast : (Any?, String, String) -> Unit {
    override fun invoke(result: Any?, code: String, message: String) {

        showToast("删除失败")
    }

}
