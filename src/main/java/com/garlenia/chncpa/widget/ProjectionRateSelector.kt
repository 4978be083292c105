/*
 * Handles a quality pick during screen projection. If the shared lelinkMap has a stream for the
 * chosen bandwidth, it stores that URL in lelinkUrl and copies the projection position into
 * mPosition. It then closes the projection, switches the player's rate, pauses playback and posts
 * useLelinkServiceInfo on EventBus. Any bandwidth missing from the map only shows a toast asking
 * for another quality.
 */
package com.garlenia.chncpa.widget

import android.util.Log
import cntv.sdk.player.bean.PlayMode
import com.garlenia.chncpa.ui.main.viewmodel.lelinkMap
import com.garlenia.chncpa.ui.main.viewmodel.lelinkUrl
import com.garlenia.chncpa.ui.main.viewmodel.useLelinkServiceInfo
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.MyLogger
import org.greenrobot.eventbus.EventBus

/**
 * 乐联投屏画质选择
 */
internal class ProjectionRateSelector(val controller: VodVideoController) : ((PlayMode) -> Unit) {
    override fun invoke(playMode: PlayMode) {
        MyLogger.i("lelink","投屏选择清晰度=====>bandWidth:${playMode.bandWidth}")
        if (lelinkMap.containsKey(playMode.bandWidth)) {
            // The key is known to exist here, so the fallback to an empty string only covers a
            // null value stored under it.
            lelinkUrl = lelinkMap[playMode.bandWidth] ?: ""
            Log.i("lelink","投屏选择清晰度的流=====>lelinkUrl:${lelinkUrl}")
            controller.mPosition = controller.projectionPosition.toInt()
            controller.closeProjection()
            controller.Player().switchRate(playMode)
            controller.pauseVideo()
            EventBus.getDefault().post(useLelinkServiceInfo)
        } else {
            showToast("请您尝试切换其它清晰度")
        }
    }

}
