/*
 * Asks the VDN service for a track's play addresses through a CNVideoView that exists only for
 * this request, then hands the result to the single stored listener. The listener must be set
 * before go, because a bean missing its id or name is reported at once as flag 2. Otherwise the
 * setSingleInfo callback stops the view and reports flag 1 or flag 0.
 */
package com.km.kmbaselib.player

import android.content.Context
import cntv.sdk.player.CNVideoView
import cntv.sdk.player.bean.PlayMode
import cntv.sdk.player.presenter.VodSingleVdnPresenter
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager

/**
 * 向 VDN 取曲目的两个音源地址（128 与 320）。
 * 结果回调 (flag, obj)：成功时 obj 为 "128地址;320地址"；失败时 obj 为 null，flag 1 为 VDN 获取失败，2 为缺少必要参数。
 *
 * @param type 调用方的请求类型（1：下载）
 */
class RequestVDN(private val music: MusicBean?, private val context: Context, val type: Int) {

    fun interface OnCallBackListener {
        fun onCallBack(flag: Int, obj: Any?)
    }

    private var listener: OnCallBackListener? = null

    fun setOnCallBackListener(listener: OnCallBackListener?) {
        this.listener = listener
    }

    fun go() {
        if (music == null || music.origialVideoId.isNullOrEmpty() || music.musicName.isNullOrEmpty()) {
            listener?.onCallBack(2, null)
            return
        }
        val view = CNVideoView(context)
        view.setSingleInfo(
            NcpaMusicPlayerManager.getInstance().PlayMusicVideoInfo(music),
            object : VodSingleVdnPresenter.SingleVdnListener {
                override fun onSingleSuccess(list: MutableList<PlayMode>?) {
                    view.stopPlayback()
                    // Null and empty addresses are dropped before the check, so a list holding
                    // only blanks is reported as failure flag 1.
                    val urls = list?.mapNotNull { it.playUrl }?.filter { it.isNotEmpty() } ?: emptyList()
                    if (urls.isEmpty()) {
                        listener?.onCallBack(1, null)
                        return
                    }
                    // An address containing "320." is taken as the 320 one and any other as the
                    // 128 one, so ["a/128.mp3","a/320.mp3"] gives "a/128.mp3;a/320.mp3" and
                    // ["a/320.mp3"] alone gives ";a/320.mp3".
                    val url320 = urls.firstOrNull { it.contains("320.") } ?: ""
                    val url128 = urls.firstOrNull { !it.contains("320.") } ?: ""
                    listener?.onCallBack(0, "$url128;$url320")
                }

                override fun onSingleFial() {
                    view.stopPlayback()
                    listener?.onCallBack(1, null)
                }
            })
    }
}
