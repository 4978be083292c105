/*
 * Saves the given bandwidth-to-URL map into the shared lelinkMap, then routes to the projection
 * activity, so the map is set before that screen opens.
 */
package com.garlenia.chncpa.widget

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.ui.main.viewmodel.lelinkMap

/**
 * 乐联相关
 */
internal object OpenProjectionAction : ((Map<Int, String>) -> Unit) {
    override fun invoke(bandwidthUrls: Map<Int, String>) {
        lelinkMap = bandwidthUrls
        ARouter.getInstance()
            .build("/app/ProjectionActivity")
            .navigation()
    }
}
