/*
 * Binding action that skips to the next track in list play mode, or only shows a prompt toast when
 * no track is loaded.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager

class NextOnClickAction internal constructor() : BindingAction {

    override fun call() {
        if (NcpaMusicPlayerManager.instance.musicInfo == null) {
            showToast("请先选择您要播放的曲目")
            return
        }

        NcpaMusicPlayerManager.instance.next(NcpaMusicPlayerManager.instance.PLAY_MODE_LIST)
    }

}
