/*
 * Handles a click on a list row by queueing that row's tracks. When the column is purchased, the
 * whole list goes to the play list. Otherwise only the tracks marked as audition are added, and a
 * toast asks the user to buy when there are none.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.ext.showToast

internal class ClassicalListItem2ItemClick(
        private val parent: KmBaseViewModel,
        private val listItem: Classical100MusicViewModel.ClassicalListItem2ViewModel
) : BindingAction {

    override fun call() {
        // The cast requires the parent to be a Classical100MusicViewModel; any other
        // KmBaseViewModel throws ClassCastException here.
        val vm = parent as Classical100MusicViewModel
        if ("1" == vm.purchasedState.value) {
            vm.addAllMusicInPlayList(listItem.list)
        } else {
            val auditionList = arrayListOf<Classical100MusicViewModel.ClassicalListItem3ViewModel>()
            for (item in listItem.list) {
                if (item.data.isAudition == "试听") {
                    auditionList.add(item)
                }
            }
            if (auditionList.isNotEmpty()) {
                vm.addAllMusicInPlayList(auditionList)
            } else {
                "请购买后收听".showToast()
            }
        }
    }

}
