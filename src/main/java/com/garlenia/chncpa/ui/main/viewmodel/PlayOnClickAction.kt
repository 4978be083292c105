/*
 * Binding action that toggles the shared music player. It pauses when playing and starts
 * otherwise, or only shows a prompt toast when no track is loaded.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager

/**
 * 播放或暂停
 */
class PlayOnClickAction internal constructor() : BindingAction {

    override fun call() {
       if(NcpaMusicPlayerManager.instance.musicInfo==null){
            showToast("请先选择您要播放的曲目")
            return
        }
        if (NcpaMusicPlayerManager.instance.isPlaying) {
            NcpaMusicPlayerManager.instance.pause()
        } else {
            NcpaMusicPlayerManager.instance.start()
        }
    }

}
