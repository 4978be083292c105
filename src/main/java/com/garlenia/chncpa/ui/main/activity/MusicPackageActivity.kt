/*
 * Shows a music package screen driven by MusicPackageViewModel, turning its LiveData signals into
 * dialogs, a share popup and router jumps to the order screen. initData first copies the intent
 * extras into the view model and starts the first load under a loading dialog. initViewObservable
 * then reacts to each value the view model posts. The share popup builds its content from the
 * package last posted to showActionDialog, so it shares whatever package the action menu was last
 * opened for. Each dialog sets up its own ImmersionBar, which is released again when that dialog
 * is dismissed.
 */
package com.garlenia.chncpa.ui.main.activity

import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.atm.analytics.ATMEvent
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityMusicPackageBinding
import com.garlenia.chncpa.databinding.DialogMusicPackageMoreActionBinding
import com.garlenia.chncpa.databinding.DialogSendNoticeBinding
import com.garlenia.chncpa.share.ShareHelper
import com.garlenia.chncpa.share.ShareModel
import com.garlenia.chncpa.ui.main.viewmodel.MusicPackageViewModel
import com.garlenia.chncpa.widget.GiveInfoInputDialog
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.business.bean.MusicPackageBean
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.DisplayUtil
import com.umeng.socialize.UMShareAPI

import java.util.HashMap

/**
 * 音乐包
 * */
class MusicPackageActivity : KmBaseActivity<ActivityMusicPackageBinding, MusicPackageViewModel>() {

    /**
     * The layout and the BR variable id are handed to the base class through the two overrides
     * below; the id must match a variable declared in that layout for the view model to be bound.
     */
    private val layoutId = R.layout.activity_music_package
    private val viewModelId = BR.mMusicPackageViewModel
    override fun getLayoutId(): Int = layoutId
    override fun getViewModelId(): Int = viewModelId

