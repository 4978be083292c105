/*
 * Shows a track's description and image by copying values from the host MusicPlayerActivity's view
 * model into this fragment's own view model.
 */
package com.garlenia.chncpa.ui.main.fragment

import androidx.fragment.app.FragmentActivity
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.FmMusicPlayerDescBinding
import com.garlenia.chncpa.ui.main.activity.MusicPlayerActivity
import com.garlenia.chncpa.ui.main.viewmodel.MusicPlayerDescViewModel
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment

class MusicPlayerDescFragment : KmBaseLazyFragment<FmMusicPlayerDescBinding, MusicPlayerDescViewModel>() {

    override fun getLayoutId(): Int = R.layout.fm_music_player_desc

    override fun getViewModelId(): Int = BR.mMusicPlayerDescViewModel

    override fun initBundle() {
    }

    override fun initData() {
    }

    override fun initViewObservable() {
        val act: FragmentActivity? = activity
        // Observers are registered only when the host is MusicPlayerActivity and its view model is
        // non-null; otherwise descStr and imgurlStr are never fed. Values are posted, so they
        // reach this fragment's LiveData on a later pass of the main thread.
        if (act is MusicPlayerActivity){
            act.viewModel?.let {
                it.musicDesc.observe(viewLifecycleOwner){
                    viewModel?.descStr?.postValue(it)
                }
                it.imgurl.observe(viewLifecycleOwner){
                    viewModel?.imgurlStr?.postValue(it)
                }
            }
        }
    }

}
