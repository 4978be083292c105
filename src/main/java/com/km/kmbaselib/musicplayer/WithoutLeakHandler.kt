/*
 * Delivers main-thread messages to a weakly held callback; once the callback has been collected,
 * messages still arrive here but are dropped.
 */
package com.km.kmbaselib.musicplayer

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/**
 * 主线程 Handler，只弱引用它的回调，回调被回收后消息不再处理（避免 Handler 持有外部对象造成泄漏）
 */
class WithoutLeakHandler(callBack: OnHandlerCallBack) : Handler(Looper.getMainLooper()) {

    interface OnHandlerCallBack {
        fun handleMessage(msg: Message)
    }

    /**
     * Callers must keep their own strong reference, or the callback may be collected early.
     */
    private val callBackRef = WeakReference(callBack)

    override fun handleMessage(msg: Message) {
        callBackRef.get()?.handleMessage(msg)
    }
}
