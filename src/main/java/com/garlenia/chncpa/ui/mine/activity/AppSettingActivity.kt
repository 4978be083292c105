/*
 * Runs the settings screen around AppSettingViewModel. initData pads the header under the
 * transparent status bar and wires the push switch to the push SDK, keeping the stored preference
 * in step. initViewObservable subscribes to the logout, new-version and version-tap events and
 * only then asks for update info. The new-version bean is cached in a field so that a later tap
 * can open the update dialog with its name and download link.
 */
package com.garlenia.chncpa.ui.mine.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import cn.jpush.android.ups.JPushUPSManager
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityAppSettingBinding
import com.garlenia.chncpa.ui.mine.viewmodel.AppSettingViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.business.bean.UpdataInfoBean
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

/**
 *  设置：个人资料、修改密码、推送开关、清除缓存、版本、退出登录
 */
class AppSettingActivity : KmBaseActivity<ActivityAppSettingBinding, AppSettingViewModel>() {

    /**
     * Stays null until the view model reports a newer version; while null, a version tap shows
     * nothing.
     */
    private var updataInfoBean: UpdataInfoBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_app_setting
    }

    override fun getViewModelId(): Int {
        return BR.mAppSettingViewModel
    }

    override fun initData() {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        viewDataBinding?.apply {
            clHeader.setPadding(0, statusBarHeight, 0, 0)
            // The stored flag means push is closed, so the switch shows its negation; it is set
            // before the listener is attached, so this first assignment does not call the push
            // SDK.
            switchPush.isChecked = !SPUtils.getBoolean(ConstantUtils.SP_IS_CLOSE_PUSH, false)
            switchPush.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // The preference is saved only on return code 0; on any other code the switch
                    // keeps its new position but the flag is unchanged, so the old state shows
                    // when the screen is next opened.
                    JPushUPSManager.turnOnPush(this@AppSettingActivity) { result ->
                        if (result.returnCode == 0) SPUtils.save(ConstantUtils.SP_IS_CLOSE_PUSH, false)
                    }
                } else {
                    JPushUPSManager.turnOffPush(this@AppSettingActivity) { result ->
                        if (result.returnCode == 0) SPUtils.save(ConstantUtils.SP_IS_CLOSE_PUSH, true)
                    }
                }
            }
        }
    }

    override fun initViewObservable() {
        //退出登录后关闭
        viewModel?.finishActivity?.observe(this, Observer {
            finish()
        })
        //有新版本
        viewModel?.gotoVersonupdate?.observe(this, Observer {
            // Caching the bean is what later lets a version tap open the dialog; the label becomes
            // the new-version text with the server's versionName.
            updataInfoBean = it
            viewModel?.needUpdate?.value = true
            viewModel?.appVersions?.value = "发现新版本 V" + it.versionName
        })
        //点击版本：升级提示
        viewModel?.updataApp?.observe(this, Observer {
            if (it == true) {
                updataInfoBean?.let { bean -> appUpdate(bean) }
            }
        })
        // Requested after the observers are registered, so its results reach them.
        viewModel?.getUpdateAppInfo()
    }

    private fun appUpdate(versionBean: UpdataInfoBean) {
        val builder = AlertDialog.Builder(this)
        val dialogView: View = View.inflate(this, R.layout.dialog_versionupdate, null)
        builder.setView(dialogView)
        val dialog = builder.create()
        dialogView.findViewById<TextView>(R.id.tv_desc)?.text = "发现新版本v" + versionBean.versionName + ",请前往更新"
        dialogView.findViewById<View>(R.id.iv_close)?.setOnClickListener { dialog.dismiss() }
        dialogView.findViewById<View>(R.id.tv_normalupdate)?.setOnClickListener {
            dialog.dismiss()
            // The download link is opened with a view intent, so the system picks an app such as a
            // browser to handle it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(versionBean.url)))
        }
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.color.color_trans)
    }

    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true, 1.0f)
            .init()
    }
}
