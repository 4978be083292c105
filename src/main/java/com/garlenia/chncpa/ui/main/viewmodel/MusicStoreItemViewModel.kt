package com.garlenia.chncpa.ui.main.viewmodel

import androidx.databinding.ObservableArrayList
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * 音乐商城的一个分区（名家推荐、热卖推荐、最新上架）：标题和它的横向列表
 */
class MusicStoreItemViewModel(
    parent: KmBaseViewModel,
    val title: String,
    val observableList: ObservableArrayList<MusicPackageStyleFristItemViewModel>,
    val itemBinding: ItemBinding<MusicPackageStyleFristItemViewModel>
) : KmItemViewModel<KmBaseViewModel>(parent)
