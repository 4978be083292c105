/*
 * Shopping cart screen that shows ShopCarViewModel's items in a swipeable list, where each row
 * reveals a delete action. initData sets up the header padding, the swipe menu, the delete
 * handler, dividers, the layout manager and the adapter, then requests the data. Deleting always
 * goes through showDeleteNotice, which calls delShopCar with a "prefix-id" string only after the
 * user confirms. The view model can also open that dialog through callSureDelete. Through
 * gotoSureOrder it can move to order confirmation, which closes the cart. Lifecycle overrides wrap
 * their super calls with NetworkBench agent hooks.
 */
package com.garlenia.chncpa.ui.mine.activity

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityShopCarBinding
import com.garlenia.chncpa.ui.mine.viewmodel.ShopCarViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.business.bean.PayParagramBean
import com.km.kmbaselib.ext.getDp
import com.km.kmbaselib.utils.DisplayUtil
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.Utils
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

/**
 *  购物车页面
 */
@NBSInstrumented
class ShopCarActivity : KmBaseActivity<ActivityShopCarBinding, ShopCarViewModel>() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_shop_car
    }

    override fun getViewModelId(): Int {
        return BR.mShopCarViewModel
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            statusBarColor(R.color.color_trans)
            statusBarDarkFont(false)
            navigationBarDarkIcon(false)
            autoDarkModeEnable(true)
            autoStatusBarDarkModeEnable(true, 1.0f).init()
        }
    }
    /**
     * Status bar height in pixels, used as the header's top padding so its content sits below the
     * transparent bar.
     */
    override fun initData() {
        val mActionBarHeight = ImmersionBar.getStatusBarHeight(this)
        MyLogger.e("-mActionBarHeight--", mActionBarHeight.toString());
        getViewDataBinding()?.clHeader?.setPadding(
            0,
            mActionBarHeight,
            0,
            0
        )
        val mSwipeRecyclerView = getViewDataBinding()?.mSwipeRecyclerView
        mSwipeRecyclerView?.setSwipeItemMenuEnabled(true)//开启侧滑菜单
        // Runs for each row and adds one red delete item to the right side, 70 dp wide and 14-size
        // white text.
        val mSwipeMenuCreator = //height 为 -1 即 match_parent
            SwipeMenuCreator { _, menu, _ ->
                val mSwipeMenuItem = SwipeMenuItem(this).apply {
                    setText("删除")
                    setHeight(-1)
                    setWidth(getDp(70))
                    setBackgroundColor(Color.parseColor("#EB4343"))
                    setTextSize(14)
                    setTextColor(Color.WHITE)
                }
                menu.addMenuItem(mSwipeMenuItem)
                // 添加右侧的
            }
        getViewDataBinding()?.mSwipeRecyclerView?.setSwipeMenuCreator(mSwipeMenuCreator)
        // position is the index of the swiped row in observableList. The menu is closed first so
        // the row slides back before the dialog opens.
        val mOnItemMenuClickListener = OnItemMenuClickListener { menuBridge, position ->
            menuBridge.closeMenu()
            // Builds the delete key from the row type. Type 2 becomes "1-" plus musicPackageId,
            // type 1 becomes "2-" plus musicId, and type 3 becomes "3-" plus serviceId. For
            // example, a type 1 row with musicId 58 gives "2-58". Any other type yields an empty
            // key, and the dialog still opens.
            val contentList = when (viewModel?.observableList?.get(position)?.type) {
                2 -> {
                    "1-" + viewModel?.observableList?.get(position)?.data2?.musicPackageId
                }
                1 -> {
                    "2-" + viewModel?.observableList?.get(position)?.data1?.musicId
                }
                3 -> {
                    "3-" + viewModel?.observableList?.get(position)?.data3?.serviceId
                }
                else -> ""

            }
            // The swipe only asks for confirmation here; nothing is removed until the dialog's
            // confirm button is pressed.
            showDeleteNotice(contentList,"确定删除该商品记录吗？")
        }
        getViewDataBinding()?.mSwipeRecyclerView?.setOnItemMenuClickListener(mOnItemMenuClickListener)
        // Adds a 10 dp divider in color_222222 after every row, including the last one.
        getViewDataBinding()?.mSwipeRecyclerView?.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(Utils.getContext(),R.color.color_222222))
                .size(
                    DisplayUtil.dip2px(
                        Utils.getContext(),
                        10f
                    )
                )
                .showLastDivider().build()
        )
        // The layout manager and the adapter are attached before getData, so loaded items have a
        // list to fill.
        getViewDataBinding()?.mSwipeRecyclerView?.layoutManager = LinearLayoutManager(this)
        getViewDataBinding()?.mSwipeRecyclerView?.adapter = viewModel?.mSwipeRecyclerViewAdapter
        viewModel?.getData()

    }

    /**
     * 删除购物车弹窗
     */
    private fun showDeleteNotice(contentList:String,msg:String) {
        // Not cancelable, so back presses and outside taps cannot close it; only the two buttons
        // do.
        val builder: AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(this)   //先得到构造器
        builder.setCancelable(false)
        val v: View = View.inflate(this, R.layout.dialog_delete_notice, null)
        builder.setView(v)
        val upateBtn = v.findViewById<TextView>(R.id.tv_normalupdate)
        val quitBtn = v.findViewById<TextView>(R.id.tv_quit)
        val des = v.findViewById<TextView>(R.id.tv_content)
        des?.text = msg
        // The dialog is created before the listeners are set, because both click handlers capture
        // it to dismiss it.
        val dialog: AlertDialog = builder.create()
        /**
         * 取消删除
         */
        quitBtn?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            dialog.dismiss()
            NBSActionInstrumentation.onClickEventExit()
        }
        // On confirm, the dialog closes and the prepared key is passed unchanged to delShopCar.
        upateBtn?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            dialog.dismiss()
            viewModel?.delShopCar(contentList)
            NBSActionInstrumentation.onClickEventExit()
        }
        dialog.show()
        // Replaces the default dialog background so only the inflated layout's own look is
        // visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
    override fun initViewObservable() {
        // Passes the order bean under the key "PayParagramBean" to /base/SureOrderActivity.
        // finish() then takes the cart off the back stack.
        viewModel?.gotoSureOrder?.observe(this, Observer<PayParagramBean>{
            it?.run {
                ARouter.getInstance().build("/base/SureOrderActivity")
                    .withSerializable("PayParagramBean", it).navigation()
                finish()
            }
        })
        // Here the view model supplies the delete key itself and a message about the selected
        // items, and the same confirmation dialog is used.
        viewModel?.callSureDelete?.observe(this, Observer<String> {
            it?.run {
                showDeleteNotice(it,"确定删除选中的商品记录吗？")

            }
        })
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Reports each touch to the agent first, then dispatches normally.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate, so the base class's creation work and initData
        // fall inside the trace.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only delegates; key handling is unchanged.
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        // The start is reported to the agent before super.onStart, and the end hook runs after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        // The stop is reported before super.onStop, and no end hook follows it.
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

}
