package com.garlenia.chncpa.ui.mine.viewmodel

import com.km.kmbaselib.ext.showToast

/**
 * Ignores the result, code and message and always shows the same delete-failed toast.
 */
object DeleterBatchFailureToast : (Any?, String, String) -> Unit {
    override fun invoke(p1: Any?, p2: String, p3: String) {

        showToast("删除失败")
    }

}
