/*
 * A LinearLayout that inflates a data-bound bottom bar, mirrors a BottomVipViewModel's pay-card
 * state onto views handed in by the host, and gates video playback behind purchase. Callers hand
 * over the row, time label, tag icon and two price buttons with setView, then call bind to start
 * observing. The setters and queryProductId reach the view model through
 * binding.mBottomVipViewModel, so they do nothing before bind. toVideoClick chooses between
 * running the caller's jump, opening login, or a purchase dialog whose confirm button routes
 * through setVideoClick by payment mode.
 */
package com.garlenia.chncpa.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.BottomVipViewBinding
import com.garlenia.chncpa.databinding.DialogBuyMemberBinding
import com.garlenia.chncpa.ui.main.viewmodel.BottomVipViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.business.bean.BottomVipJumpBean
import com.km.kmbaselib.business.bean.ColumnBean
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.km.kmbaselib.utils.Utils

class BottomVipView @JvmOverloads constructor(
    val mContext: Context, attrs: AttributeSet? = null
) : LinearLayout(mContext, attrs) {
    private var binding: BottomVipViewBinding
    private var llBottomVip: LinearLayout? = null
    /**
     * These host-owned views stay null until setView; every update uses safe calls, so unset views
     * are simply skipped.
     */
    var tvEffectiveTime: TextView? = null
    var ivVipTag: ImageView? = null
    var tvOrdinaryPay: TextView? = null
    var tvVipPay: TextView? = null

    //有效期文字是否去掉换行显示为一行
    private var timeIsOneLine: Boolean = false

    /**
     * Callbacks default to no-ops so the observer can fire before the host registers them;
     * registering again replaces the previous lambda rather than adding one.
     */
    private var onEndNetWorkRequest: (isEnd: Boolean) -> Unit = {}
    private var onNetWorkPrice: (price: String) -> Unit = {}
    private var onVideoHintType: (type: VideoHintType) -> Unit = {}
    private var onIsBuy: (price: Boolean) -> Unit = {}


    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.bottom_vip_view,
            this,
            true
        )
    }

    /**
     * Observers render only the views already passed to setView, so call setView first; a later
     * setView is not reflected until isShowCallBack emits again.
     */
    fun bind(viewModel: BottomVipViewModel, lifecycleOwner: LifecycleOwner) {
        binding.mBottomVipViewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner
        viewModelListener(viewModel, lifecycleOwner)
    }

    private fun viewModelListener(viewModel: BottomVipViewModel, lifecycleOwner: LifecycleOwner) {
        // On a true result the hint type, original price and purchase state are reported in that
        // order; onEndNetWorkRequest runs on every emission, with true or false.
        viewModel.endRequest.observe(lifecycleOwner) {
            if (it) {
                onVideoHintType.invoke(viewModel.mVideoHintType)
                onNetWorkPrice.invoke(viewModel.originalPrice)
                onIsBuy.invoke(viewModel.purchasedState)
            }
            onEndNetWorkRequest.invoke(it)
        }
        // The emitted flag is ANDed with each view's own show flag, so a false emission hides the
        // row, the time label, the tag and both prices.
        viewModel.isShowCallBack.observe(lifecycleOwner) {
            llBottomVip?.visibility = if (it) VISIBLE else GONE
            binding.mBottomVipViewModel?.let { viewModel ->
                tvEffectiveTime?.text = if (timeIsOneLine) {
                    viewModel.timeStr.value?.replace("\n", "")
                } else {
                    viewModel.timeStr.value
                }
                tvEffectiveTime?.visibility = if (it) VISIBLE else GONE
                // paymentMode 1 uses the VIP-member tag drawable; any other value, including null,
                // uses the general member one.
                if (viewModel.paymentMode.value == 1) {
                    ivVipTag?.setImageResource(R.drawable.vip_member_exclusive)
                } else {
                    ivVipTag?.setImageResource(R.drawable.member_exclusive)
                }
                ivVipTag?.visibility =
                    if (viewModel.showExclusiveIcon.value == true && it) VISIBLE else GONE
                // Listeners are reassigned on each emission, replacing the earlier ones instead of
                // stacking.
                ivVipTag?.setOnClickListener {
                    viewModel.goSaleClick.execute()
                }

                tvOrdinaryPay?.text = viewModel.originalPriceStr.value
                tvOrdinaryPay?.visibility =
                    if (viewModel.showOriginalPriceTV.value == true && it) VISIBLE else GONE
                tvOrdinaryPay?.setOnClickListener {
                    viewModel.originBuyClick.execute()
                }
                tvVipPay?.text = viewModel.memberPriceStr.value
                tvVipPay?.visibility =
                    if (viewModel.showMemberPriceTV.value == true && it) VISIBLE else GONE
                tvVipPay?.setOnClickListener {
                    // Only paymentMode 3 routes the member price button to memberBuyClick; every
                    // other mode falls back to originBuyClick.
                    if (viewModel.paymentMode.value != 3) {
                        viewModel.originBuyClick.execute()
                    } else {
                        viewModel.memberBuyClick.execute()
                    }
                }
                // An expired good restyles the member price button with the expired background and
                // text color; otherwise the normal member styling is restored.
                if (viewModel.goodsExpireState.value == true) {
                    tvVipPay?.setBackgroundResource(R.drawable.bg_expired)
                    tvVipPay?.setTextColor(
                        ContextCompat.getColor(
                            Utils.getContext(),
                            R.color.color_B9AFA8
                        )
                    )
                } else {
                    tvVipPay?.setBackgroundResource(R.drawable.bg_member_price)
                    tvVipPay?.setTextColor(
                        ContextCompat.getColor(
                            Utils.getContext(),
                            R.color.color_6E4606
                        )
                    )
                }
                // This must stay after setOnClickListener, because registering a listener makes
                // the view clickable; here isCanBuy other than true disables it.
                tvVipPay?.isClickable = viewModel.isCanBuy.value == true
            }
        }
    }

    fun onIsBuy(onIsBuy: (price: Boolean) -> Unit) {
        this.onIsBuy = onIsBuy
    }

    fun onNetWorkPrice(onNetWorkPrice: (price: String) -> Unit) {
        this.onNetWorkPrice = onNetWorkPrice
    }

    fun onVideoHintType(onVideoHintType: (type: VideoHintType) -> Unit) {
        this.onVideoHintType = onVideoHintType
    }

    fun onEndNetWorkRequest(onEndNetWorkRequest: (isEnd: Boolean) -> Unit) {
        this.onEndNetWorkRequest = onEndNetWorkRequest
    }

    /**
     * Like the other setters, this is a no-op until bind has set the view model.
     */
    fun setJumpBean(jumpBean: BottomVipJumpBean) {
        binding.mBottomVipViewModel?.jumpBean = jumpBean
    }

    fun setColumnBean(columnBean: ColumnBean?) {
        binding.mBottomVipViewModel?.mColumnBean?.value = columnBean
    }

    fun setChenLi(chenLi: Boolean) {
        binding.mBottomVipViewModel?.mChenLi = chenLi
    }

    /**
     * Empty-string defaults are passed straight to the request.
     */
    fun queryProductId(vmsId: String = "", payCardId: String = "") {
        binding.mBottomVipViewModel?.getPayCardInfoData(vmsId, payCardId)
    }

    /**
     * 点击
     */
    fun setVideoClick() {
        // Modes 1 and 2 open the sale page, 3 buys the membership, 4 buys at the original price;
        // null or any other mode does nothing.
        when (binding.mBottomVipViewModel?.paymentMode?.value) {
            1, 2 -> binding.mBottomVipViewModel?.goSaleClick?.execute()
            3 -> binding.mBottomVipViewModel?.memberBuyClick?.execute()
            4 -> binding.mBottomVipViewModel?.originBuyClick?.execute()
            else -> {}
        }
    }

    /**
     * Checks run in order: expiry first (toast and stop even when logged out), then login by an
     * empty stored user id, then access.
     */
    fun toVideoClick(jumpCallBack: () -> Unit) {
        if (binding.mBottomVipViewModel?.goodsExpireState?.value == true) {
            "当前服务已过期".showToast()
            return
        }
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            "请登录后观看".showToast()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                .navigation()
        } else {
            if (binding.mBottomVipViewModel?.purchasedState == true) {
                jumpCallBack.invoke()
            } else if (binding.mBottomVipViewModel.let { it == null || it.paymentMode.value == 0 }) {
                jumpCallBack.invoke()
            } else {
                showBuyMemberDialog()
            }
        }
    }

    /**
     * mContext must be an Activity, since it is cast for ImmersionBar; the dialog is not
     * cancelable, so only its two buttons close it.
     */
    private fun showBuyMemberDialog() {
        val builder = AlertDialog.Builder(mContext, R.style.MyDialog)
            .setCancelable(false)
        val inflate = LayoutInflater.from(mContext)
        val dialogBinding = DialogBuyMemberBinding.inflate(inflate, null, false)
        builder.setView(dialogBinding.root)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(R.color.color_trans)
        // Destroying the ImmersionBar on dismiss pairs with the init after show, whichever button
        // closes the dialog.
        dialog.setOnDismissListener { ImmersionBar.destroy(mContext as Activity, dialog) }
        // Title text follows paymentMode: 1 and 2 get their own prompts, anything else the generic
        // watch-after-purchase text.
        dialogBinding.title.text = when (binding.mBottomVipViewModel?.paymentMode?.value) {
            1 -> {
                mContext.getString(R.string.bug_vip_member_video_tint)
            }
            2 -> {
                mContext.getString(R.string.bug_member_video_tint)
            }
            else -> {
                mContext.getString(R.string.watch_after_purchase)
            }
        }
        dialogBinding.cancelBtn.setOnClickListener { dialog.dismiss() }
        // The dialog is dismissed before the purchase action runs, so the ImmersionBar is torn
        // down first.
        dialogBinding.confirmBtn.setOnClickListener {
            dialog.dismiss()
            setVideoClick()
        }
        dialog.show()
        ImmersionBar.with(mContext as Activity, dialog).navigationBarColor(R.color.black).init()
    }

    fun setView(
        llBottomVip: LinearLayout?,
        tvEffectiveTime: TextView?,
        ivVipTag: ImageView?,
        tvOrdinaryPay: TextView?,
        tvVipPay: TextView?,
        isShow: Boolean = false
    ) {
        // isShow defaults to false, hiding the view's own lyBottom so that only the host-supplied
        // views display state.
        binding.lyBottom.visibility = if (isShow) {
            VISIBLE
        } else {
            GONE
        }
        this.llBottomVip = llBottomVip
        this.tvEffectiveTime = tvEffectiveTime
        this.ivVipTag = ivVipTag
        this.tvOrdinaryPay = tvOrdinaryPay
        this.tvVipPay = tvVipPay
    }

    /**
     * Set this before the view model emits, since the value is only read inside the isShowCallBack
     * observer.
     */
    fun setTimeIsOneLine(timeIsOneLine: Boolean) {
        this.timeIsOneLine = timeIsOneLine
    }
}
