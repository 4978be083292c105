package com.garlenia.chncpa.projection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Tells the casting screen when the network (Wi-Fi or hotspot) changes. */
class NetworkReceiver : BroadcastReceiver() {
    private var mUIListener: IUIUpdateListener? = null

    fun setUIListener(listener: IUIUpdateListener?) {
        mUIListener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        mUIListener?.onNetChanged()
    }
}
