/*
 * Screen that pads its header under the transparent status bar, calls setHideAudioWindow and asks
 * its view model for member info when it starts. It registers with EventBus in initData and
 * unregisters in onDestroy. In between, a LoginEvent of type 1 makes it fetch the user info and
 * then the member info again.
 */
package com.garlenia.chncpa.ui.mine.activity

import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityAppMyNoSaleBinding
import com.garlenia.chncpa.ui.mine.viewmodel.MySaleNoViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.rxbus.event.LoginEvent
import com.km.kmbaselib.utils.MyLogger
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class MySaleNoActivity : KmBaseActivity<ActivityAppMyNoSaleBinding, MySaleNoViewModel>() {

    override fun getViewModelId(): Int {
        return BR.mMySaleViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_app_my_no_sale
    }


    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            statusBarColor(R.color.color_trans)
            statusBarDarkFont(false)
            navigationBarDarkIcon(false)
            autoDarkModeEnable(true)
            autoStatusBarDarkModeEnable(true, 1.0f)
            init()
        }
    }

    /**
     * Nothing is observed here; the data shown comes from the view model through data binding.
     */
    override fun initViewObservable() {

    }

    override fun initData() {
        EventBus.getDefault().register(this)

        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        MyLogger.e("-mActionBarHeight--",statusBarHeight.toString())
        // The header gets top padding equal to the status bar height, so its content sits below
        // the transparent status bar.
        viewBinding?.clHeader?.setPadding(0,statusBarHeight,0,0)
        setHideAudioWindow()

        //获取个人资料数据
        viewModel?.getMemberInfoData()
    }

    override fun onDestroy() {
        super.onDestroy()
        if(EventBus.getDefault().isRegistered(this)){
            //解绑定,防止内存泄露
            EventBus.getDefault().unregister(this)
        }
    }

    //主线程
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(mLoginEvent: LoginEvent) {
        // Only type 1 triggers a reload; every other LoginEvent type is ignored.
        if(mLoginEvent.type == 1){
            viewModel?.getUserInfo()
            viewModel?.getMemberInfoData()
        }
    }

}
