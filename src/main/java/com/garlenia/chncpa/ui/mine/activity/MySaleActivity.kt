/*
 * Drives a sale or purchase screen. It offers a payment-method dialog and starts card, WeChat or
 * Alipay payment through the view model. It then turns the payment outcome into navigation to a
 * success or failure screen. An Alipay result comes back on a worker thread and is posted to the
 * main-thread handler. There it is wrapped as an OrderSuccessStatus and passed to
 * onOrderSuccessStatus, the same method EventBus calls for posted statuses. That method stores the
 * status and asks the view model to query the order, and when orderChaXun emits, the stored status
 * picks the destination screen.
 */
package com.garlenia.chncpa.ui.mine.activity

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityAppMySaleBinding
import com.garlenia.chncpa.databinding.DialogPaychoiceBinding
import com.garlenia.chncpa.ui.mine.viewmodel.MySaleViewModel
import com.garlenia.chncpa.utils.GiveManager
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.business.bean.PayResult
import com.km.kmbaselib.business.bean.requset.OrderSuccessStatus
import com.km.kmbaselib.business.bean.requset.StateOrder.FAIL
import com.km.kmbaselib.business.bean.requset.StateOrder.SUCCESS
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.LoginEvent
import com.km.kmbaselib.rxbus.event.SendPayEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的售卖
 */
@Suppress("DEPRECATION")
class MySaleActivity : KmBaseActivity<ActivityAppMySaleBinding, MySaleViewModel>() {

