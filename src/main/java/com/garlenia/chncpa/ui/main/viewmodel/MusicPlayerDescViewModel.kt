/*
 * Copies the current track's name, composer and description from the shared music-player manager
 * into LiveData fields for a description view, and decides whether that description is shown. The
 * init block reads these values, using an empty string when the manager or its track info is null,
 * and passes them to setData with an empty image URL. setData can be called again later to
 * overwrite all four fields and work out visibility again from the live track info.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.utils.TextUtils
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager

class MusicPlayerDescViewModel(application: Application) : KmBaseViewModel(application) {

    var descStr: MutableLiveData<String> = MutableLiveData<String>()
    var imgurlStr: MutableLiveData<String> = MutableLiveData<String>()
    var nameStr: MutableLiveData<String> = MutableLiveData<String>()
    var editorStr: MutableLiveData<String> = MutableLiveData<String>()
    var isShowDesc: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    private val mpm = NcpaMusicPlayerManager.getInstance()

    init {

        val musicName = mpm?.musicInfo?.musicName ?: ""
        val musicComposerName = mpm?.musicInfo?.composerName ?: ""
        val musicDesc = mpm?.musicInfo?.musicDesc ?: ""

        setData("", musicName, musicComposerName, musicDesc)
    }


    fun setData(imgurl: String, name: String, editor: String, desc: String) {
        this.imgurlStr.value = imgurl
        this.descStr.value = desc
        this.nameStr.value = name
        this.editorStr.value = editor

        // When the manager or its track info is null, sourceType is null and this falls to the
        // else branch. For any other source type with a non-empty isBuy, the description shows
        // only when isBuy equals "1", so "0" hides it; otherwise it is shown.
        when (mpm?.musicInfo?.sourceType) {
            5, 12 -> {// these source types always show the description
                isShowDesc.value = true
            }
            else -> {
                if (!TextUtils.isEmpty(mpm?.musicInfo?.isBuy)) {//购买  1:已购买 ，其他未购买
                    isShowDesc.value = "1" == mpm?.musicInfo?.isBuy
                } else {
                    isShowDesc.value = true
                }
            }
        }
    }


}
