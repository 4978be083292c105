/*
 * Plays a tapped detail-list track through whichever detail view model owns the row.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel

/**
 * 音乐包 / 音频包详情里一首曲目的点击：播放它（音乐包里未购买的曲目播放试听）
 */
class MusicPackageDetailMusicItemClickAction(
    private val parent: KmBaseViewModel,
    private val item: MusicPackageDetailMusicItemViewModel
) : BindingAction {
    override fun call() {
        // Only an isBuy of exactly "1" plays the full track; null or any other value plays the
        // preview, and an owner of any other type ignores the tap.
        when (parent) {
            is MusicPackageDetailViewModel ->
                if ("1" == item.data.isBuy) parent.playMusic(item.data) else parent.playPreMusic(item.data)
            is AudioPackageDetailViewModel -> parent.playAudioMusic(item.data)
        }
    }
}
