/*
 * Runs the full music library screen: KmBaseActivity binds the activity_all_music layout to an
 * AllMusicViewModel, and this class reacts to that view model's LiveData by navigating, opening
 * dialogs or asking for a refresh. initData sets the header padding, registers with EventBus,
 * shows a loading dialog and starts the first load. initViewObservable wires up the gift purchase,
 * order confirmation, category, more-actions, share, player and composer-filter signals. The three
 * list and action dialogs are AlertDialogs inflated through data binding; each starts its own
 * ImmersionBar and destroys it on dismiss. Pay and login events on EventBus trigger reloads, and
 * the lifecycle overrides wrap their super calls in NBS agent hooks.
 */
package com.garlenia.chncpa.ui.main.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.adapter.CategoryListAdapter
import com.garlenia.chncpa.adapter.ComposeListAdapter
import com.garlenia.chncpa.databinding.ActivityAllMusicBinding
import com.garlenia.chncpa.databinding.DialogComposelistBinding
import com.garlenia.chncpa.databinding.DialogMusicPackageMoreActionBinding
import com.garlenia.chncpa.databinding.DialogSecondcategoryListBinding
import com.garlenia.chncpa.share.ShareHelper
import com.garlenia.chncpa.share.ShareModel
import com.garlenia.chncpa.ui.main.viewmodel.AllMusicViewModel
import com.garlenia.chncpa.utils.GiveManager
import com.garlenia.chncpa.utils.OrderManager
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.business.bean.ComposerBean
import com.km.kmbaselib.business.bean.ComposerListBean
import com.km.kmbaselib.business.bean.MusicCategoryBean
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.rxbus.event.LoginEvent
import com.km.kmbaselib.rxbus.event.SendPayEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.DisplayUtil
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.km.kmbaselib.utils.Utils
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.tencent.mmkv.MMKV
import com.umeng.socialize.UMShareAPI
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Marks the class for the NBS agent; the lifecycle and touch overrides at the bottom call its
 * hooks around the normal framework calls.
 */
