/*
 * Shows an audio list whose view model picks its feed from an integer type. The type is saved in
 * the fragment arguments and restored in initBundle. In initData, type 0 selects "audiolist" and
 * any other value selects "audio", then start runs.
 */
package com.garlenia.chncpa.ui.main.fragment

import androidx.core.os.bundleOf
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.FragmentAudioGroupBinding
import com.garlenia.chncpa.ui.main.viewmodel.AudioGroupViewModel
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment

class AudioGroupFragment() :
    KmBaseLazyFragment<FragmentAudioGroupBinding, AudioGroupViewModel>() {

    private var type: Int = 0
    constructor(type: Int) : this() {
        this.type = type
        // Saving the type in arguments lets a fragment recreated through the no-arg constructor
        // get it back in initBundle.
        arguments = bundleOf("type" to type)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_audio_group
    }

    override fun getViewModelId(): Int {
        return BR.mAudioGroupVModel
    }

    override fun initBundle() {
        arguments?.let { type = it.getInt("type", type) }
    }

    override fun initData() {
        // This must be set before start so the view model loads the chosen feed; for example, type
        // 2 gives "audio".
        viewModel?.yinyuechong = if (type == 0) "audiolist" else "audio"
        viewModel?.start()
    }

    override fun initViewObservable() {
    }
}
