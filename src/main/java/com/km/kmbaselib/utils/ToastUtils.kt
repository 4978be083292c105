/*
 * Shows short toasts with the application context. showShortSafe can be called from worker threads
 * because it posts the toast to the main looper.
 */
package com.km.kmbaselib.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.km.kmbaselib.base.BaseApplication

/**
 * 短提示
 */
class ToastUtils {
    companion object {

        @JvmStatic
        fun showShort(msg: String?) {
            Toast.makeText(BaseApplication.baseApplication, msg, Toast.LENGTH_SHORT).show()
        }

        /** 可在任意线程调用：提示交给主线程显示 */
        @JvmStatic
        fun showShortSafe(msg: String?) {
            // Posting returns at once, so the toast appears some time after this call.
            Handler(Looper.getMainLooper()).post { showShort(msg) }
        }
    }
}
