/*
 * Handles the result of a single on-demand address lookup for one track, in one of two modes
 * chosen by isGetURL. In download mode it picks one address from the returned play modes, formats
 * the track duration and queues a DownloadLocalBean with DownloadManager. In lookup mode it stores
 * each play mode in the manager's playModeMap, keyed by title. In both modes the CNVideoView
 * passed in is stopped once the list has been handled.
 */
package com.km.kmbaselib.musicplayer

import android.text.TextUtils
import cntv.sdk.player.CNVideoView
import cntv.sdk.player.bean.PlayMode
import cntv.sdk.player.presenter.VodSingleVdnPresenter
import com.km.kmbaselib.download.DownloadLocalBean
import com.km.kmbaselib.download.DownloadManager
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.player.MusicBean

/**
 * 获取CN播放链接
 * isGetURL 为 true 时只获取播放地址,为false 则添加下载
 */
class MusicPlayUrlListener(
    val isGetURL: Boolean,
    val musicInfoForUrl: MusicBean,
    val musicManager: NcpaMusicPlayerManager,
    // 用来播放的view 不用的时候用来停止播放
    val mDownloadCNVideoView: CNVideoView
) : VodSingleVdnPresenter.SingleVdnListener {

    override fun onSingleSuccess(playModeList: MutableList<PlayMode>?) {

        var defPlayMode: PlayMode? = null
        if (playModeList != null) {
            defPlayMode = playModeList.firstOrNull()
        }
        if (!isGetURL) {//不是获取播放地址；是获取下载地址
            if (playModeList != null && playModeList.isNotEmpty()) {
                var playUrl320 = ""

                // 优先取 320 的地址，没有则取第一个地址
                for (playMode in playModeList) {
                    // The scan does not stop at a match, so when several addresses contain "320."
                    // the last one is kept.
                    if (playMode.playUrl.contains("320.")) {
                        playUrl320 = playMode.playUrl
                    }
                }

                if (TextUtils.isEmpty(playUrl320)) {
                    // The loop keeps assigning until a non-empty address appears, so the first
                    // non-empty address wins; for example, addresses "", "a.mp3", "b.mp3" give
                    // "a.mp3".
                    for (playMode in playModeList) {
                        if (TextUtils.isEmpty(playUrl320)) {
                            playUrl320 = playMode.playUrl
                        }
                    }
                }

                // If every URL is empty, a toast is shown and the view is stopped before
                // returning.
                if (TextUtils.isEmpty(playUrl320)) {
                    showToast("未获取到下载地址")
                    mDownloadCNVideoView.stopPlayback()
                    return
                } else {

                    var musicDuration = ""
                    // A duration containing ":" is taken as already formatted. Otherwise it is
                    // trimmed and parsed as a number; non-numeric text gives an empty duration.
                    if (musicInfoForUrl.duration.contains(":")) {
                        musicDuration = musicInfoForUrl.duration ?: ""
                    } else {
                        // Example: " 205 " trims to 205 and is passed to formatDuration with 2 as
                        // the second argument, while "3:25" never reaches this branch.
                        musicDuration = musicInfoForUrl.duration.trim().toLongOrNull()?.let {
                            musicManager.formatDuration(
                                it,
                                2
                            )
                        } ?: ""
                    }

                    var bean = DownloadLocalBean(
                        musicInfoForUrl.origialVideoId,
                        musicInfoForUrl.musicName ?: "",
                        musicInfoForUrl.musicId ?: "",
                        if (musicInfoForUrl.isBuy == "1") "2" else "3",
                        "1",//播放类型，音频1
                        playUrl320,
                        musicInfoForUrl.retentionB ?: "",
                        -1,
                        musicDuration,
                        0,
                        "${musicInfoForUrl.musicName ?: ""}.mp3",
                        musicInfoForUrl.pageid,
                        musicInfoForUrl.isWanos
                    )
                    DownloadManager.addTask(bean)

                }
            }


        } else {
            if (playModeList != null) {
                for (playMode in playModeList) {
                    // This is get-or-put: the first mode seen for a title is kept and later modes
                    // with the same title are ignored, and null titles all share one key.
                    musicManager.playModeMap.get(playMode.title ?: "") ?: musicManager.playModeMap.put(
                        playMode.title ?: "",
                        playMode
                    )
                }
            }

        }
        // Both branches reach this line, also when the list is null or empty; only the
        // empty-address case returns early, after stopping the view itself.
        mDownloadCNVideoView.stopPlayback()


    }

    override fun onSingleFial() {
    }
}
