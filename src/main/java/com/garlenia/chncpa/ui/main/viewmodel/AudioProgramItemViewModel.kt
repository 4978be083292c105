/*
 * Wraps one chat room record as a list row for a parent view model, with title, image URL,
 * optional time and a type that defaults to 1. Its click command opens the digital record detail
 * screen through ARouter.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.ChatRoomBean
import com.km.kmbaselib.utils.ConstantUtils

class AudioProgramItemViewModel(
    parent: KmBaseViewModel,
    val data: ChatRoomBean,
    val title: String,
    val imgurl: String,
    val time: String?,
    val type: Int = 1
) : KmItemViewModel<KmBaseViewModel>(parent) {

    //点击
    var itemClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // Only the record's pid is passed to the detail screen, under the shared bundle key;
            // the title, image and time stay on this row.
            ARouter.getInstance().build("/app/DigitalRecordDetailActivity")
                .withString(ConstantUtils.bundle_key_totemplatelist_withid, data.pid)
                .navigation()
        }
    })

}
