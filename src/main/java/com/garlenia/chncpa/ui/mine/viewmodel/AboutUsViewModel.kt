/*
 * Backs the about page: a version label built once from the installed app's version name, plus
 * back, privacy-policy and share commands bound from the layout.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.ui.common.viewmodel.PrimitiveClickAction
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.utils.AppUtils

/**
 * 关于我们：版本号、隐私政策、分享（应用名片）
 */
class AboutUsViewModel(application: Application) : KmBaseViewModel(application) {

    /**
     * Computed at construction with a V prefix and not refreshed afterwards.
     */
    var versionstr = MutableLiveData<String>("V" + AppUtils.getVersionName(application))

    var finishClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            finish()
        }
    })

    //隐私政策
    var primitiveClick = BindingCommand<Boolean>(PrimitiveClickAction())

    //分享：应用名片页带分享
    var shareClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // Sharing goes through the app card page, which has its own share button.
            ARouter.getInstance().build("/base/AppCardActivity").navigation()
        }
    })
}