@NBSInstrumented
class AllMusicActivity : KmBaseActivity<ActivityAllMusicBinding, AllMusicViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getLayoutId(): Int = R.layout.activity_all_music

    /**
     * Binding variable id that the base class uses to put the view model into the layout's
     * data-binding variables.
     */
    override fun getViewModelId(): Int = BR.mAllMusicViewModel

    /**
     * ViewModelProvider(this) scopes the view model to this activity, so the same instance is
     * returned across configuration changes; setmActivty then gives it a reference back to the
     * activity.
     */
    override fun initViewModel(): AllMusicViewModel? {
        val viewModel: AllMusicViewModel =
            ViewModelProvider(this).get(AllMusicViewModel::class.java)
        viewModel.setmActivty(this)
        return viewModel
    }

    /**
     * Makes the status bar transparent with light icons and enables keyboard handling, so the
     * layout is adjusted when the soft keyboard opens.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .keyboardEnable(true)
            .setOnKeyboardListener { isPopKeyboard, keyboardHeight ->
                MyLogger.e("---", "" + "--" + isPopKeyboard + "--")
                // Pushes keyboard visibility into keyboardShow for the bound layout to observe; if
                // viewModel is still null, the safe call drops the update.
                viewModel?.keyboardShow?.setValue(isPopKeyboard)
            }
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true, 1f)
            .init()
    }

    override fun initData() {
        // The transparent status bar lets content draw under it, so the header is pushed down by
        // its height; for example, a 72 px status bar gives the header 72 px of top padding.
        val mActionBarHeight = ImmersionBar.getStatusBarHeight(this)
        MyLogger.e("-mActionBarHeight--", "" + mActionBarHeight)
        viewDataBinding?.clHeader?.setPadding(0, mActionBarHeight, 0, 0)
        // Must happen before any event arrives so the @Subscribe methods below receive events;
        // onDestroy removes this registration.
        EventBus.getDefault().register(this)
        showDialog("加载中...")
        //加载数据
        viewModel?.getData(null)
    }

    override fun initViewObservable() {
        // Gift purchase flow: GiveManager first collects the recipient's phone and name, then an
        // order is created for the full library (type 1, HUIYUAN_QUANKU) at the current total
        // price, or an empty string when that price is null, and the returned payment bean opens
        // the confirm-order screen with the recipient extras and goType 4.
        viewModel?.showSendDialog?.observe(this, Observer { bean ->
            GiveManager.showHintAndSend(this) { phone, name ->
            viewModel?.let { it ->
                OrderManager.instance.createOrder(
                    it,
                    1,
                    ConstantUtils.HUIYUAN_QUANKU,
                    viewModel?.mTotalPrice?.value ?: "",
                    "全曲库购买",
                    ""
                ) { payBean ->
                    ARouter
                        .getInstance()
                        .build("/base/SureOrderActivity")
                        .withSerializable("newPayParagramBean", payBean as Serializable)
                        .withString("presentName", name)
                        .withString("presentPhone", phone)
                        .withInt("goType", 4)
                        .navigation()
                }
                }
            }
        })
        // Null emissions are ignored; any other value must be Serializable, otherwise the cast
        // throws before navigation.
        viewModel?.mGotoNewSureOrder?.observe(this, Observer {
            if (it != null) {
                ARouter
                    .getInstance()
                    .build("/base/SureOrderActivity")
                    .withSerializable("newPayParagramBean", it as Serializable)
                    .navigation()
            }
        })
        // Opens the secondary category picker for the category the view model emitted.
        viewModel?.showSecondCategoryListDialog?.observe(this, Observer { datainfo ->
            showSecondCategoryListDialog(datainfo)
        })
        viewModel?.showActionDialog?.observe(this, Observer { bean ->
            showActionDialog(bean)
        })
        // The emitted value is ignored; showShareDialog reads the track from showActionDialog's
        // current value instead.
        viewModel?.showShareDialog?.observe(this, Observer { bean ->
            showShareDialog()
        })
        // Passing this activity as context lets the picker_bottom_in transition apply, so the
        // player slides up from the bottom with no exit animation for this screen.
        viewModel?.goToMusicPlayer?.observe(this, Observer { bean ->
            ARouter.getInstance().build("/base/MusicPlayerActivity")
                .withTransition(R.anim.picker_bottom_in, 0)
                .navigation(this@AllMusicActivity)
        })
        // Sort keys pick a composer filter. "全部" clears composerId and refreshes. Any other key is
        // looked up in the MMKV cache under "composermap": if the cache exists but lacks that
        // entry, the list is fetched via getComposerList. Otherwise the cached ComposerListBean is
        // decoded and the list for this key is shown.
        viewModel?.sortChange?.observe(this, Observer { key ->
            if (key == "全部") {
                viewModel?.composerId = ""
                viewModel?.dataRefresh()
                return@Observer
            }
            val kv = MMKV.defaultMMKV()
            // When defaultMMKV returns null, this test fails and control goes to the else branch.
            // There bean and composerMap are null, so the user only sees the not-found toast.
            if (kv != null && !kv.containsKey("composermap")) {
                viewModel?.getComposerList(key)
            } else {
                val bean = kv?.decodeParcelable("composermap", ComposerListBean::class.java)
                val composerMap: ArrayList<ComposerBean>? = bean?.composerMap?.get(key)
                // A missing key in the map and an empty list are treated the same and produce a
                // toast instead of an empty dialog.
                if (composerMap == null || composerMap.isEmpty()) {
                    showToast("未查询到音乐家")
                } else {
                    showComposerListDialog(composerMap)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register in initData so EventBus keeps no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread after a payment. If a user uuid is stored, user service state is
     * reloaded first, then the screen data is reloaded so purchase status is current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendPayEvent(mSendPayEvent: SendPayEvent) {
        if (!TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            viewModel?.initUserService(false)
        }
        viewModel?.getData(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(mLoginEvent: LoginEvent) {
        // Only type 1 login events trigger a reload; all other types are ignored.
        if (mLoginEvent.type == 1) {
            if (!TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                viewModel?.initUserService(false)
            }
            //加载数据
            viewModel?.getData(null)
        }
    }

    /**
     * 分享
     */
    fun showShareDialog() {
        // Builds the share payload from the MusicBean currently held by showActionDialog, so share
        // only carries a track after the more-actions dialog has been opened for one.
        val model = ShareModel()
        model.uuid = viewModel?.showActionDialog?.value?.musicId
        model.title = viewModel?.showActionDialog?.value?.musicName
        model.desc =
            viewModel?.showActionDialog?.value?.musicDesc
        //加入单曲分享的地址
        model.url =
            ConstantUtils.H5_singleShareUrl + viewModel?.showActionDialog?.value?.musicId
        model.image = ""
        // The popup hands off to the share SDK; results from platform screens come back through
        // onActivityResult below.
        ShareHelper().showPopupWindow(this, model)
    }


    /**
     * 次级分类类别说明
     */
    private fun showSecondCategoryListDialog(datainfo: MusicCategoryBean?) {
        // Full-screen category picker: tapping the empty area closes it, and choosing a row
        // applies that subcategory under its parent category.
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(this, R.style.MyDialog)
        builder.setCancelable(true)
        val viewDataBinding: DialogSecondcategoryListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.dialog_secondcategory_list,
            null,
            false
        )
        builder.setView(viewDataBinding.root)
        val dialog = builder.create()
        val window = dialog.window
        // Removing the decor padding and setting both sizes to MATCH_PARENT before show makes the
        // dialog cover the whole window, not the theme's default inset box.
        window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
        dialog.show()
        // Set after show so the window background is transparent and only the inflated layout is
        // visible.
        dialog.window?.setBackgroundDrawableResource(R.color.color_trans)
        viewDataBinding.lyEmpty.setOnClickListener { v: View? ->
            NBSActionInstrumentation.onClickEventEnter(v)
            dialog.dismiss()
            NBSActionInstrumentation.onClickEventExit()
        }
        // The adapter receives the parent's secondCategoryList as is, which is null when datainfo
        // or its list is null.
        val adapter =
            CategoryListAdapter(R.layout.item_compose, datainfo?.secondCategoryList)
        viewDataBinding.rvList.layoutManager = LinearLayoutManager(this)
        viewDataBinding.rvList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .color(
                    ContextCompat.getColor(
                        Utils.getContext(),
                        R.color.color_2d2d2d
                    )
                )
                .size(1)
                .margin(
                    DisplayUtil.dip2px(Utils.getContext(), 15f),
                    DisplayUtil.dip2px(Utils.getContext(), 15f)
                )
                .build()
        )
        viewDataBinding.rvList.adapter = adapter
        // The click position indexes the same list given to the adapter; for example, position 2
        // selects the third subcategory's id, passed along with the parent's musicCategoryId.
        adapter.setOnItemClickListener { adapter1, view1, position ->
            dialog.dismiss()
            val musicCategoryId: String? =
                datainfo?.secondCategoryList?.get(position)?.musicCategoryId

            viewModel?.selectMusicClass(musicCategoryId,datainfo?.musicCategoryId)
        }
        // Each dialog gets its own ImmersionBar instance tied to it; destroying it on dismiss
        // releases that state.
        dialog.setOnDismissListener {
            ImmersionBar.destroy(this, dialog)
        }
        ImmersionBar.with(this, dialog)
            .navigationBarColor(R.color.black)
            .init()
    }

    /**
     * 更多弹框
     */
    private fun showActionDialog(mCurrentSingleMusic: MusicBean?) {
        // More-actions sheet for one track: its buttons depend on collection and purchase state,
        // and each click closes the sheet and then runs a view-model command.
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(this, R.style.MyDialog)
        builder.setCancelable(true)
        val viewDataBinding: DialogMusicPackageMoreActionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.dialog_music_package_more_action,
            null,
            false
        )
        builder.setView(viewDataBinding.root)
        // Share and collect are always offered, whatever the purchase state.
        viewDataBinding.tvShare.visibility = View.VISIBLE
        viewDataBinding.tvLike.visibility = View.VISIBLE
        // Only status 1 counts as collected; a null isCollected value or any other status shows
        // the "收藏" label with the empty icon.
        if (viewModel?.isCollected?.value?.status == 1) {
            viewDataBinding.tvLike.text = "已收藏"
            viewDataBinding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.ic_pad_collection_true,
                0,
                0,
                0
            )
        } else {
            viewDataBinding.tvLike.text = "收藏"
            viewDataBinding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.ic_pad_collection_false,
                0,
                0,
                0
            )
        }
        // Only the string "1" means bought, which offers download. Any other value, including
        // null, hides download and offers buy and add-to-cart instead.
        if ("1" == mCurrentSingleMusic?.isBuy) {
            viewDataBinding.tvBuy.visibility = View.GONE
            viewDataBinding.tvShopcar.visibility = View.GONE
            viewDataBinding.tvDownload.visibility = View.VISIBLE
        } else {
            viewDataBinding.tvBuy.visibility = View.VISIBLE
            viewDataBinding.tvShopcar.visibility = View.VISIBLE
            viewDataBinding.tvDownload.visibility = View.GONE
        }
        val dialog = builder.create()
        val window = dialog.window
        window?.decorView?.setPadding(0, 0, 0, 0)
        val params: WindowManager.LayoutParams? = window?.attributes
        // Fixed width of 405 dp converted to pixels, centred, with height wrapping the content
        // rather than filling the screen.
        params?.width = DisplayUtil.dip2px(this, 405f)
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        window?.setGravity(Gravity.CENTER)
        //设置生效
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.color.color_trans)
        // Each click handler below follows the same pattern: it opens the NBS click bracket,
        // dismisses the dialog, runs the action, and closes the bracket.
        viewDataBinding.lyEmpty.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            dialog.dismiss()
            NBSActionInstrumentation.onClickEventExit()
        }
        //立即购买
        viewDataBinding.tvBuy.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            dialog.dismiss()
            viewModel?.nowBuyClickBuyMusic?.execute()
            NBSActionInstrumentation.onClickEventExit()
        }
        //下载
        viewDataBinding.tvDownload.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            dialog.dismiss()
            viewModel?.downloadMusic()
            NBSActionInstrumentation.onClickEventExit()
        }
        //分享
        viewDataBinding.tvShare.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            dialog.dismiss()
            viewModel?.shareClick?.execute()
            NBSActionInstrumentation.onClickEventExit()
        }
        //加入购物车
        viewDataBinding.tvShopcar.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            dialog.dismiss()
            viewModel?.addCarshopClick?.execute()
            NBSActionInstrumentation.onClickEventExit()
        }
        //收藏
        viewDataBinding.tvLike.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            dialog.dismiss()
            viewModel?.addCollectionClick?.execute()
            NBSActionInstrumentation.onClickEventExit()
        }

        dialog.setOnDismissListener {
            ImmersionBar.destroy(this, dialog)
        }
        ImmersionBar.with(this, dialog)
            .navigationBarColor(R.color.black)
            .init()
    }


    /**
     * 显示音乐家列表
     */
    private fun showComposerListDialog(dataList: ArrayList<ComposerBean>) {
        // Full-screen composer picker for the list cached for the chosen sort key; picking a row
        // filters the library by that composer.
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(this, R.style.MyDialog)
        builder.setCancelable(true)
        val dialogViewBinding = DataBindingUtil.inflate<DialogComposelistBinding>(
            LayoutInflater.from(this), R.layout.dialog_composelist, null, false
        )
        builder.setView(dialogViewBinding.root)
        val dialog = builder.create()
        val window = dialog.window
        window?.decorView?.setPadding(0, 0, 0, 0)
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
        //设置生效
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.color.color_trans)
        // Tapping the empty area around the list closes the dialog without changing the filter.
        dialogViewBinding.lyEmpty.setOnClickListener { v: View? ->
            NBSActionInstrumentation.onClickEventEnter(v)
            dialog.dismiss()
            NBSActionInstrumentation.onClickEventExit()
        }
        val adapter = ComposeListAdapter(R.layout.item_compose, dataList)
        dialogViewBinding.rvList.layoutManager = LinearLayoutManager(this)
        dialogViewBinding.rvList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .color(
                    ContextCompat.getColor(
                        Utils.getContext(),
                        R.color.color_2d2d2d
                    )
                )
                .size(1)
                .margin(
                    DisplayUtil.dip2px(Utils.getContext(), 15f),
                    DisplayUtil.dip2px(Utils.getContext(), 15f)
                )
                .build()
        )
        dialogViewBinding.rvList.adapter = adapter
        // Sets composerId from the clicked row and refreshes. This is the counterpart of the "全部"
        // branch in sortChange, which clears the filter.
        adapter.setOnItemClickListener { _, _, position ->
            dialog.dismiss()
            viewModel?.composerId = dataList[position].composerId
            viewModel?.dataRefresh()
        }
        dialog.setOnDismissListener {
            ImmersionBar.destroy(this, dialog)
        }
        ImmersionBar.with(this, dialog)
            .navigationBarColor(R.color.black)
            .init()

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the UMeng share SDK so share callbacks started from ShareHelper are
        // completed.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Lets the NBS agent record every touch before normal dispatch; the return value still
        // comes only from super.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so it covers the base class's layout and view-model
        // setup; the end marker comes after it.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Only delegates; back and other keys keep the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        // Restart, resume and start are each wrapped in agent begin/end calls around super so the
        // agent can time those transitions.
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
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        // Stop reports the activity as stopped to the agent before the framework call, with no end
        // marker.
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

}
