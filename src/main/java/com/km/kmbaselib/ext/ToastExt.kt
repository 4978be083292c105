/*
 * Shows short toasts through the application context; @JvmName keeps the two overloads from
 * clashing on the JVM.
 */
package com.km.kmbaselib.ext

import android.widget.Toast
import com.km.kmbaselib.base.BaseApplication

/**
 * 弹出短提示
 */
fun showToast(msg: String?) {
    Toast.makeText(BaseApplication.baseApplication, msg, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastOf")
fun String?.showToast() {
    showToast(this)
}
