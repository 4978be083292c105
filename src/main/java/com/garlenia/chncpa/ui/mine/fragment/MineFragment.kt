/*
 * Shows the user's personal page and keeps it current. The fragment registers with EventBus when
 * its data is initialised and unregisters when its view is destroyed. Payment events, login events
 * and every resume trigger reloads in MineViewModel. openFunction turns a function-type code into
 * the matching view-model click command. A test dialog lets a tester flip two MMKV flags and then
 * exits the app, but its entry is shown only when ConstantUtils.isTestDebug() is true. onResume
 * and onPause report the page to ATMPageTracker under the same name and spm.
 */
package com.garlenia.chncpa.ui.mine.fragment

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import com.aliyun.atm.analytics.ATMPageTracker
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.FmMineBinding
import com.garlenia.chncpa.ui.mine.viewmodel.MineViewModel
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.km.kmbaselib.rxbus.event.LoginEvent
import com.km.kmbaselib.rxbus.event.SendPayEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的
 */
@NBSInstrumented
class MineFragment : KmBaseLazyFragment<FmMineBinding, MineViewModel>() {

    override fun getLayoutId() = R.layout.fm_mine

    override fun getViewModelId() = BR.mMineViewModel


    /**
     * Runs on the main thread. The four reloads happen only when a user UUID is stored, because
     * TextUtils.isEmpty treats a null or empty value alike, so a logged-out user triggers no
     * requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendPayEvent(mSendPayEvent: SendPayEvent) {
        //请求用户模块数据
        if (!TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            this.viewModel?.getUserInfo()
            //如果登录获取用户会员信息
            this.viewModel?.getMemberInfoData()
            //同步用户信息
            this.viewModel?.updateUserinfo()

            this.viewModel?.getQianQuKuData()
        }
    }

    /**
     * 登录成功回调 刷新用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(mLoginEvent: LoginEvent) {
        // Only type 1 triggers the reload, and any other type is ignored. Unlike onSendPayEvent,
        // this handler does not check for a stored UUID.
        if (mLoginEvent.type == 1) {
            //请求用户模块数据
            this.viewModel?.getUserInfo()
            //如果登录获取用户会员信息
            this.viewModel?.getMemberInfoData()
            //同步用户信息
            this.viewModel?.updateUserinfo()
            //获取签趣库的list
            this.viewModel?.getQianQuKuData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Registration happens in initData, so this check skips unregistering if that never ran.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        //debug状态才会展示当前功能
        this.viewModel?.isTestSwitchShow?.value = ConstantUtils.isTestDebug()
        //选择测试环境
        getViewDataBinding()?.tvTest?.setOnClickListener {
            showTestNotice()
        }
    }

    override fun initViewObservable() {

    }

    override fun initBundle() {

    }

    /**
     * 根据功能类型执行对应的点击事件
     */
    fun openFunction(functionType: String) {
        // Each known code executes one command on the view model, and nothing runs if the view
        // model is null. Codes outside 406–413 match no branch and do nothing.
        when (functionType) {

            "406" -> {
                viewModel?.huiyuanClick00?.execute()
            }

            // 我的购物车
            "407" -> {
                viewModel?.shopcarClick?.execute()
            }

            //我的购买
            "408" -> {
                this.viewModel?.mybuyClick?.execute()
            }

            "409" -> {
                //浏览记录
                this.viewModel?.visithistoryClick?.execute()
            }

            "410" -> {
                //我的收藏
                this.viewModel?.collactionClick?.execute()
            }

            "411" -> {
                this.viewModel?.myorderClick?.execute()
            }

            "412" -> {
                this.viewModel?.gotoSettingClick?.execute()
            }

            "413" -> {
                this.viewModel?.gotoHelpClick?.execute()
            }
        }
    }

    private fun showTestNotice() {

        val kv = MMKV.defaultMMKV()

        // Both flags default to true. If defaultMMKV() returns null, these defaults are shown and
        // the confirm button stores nothing.
        var apiEnv = true
        kv?.let {
            apiEnv = it.decodeBool(ConstantUtils.SP_TEST_API_ENV, true)
        }

        var h5Logcat = true
        kv?.let {
            h5Logcat = it.decodeBool(ConstantUtils.SP_TEST_H5_LOGCAT, true)
        }

        val builder = AlertDialog.Builder(requireContext())
        // The dialog is not cancelable, so it closes only through the quit or confirm buttons.
        builder.setCancelable(false)
        val view = View.inflate(requireContext(), R.layout.dialog_test_notice, null)
        builder.setView(view)

        val tvNormalUpdate = view.findViewById<TextView>(R.id.tv_normalupdate)!!
        val tvQuit = view.findViewById<TextView>(R.id.tv_quit)!!

        val swDev = view.findViewById<SwitchCompat>(R.id.sw_dev)!!
        val swConsle = view.findViewById<SwitchCompat>(R.id.sw_consle)!!

        swDev.isChecked = apiEnv
        swConsle.isChecked = h5Logcat

        val dialog = builder.create()

        tvQuit.setOnClickListener {
            dialog.dismiss()
        }
        tvNormalUpdate.setOnClickListener {
            dialog.dismiss()

            // The flags are written before exitApp so the new switch states are stored by the time
            // the process ends.
            kv?.encode(ConstantUtils.SP_TEST_API_ENV, swDev.isChecked)
            kv?.encode(ConstantUtils.SP_TEST_H5_LOGCAT, swConsle.isChecked)

            /**
             * 切换后，杀掉进程，重进进入
             */
            AppManager.getInstance().exitApp(it.context)
        }

        dialog.show()
        // The window background is cleared so only the inflated layout's own background is
        // visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    }

    override fun onResume() {
        super.onResume()
        // User info is reloaded on every resume, with no UUID check, unlike the event handlers.
        this.viewModel?.getUserInfo()

        ATMPageTracker.getInstance().pageAppear(this);
        ATMPageTracker.getInstance().updatePageName(this, "page_4_idx");
        ATMPageTracker.getInstance().updateCurrentSpm(this, "4.0");

    }

    override fun onPause() {
        super.onPause()
        //在原有spm基础上给目标页面添加spm
        val hashMap = HashMap<String, String>()
        // These are the same name and spm set in onResume, so the properties sent here describe
        // the page being left.
        hashMap["page_name"] = "page_4_idx"
        hashMap["spm"] = "4.0"
        ATMPageTracker.getInstance().updatePageProperties(this,hashMap)

        ATMPageTracker.getInstance().pageDisAppear(this)
    }

}
