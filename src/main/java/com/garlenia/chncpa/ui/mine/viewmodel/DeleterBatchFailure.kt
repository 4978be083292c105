package com.garlenia.chncpa.ui.mine.viewmodel

import com.km.kmbaselib.ext.showToast

/**
 * 删除失败
 */
val DeleterBatchFailure = { result: Any?, code: String?, message: String? ->
    showToast("删除失败")
}
