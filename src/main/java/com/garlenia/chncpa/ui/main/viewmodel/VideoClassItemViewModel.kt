/*
 * Backs one RecyclerView row for a video class search result, holding its display strings and its
 * SearchResultBean. Tapping the row opens the video class detail screen keyed by the bean's
 * SOURCEDB_ID.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.SearchResultBean
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger

class VideoClassItemViewModel(
    //这个属性是必须的，说明RecyclerView的每一条Item都是一个ItemViewModel
    parent: KmBaseViewModel,
    val titleTheme:String, val data: SearchResultBean, val title: String, val imgurl: String,
    val desc: String, val typeTemplate: String, val price:String = ""
) : KmItemViewModel<KmBaseViewModel>(parent) {

    //取url最后一段并去掉.shtml作为id
    fun getId(url:String):String{
        // For example, "a/b/123.shtml" gives "123". A URL ending in "/" gives an empty string,
        // because split keeps the empty last segment.
        val id = url.split("/").last().replace(".shtml","")
        MyLogger.e("uid-->",id)
        return id
    }

    var itemClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            // The detail screen receives data.SOURCEDB_ID under the bundle key, and none of the
            // row's other fields are passed.
            ARouter.getInstance().build("/base/VideoClassDetailActivity").withString(ConstantUtils.bundle_key_totemplatelist_withid,data.SOURCEDB_ID).navigation()
        }
    })
}
