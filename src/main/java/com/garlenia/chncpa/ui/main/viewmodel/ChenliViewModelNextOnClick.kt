/*
 * Click action that moves the shared music player to the next track in list play mode, or only
 * shows a toast when no track has been chosen yet.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager

class ChenliViewModelNextOnClick: BindingAction {
    override fun call() {
        //检查音乐是否选择播放
        if (NcpaMusicPlayerManager.getInstance()?.getMusicInfo() == null) {
            showToast("请先选择您要播放的曲目")
            return
        }
        NcpaMusicPlayerManager.getInstance()?.next(NcpaMusicPlayerManager.getInstance()!!.PLAY_MODE_LIST)

    }
}
