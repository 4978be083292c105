/*
 * Shows the user's own send orders in a paged list, lets them filter by type through a popup,
 * delete rows by swiping, and pay for an order with Alipay or WeChat. MySendListViewModel loads
 * the data, and its updateData feeds MySendAdapter, replacing rows on page 1 and appending them on
 * later pages. A pay tap checks the bound phone, opens the choice dialog and calls aliPay or
 * weixinPay. An Alipay order string arriving in mPayBody is paid on a worker thread, and the
 * result goes to mHandler, then onOrderSuccessStatus, then a server query whose orderChaXun reply
 * picks the success or failure screen. EventBus is registered in initData and unregistered in
 * onDestroy.
 */
package com.garlenia.chncpa.ui.mine.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.adapter.MySendAdapter
import com.garlenia.chncpa.databinding.DialogPaychoiceBinding
import com.garlenia.chncpa.databinding.FmMysendListBinding
import com.garlenia.chncpa.ui.mine.viewmodel.MySendListViewModel
import com.garlenia.chncpa.widget.SendTypePopWindow
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.km.kmbaselib.business.bean.OrderNewData
import com.km.kmbaselib.business.bean.PayResult
import com.km.kmbaselib.business.bean.requset.OrderSuccessStatus
import com.km.kmbaselib.business.bean.requset.StateOrder
import com.km.kmbaselib.ext.getDp
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.SendPayEvent
import com.km.kmbaselib.utils.DisplayUtil
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.yanzhenjie.recyclerview.SwipeMenuItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MySendListFragment : KmBaseLazyFragment<FmMysendListBinding, MySendListViewModel>() {
    override fun getLayoutId() = R.layout.fm_mysend_list
    override fun getViewModelId() = BR.mMySendListViewModel
    /**
     * Created on the first open and reused after that; dismissed when typeState turns false.
     */
    private var popType: PopupWindow? = null
    val mAdapter: MySendAdapter = MySendAdapter()

    //支付回调标志
    private val SDK_PAY_FLAG = 102
    /**
     * The last status given to onOrderSuccessStatus; the orderChaXun observer reads it with !!, so
     * it relies on that method running before the query reply arrives.
     */
    private var mCurrentOrderSuccessStatus: OrderSuccessStatus? = null

    /**
     * Reloads the list on the main thread; this fragment also posts SendPayEvent(1) after a
     * successful query, so it refreshes its own list too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendPayEvent(mSendPayEvent: SendPayEvent) {
        viewModel?.getData(null)
    }

    override fun initData() {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // initData runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initRecyclerView()
        viewModel?.getData(null)
        viewDataBinding?.tvSendState?.setOnClickListener {
            viewModel?.run {
                // Toggles the popup state: null counts as closed, so the first tap gives true,
                // then true gives false, and false gives true.
                var state = typeState.value
                if (null != state) {
                    state = !state
                    typeState.postValue(state)
                } else {
                    typeState.postValue(true)
                }
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.updateData?.observe(viewLifecycleOwner, {
            // Page 1 means a fresh or filtered load, which replaces the rows; any other page
            // appends the next batch.
            if (viewModel?.pagenum == 1) {
                mAdapter.setNewInstance(it)
            } else {
                mAdapter.addData(it)
            }
        })
        viewModel?.typeState?.observe(viewLifecycleOwner) {
            viewDataBinding?.tvSendState?.run {
                var drawable: Drawable? = null
                if (it == true) {
                    if (popType == null) {
                        popType = SendTypePopWindow.createWindow(context)
                    }
                    // Anchors the popup below the label, aligned to its end and shifted 24dp to
                    // the left.
                    popType?.showAsDropDown(
                        this,
                        -DisplayUtil.dip2px(context, 24f),
                        0,
                        Gravity.END
                    )
                    // Marks the entry that matches the label's current text as selected.
                    SendTypePopWindow.setSelect(text.toString(), popType)
                    drawable = ContextCompat.getDrawable(
                        context,
                        R.mipmap.icon_arrow_up
                    )
                } else {
                    popType?.dismiss()
                    drawable = ContextCompat.getDrawable(
                        context,
                        R.mipmap.icon_arrow_down
                    )
                }
                // setCompoundDrawables draws nothing unless bounds are set, unlike the
                // IntrinsicBounds variant.
                if (drawable != null) {
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                setCompoundDrawables(null, null, drawable, null)
            }
        }
        viewModel?.orderChaXun?.observe(viewLifecycleOwner) {
            // On success it broadcasts a refresh, opens the success screen and finishes the host
            // activity; when isSendPay is true, it also passes extData and goType 4.
            if (mCurrentOrderSuccessStatus!!.status == StateOrder.SUCCESS.name) {
                EventBus.getDefault().post(SendPayEvent(1))
                if (mCurrentOrderSuccessStatus!!.isSendPay) {
                    ARouter.getInstance().build("/app/PaySucessActivity")
                            .withBoolean("isSendPay", true)
                            .withString("extData", mCurrentOrderSuccessStatus!!.extData!!)
                            .withInt("goType", 4)
                            .navigation()
                } else {
                    ARouter.getInstance().build("/app/PaySucessActivity").navigation()
                }

                requireActivity().finish()
            } else if (mCurrentOrderSuccessStatus!!.status == StateOrder.FAIL.name) {
                ARouter.getInstance().build("/app/PayFailActivity")
                        .withString("paystr", "支付失败")
                        .navigation()
            }
        }
    }

    private fun initRecyclerView() {
        mAdapter.setPayClickListener {
            viewModel?.judgeIsBindPhone {
                showPayDialog(it)
            }
        }
        viewDataBinding?.rvSend?.run {
            // The swipe menu and listeners are set up only once, before the adapter is attached,
            // so a repeated initData does not add them again.
            if (null == adapter) {
                //设置侧滑创建者
                setSwipeMenuCreator { leftMenu, rightMenu, _ ->
                    //右侧按钮
                    val item = SwipeMenuItem(requireContext())
                    item.setText("删除")
                    item.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    // Each delete button fills the row height and is 70dp wide.
                    item.setWidth(getDp(70))
                    item.setBackgroundColor(Color.parseColor("#EB4343"))
                    item.setTextSize(14)
                    item.setTextColor(Color.WHITE)
                    rightMenu.addMenuItem(item) // 添加一个按钮到右侧菜单
                }
                //设置侧滑点击监听
                setOnItemMenuClickListener { menuBridge, position ->
                    menuBridge.closeMenu()
                    // Finds the order by its position in the view model's observableList, and
                    // removes the adapter row only after deleteOrder calls back.
                    viewModel?.observableList?.get(position)?.orderNewData?.run {
                        viewModel?.deleteOrder(this) {
                            mAdapter.removeAt(position)
                        }
                    }
                }
                adapter = mAdapter
            }
        }
        // Each emitted Alipay order string starts one payment.
        viewModel?.mPayBody?.observe(viewLifecycleOwner) {
            // payV2 blocks until the user finishes paying, so it runs on a new thread; the second
            // argument asks the SDK to show its loading UI.
            val runnable = Runnable {
                // 构造PayTask 对象
                val alipay = PayTask(activity)
                // 调用支付接口，获取支付结果
                val result = alipay.payV2(it, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }

            // 在子线程中发起支付
            Thread(runnable).start()
        }
    }

    /**
     * Bound to the main looper, so it handles results on the UI thread and can show toasts and
     * call the view model.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                @Suppress("UNCHECKED_CAST")
                var result = msg.obj as Map<String, String>
                val payResult = PayResult(
                    result
                )
                val resultStatus = payResult.resultStatus
                Log.e("--orderInfo--", "payResult:$payResult")
                // Only "9000" leads to the success toast and the SUCCESS status; any other code is
                // reported as FAIL.
                if (TextUtils.equals(resultStatus, "9000")) {
                    showToast("支付成功")
                    // extData is empty and isSendPay is false here, so a success from this path
                    // opens the plain success screen.
                    onOrderSuccessStatus(
                        OrderSuccessStatus(
                            "",
                            StateOrder.SUCCESS.name,
                            false,
                            viewModel?.mOrderId?.value ?: ""
                        )
                    )
                } else {
                    onOrderSuccessStatus(
                        OrderSuccessStatus(
                            "",
                            StateOrder.FAIL.name,
                            false,
                            viewModel!!.mOrderId!!.value ?: ""
                        )
                    )
                }
            }
        }
    }

    override fun initBundle() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderSuccessStatus(mOrderSuccessStatus: OrderSuccessStatus) {
        // The order id always comes from the view model's mOrderId, replacing any id the posted
        // status carried; it falls back to an empty string.
        mOrderSuccessStatus.orderId = viewModel?.mOrderId!!.value ?: ""
        mCurrentOrderSuccessStatus = mOrderSuccessStatus
        if (mOrderSuccessStatus.status == StateOrder.SUCCESS.name) {
            mCurrentOrderSuccessStatus = mOrderSuccessStatus
            // The server check's answer arrives through orderChaXun, which decides where to
            // navigate.
            viewModel!!.getQueryOrderData(
                StateOrder.SUCCESS.name,
                mCurrentOrderSuccessStatus!!.orderId
            )
        } else if (mOrderSuccessStatus.status == StateOrder.FAIL.name) {
            viewModel!!.getQueryOrderData(StateOrder.FAIL.name, mCurrentOrderSuccessStatus!!.orderId)
        }
    }

    override fun onResume() {
        super.onResume()
        // The popup's listener is set again on each resume. Picking a type updates the label,
        // stores typeStatus, closes the popup, goes back to page 1 and reloads.
        SendTypePopWindow.setListener {
            viewDataBinding?.tvSendState?.text = it
            viewModel?.typeStatus = it
            viewModel?.typeState?.postValue(false)
            viewModel?.pagenum = 1
            viewModel?.getData(null)
        }
    }

    override fun onPause() {
        // Closes the popup so it is not left open over another screen.
        viewModel?.typeState?.postValue(false)
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initData, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    fun showPayDialog(orderNewData: OrderNewData) {
        // Cancel, the empty area and the pay button are the only ways to close the dialog, since
        // the back key is disabled.
        val builder = AlertDialog.Builder(requireContext(), R.style.activity_ok_dialog)
        builder.setCancelable(false)
        var binding = DataBindingUtil.inflate<DialogPaychoiceBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_paychoice, null, false
        )
        builder.setView(binding.root)
        val dialog: AlertDialog = builder.create()
        dialog.show()

        dialog.window?.setBackgroundDrawableResource(R.color.color_trans)
        // Hides the rbGudianpay option, leaving WeChat and Alipay.
        binding.rbGudianpay.visibility = View.GONE

        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        binding.lyEmpty.setOnClickListener {
            dialog.dismiss()
        }
        // Choosing either WeChat or Alipay hides the card area.
        binding.rgChoicePaystyle.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_weixinpay,
                R.id.rb_alipay -> {
                    binding.lyCard.visibility = View.GONE
                }
            }
        }
        binding.tvPay.setOnClickListener {
            // If no button is checked, tapping pay does nothing and the dialog stays open.
            when (binding.rgChoicePaystyle.checkedRadioButtonId) {
                R.id.rb_alipay -> {
                    dialog.dismiss()
                    viewModel?.aliPay(orderNewData)
                }
                R.id.rb_weixinpay -> {
                    dialog.dismiss()
                    // The dialog is already dismissed, so when WeChat is missing only the toast
                    // remains and weixinPay is never called.
                    if (!UMShareAPI.get(requireContext())
                                    .isInstall(requireActivity(), SHARE_MEDIA.WEIXIN)
                    ) {
                        showToast("尙未安装微信,安装后可支付")
                        return@setOnClickListener
                    }
                    viewModel?.weixinPay(orderNewData)
                }
            }
        }
        // Releases the ImmersionBar state tied to this dialog, which is set up below.
        dialog.setOnDismissListener {
            ImmersionBar.destroy(requireActivity(), dialog)
        }
        ImmersionBar.with(requireActivity(), dialog)
                .navigationBarColor(R.color.black)
                .init()
    }
}
