/*
 * Shows one category of orders in a list, lets the user pay an unpaid order and reacts to the
 * payment outcome. The view model's order LiveData is copied into the adapter's backing list. Its
 * showPayDialog emission opens a payment dialog that sends Alipay, card or WeChat payment through
 * the view model. Alipay runs on a worker thread and posts its result to a handler, which feeds
 * the same onOrderSuccessStatus path that EventBus status events use. That path queries the order,
 * and the orderChaXun observer then opens a success or failure screen. mCurrentOrderSuccessStatus
 * is the state shared between these two steps, and EventBus registration lasts from initData to
 * onDestroyView.
 */
package com.garlenia.chncpa.ui.mine.fragment

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.adapter.OrderListAdapter
import com.garlenia.chncpa.databinding.DialogPaychoiceBinding
import com.garlenia.chncpa.databinding.FmOrderListBinding
import com.garlenia.chncpa.ui.mine.activity.MyOrderActivity
import com.garlenia.chncpa.ui.mine.viewmodel.OrderListViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.km.kmbaselib.business.bean.OrderBean
import com.km.kmbaselib.business.bean.OrderNewData
import com.km.kmbaselib.business.bean.PayResult
import com.km.kmbaselib.business.bean.requset.OrderSuccessStatus
import com.km.kmbaselib.business.bean.requset.StateOrder
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.SendPayEvent
import com.km.kmbaselib.utils.DisplayUtil
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.EventBus

@NBSInstrumented
class OrderListFragment() : KmBaseLazyFragment<FmOrderListBinding, OrderListViewModel>() {
    /**
     * Order category passed to the view model before the first load; it comes from the constructor
     * or from the "type" argument.
     */
    var type: String? = null
    /**
     * Last status given to onOrderSuccessStatus; the orderChaXun observer dereferences it with !!,
     * so it must be set before a query result arrives.
     */
    var mCurrentOrderSuccessStatus: OrderSuccessStatus? = null
    /**
     * Same list instance the adapter was built with, so its contents are replaced in place rather
     * than reassigning the field.
     */
    var dataList = ArrayList<OrderNewData>()
    var mSwipeRecyclerViewAdapter =
        OrderListAdapter(R.layout.item_my_order, dataList)

    /**
     * Fragments restored by the system are built with the no-argument constructor, so type is also
     * kept in the arguments and read back in initBundle.
     */
    constructor(type: String) : this() {
        this.type = type
        arguments = bundleOf("type" to type)
    }

    override fun initBundle() {
        // Overwrites type only when the argument exists; otherwise any value set by the
        // constructor stays.
        arguments?.getString("type")?.let { type = it }
    }

