/*
 * Copies the current track's name and composer, plus the player's playing state, into LiveData for
 * a compact track display. The init block seeds these fields from the manager with an empty image
 * URL. setData overwrites every field and reads the playing state again, while updateAnim
 * refreshes only isPlaying. imgurlChange is a one-shot event that is set only when the URL differs
 * from its current value.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.rxbus.event.SingleLiveEvent

class MusicPlayerMusicInfoShowViewModel(application: Application) : KmBaseViewModel(application) {

    var editorStr: MutableLiveData<String> = MutableLiveData<String>()
    var imgurlStr: MutableLiveData<String> = MutableLiveData<String>()
    var nameStr: MutableLiveData<String> = MutableLiveData<String>()
    var isPlaying: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    var showDialog = SingleLiveEvent<Boolean>()
    var imgurlChange = SingleLiveEvent<String>()

    private val mpm = NcpaMusicPlayerManager.getInstance()

    init {
        val musicName = mpm?.musicInfo?.musicName ?: ""
        val musicComposerName = mpm?.musicInfo?.composerName ?: ""
        setData("", musicName, musicComposerName)
    }


    fun setData(imgurl: String, name: String, editor: String) {
        this.imgurlStr.value = imgurl
        this.editorStr.value = editor
        this.nameStr.value = name
        this.isPlaying.value = mpm.isPlaying

        // Comparing first means repeated setData calls with an unchanged URL, such as "" twice,
        // post no new imgurlChange event, so its observers react only to a real image change.
        if (this.imgurlChange.value != imgurl) {
            this.imgurlChange.value = imgurl
        }
    }

    var showVisualizerClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {

        }
    })

    /**
     * Leaves the text and image fields untouched, so play-state changes can be shown without
     * calling setData again.
     */
    fun updateAnim() {
        this.isPlaying.value = mpm.isPlaying
    }

}
