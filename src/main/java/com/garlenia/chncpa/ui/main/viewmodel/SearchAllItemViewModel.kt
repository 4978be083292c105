/*
 * View model for one section of a search result, holding that section's child view models, its
 * title and its type. The type string picks the layout for every child row. The same type is the
 * value the more button writes into the parent's typePosition. That write only happens when the
 * parent is a SearchAllTypeModel; for any other parent the click does nothing.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

class SearchAllItemViewModel( parent: KmBaseViewModel,
                              val data:List<SearchAllTypeItemViewModel>,
                              val  title:String,val  type:String,val image:String = "",val isShowMore:Boolean = true,val orientation: Boolean = false): KmItemViewModel<KmBaseViewModel>(parent) {

    //binding
    val itemBinding: ItemBinding<SearchAllTypeItemViewModel> = ItemBinding.of<SearchAllTypeItemViewModel> { itemBinding, _, _ ->
        itemBinding.set(BR.mItemViewModel, when(type){
            // The layout depends on the section type, not on each item, so every row in a section
            // shares one layout. For example, a type equal to SearchType.VIDEO.type renders each
            // child with item_all_search_video. Any type with no match falls back to
            // item_all_search_empty.
            SearchType.RECOMMEND.type->R.layout.item_search_recommend
            SearchType.QUANQUKU.type->R.layout.item_search_all_song
            SearchType.VIDEO.type->R.layout.item_all_search_video
            SearchType.VIDEO_LIST.type->R.layout.item_all_search_videolist
            SearchType.AUDIO.type->R.layout.item_all_search_single_music
            SearchType.AUDIO_LIST.type->R.layout.item_all_search_audio_music
            SearchType.YIN_YUE_AUDIO_LIST.type->R.layout.item_all_search_voice_performance_list
            SearchType.YIN_YUE_AUDIO.type->R.layout.item_all_search_voice_performance
            SearchType.ARTICLE.type->R.layout.item_all_search_news
            SearchType.FEE_AUDIO_LIST.type->R.layout.item_all_search_vip_music_package
            SearchType.FEE_AUDIO.type->R.layout.item_all_search_vip_single_music
            SearchType.FEE_CLOLUMN.type->R.layout.item_all_search_vip_music_service
            else ->R.layout.item_all_search_empty
        })
    }

    //更多按钮点击
    val moreClick: BindingCommand<Boolean> = BindingCommand<Boolean>(BindingAction { (parent as? SearchAllTypeModel)?.typePosition?.value = type    })
}