    /**
     * Marks a message as an Alipay result; the handler ignores messages with any other what value.
     */
    private val SDK_PAY_FLAG = 1
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, the main
     * thread, so the result can be handled with toasts and navigation.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val result: Map<String, String> = msg.obj as Map<String, String>
                    val mPayResult =
                        PayResult(result)
                    val resultStatus = mPayResult.resultStatus
                    Log.e("--orderInfo--", "payResult:$mPayResult")
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功")
                        val status = SUCCESS.name
                        // Built with an empty extData and a showSend of false when unset; its
                        // orderId is overwritten in onOrderSuccessStatus anyway.
                        val mOrderSuccessStatus = OrderSuccessStatus(
                            "",
                            status,
                            viewModel?.showSend?.value ?: false,
                            viewModel?.orderId?.value ?: ""
                        )
                        onOrderSuccessStatus(mOrderSuccessStatus)
                    } else {
                        // A null status or any value other than 9000 is treated as a failure.
                        val status = FAIL.name
                        val mOrderSuccessStatus = OrderSuccessStatus(
                            "",
                            status,
                            viewModel?.showSend?.value ?: false,
                            viewModel?.orderId?.value ?: ""
                        )
                        onOrderSuccessStatus(mOrderSuccessStatus)

                    }

                }
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_trans).statusBarDarkFont(false)
            .navigationBarDarkIcon(false).autoDarkModeEnable(true).autoStatusBarDarkModeEnable(true, 1f).init()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_app_my_sale
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun initViewObservable() {
        // Clears any recipient left from an earlier gift flow, so a plain purchase is not sent
        // with stale gift details.
        viewModel?.showPayDialog?.observe(this) {
            viewModel?.sendName?.value=""
            viewModel?.sendPhone?.value=""
            showPayDialog()
        }

        viewModel?.mPayBody?.observe(this) { payInfo ->
            val runnable = Runnable {
                val alipay = PayTask(this@MySaleActivity)
                val result = alipay.payV2(payInfo, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            val thread = Thread(runnable)
            thread.start()

        }

        (viewModel as MySaleViewModel).orderChaXun?.observe(this, {

            // Needs mCurrentOrderSuccessStatus already set by onOrderSuccessStatus, which issues
            // the query this observer answers; a SUCCESS status goes here and a FAIL status to the
            // failure screen.
            if (mCurrentOrderSuccessStatus!!.status == SUCCESS.name
            ) {
                // Posted before navigating, so other subscribers learn of the payment while this
                // screen still exists.
                EventBus.getDefault().post(SendPayEvent(1))
                // The isSendPay branch forwards extData with a non-null assertion. The Alipay path
                // always supplies an empty string, but a posted status must carry a non-null
                // value.
                if (mCurrentOrderSuccessStatus!!.isSendPay) {
                    ARouter.getInstance().build("/app/PaySucessActivity")
                        .withBoolean("isSendPay", false)
                        .withString("extData", mCurrentOrderSuccessStatus!!.extData!!).navigation()
                    finish()
                } else {
                    ARouter.getInstance().build("/app/PaySucessActivity")
                        .navigation()
                    finish()
                }
            } else if (mCurrentOrderSuccessStatus?.status == FAIL.name) {
                ARouter.getInstance().build("/app/PayFailActivity")
                    .withString("paystr", "支付失败").navigation()
                finish()
            }
        })

        // Gift flow: the recipient's phone and name are stored first. Then the dialog opens with
        // isSend true, which hides the card option and marks every payment call as a gift.
        viewModel?.showSend?.observe(this, {
            GiveManager.showHintAndSend(this) { sendPhone, sendName ->
                viewModel?.sendName?.value = sendName
                viewModel?.sendPhone?.value = sendPhone
                showPayDialog(true)
            }
        })
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        // Status bar height is used as top padding so the header sits below the transparent status
        // bar.
        var mActionBarHeight: Int = ImmersionBar.getStatusBarHeight(this)
        MyLogger.e("-mActionBarHeight--", mActionBarHeight.toString() + "")
        viewDataBinding?.clHeader?.setPadding(0, mActionBarHeight, 0, 0)//设置顶部状态栏位置
        val extras = intent.extras
        // Null when the intent has no extras, and it is stored as is.
        val isAutoPlay = extras?.getBoolean("isAutoPlay")
        viewModel?.isAutoPlay!!.value = isAutoPlay
        setHideAudioWindow()
        viewModel?.getData()

        ConstantUtils.ORDER_TYPE = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check ensures unregister runs only when initData actually registered the activity.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun getViewModelId(): Int {
        return BR.mMySaleViewModel
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(mLoginEvent: LoginEvent) {
        // Only type 1 reloads data. The LoginEvent(3) posted after a successful payment does not
        // match and is ignored here.
        if (mLoginEvent.type == 1) {
            viewModel?.getData()
            viewModel?.getUserInfo()
        }
    }

    /**
     * Written by onOrderSuccessStatus and read later by the orderChaXun observer, so it links a
     * payment to its query result.
     */
    var mCurrentOrderSuccessStatus: OrderSuccessStatus? = null

    /**
     * 订单支付状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderSuccessStatus(mOrderSuccessStatus: OrderSuccessStatus) {
        // The status always takes the view model's current order id, whatever id the posted event
        // carried.
        mOrderSuccessStatus.orderId = viewModel?.orderId!!.value ?: ""
        mCurrentOrderSuccessStatus = mOrderSuccessStatus
        // Statuses other than SUCCESS and FAIL are stored but start no query.
        when (mOrderSuccessStatus.status) {
            SUCCESS.name -> {
                EventBus.getDefault().post(LoginEvent(3))
                (viewModel as MySaleViewModel).getQueryOrderData(
                    SUCCESS.name, mCurrentOrderSuccessStatus!!.orderId
                )
            }
            FAIL.name -> {
                (viewModel as MySaleViewModel).getQueryOrderData(FAIL.name, mCurrentOrderSuccessStatus!!.orderId)
            }
        }
    }

    /**
     * isSend hides the card option and is passed to each payment call, along with the stored
     * recipient.
     */
    fun showPayDialog(isSend: Boolean = false) {
        // Read once when the dialog is built, and shown as "¥ " followed by the value.
        val d = viewModel?.getMoney()
        val builder =
            AlertDialog.Builder(this, R.style.MyTransDialog)
        // Not cancelable, so only the cancel button, the empty area or a payment choice closes the
        // dialog.
        builder.setCancelable(false)
        val bind = DataBindingUtil.inflate<DialogPaychoiceBinding>(
            LayoutInflater.from(this), R.layout.dialog_paychoice, null, false
        )
        builder.setView(bind.root)
        val dialog = builder.create()
        // Zero decor padding plus MATCH_PARENT width and height make the dialog fill the screen.
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialog.window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        if (isSend)bind.rbGudianpay.visibility= View.GONE
        dialog.window?.attributes = lp
        dialog.show()

        bind.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        bind.lyEmpty.setOnClickListener {
            dialog.dismiss()
        }
        // Choosing the card option again clears both card fields; the other options hide the card
        // inputs.
        bind.rgChoicePaystyle.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_gudianpay -> {
                    bind.lyCard.visibility = View.VISIBLE
                    bind.editCardnum.setText("")
                    bind.editCardpwd.setText("")
                }
                R.id.rb_weixinpay -> {
                    bind.lyCard.visibility = View.GONE


                }
                R.id.rb_alipay -> {
                    bind.lyCard.visibility = View.GONE
                }
            }
        }

        bind.tvPay.setOnClickListener {
            // If no option is checked, nothing happens and the dialog stays open.
            when (bind.rgChoicePaystyle.checkedRadioButtonId) {
                R.id.rb_gudianpay -> {
                    val toString = bind.editCardnum.text.toString()
                    val toString2 = bind.editCardpwd.text.toString()
                    // Both card number and password must be non-empty; otherwise a toast is shown
                    // and the dialog stays open for correction.
                    if (TextUtils.isEmpty(toString)) {
                        showToast("卡号不能为空")
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(toString2)) {
                        showToast("密码不能为空")
                        return@setOnClickListener
                    }
                    dialog.dismiss()
                    viewModel?.getCardCancelCardData(
                        toString,
                        toString2,
                        isSend,
                        viewModel?.sendPhone?.value ?: "",
                        viewModel?.sendName?.value ?: ""
                    )
                }

                R.id.rb_weixinpay -> {
                    dialog.dismiss()
                    // The dialog is already dismissed here, so with WeChat missing the user only
                    // sees the toast and must reopen payment.
                    val api: UMShareAPI? = UMShareAPI.get(this@MySaleActivity)
                    val installWechat: Boolean = api!!.isInstall(
                        this@MySaleActivity,
                        SHARE_MEDIA.WEIXIN
                    )
                    if (!installWechat) {
                        showToast("尚未安装微信,安装后可支付")
                    } else {
                        viewModel?.weixinPay(isSend)
                    }


                }
                R.id.rb_alipay -> {
                    dialog.dismiss()
                    // The Alipay SDK call itself happens in the mPayBody observer once an order
                    // string is emitted.
                    viewModel?.aliPay(isSend)


                }
            }
        }
        dialog.setOnDismissListener {
            // Releases the ImmersionBar state that was created for this dialog at the end of the
            // method.
            ImmersionBar.destroy(this@MySaleActivity, dialog)
        }
        bind.tvPaymentMoney.text = "¥ " + d
        // Applied after show so the dialog window gets its own black navigation bar.
        ImmersionBar.with(this, dialog).navigationBarColor(R.color.color_000black).init()
    }
}
