/*
 * Backs the payment failure page: paystr holds the failure reason for the layout, and the two
 * commands close the page or open the help centre.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.utils.ConstantUtils

/**
 * 支付-支付失败页
 */
class PayFailViewModel(application: Application) : KmBaseViewModel(application) {
    var paystr: MutableLiveData<String> = MutableLiveData() //失败原因

    var finishClick: BindingCommand<Boolean> =
        BindingCommand(object : BindingAction {
            override fun call() {
                finish()
            }
        })

    //帮助中心
    var gotohelpClick: BindingCommand<Boolean> =
        BindingCommand(object : BindingAction {
            override fun call() {
                // The help centre opens in the shared web view page with a fixed title and the
                // help-centre URL from ConstantUtils, read at tap time.
                ARouter.getInstance()
                    .build("/base/WebviewActivity")
                    .withString(ConstantUtils.bundle_key_towebshow_withtitle, "帮助中心")
                    .withString(ConstantUtils.bundle_key_towebshow_withurl, ConstantUtils.h5_help_center)
                    .navigation()
            }
        })
}
