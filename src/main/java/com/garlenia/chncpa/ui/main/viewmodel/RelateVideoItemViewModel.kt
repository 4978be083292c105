/*
 * Row model for a related-video list. It holds a bean, title and image URL for binding, and on
 * click it asks its parent, cast to VideoDetailViewModel, to play this row's video.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.VideoCollectionDetailBean

class RelateVideoItemViewModel(
    parent: KmBaseViewModel,
    var mVideoRelateBean: VideoCollectionDetailBean,
    val title: String,
    val imgurl: String
) : KmItemViewModel<KmBaseViewModel>(parent) {

    var itemClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            (viewModel as VideoDetailViewModel).playVideo(mVideoRelateBean)
        }
    })

}
