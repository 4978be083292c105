/*
 * Failure callback that ignores its arguments and only shows a fixed delete-failed toast.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import com.km.kmbaselib.ext.showToast

/**
 * @描述 删除失败的回调
 */
object DeleterBatchFailureCallback: (Any?, String?, String?) -> Unit {
    override fun invoke(result: Any?, code: String?, tint: String?) {
        showToast("删除失败")
    }
}
