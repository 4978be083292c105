/*
 * Receives the auth response for a play token and hands control back to NcpaMusicPlayerManager in
 * one of two ways, set by isDownload. With isDownload true the token goes into the manager's
 * mvToken field and playPreMusic is called with the current track's 320 and 128 URLs. Otherwise
 * toPlayer is called, with the token as its second argument when one is present. When the token is
 * missing or empty, when onNext throws, or when the request fails, the same calls are made with an
 * empty token instead.
 */
package com.km.kmbaselib.musicplayer

import android.util.Log
import com.km.kmbaselib.business.bean.requset.MemberVideoAuthData
import com.km.kmbaselib.http.BaseAuthResponse
import io.reactivex.observers.DisposableObserver

class VTokenObserver(val isDownload: Boolean, val musicManager: NcpaMusicPlayerManager) :
    DisposableObserver<BaseAuthResponse<MemberVideoAuthData>>() {
    override fun onNext(value: BaseAuthResponse<MemberVideoAuthData>) {
        Log.e("打印", "getVToken======onNext")
        try {
            // Only code 10000 is handled; any other code leaves the observer without calling the
            // manager at all.
            if (value!!.code == 10000) {
                // A token counts only when isHave is true and the token string is non-empty.
                if (value!!.result!!.isHave && value!!.result!!.playToken.length > 0) {
                    if (isDownload) {
                        // In the download case the token is handed over through the manager's
                        // field rather than as an argument, so it has to be set before
                        // playPreMusic runs.
                        musicManager.mvToken = value!!.result!!.playToken
                        musicManager.playPreMusic(
                            musicManager.musicInfo!!.playerURL320,
                            musicManager.musicInfo!!.playerURL128,
                            true
                        )
                    } else {
                        musicManager.toPlayer("", value!!.result!!.playToken)
                    }
                } else {
                    if (isDownload) {
                        musicManager.mvToken = ""
                        musicManager.playPreMusic(
                            musicManager.musicInfo!!.playerURL320,
                            musicManager.musicInfo!!.playerURL128,
                            true
                        )
                    } else {
                        musicManager.toPlayer("")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (isDownload) {
                musicManager.mvToken = ""
                musicManager.playPreMusic(
                    musicManager.musicInfo!!.playerURL320,
                    musicManager.musicInfo!!.playerURL128,
                    true
                )
            } else {
                musicManager.toPlayer("")
            }
        }
    }

    override fun onError(e: Throwable) {
        Log.e("打印", "getVToken====onError")
        e.printStackTrace()
        if (isDownload) {
            musicManager.mvToken = ""
            musicManager.playPreMusic(
                musicManager.musicInfo!!.playerURL320,
                musicManager.musicInfo!!.playerURL128,
                true
            )
        } else {
            musicManager.toPlayer("")
        }
    }

    override fun onComplete() {
        Log.e("打印", "getVToken======onComplete")
    }
}
