/*
 * Shows an order confirmation screen and runs its payment through Alipay, WeChat or a card number
 * and password. initData copies intent extras into the view model. initViewObservable then reacts
 * to view-model events by opening the notice dialog, the payment-choice dialog or an Alipay task.
 * Payment results, whether posted to EventBus or built in mHandler from the Alipay result, go
 * through onOrderSuccessStatus. That method stores the status and asks the view model for an order
 * query, whose orderChaXun result opens the success or failure screen and finishes this activity.
 */
package com.garlenia.chncpa.ui.main.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivitySureOrderBinding
import com.garlenia.chncpa.databinding.DialogPaychoiceBinding
import com.garlenia.chncpa.ui.main.viewmodel.SureOrderViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.business.bean.NewPayParagramBean
import com.km.kmbaselib.business.bean.PayParagramBean
import com.km.kmbaselib.business.bean.PayResult
import com.km.kmbaselib.business.bean.requset.OrderSuccessStatus
import com.km.kmbaselib.business.bean.requset.StateOrder
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.SendPayEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SureOrderActivity : KmBaseActivity<ActivitySureOrderBinding, SureOrderViewModel>() {

    /**
     * Message.what tag that marks Alipay results sent from the payment thread to mHandler; other
     * values are ignored there.
     */
    private val SDK_PAY_FLAG = 102
    /**
     * Card-order parameters from the intent; mHandler compares their title with a literal to fill
     * the third argument of every OrderSuccessStatus it builds.
     */
    var mNewPayParagramBean: NewPayParagramBean? = null
    /**
     * Latest payment status, set in onOrderSuccessStatus before the order query starts; the
     * orderChaXun observer dereferences it with !!, so a query result must never arrive before a
     * status has been stored.
     */
    var mCurrentOrderSuccessStatus: OrderSuccessStatus? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_sure_order
    }

    override fun getViewModelId(): Int {
        return BR.mSureOrderViewModel
    }

    override fun initData() {
        // Registration is needed for onOrderSuccessStatus to receive posted statuses and is undone
        // in onDestroy.
        EventBus.getDefault().register(this)

        val mStatusBarHeight = ImmersionBar.getStatusBarHeight(this)
        MyLogger.e("-mActionBarHeight--",mStatusBarHeight.toString())
        // The header is pushed down by the status-bar height because initImmersionBar makes the
        // status bar transparent over the content.
        viewDataBinding?.clHeader?.setPadding(0,mStatusBarHeight,0,0)

        //隐藏音频悬浮窗
        setHideAudioWindow()

        // Card orders pass "newPayParagramBean"; the music package screens pass their goods as "PayParagramBean".
        mNewPayParagramBean = intent?.getSerializableExtra("newPayParagramBean") as? NewPayParagramBean
        (intent?.getSerializableExtra("PayParagramBean") as? PayParagramBean)?.let { viewModel?.initData(it) }
        //赠票
        intent?.getStringExtra("presentName")?.run {
            viewModel?.presentName?.value = this
        }
        intent?.getStringExtra("presentPhone")?.run {
            viewModel?.presentPhone?.value = this
        }
        // When the intent exists, getBooleanExtra never returns null, so this becomes the extra or
        // false; it stays null only without an intent.
        var isZaoNiao:Boolean? = null
        intent?.getBooleanExtra("isZaoNiao",false)?.run {
            isZaoNiao = this
        }
        // Defaults to 4 when absent; the same value is forwarded to the success screen as goType.
        viewModel?.goType?.value = intent?.getIntExtra("goType",4)
        viewModel?.isZaoNiao?.value = isZaoNiao
        //会员价
        viewModel?.choiceMemberPrice = intent?.getBooleanExtra("choiceMemberPrice",false) ?: false

        // If both bean extras are present, this call runs after the PayParagramBean one, so its
        // initData has the last word.
        mNewPayParagramBean?.run {
            viewModel?.initData(this)
        }
    }

    //沉浸式状态栏
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true,1f)
            .init()
    }


    override fun onDestroy() {
        super.onDestroy()
        //解绑EventBus
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initViewObservable() {
        //支付完成结果查询
        viewModel!!.orderChaXun?.observe(this@SureOrderActivity, {
            when (mCurrentOrderSuccessStatus!!.status) {
                StateOrder.SUCCESS.name -> {
                    EventBus.getDefault().post(SendPayEvent(1))
                    if (mCurrentOrderSuccessStatus!!.isSendPay) {
                        ARouter.getInstance().build("/app/PaySucessActivity")
                            .withBoolean("isSendPay", true)
                            .withInt("goType",viewModel?.goType?.value ?: 4)
                            .withString("extData",mCurrentOrderSuccessStatus!!.extData!!).navigation()
                    } else {
                        ARouter.getInstance().build("/app/PaySucessActivity").navigation()
                    }
                    finish()
                }
                StateOrder.FAIL.name -> {
                    ARouter.getInstance().build("/app/PayFailActivity")
                        .withString("paystr","支付失败").navigation()
                    finish()
                }
            }
        })
        //展示支付类型
        viewModel?.showPayDialog?.observe(this@SureOrderActivity, {
            showPayDialog()
        })


        //展示购票须知对话框
        viewModel?.showConfirmDialog?.observe(this@SureOrderActivity, {
            showConfirmDialog()
        })

        //支付宝支付参数
        viewModel?.mPayBody?.observe(this@SureOrderActivity, {
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result
            // map is handed to mHandler to be processed on the main thread.
            val mPayRunnable = Runnable {
                // 构造PayTask 对象
                val alipay = PayTask(this@SureOrderActivity)
                // 调用支付接口，获取支付结果
                val result = alipay.payV2(it, true)

                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            // 必须异步调用
            val payThread = Thread(mPayRunnable)
            payThread.start()
        })
    }




    @SuppressLint("InflateParams")
    fun showConfirmDialog() {
        val mConfirmDialog = AlertDialog.Builder(this@SureOrderActivity)
        mConfirmDialog.setCancelable(false)

        val mPayDialog = View.inflate(this@SureOrderActivity, R.layout.dialog_buy_notice, null)
        mConfirmDialog.setView(mPayDialog)
        val tvSure = mPayDialog.findViewById<TextView>(R.id.tv_sure)
        val tvCancle = mPayDialog.findViewById<TextView>(R.id.tv_cancle)
        val tvBook = mPayDialog.findViewById<TextView>(R.id.tv_book)

        val mConfirm = mConfirmDialog.create()
        mConfirm.show()
        // The window background can only be changed once show() has created the window, so this
        // call follows show().
        mConfirm.window?.setBackgroundDrawableResource(R.color.color_trans)

        tvCancle?.setOnClickListener {
            mConfirm.dismiss()
        }
        tvSure?.setOnClickListener {
            mConfirm.dismiss()
            viewModel?.goPayAction()
        }
        tvBook?.setOnClickListener {
            ARouter.getInstance()
                .build("/base/WebviewActivity")
                .withString(ConstantUtils.bundle_key_towebshow_withtitle,"免责声明")
                .withString(ConstantUtils.bundle_key_towebshow_withurl,ConstantUtils.DISCLAIMERS_H5_URL)
                .navigation()
        }
    }


    @SuppressLint("InflateParams")
    private fun showPayDialog() {
        val mPayDialog = AlertDialog.Builder(this@SureOrderActivity, R.style.MyDialog)
        mPayDialog.setCancelable(false)


        val mPayBinding = DataBindingUtil.inflate<DialogPaychoiceBinding>(LayoutInflater.from(this@SureOrderActivity), R.layout.dialog_paychoice,null,false)
        mPayDialog.setView(mPayBinding.root)

        val mPayWindow = mPayDialog.create()
        val mWindow = mPayWindow.window
        val mDecorView = mWindow?.decorView
        mDecorView?.setPadding(0,0,0,0)
        val mLayout = mWindow?.attributes
        mLayout?.width = ViewGroup.LayoutParams.MATCH_PARENT
        mLayout?.height = ViewGroup.LayoutParams.MATCH_PARENT
        mWindow?.attributes = mLayout

        mPayWindow.show()

        val mPhone = viewModel?.presentPhone?.value
        // A non-blank gift phone hides the card-payment option, leaving only Alipay and WeChat.
        if(!mPhone.isNullOrBlank()){
            mPayBinding.rbGudianpay.visibility = View.GONE
        }

        mPayWindow.window?.setBackgroundDrawableResource(R.color.color_trans)
        //点击空白处关闭
        mPayBinding.lyEmpty.setOnClickListener {
            mPayWindow.dismiss()
        }
        mPayBinding.tvCancel.setOnClickListener {
            mPayWindow.dismiss()
        }
        //切换支付方式
        mPayBinding.rgChoicePaystyle.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rb_gudianpay -> {
                    mPayBinding.lyCard.visibility = View.VISIBLE
                    mPayBinding.editCardnum.setText("")
                    mPayBinding.editCardpwd.setText("")
                }
                R.id.rb_alipay,R.id.rb_weixinpay -> {
                    mPayBinding.lyCard.visibility = View.GONE
                }
            }
        }

        //点击支付
        mPayBinding.tvPay.setOnClickListener {
            // With no radio button checked, tapping pay does nothing and the dialog stays open.
            when (mPayBinding.rgChoicePaystyle.checkedRadioButtonId){
                R.id.rb_alipay ->{
                    mPayWindow.dismiss()
                    viewModel?.aliPay()
                }
                R.id.rb_gudianpay ->{
                    val mCardNum = mPayBinding.editCardnum.text.toString()
                    val mCardPwd = mPayBinding.editCardpwd.text.toString()

                    // For card payment, an empty number or password shows a toast and keeps the
                    // dialog open for correction.
                    if (TextUtils.isEmpty(mCardNum)){
                        showToast("卡号不能为空")
                        return@setOnClickListener
                    }

                    if (TextUtils.isEmpty(mCardPwd)){
                        showToast("密码不能为空")
                        return@setOnClickListener
                    }

                    mPayWindow.dismiss()
                    viewModel?.gudianPay(mCardNum,mCardPwd)
                }
                R.id.rb_weixinpay ->{
                    mPayWindow.dismiss()
                    // The dialog is already dismissed at this point, so without WeChat installed
                    // the user sees only the toast and must reopen the dialog to choose again.
                    if (!UMShareAPI.get(this@SureOrderActivity).isInstall(this@SureOrderActivity, SHARE_MEDIA.WEIXIN)) {
                        showToast("尚未安装微信,安装后可支付")
                        return@setOnClickListener
                    }

                    viewModel?.weixinPay()
                }
            }
        }

        //沉浸式导航
        mPayWindow.setOnDismissListener {
            // The ImmersionBar bound to this dialog is released whenever the dialog closes, by any
            // of its dismiss paths.
            ImmersionBar.destroy(this@SureOrderActivity, mPayWindow)
        }
        ImmersionBar.with(this@SureOrderActivity, mPayWindow)
            .navigationBarColor(R.color.black)
            .init()
    }

    //微信和支付宝支付结果返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderSuccessStatus(mOrderSuccessStatus: OrderSuccessStatus) {
        //赋值
        mOrderSuccessStatus.orderId = viewModel?.mOrderId!!.value ?: ""
        // Called by EventBus on the main thread and directly by mHandler. The incoming orderId has
        // already been replaced with the view model's current one, "" if unset. For example, a
        // SUCCESS status triggers getQueryOrderData("SUCCESS", orderId), while a status matching
        // neither case is stored but starts no query.
        mCurrentOrderSuccessStatus = mOrderSuccessStatus

        when (mOrderSuccessStatus.status) {
            StateOrder.SUCCESS.name -> {
                mCurrentOrderSuccessStatus = mOrderSuccessStatus
                viewModel!!.getQueryOrderData(StateOrder.SUCCESS.name, mCurrentOrderSuccessStatus!!.orderId)

            }
            StateOrder.FAIL.name -> {
                viewModel!!.getQueryOrderData(StateOrder.FAIL.name, mCurrentOrderSuccessStatus!!.orderId)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to the UMeng share SDK so its WeChat callbacks get the data
        // they need.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Created during construction on the main thread with no explicit Looper, so it is bound to
     * the main looper and handleMessage runs there.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // msg.obj is the map returned by payV2, and this cast assumes it holds string
                    // keys and values.
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultStatus = payResult.resultStatus
                    Log.e("--orderInfo--","payResult:$payResult")
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功")
                        // Every result code other than 9000, cancellations included, becomes FAIL.
                        // Both branches build a status with an empty first argument and pass it on
                        // synchronously.
                        val mOrderSuccessStatus =
                            OrderSuccessStatus("", StateOrder.SUCCESS.name, mNewPayParagramBean?.title=="转赠", viewModel?.mOrderId?.value ?: "")
                        onOrderSuccessStatus(mOrderSuccessStatus)
                    } else {
                        val mOrderSuccessStatus =
                            OrderSuccessStatus("", StateOrder.FAIL.name, mNewPayParagramBean?.title=="转赠", viewModel?.mOrderId?.value ?: "")
                        onOrderSuccessStatus(mOrderSuccessStatus)
                    }
                }
            }
        }
    }


}