    override fun initData() {
        // Registered here and unregistered in onDestroyView, so status events are received only
        // while the view exists.
        EventBus.getDefault().register(this)
        // Set before getData below so the first load already uses the category.
        viewModel?.type = type

        // The child click listener fires only for ids registered here.
        mSwipeRecyclerViewAdapter.addChildClickViewIds(R.id.tv_price_two)
        mSwipeRecyclerViewAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_price_two -> {
                    // position indexes dataList, which holds the same items the adapter shows.
                    viewModel?.gotoPay(dataList[position])
                }
            }
        }

        viewDataBinding?.mSwipeRecyclerView?.adapter = mSwipeRecyclerViewAdapter

        viewModel?.dataAllList?.observe(viewLifecycleOwner) {
            // Clearing and refilling keeps the adapter's list reference valid; an empty emission
            // empties the list.
            dataList.clear()
            dataList.addAll(it)
            mSwipeRecyclerViewAdapter.notifyDataSetChanged()
        }
        showDialog("加载中...")
        // Shows a loading dialog, then requests the first page with a null argument.
        viewModel?.getData(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters only when registered, so a view torn down twice does not unregister again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun getData() {
        // Public refresh entry that delegates to the view model's dataRefresh.
        viewModel?.dataRefresh()
    }
    /**
     * 订单支付成功通知事件
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onOrderSuccessStatus(mOrderSuccessStatus: OrderSuccessStatus) {
        // The incoming orderId is replaced by the view model's current mOrderId, or by "" when
        // that value is null; the !! throws if viewModel or mOrderId is null.
        mOrderSuccessStatus.orderId = viewModel?.mOrderId!!.value ?: ""
        // Stored for the orderChaXun observer, which reads it when the query returns.
        mCurrentOrderSuccessStatus = mOrderSuccessStatus
        //支付成功
        if (mOrderSuccessStatus.status == StateOrder.SUCCESS.name) {
            //删除被合并支付的订单
            getCheckHistoryData()
            // On success, merged orders are removed first and the order is queried after. A status
            // that is neither SUCCESS nor FAIL triggers no query.
            viewModel!!.getQueryOrderData(
                StateOrder.SUCCESS.name,
                mCurrentOrderSuccessStatus!!.orderId
            )
        }//失败
        else if (mOrderSuccessStatus.status == StateOrder.FAIL.name) {
            viewModel!!.getQueryOrderData(
                StateOrder.FAIL.name,
                mCurrentOrderSuccessStatus!!.orderId
            )
        }
    }

    /**
     * 删除合并订单存留的数据
     */
    private fun getCheckHistoryData() {
        // Deletes each listed order that shares bianliString with the order last shown in the pay
        // dialog but has a different payType. Example: the dialog order is A/payType 1 and the
        // list holds A/1, A/2 and B/2, so only A/2 is deleted. dialogData!! throws if the list is
        // non-empty and no dialog was ever shown.
        val dialogData = viewModel!!.showPayDialog.value
        val dataAllList = viewModel!!.dataAllList.value
        if (dataAllList != null && dataAllList.size > 0) {
            for (data in dataAllList) {
                if (data.bianliString == dialogData!!.bianliString) {
                    if (data.payType != dialogData.payType) {
                        viewModel?.let {
                            it.deleteOrder(data, false)
                        }
                    }
                }
            }
        }
    }

    /**
     *
     * @param orderBean OrderBean?
     */
    private fun showDeleteNotice(orderBean: OrderBean? = null) {
        // Non-cancelable confirmation dialog. Its text uses the plural "这些" when clickItemCount is
        // above 1 and "该" otherwise; a null count counts as 0, and a count of 3 gives the plural.
        var dialogNormal = AlertDialog.Builder(requireContext())
        dialogNormal.setCancelable(false)
        var dialogNormalView =
            View.inflate(requireContext(), R.layout.dialog_delete_notice, null)
        dialogNormal.setView(dialogNormalView)
        var tv_normalupdate = dialogNormalView.findViewById<TextView>(R.id.tv_normalupdate)!!
        var tv_quit = dialogNormalView.findViewById<TextView>(R.id.tv_quit)!!
        var tv_content = dialogNormalView.findViewById<TextView>(R.id.tv_content)!!
        tv_content.text =
            "确定删除" + (if (viewModel?.clickItemCount?.value ?: 0 > 1) "这些" else "该") + "订单记录吗？"
        val dialogUpdate = dialogNormal.create()
        tv_quit.setOnClickListener {
            dialogUpdate.dismiss()
        }
        tv_normalupdate.setOnClickListener {
            dialogUpdate.dismiss()
            // Confirming closes the dialog and deletes the selected orders through
            // deleteListOrder.
            viewModel?.deleteListOrder()
        }
        dialogUpdate.show()
        // The transparent background is set after show, once the window exists.
        dialogUpdate.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_order_list
    }

    override fun initViewObservable() {
        /*订单查询回调成功结果*/
        viewModel!!.orderChaXun?.observe(viewLifecycleOwner) {
            if (mCurrentOrderSuccessStatus!!.status == StateOrder.SUCCESS.name) {
                EventBus.getDefault().post(SendPayEvent(1))
                if (mCurrentOrderSuccessStatus!!.isSendPay) {
                    ARouter.getInstance().build("/app/PaySucessActivity")
                        .withBoolean("isSendPay", true).withString(
                            "extData",
                            mCurrentOrderSuccessStatus!!.extData!!
                        ).navigation()
                } else {
                    ARouter.getInstance().build("/app/PaySucessActivity").navigation()
                }

            } else if (mCurrentOrderSuccessStatus!!.status == StateOrder.FAIL.name) {
                ARouter.getInstance().build("/app/PayFailActivity").withString(
                    "paystr",
                    "支付失败"
                ).navigation()
            }
        }
        //点击删除数据
        viewModel?.clickItemCount?.observe(viewLifecycleOwner) {
            (activity as MyOrderActivity).viewModel?.isSelectItem?.value = (it > 0)
        }

        // Only a true value opens the delete confirmation; false is ignored.
        viewModel?.isDel?.observe(viewLifecycleOwner) {
            if (it)
                showDeleteNotice()
        }

        //显示支付弹窗
        viewModel?.showPayDialog?.observe(viewLifecycleOwner) {
            // Each emission builds and shows a new pay dialog for that order.
            showPayDialog(it)
        }

        //创建支付体
        viewModel?.mPayBody?.observe(viewLifecycleOwner) {
            //使用支付宝
            class Task(private val payInfo: String) : Runnable {
                /**
                 * payV2 blocks until Alipay returns, so it runs on its own thread and hands the
                 * result map to mHandler tagged with SDK_PAY_FLAG.
                 */
                override fun run() {
                    val result = PayTask(activity).payV2(payInfo, true)
                    val msg = Message()
                    msg.what = SDK_PAY_FLAG
                    msg.obj = result
                    mHandler?.sendMessage(msg)
                }
            }
            // A new thread is started for every mPayBody emission.
            Thread(Task(it)).start()
        }

        // Forwards the empty-list flag to the hosting MyOrderActivity's view model; the cast
        // requires that host.
        viewModel?.isNotData?.observe(viewLifecycleOwner) {
            (activity as MyOrderActivity).viewModel?.isNotData?.value = it

        }

    }


    /**
     * 支付结果通知
     */
    private val SDK_PAY_FLAG = 102
    /**
     * Handler() binds to the looper of the thread that builds the fragment, and handleMessage runs
     * on that thread.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                // Unchecked cast of the map that payV2 returned in Task.run.
                val result = msg.obj as Map<String, String>
                val payResult = PayResult(result)
                val resultStatus = payResult.resultStatus
                Log.e("--orderInfo--", "payResult:" + payResult)
                //支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    showToast("支付成功")
                    //需要再次创建对象
                    onOrderSuccessStatus(
                        OrderSuccessStatus(
                            "", StateOrder.SUCCESS.name,
                            !viewModel?.showPayDialog?.value?.presentName.isNullOrBlank(),
                            viewModel?.mOrderId?.value ?: ""
                        )
                    )
                } else {
                    //需要再次创建对象
                    onOrderSuccessStatus(
                        OrderSuccessStatus(
                            "", StateOrder.FAIL.name,
                            !viewModel?.showPayDialog?.value?.presentName.isNullOrBlank(),
                            viewModel?.mOrderId?.value ?: ""
                        )
                    )
                }
            }
        }
    }


    /**
     * Builds the payment dialog for one order and routes the chosen method to the view model.
     */
    private fun showPayDialog(item: OrderNewData) {
        var dialogNormal = AlertDialog.Builder(requireContext(), R.style.MyDialog)
        dialogNormal.setCancelable(false)
        val dialogPayBinding: DialogPaychoiceBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.dialog_paychoice,
                null,
                false
            )
        dialogNormal.setView(dialogPayBinding.root)
        val dialogUpdate = dialogNormal.create()
        dialogUpdate.window?.decorView?.setPadding(0,0,0,0)

        val ww = dialogUpdate?.window?.attributes
        // Width is (470 - 67) = 403 dp converted to pixels; height wraps the content.
        ww?.width = DisplayUtil.dip2px(requireContext(), (470-67).toFloat())
        ww?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogUpdate.window?.attributes = ww
        dialogUpdate.window?.setGravity(Gravity.CENTER)
        // Shown before the background and texts are set; those calls act on the window that is
        // already visible.
        dialogUpdate.show()
        dialogUpdate.window?.setBackgroundDrawableResource(com.garlenia.chncpa.R.color.color_trans)
        dialogPayBinding.tvPaymentMoney.text = "${viewModel?.paymentMoney?.value}"
        dialogPayBinding.tvCancel.setOnClickListener {
            dialogUpdate.dismiss()
        }
        dialogPayBinding.lyEmpty.setOnClickListener {
            dialogUpdate.dismiss()
        }
        dialogPayBinding.tvCancel.setOnClickListener {
            dialogUpdate.dismiss()
        }
        // The card number and password block is visible only for rb_gudianpay, and both fields are
        // cleared each time that option is picked.
        dialogPayBinding.rgChoicePaystyle.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_alipay -> {
                    dialogPayBinding.lyCard.visibility = View.GONE
                }
                R.id.rb_gudianpay -> {
                     dialogPayBinding.lyCard.visibility = View.VISIBLE
                    dialogPayBinding.editCardnum.setText("")
                    dialogPayBinding.editCardpwd.setText("")
                }
                R.id.rb_weixinpay -> {
                    dialogPayBinding.lyCard.visibility = View.GONE
                }
                else -> {
                }
            }
        }
        // Acts on the checked radio button. An empty card number or password shows a toast and
        // keeps the dialog open. The WeChat branch dismisses the dialog before its install check,
        // so a missing WeChat closes it anyway. With nothing checked, nothing happens.
        dialogPayBinding.tvPay.setOnClickListener {
            when (dialogPayBinding.rgChoicePaystyle.checkedRadioButtonId) {
                R.id.rb_alipay -> {
                    dialogUpdate.dismiss()
                    viewModel?.aliPay()
                }
                R.id.rb_gudianpay -> {
                    var cardnum = dialogPayBinding.editCardnum.text.toString()
                    var cardpwd = dialogPayBinding.editCardpwd.text.toString()
                    if (TextUtils.isEmpty(cardnum)) {
                        showToast("卡号不能为空")
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(cardpwd)) {
                        showToast("密码不能为空")
                        return@setOnClickListener
                    }
                    dialogUpdate.dismiss()
                    viewModel?.getCardCancelCardData(cardnum, cardpwd)
                }
                R.id.rb_weixinpay -> {
                    dialogUpdate.dismiss()
                    if (!UMShareAPI.get(this@OrderListFragment.requireContext())
                            ?.isInstall(this@OrderListFragment.requireActivity(), SHARE_MEDIA.WEIXIN)!!
                    ) {
                        showToast("尚未安装微信,安装后可支付")
                        return@setOnClickListener
                    }
                    viewModel?.weixinPay()
                }
                else -> {}
            }
        }
        // Replaces the amount set earlier from paymentMoney with the order total; totalAmt 120.00
        // shows "¥ 120.00".
        dialogPayBinding.tvPaymentMoney.text = "¥ ${item.totalAmt}"

        // Releases the ImmersionBar state created for this dialog by the with(...).init() call
        // below.
        dialogUpdate.setOnDismissListener {
           ImmersionBar.destroy(requireActivity(),dialogUpdate)
        }
        /*禁止穿透底部导航*/
        ImmersionBar.with(requireActivity(), dialogUpdate).navigationBarColor(
            R.color.black
        ).init()
    }

    /**
     * Binding variable id under which the view model is bound to the layout.
     */
    override fun getViewModelId(): Int {
        return BR.mOrderListViewModel
    }


}
