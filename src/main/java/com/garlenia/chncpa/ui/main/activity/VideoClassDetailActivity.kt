/*
 * Shows the detail page of one video collection, identified by a page id taken from the launching
 * intent. initData registers this activity on EventBus; onDestroy unregisters it. initData also
 * writes the page id into the view model and starts the loading requests. The view model's
 * showActionDialog and showShareDialog LiveData open either a collect/share action dialog or a
 * share popup. CollectionEvent posts refresh the collect state of matching list items. Each
 * lifecycle override wraps its superclass call with NBS tracing calls, and share results are
 * forwarded to UMShareAPI.
 */
package com.garlenia.chncpa.ui.main.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityVideoClassDetailBinding
import com.garlenia.chncpa.databinding.DialogMusicPackageMoreActionBinding
import com.garlenia.chncpa.share.ShareHelper
import com.garlenia.chncpa.share.ShareModel
import com.garlenia.chncpa.ui.main.viewmodel.VideoClassDetailViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.business.bean.VideoCollectionDetailBean
import com.km.kmbaselib.rxbus.event.CollectionEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.DisplayUtil
import com.km.kmbaselib.utils.SPUtils
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.umeng.socialize.UMShareAPI
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class VideoClassDetailActivity : KmBaseActivity<ActivityVideoClassDetailBinding, VideoClassDetailViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Layout resource that ActivityVideoClassDetailBinding is inflated from.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_video_class_detail
    }

    /**
     * Data binding variable id under which the view model is bound into the layout.
     */
    override fun getViewModelId(): Int {
        return BR.mVideoClassDetailViewModel
    }

    /**
     * Transparent status bar with light icons; the auto dark-mode switch works off the status bar
     * colour given here.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true, 1f) //自动状态栏字体变色，必须指定状态栏颜色
            .init()
    }

    override fun initData() {
        //paddingTop
        val statusBarHeight: Int = ImmersionBar.getStatusBarHeight(this)
        // Pads the header down by the status bar height so its content is not drawn under the
        // transparent status bar.
        viewDataBinding?.clHeader?.setPadding(0, statusBarHeight, 0, 0)

        // Must run before any CollectionEvent is posted for onCollectionEvent to receive it;
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)

        // A null intent or a missing extra both give an empty page id.
        val pageid: String = intent?.getStringExtra(ConstantUtils.bundle_key_totemplatelist_withid) ?: ""
        viewModel?.pageid?.value = pageid

        // The loading dialog is shown before both requests start.
        showDialog("加载中...")
        viewModel?.getMyData(false)
        viewModel?.getData(null)

        // The expand state is kept only in the button's text: "展开更多" switches to "收起" and up to
        // 100 lines, and any other text switches back to 2 lines. Changing either label string
        // breaks the toggle.
        viewDataBinding?.tvDescExpand?.setOnClickListener {
            if (viewDataBinding?.tvDescExpand?.text.toString() == "展开更多") {
                viewDataBinding?.tvDescExpand?.text = "收起"
                viewDataBinding?.tvDesc?.setMaxLines(100)
            } else {
                viewDataBinding?.tvDescExpand?.text = "展开更多"
                viewDataBinding?.tvDesc?.setMaxLines(2)
            }
        }
    }

    /**
     * Delivered on the main thread. It acts only when a stored user UUID is non-empty, and a null
     * or empty list skips the loop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectionEvent(mCollectionEvent: CollectionEvent) {
        if (!TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            if (viewModel?.observableList != null && viewModel?.observableList?.isNotEmpty()!!) {
                for (i in 0 until (viewModel?.observableList?.size ?: 0)) {
                    // Each item whose data id equals the event id is updated, so duplicate ids are
                    // all updated.
                    if (mCollectionEvent.getId() == viewModel?.observableList?.get(i)?.data?.id) {
                        viewModel?.observableList?.get(i)?.updateCollectionStatus()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after super.onDestroy so this activity stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun initViewObservable() {
        // Both observers follow this activity's lifecycle. The action dialog ignores the emitted
        // value, while the share observer passes it on as the bean to share.
        viewModel?.showActionDialog?.observe(this, Observer {
            showActionDialog()
        })
        viewModel?.showShareDialog?.observe(this, Observer {
            showShareDialog(it)
        })
    }

    private fun showActionDialog() {
        // A new dialog and binding are built on every call.
        val builder = AlertDialog.Builder(this, R.style.MyDialog)
        builder.setCancelable(true)

        val layoutInflater = LayoutInflater.from(this)
        val viewDataBinding =
            DataBindingUtil.inflate<DialogMusicPackageMoreActionBinding>(
                layoutInflater,
                R.layout.dialog_music_package_more_action,
                null,
                false
            )
        builder.setView(viewDataBinding.getRoot())

        viewDataBinding.tvShare.visibility = View.VISIBLE
        viewDataBinding.tvLike.visibility = View.VISIBLE
        // Counts as collected only when the value is non-null and its status is exactly 1; null or
        // any other status, such as 0, shows "收藏".
        val isCollected = if (viewModel?.isCollected?.value != null && viewModel?.isCollected?.value?.status == 1) true else false
        if (isCollected!!) {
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
        // Only share and collect are offered here; download, cart and buy are hidden.
        viewDataBinding.tvDownload.visibility = View.GONE
        viewDataBinding.tvShopcar.visibility = View.GONE
        viewDataBinding.tvBuy.visibility = View.GONE

        val dialog = builder.create()

        //获取对话框所在的窗体
        val dialogWindow = dialog.getWindow()
        // Removing decor padding lets the 405dp width, converted to pixels, hold edge to edge,
        // with height wrapping content and the dialog centred.
        dialogWindow?.getDecorView()?.setPadding(0, 0, 0, 0)
        //设置Dialog在窗体中间弹出
        val wl = dialogWindow?.getAttributes()
        wl?.width = DisplayUtil.dip2px(this, 405f)
        wl?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow?.setAttributes(wl)
        dialogWindow?.setGravity(Gravity.CENTER)
        dialog.show()
        // The transparent background is applied after show(), once the window exists in its final
        // form.
        dialog.window?.setBackgroundDrawableResource(R.color.color_trans)
        viewDataBinding.lyEmpty.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })
        viewDataBinding.tvShare.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            // Shares from the album info held by the view model, not from an emitted bean.
            showShareDialog()
        })
        viewDataBinding.tvLike.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            viewModel?.handleCollection()
        })
        // Releases the ImmersionBar state that the init call below sets up for this dialog.
        dialog.setOnDismissListener(DialogInterface.OnDismissListener {
            ImmersionBar.destroy(this, dialog)
        })
        ImmersionBar.with(this, dialog).navigationBarColor(R.color.black).init()
    }

    /**
     * Fills a ShareModel from the page id and album info; every null becomes "". image2 is used
     * when non-empty, otherwise image is used.
     */
    fun showShareDialog() {
        val shareModel = ShareModel()

        shareModel.uuid = viewModel?.pageid?.value?:""
        shareModel.title = viewModel?.mVideoAlbumInfo?.value?.title ?: ""
        shareModel.desc = viewModel?.mVideoAlbumInfo?.value?.brief ?: ""
        shareModel.url = viewModel?.mVideoAlbumInfo?.value?.url ?: ""
        if (!TextUtils.isEmpty(viewModel?.mVideoAlbumInfo?.value?.image2)) {
            shareModel.image = viewModel?.mVideoAlbumInfo?.value?.image2 ?: ""
        } else {
            shareModel.image = viewModel?.mVideoAlbumInfo?.value?.image ?: ""
        }

        ShareHelper().showPopupWindow(this, shareModel)
    }

    /**
     * Every field comes from the emitted bean, and a null bean or null field gives "".
     */
    fun showShareDialog(data: VideoCollectionDetailBean?) {
        val shareModel = ShareModel()

        shareModel.uuid = data?.guid ?: ""
        shareModel.title = data?.title ?: ""
        shareModel.desc = data?.desc ?: ""
        shareModel.url = data?.url ?: ""
        shareModel.image = data?.image ?: ""

        ShareHelper().showPopupWindow(this, shareModel)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result to UMShareAPI after the normal handling so it can process results from
        // activities it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Reports the touch to the NBS gesture instrument before normal dispatch, which still
        // decides the return value.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate, so the base class setup, which includes initData,
        // is inside the traced span; the end marker follows it.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Delegates unchanged to the superclass.
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        // Begin and end markers bracket super.onRestart.
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        // Begin and end markers bracket super.onResume.
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        // Marks the activity as started for the NBS state monitor before super.onStart, then
        // records the end after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        // Marks the activity as stopped before delegating.
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

}
