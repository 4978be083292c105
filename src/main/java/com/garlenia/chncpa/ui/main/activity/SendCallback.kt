/*
 * Function object taking a phone and a name. Invoking it forwards both to the detail activity's
 * view model, and does nothing when that model is null.
 */
package com.garlenia.chncpa.ui.main.activity

/**
 * 音乐包详情的赠送：受赠人手机号和姓名确认后，由音乐包详情页发起赠送
 */
class SendCallback(private val activity: MusicPackageDetailActivity) : (String, String) -> Unit {
    override fun invoke(phone: String, name: String) {
        activity.viewModel?.sendSthToSb(phone, name)
    }
}
