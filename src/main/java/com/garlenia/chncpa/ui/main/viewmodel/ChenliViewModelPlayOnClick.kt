/*
 * Click action that toggles the shared music player, pausing it while it plays and starting it
 * otherwise; if no track is loaded it only shows a toast asking the user to pick one.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager

class ChenliViewModelPlayOnClick: BindingAction {
    override fun call() {
        //检查音乐是否选择播放
        if (NcpaMusicPlayerManager.getInstance()?.getMusicInfo() == null) {
            showToast("请先选择您要播放的曲目")
            return
        }
        if (NcpaMusicPlayerManager.getInstance()?.isPlaying()!!) {
            NcpaMusicPlayerManager.getInstance()?.pause()
        } else {
            NcpaMusicPlayerManager.getInstance()?.start()
        }
    }
}
