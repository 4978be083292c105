/*
 * Screen for binding a phone number, wired to BindPhoneViewModel through data binding. When the
 * view model's showDynamicDialog fires, it opens a CaptchaDialogFragment for the current phone. A
 * successful send disables the get-code control and starts the view model's countdown timer.
 */
package com.garlenia.chncpa.ui.common.activity

import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityBindPhoneBinding
import com.garlenia.chncpa.ui.common.fragment.CaptchaDialogFragment
import com.garlenia.chncpa.ui.common.fragment.SendSmsCodeListener
import com.garlenia.chncpa.ui.common.viewmodel.BindPhoneViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.business.bean.data.SendCodeType

/**
 *@description ：绑定手机号activity
 */
class BindPhoneActivity : KmBaseActivity<ActivityBindPhoneBinding, BindPhoneViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_bind_phone

    // data binding variable id of the view model
    override fun getViewModelId(): Int = BR.mBindPhoneViewModel

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true, 1F)
            .init()
    }

    override fun initData() {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        // The status bar is made transparent above, so the header is padded down by the status
        // bar's height to stay below it.
        viewDataBinding?.clHeader?.setPadding(0, statusBarHeight, 0, 0)
    }

    override fun initViewObservable() {
        // Each emission builds a fresh dialog, and a null phone value is passed as an empty
        // string.
        viewModel?.showDynamicDialog?.observe(this, {
            val phone = viewModel?.phone?.value?:""
            val dialog = CaptchaDialogFragment.newInstance(phone, SendCodeType.BIND_PHONE_TYPE)
            dialog.mSendSmsCodeListener = (object : SendSmsCodeListener{
                override fun sendSuccess() {
                    // Runs only in the sendSuccess callback, so the code control is locked and the
                    // countdown starts only after a send reports success.
                    viewModel?.enableGetCode?.value = false
                    viewModel?.countDownTimer?.start()
                }
            })
            dialog.show(supportFragmentManager, "captcha")
        })
    }

}
