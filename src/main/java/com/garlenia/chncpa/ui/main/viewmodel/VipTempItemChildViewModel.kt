/*
 * Builds the item view model for one VIP template row, holding two RecyclerView item bindings and
 * an observable list of child view models. The list is filled once at construction from
 * templateBean2's items, each child getting the same parent view model. The "more" command reads
 * only templateBean and passes its vtype, itemId and name to AllTypeJumpHelper.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import androidx.databinding.ObservableArrayList

import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.TemplateBean
import com.km.kmbaselib.business.bean.requset.VipTempDataListBean
import com.km.kmbaselib.router.AllTypeJumpHelper
import com.km.kmbaselib.router.JumpTypeBean

import me.tatarka.bindingcollectionadapter2.ItemBinding

class VipTempItemChildViewModel(
    val parent: KmBaseViewModel,
    val templateBean: VipTempDataListBean?,
    val templateBean2: TemplateBean?
) : KmItemViewModel<KmBaseViewModel>(parent){
    val itemBinding: ItemBinding<TemplateItemChildChildViewModel> = ItemBinding.of(
        BR.mTemplateItemChildChildViewModel,
        R.layout.item_template_scroll_square_child
    )
    // 85 is the generated data binding variable id
    val itemBindingHorScrollAudio: ItemBinding<TemplateItemChildChildViewModel2> = ItemBinding.of(
        85,
        R.layout.item_template_horscroll_audio_child2
    )
    /**
     * Stays empty when templateBean2 or its items is null; nothing here clears or refreshes it
     * after init.
     */
    var observableList = ObservableArrayList<TemplateItemChildChildViewModel2>()

    /**
     * 查看更多元素
     */
    var moreClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // Does nothing when templateBean is null; the empty strings fill the JumpTypeBean
            // slots this jump does not use.
            if(templateBean != null) AllTypeJumpHelper.jump(JumpTypeBean(
                templateBean.vtype,
                templateBean.itemId,
                "",
                "",
                "",
                templateBean.name,
                ""
            ))
        }
    })

    init {
        initList()
    }

    /**
     * Appends without clearing, so a second call adds every item again as duplicate children.
     */
    fun initList() {
        if(templateBean2 != null){
            templateBean2.items?.forEach {
                    item -> observableList.add(TemplateItemChildChildViewModel2(parent, item)) }

        }
    }


}
