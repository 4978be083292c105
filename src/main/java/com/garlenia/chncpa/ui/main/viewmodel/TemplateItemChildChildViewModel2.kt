/*
 * Wraps one optional TemplateContentBean as a list item whose click passes the bean and its title
 * to OnItemClickUtils.templateOnclick.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.TemplateContentBean
import com.km.kmbaselib.utils.OnItemClickUtils

class TemplateItemChildChildViewModel2(
    parent: KmBaseViewModel,
    val templateContentBean: TemplateContentBean?
) : KmItemViewModel<KmBaseViewModel>(parent) {
    var itemClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            // A null bean turns the click into a no-op, so an item built without content does
            // nothing when tapped.
            if (templateContentBean != null) {
                OnItemClickUtils.templateOnclick(templateContentBean, templateContentBean.title)
            }
        }
    })
}
