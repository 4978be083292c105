/*
 * Editor detail view model. initData copies the editor's picture, name and profile, plus the music
 * package's name and URL, into LiveData for the layout. finishClick closes the screen.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.EditorBean

/**
 * 推荐人（编辑）详情：头像、名字、简介，以及所推荐音乐包的名称和封面
 */
class EditorDetailViewModel(application: Application) : KmBaseViewModel(application) {

    val imgurl = MutableLiveData<String>()
    val editorName = MutableLiveData<String>()
    val editorDesc = MutableLiveData<String>()
    val musicDesc = MutableLiveData<String>()
    val musicPackageUrl = MutableLiveData<String>()

    var finishClick: BindingCommand<Boolean> = BindingCommand(BindingAction { finish() })

    /**
     * The values are assigned through value, so this must run on the main thread. A null package
     * name or URL is stored as null.
     */
    fun initData(editorBean: EditorBean, musicPackageName: String?, musicPackageUrl: String?) {
        imgurl.value = editorBean.editorPic
        editorName.value = editorBean.editor
        editorDesc.value = editorBean.editorProfile
        musicDesc.value = musicPackageName
        this.musicPackageUrl.value = musicPackageUrl
    }
}
