package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.ext.showToast

//Toast
val cancelCollectionToast: (result: Any?, code: String?, message: String?) -> Unit = { result, code, message ->
    message?.let { showToast(it) }
}