    override fun initData() {
        // A top padding equal to the status bar height keeps the header below the transparent
        // status bar set up in initImmersionBar.
        viewDataBinding?.clHeader?.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        // Only the IME search action starts a search, but the listener returns true for every
        // action id, so it consumes them all.
        viewDataBinding?.etSearch?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyword is trimmed before the check, so "  " shows the toast while " abc "
                // searches; TextUtils.isEmpty also treats a null keyword as empty.
                if (!TextUtils.isEmpty(viewModel?.keyword?.value?.trim())) {
                    // 搜索操作
                    viewModel?.toSearchClick?.execute()

                    // After the search command runs, an analytics event carrying the same trimmed
                    // keyword under "content" is uploaded through AtmManager.
                    val map = HashMap<String, String>()
                    map["content"] = viewModel?.keyword?.value?.trim().toString()
                    val atmEvent = ATMEvent()
                    atmEvent.eventCode = "910008"
                    atmEvent.eventArgs = map
                    AtmManager.getInstance().uploadCommonEvent(atmEvent)
                } else {
                    showToast("请先输入您要搜索的曲目")
                }
            }
            true
        }

        // A missing or empty extra becomes an empty string, so the view model never receives null
        // for the category id.
        var ownCategoryId = intent.getStringExtra("ownCategoryId")
        if (TextUtils.isEmpty(ownCategoryId)) {
            ownCategoryId=""
        }

        var title = intent.getStringExtra("title") ?: ""
        viewModel?.title?.value = title
        viewModel?.ownCategoryId?.value = ownCategoryId
        // The loading dialog is shown before the first fetch, and nothing in this class dismisses
        // it.
        showDialog("加载中...")
        viewModel?.getData(null)
    }

    /**
     * The status bar is transparent with light icons. keyboardEnable lets the bar adjust for the
     * soft keyboard, and the listener copies keyboard visibility into keyboardShow so bound views
     * can react.
     */
    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.statusBarColor(R.color.color_trans)
        bar.statusBarDarkFont(false)
        bar
            .navigationBarDarkIcon(false)
            .keyboardEnable(true)
            .setOnKeyboardListener(object : OnKeyboardListener {
                override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
                    viewModel?.keyboardShow?.value = isPopup
                }
            })
        bar.autoDarkModeEnable(true)
        bar.autoStatusBarDarkModeEnable(true, 1f)
        // init applies all the settings collected on this builder at once.
        bar.init()
    }

    override fun initViewObservable() {
        // Null values are skipped so a cleared value never opens a menu with no package.
        viewModel?.showActionDialog?.observe(this) {
            if (it != null) {
                showActionDialog(it)
            }
        }

        // Any emission opens the gift flow; the posted value itself is ignored.
        viewModel?.showSendDialog?.observe(this) {
            showSendDialog()
        }

        // The posted value goes to the order screen under the key "PayParagramBean"; the observer
        // below uses the same route with a different key.
        viewModel?.gotoSureOrder?.observe(this) {
            if (it != null) {
                ARouter.getInstance()
                    .build("/base/SureOrderActivity")
                    .withSerializable("PayParagramBean", it)
                    .navigation()
            }
        }

        // The whole-library purchase pays as a NewPayParagramBean, which the order screen reads
        // as "newPayParagramBean".
        viewModel?.mGotoNewSureOrder?.observe(this) {
            if (it != null) {
                ARouter.getInstance()
                    .build("/base/SureOrderActivity")
                    .withSerializable("newPayParagramBean", it)
                    .navigation()
            }
        }

        // Any emission opens the share popup, whatever value was posted.
        viewModel?.showShareDialog?.observe(this) {
            showShareDialog()
        }
        viewModel?.goToMusicPlayer?.observe(this) {
        }
    }

    /**
     * This is the first step of the gift flow: the input dialog collects a phone and a name, and
     * nothing is sent until the user confirms in the next dialog.
     */
    private fun showSendDialog() {
        val giveInfoInputDialog = GiveInfoInputDialog(this) { phone, name ->
            showSendHintTextDialog(phone, name)
        }
        giveInfoInputDialog.show()
    }

    private fun showSendHintTextDialog(phone: String, name: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this, R.style.MyDialog)
        // The dialog cannot be cancelled, so only the two buttons close it.
        builder.setCancelable(false)
        // 将dialog布局作为弹窗的内容设置进去
        val binding: DialogSendNoticeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.dialog_send_notice,
            null,
            false
        )
        builder.setView(binding.root)

        val show: androidx.appcompat.app.AlertDialog = builder.create()
        show.show()
        val window: Window? = show.window
        if (null != window) {
            // A transparent window background leaves only the inflated layout visible.
            window.setBackgroundDrawableResource(R.color.color_trans)
        }
        binding.tvQuit.setOnClickListener {
            show.dismiss()
        }
        // The dialog is dismissed first, then sendSthToSb runs with the phone and name captured
        // from the input dialog.
        binding.tvSure.setOnClickListener {
            show.dismiss()
            viewModel?.sendSthToSb(phone, name)
        }
        // The ImmersionBar set up for this dialog below is released on every dismiss, whichever
        // button closed it.
        show.setOnDismissListener {
            ImmersionBar
                .destroy(this, show)
        }
        ImmersionBar
            .with(this, show)
            .navigationBarColor(R.color.black)
            .init()
    }

    /**
     * Builds the "more" menu for the given package. Each button dismisses the dialog before
     * running its view-model command, and tapping lyEmpty only closes it.
     */
    private fun showActionDialog(currentMusicPackageBean: MusicPackageBean) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this, R.style.MyDialog)
        builder.setCancelable(true)
        // 将dialog布局作为弹窗的内容设置进去
        var binding: DialogMusicPackageMoreActionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.dialog_music_package_more_action,
            null,
            false
        )
        builder.setView(binding.root)
        val show: androidx.appcompat.app.AlertDialog = builder.create()

        binding.tvShare.visibility = View.VISIBLE
        binding.tvLike.visibility = View.VISIBLE

        // Collection state comes from the view model, not from the bean; only a status of 1 counts
        // as collected, and a null value falls to the not-collected branch.
        val isCollected = viewModel?.isCollected?.value?.status == 1
        if (isCollected) {
            binding.tvLike.text = "已收藏"
            binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pad_collection_true, 0, 0, 0)
        } else {
            binding.tvLike.text = "收藏"
            binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pad_collection_false, 0, 0, 0)
        }

        // isBuy is compared as the string "1": a bought package hides buy and cart and shows
        // download, while any other value, null included, shows buy and cart.
        if ("1" == currentMusicPackageBean.isBuy) {
            binding.tvBuy.visibility = View.GONE
            binding.tvShopcar.visibility = View.GONE
            binding.tvDownload.visibility = View.VISIBLE
        } else {
            binding.tvBuy.visibility = View.VISIBLE
            binding.tvShopcar.visibility = View.VISIBLE
        }

        // Window attributes are set before show: decor padding is removed so the 405dp width is
        // the real content width, the height wraps and the window is centered.
        val window: Window? = show.window
        if (null != window) {
            window.decorView.setPadding(0, 0, 0, 0)
        }
        val lp = window?.attributes
        lp?.width = DisplayUtil.dip2px(this, 405f)
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
        window?.setGravity(Gravity.CENTER)
        show.show()
        // The background is made transparent after show, once the window has been created for
        // display.
        val window1: Window? = show.window
        if (null != window1) {
            window1.setBackgroundDrawableResource(R.color.color_trans)
        }

        binding.lyEmpty.setOnClickListener {
            show.dismiss()
        }
        binding.tvBuy.setOnClickListener {
            show.dismiss()
            viewModel?.nowBuyClickBuyMusicPackage?.execute()
        }
        binding.tvShare.setOnClickListener {
            show.dismiss()
            viewModel?.shareClick?.execute()
        }
        binding.tvDownload.setOnClickListener {
            show.dismiss()
            viewModel?.downloadMusicPackage()
        }
        binding.tvShopcar.setOnClickListener {
            show.dismiss()
            viewModel?.addCarshopClick?.execute()
        }
        binding.tvLike.setOnClickListener {
            show.dismiss()
            viewModel?.addCollectionClick?.execute()

        }
        show.setOnDismissListener {
            ImmersionBar
                .destroy(this, show)
        }
        ImmersionBar
            .with(this, show)
            .navigationBarColor(R.color.black)
            .init()
    }

    /**
     * Share fields are read from the package last posted to showActionDialog; the URL is the H5
     * share base followed by that package's id.
     */
    fun showShareDialog() {
        var shareModel = ShareModel()
        shareModel.uuid = viewModel?.showActionDialog?.value?.musicPackageId
        shareModel.title = viewModel?.showActionDialog?.value?.musicPackageName
        shareModel.desc = viewModel?.showActionDialog?.value?.musicPackageDesc

        shareModel.url =
            ConstantUtils.H5_packageShareUrl + viewModel?.showActionDialog?.value?.musicPackageId
        shareModel.image = viewModel?.showActionDialog?.value?.imgUrl
        var helper = ShareHelper()
        helper.showPopupWindow(this, shareModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded to UMShareAPI so the share SDK can finish flows it started from
        // the share popup.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
