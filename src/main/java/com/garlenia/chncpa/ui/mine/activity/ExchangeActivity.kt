/*
 * Redeems a code that the user types in. A button click trims the input, rejects blank input with
 * a toast, and otherwise calls getCardCancelCardData(null, code). The result string comes back
 * through exchangeLiveData. A result of "success" posts SendPayEvent(1) on EventBus. Every result
 * opens a CommonTipsDialog whose callback closes this screen and opens /app/MyExchangeActivity.
 * All constructor parameters have defaults, so Kotlin also generates the no-argument constructor
 * that the platform uses to create the activity.
 */
package com.garlenia.chncpa.ui.mine.activity

import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityExchangeBinding
import com.garlenia.chncpa.ui.mine.viewmodel.ExchangeViewModel
import com.garlenia.chncpa.widget.CommonTipsDialog
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.SendPayEvent

import org.greenrobot.eventbus.EventBus

/**
 * 兑换码兑换
 */
class ExchangeActivity(
    @LayoutRes private val layoutId: Int = R.layout.activity_exchange,
    private val viewModelId : Int = 33
) : KmBaseActivity<ActivityExchangeBinding, ExchangeViewModel>() {

    /**
     * 获取Layout布局文件
     */
    override fun getLayoutId(): Int {
        return layoutId
    }
    /**
     * viewModel在布局中的变量id
     */
    override fun getViewModelId(): Int {
        return viewModelId
    }

    /**
     * 初始化view
     */
    override fun initData() {
        ImmersionBar.setStatusBarView(this, viewDataBinding?.barExchange)

        viewDataBinding?.tvExchangeButton?.setOnClickListener {
            val cardNumber = viewDataBinding?.etExchangeNumber?.text.toString().trim()
            // Blank input returns early, so no request is made.
            if (cardNumber.isNullOrBlank()) {
                showToast("请输入兑换码")
                return@setOnClickListener
            }
            viewModel?.getCardCancelCardData(null, cardNumber)
        }
    }

    /**
     * 初始化监听返回的livedata等
     */
    override fun initViewObservable() {
        viewModel?.exchangeLiveData?.observe(this, Observer {

            // Only the exact string "success" posts the event; the dialog below is shown for any
            // value.
            if("success"==it){
                //兑换成功
                EventBus.getDefault().post(SendPayEvent(1))
            }

            CommonTipsDialog(this, it, {
                // The screen finishes before the exchange-record route is opened, so back
                // navigation does not return here.
                finish()
                ARouter.getInstance().build("/app/MyExchangeActivity").navigation()
            }).show()
        })
    }
}
