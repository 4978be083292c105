/*
 * Backs one row of a news list: it holds the news item, its display title and image URL, and two
 * LiveData flags that switch the row between selection mode and navigation mode. A click either
 * toggles the row's checkbox and adjusts the parent's selected count, or records a visit in the
 * news history and opens the detail route with the item's id.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.ui.mine.viewmodel.CollectionNewsListViewModel
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.VisitHistoryManager
import com.km.kmbaselib.business.bean.HistorNormalBean
import com.km.kmbaselib.business.bean.NewsListBean
import com.km.kmbaselib.utils.ConstantUtils

class NewsListItemViewModel(

    parent: KmBaseViewModel, var mNewsListBean: NewsListBean, title: String, imgurl: String,
    var isShowBox: MutableLiveData<Boolean>,
    var isCheckBox: MutableLiveData<Boolean>
) : KmItemViewModel<KmBaseViewModel>(parent) {

    val title: String = title
    val imgurl: String = imgurl
    var itemClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // In selection mode a click only toggles this row; isShowBox and isCheckBox must
            // already hold values, or the !! throws.
            if (isShowBox.value!!) {
                isCheckBox.value = !isCheckBox.value!!
                // The count changes only when the parent is a CollectionNewsListViewModel; for any
                // other parent the safe cast yields null and nothing is written. For example, a
                // count of 3 with the row becoming checked gives 4.
                val intValue = (parent as? CollectionNewsListViewModel)?.selectItemCount?.value ?: 0
                (parent as? CollectionNewsListViewModel)?.selectItemCount?.value =
                    if (isCheckBox.value!!) {
                        intValue + 1
                    } else {
                        intValue - 1
                    }
            } else {
                var histor = HistorNormalBean(
                    mNewsListBean.id,
                    title.toString(),
                    imgurl.toString(),
                    ""
                )
                // The visit is stored under the "VisitHistoryNewslist" key before the detail
                // screen is opened.
                VisitHistoryManager.addVisitHistoryBean(
                    "VisitHistoryNewslist",
                    histor
                )
                ARouter.getInstance()
                    .build("/app/NewsDetailActivity")
                    .withString(
                        ConstantUtils.bundle_key_totemplatelist_withid,
                        mNewsListBean.id
                    )
                    .navigation()
            }

        }
    })
}
