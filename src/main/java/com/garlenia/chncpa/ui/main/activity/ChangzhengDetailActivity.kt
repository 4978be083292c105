/*
 * Shows a detail screen for the item whose id arrives as the "serviceId" intent extra. It hands
 * that id to ChangzhengDetailViewModel, asks it to load data, and then reacts to the view model's
 * LiveData signals by opening the order screen, a more-actions dialog, the share popup or a
 * purchase prompt. EventBus is registered in initData and unregistered in onDestroy, and in
 * between collection and login events update the list or reload the screen. The description starts
 * collapsed to two lines, and its expand toggle is shown only when the text is actually cut off.
 * Share results come back through onActivityResult and are passed on to UMShareAPI.
 */
package com.garlenia.chncpa.ui.main.activity

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityChangzhengDetailBinding
import com.garlenia.chncpa.databinding.DialogBuyMemberBinding
import com.garlenia.chncpa.databinding.DialogMusicPackageMoreActionBinding
import com.garlenia.chncpa.share.ShareHelper
import com.garlenia.chncpa.share.ShareModel
import com.garlenia.chncpa.ui.main.viewmodel.ChangzhengDetailViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.rxbus.event.CollectionEvent
import com.km.kmbaselib.rxbus.event.LoginEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.DisplayUtil
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.umeng.socialize.UMShareAPI
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChangzhengDetailActivity : KmBaseActivity<ActivityChangzhengDetailBinding, ChangzhengDetailViewModel>() {
    override fun initData() {
        val mActionBarHeight = ImmersionBar.getStatusBarHeight(this)
        MyLogger.e("-mActionBarHeight--", mActionBarHeight.toString())
        // The status bar is made transparent in initImmersionBar, so the header's top padding is
        // set to the status bar height to keep its content below the status bar.
        viewDataBinding?.clHeader?.setPadding(0, mActionBarHeight, 0, 0)
        // A missing extra becomes an empty string, and that empty id is still stored and used for
        // the load.
        val serviceId = intent?.getStringExtra("serviceId") ?: ""
        // Registration must be paired with the unregister call in onDestroy, because EventBus
        // throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this)
        viewModel?.serviceId?.value = serviceId
        showDialog(title = "加载中...")
        viewModel?.getData(null)
        // When checked, the text may grow to 100 lines and the label offers to collapse it. When
        // unchecked, it goes back to 2 lines and the label offers to expand it.
        viewDataBinding?.expandCB?.setOnCheckedChangeListener { it, isOn ->
            viewDataBinding?.expandTV?.maxLines = if (isOn) 100 else 2
            it.text = if (isOn) "收起" else "展开"
        }
    }

    /**
     * 事件回调处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectionEvent(mCollectionEvent: CollectionEvent) {
        // Events are applied only while a user uuid is stored, so they are ignored when no one is
        // logged in.
        val uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (!TextUtils.isEmpty(uuid)) {
            if (viewModel?.observableList?.isNotEmpty() == true) {
                val size = viewModel?.observableList?.size ?: 0
                // The loop does not stop at the first match, so every list entry whose guid equals
                // the event id gets its collection status updated.
                for (i in 0 until size) {
                    if (mCollectionEvent.id == viewModel?.observableList?.get(i)?.data?.guid) {
                        //赋值
                        viewModel?.observableList?.get(i)?.updateCollectionStatus()
                    }
                }
            }
        }
    }

    /**
     * 事件回调处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(mLoginEvent: LoginEvent) {
        // Only events of type 1 are handled. When a user uuid is present, the same load that
        // initData starts runs again, with the loading dialog shown.
        if (mLoginEvent.type == 1) {
            val uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
            if (!TextUtils.isEmpty(uuid)) {
                showDialog(title = "加载中...")
                viewModel?.getData(null)
            }
        }
    }

    override fun initViewObservable() {
        // Null emissions are skipped. The order bean and the member-price flag from the view
        // model, false when absent, are passed to the confirm-order route.
        viewModel?.gotoNewSureOrder?.observe(this){
            it?.also {
                ARouter.getInstance().build("/base/SureOrderActivity")
                    .withSerializable("newPayParagramBean", it)
                    .withBoolean("choiceMemberPrice",viewModel?.choiceMemberPrice ?: false)
                    .navigation()
            }
        }

        // The emitted value is not used, so any emission opens the dialog.
        viewModel?.showActionDialog?.observe(this){
            showActionDialog()
        }

        viewModel?.shareVideoDialog?.observe(this){
            showShareDialog()
        }

        viewModel?.showBuyMemberDialog?.observe(this){
            showBuyMemberDialog()
        }
        // The check runs after each layout of the text, so lineCount and the layout reflect the
        // description once it has been bound.
        viewDataBinding?.expandTV?.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            // While expanded nothing is cut off, so the toggle is left as it is.
            if (viewDataBinding?.expandCB?.isChecked == true) return@addOnLayoutChangeListener
            val lines = viewDataBinding?.expandTV?.lineCount ?: 0
            // The ellipsis count of the last visible line shows whether the text was cut. For
            // example, a five-line description at maxLines 2 lays out as two lines with the second
            // one ellipsized, so the count is positive and the toggle appears.
            val ellipsisCount = viewDataBinding?.expandTV?.layout?.getEllipsisCount(lines - 1) ?: 0
            viewDataBinding?.expandCB?.visibility = if (ellipsisCount <= 0) View.GONE else View.VISIBLE
        }
    }
    private fun showBuyMemberDialog() {
        val mBuilder = AlertDialog.Builder(
            this,
            R.style.MyDialog
        )
        // The dialog cannot be cancelled with back or an outside tap, so it closes only through
        // its cancel or confirm buttons.
        mBuilder.setCancelable(false)
        //自定义Dialog的布局
        val bindingView = DialogBuyMemberBinding.inflate(LayoutInflater.from(this), null, false)
        mBuilder.setView(bindingView.root)
        val dialog: Dialog = mBuilder.create()
        dialog.window?.setBackgroundDrawableResource(R.color.color_trans)
        dialog.setOnDismissListener {
            ImmersionBar.destroy(this, dialog)
        }
        // Modes 1 and 2 get their own membership prompts. Modes 3, 4 and any other value share the
        // purchase prompt.
        val title = when (viewModel?.paymentMode?.value) {
            1 -> getString(R.string.bug_vip_member_video_tint)
            2 -> getString(R.string.bug_member_video_tint)
            3 -> getString(R.string.watch_after_purchase)
            4 -> getString(R.string.watch_after_purchase)
            else -> getString(R.string.watch_after_purchase)
        }
        bindingView.title.setText(title)
        bindingView.cancelBtn.setOnClickListener {
            dialog.dismiss()
        }
        bindingView.confirmBtn.setOnClickListener {
            dialog.dismiss()
            // The dialog is dismissed before the action runs. Modes 1 and 2 both run goSaleClick,
            // mode 3 runs memberBuyClick, mode 4 runs originBuyClick, and any other mode only
            // closes the dialog.
            when(viewModel?.paymentMode?.value){
                1 -> viewModel?.goSaleClick?.execute()
                2 -> viewModel?.goSaleClick?.execute()
                3 -> viewModel?.memberBuyClick?.execute()
                4 -> viewModel?.originBuyClick?.execute()
                else -> {}
            }
        }
        dialog.show()
        // Bar styling is attached to the dialog after it is shown, and it is released by the
        // ImmersionBar.destroy call in the dismiss listener.
        ImmersionBar.with(this, dialog).navigationBarColor(R.color.black).init()
    }

    private fun showActionDialog() {
        val mBuilder = AlertDialog.Builder(
            this,
            R.style.MyDialog
        )
        mBuilder.setCancelable(true)
        //自定义Dialog的布局
        val binding: DialogMusicPackageMoreActionBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.dialog_music_package_more_action,
                null,
                false
            )
        mBuilder.setView(binding.root)

        // The shared menu layout is reduced to share and collect here, and its download, cart and
        // buy entries are hidden.
        binding.apply {
            tvShare.visibility = View.VISIBLE
            tvLike.visibility = View.VISIBLE
            // Only status 1 counts as collected. A missing value or any other status shows the
            // uncollected label and icon.
            val isClo = viewModel?.isCollected?.value?.status == 1
            if (isClo) {
                tvLike.text = "已收藏"
                tvLike.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_pad_collection_true,
                    0,
                    0,
                    0
                )
            } else {
                tvLike.text = "收藏"
                tvLike.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_pad_collection_false,
                    0,
                    0,
                    0
                )
            }
            tvDownload.visibility = View.GONE
            tvShopcar.visibility = View.GONE
            tvBuy.visibility = View.GONE
        }

        val dialog = mBuilder.create()
        val window = dialog.window
        window?.decorView?.setPadding(0, 0, 0, 0)
        val layoutParams = window?.attributes
        // The width is fixed at 405dp converted to pixels, and the height wraps the content.
        layoutParams?.width = DisplayUtil.dip2px(this, 405f)
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
        window?.setGravity(Gravity.CENTER)
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.color.color_trans)
        binding.lyEmpty.setOnClickListener {
            dialog.dismiss()
        }
        binding.tvShare.setOnClickListener {
            dialog.dismiss()
            showShareDialog()
        }
        // The label is read from isCollected only when the dialog is built, so the toggle's result
        // appears the next time the dialog opens.
        binding.tvLike.setOnClickListener {
            dialog.dismiss()
            //收藏
            viewModel?.handleCollection()
        }
        dialog.setOnDismissListener {
            ImmersionBar.destroy(this, dialog)
        }
        ImmersionBar.with(this, dialog).navigationBarColor(R.color.black).init()
    }

    /**
     * The share fields are copied from the loaded column bean, and each missing field becomes an
     * empty string. This is reached from the view model's share signal and from the action dialog.
     */
    fun showShareDialog() {
        val bean = ShareModel()
        val columnBean = viewModel?.mColumnBean?.value
        bean.uuid = columnBean?.columnId ?: ""
        bean.title = columnBean?.share?.title ?: ""
        bean.desc = columnBean?.share?.description ?: ""
        bean.url = columnBean?.webUrl ?: ""
        bean.image = columnBean?.share?.imgUrl ?: ""
        var shareHelper = ShareHelper()
        shareHelper.showPopupWindow(
            this@ChangzhengDetailActivity,
            bean
        )
    }

    /**
     * This unregister matches the register call in initData, so events stop reaching this activity
     * once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true,1.0f)
            .init()
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_changzheng_detail
    }

    override fun getViewModelId(): Int {
        // This is the binding variable id that the base class uses to bind the view model into the
        // layout.
        return BR.mChangzhengDetailViewModel
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from activities opened by the share SDK are forwarded to it, so it can finish
        // its share flow.
        UMShareAPI.get(this)
            .onActivityResult(requestCode, resultCode, data)
    }
}
