/*
 * Callback that stores the fetched collection status on the child model, then toggles it: status 1
 * calls cancleCollection, while a null bean or any other status calls addCollection.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.CollectionStatusBean

class ChangzhengDetailViewModelCollectionStatusCallback(private val model: ChangzhengChildViewModel,
                               private val viewModel: ChangzhengDetailViewModel) :Function2<CollectionStatusBean?, String, Unit> {
    override fun invoke(p1: CollectionStatusBean?, p2: String) {
        // If the holder is null the status is not stored, but the toggle below still runs.
        model.mCollectionStatusBean?.value = p1
        if(p1!=null && p1.status==1){
            // 收藏过 status为1,执行取消
            viewModel.cancleCollection(model)
        }else{
            // 未收藏,执行收藏接口
            viewModel.addCollection(model)
        }
    }
}
