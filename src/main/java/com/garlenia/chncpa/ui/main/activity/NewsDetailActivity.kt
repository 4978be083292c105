/*
 * Shows one news item in a WebView. initData configures the WebView and asks NewsDetailViewModel
 * to load the item by the id from the launching intent. It then loads either a page built from
 * that id or a URL supplied by the intent. initViewObservable links two view model events to the
 * share popup and to a more-actions dialog, whose share and collect entries call back into
 * showShareDialog and the view model. onDestroy empties and detaches the WebView before destroying
 * it. The lifecycle overrides wrap the superclass calls in NBS instrumentation.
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
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityNewsDetailBinding
import com.garlenia.chncpa.databinding.DialogMusicPackageMoreActionBinding
import com.garlenia.chncpa.share.ShareHelper
import com.garlenia.chncpa.share.ShareModel
import com.garlenia.chncpa.ui.main.viewmodel.NewsDetailViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.DisplayUtil
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument
import com.umeng.socialize.UMShareAPI

/**
 * 资讯详情页
 */
@NBSInstrumented
class NewsDetailActivity : KmBaseActivity<ActivityNewsDetailBinding, NewsDetailViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_news_detail
    }

    override fun getViewModelId(): Int {
        return BR.mNewsDetailViewModel
    }

    override fun initData() {
        viewDataBinding?.wbContent?.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        viewDataBinding?.wbContent?.setBackgroundResource(R.color.color_222222);

        val mActionBarHeight = ImmersionBar.getStatusBarHeight(this)
        viewDataBinding?.clHeader?.setPadding(0, mActionBarHeight, 0, 0)
        // JavaScript and DOM storage are enabled for the loaded page. Wide viewport plus overview
        // mode scale the page to the screen width.
        viewDataBinding?.wbContent?.settings?.run {
            javaScriptEnabled = true
            useWideViewPort = true //将图片调整到适合webview的大小
            loadWithOverviewMode = true // 缩放至屏幕的大小
            displayZoomControls = false
            setSupportZoom(false)
            builtInZoomControls = true
            domStorageEnabled = true
        }
        viewDataBinding?.wbContent?.isClickable = true
        viewDataBinding?.wbContent?.let {
            // A plain WebViewClient, installed through the NBS wrapper, keeps link navigation
            // inside this WebView instead of handing it to a browser.
            NBSWebLoadInstrument.setWebViewClient(it, WebViewClient())
        }

        viewDataBinding?.wbContent?.setDownloadListener(MyWebViewDownLoadListener())

        // A missing extra becomes an empty id, so getData and the URL template below still receive
        // a non-null string.
        var newsId = intent?.getStringExtra(ConstantUtils.bundle_key_totemplatelist_withid) ?: ""
        viewModel?.getData(newsId)
        val playerUrl = intent?.getStringExtra(ConstantUtils.bundle_key_tomusicplayer_withurl)
        // isEmpty is true for both null and "", and in that case the page is built from the id.
        // For example, newsId "42" with no player URL loads NEWS_DETAIL_URL_TEMPLATE followed by
        // "42". In the else branch playerUrl is known to be non-null, which the !! relies on.
        if (TextUtils.isEmpty(playerUrl)) {
            viewDataBinding?.wbContent?.let {
                NBSWebLoadInstrument.loadUrl(it, ConstantUtils.NEWS_DETAIL_URL_TEMPLATE + newsId)
            }
        } else {
            viewDataBinding?.wbContent?.let {
                NBSWebLoadInstrument.loadUrl(it, playerUrl!!)
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            statusBarColor(R.color.color_trans)
            statusBarDarkFont(false)
            navigationBarDarkIcon(false)
            autoDarkModeEnable(true)
            autoStatusBarDarkModeEnable(true, 1F)
            init()
        }
    }

    override fun initViewObservable() {
        // Both observers ignore the emitted value, so any new value on showShareDialog or
        // showActionDialog opens the matching UI.
        viewModel?.showShareDialog?.observe(this, Observer {
            showShareDialog()
        })

        viewModel?.showActionDialog?.observe(this, Observer {
            showActionDialog()
        })

    }

    /**
     * Builds a centered dialog from the shared more-actions layout and keeps only cancel, share
     * and the collect toggle. The collect label is read once when the dialog opens. Each choice
     * dismisses the dialog before it acts.
     */
    private fun showActionDialog() {
        val builder = AlertDialog.Builder(this, R.style.MyDialog)
        builder.setCancelable(true)
        var bindView = DataBindingUtil.inflate<DialogMusicPackageMoreActionBinding>(
            LayoutInflater.from(this), R.layout.dialog_music_package_more_action, null, false
        )
        builder.setView(bindView.root)

        bindView.tvShare.visibility = View.VISIBLE
        bindView.tvLike.visibility = View.VISIBLE
        bindView.tvLike.let {
            // The item counts as collected only when isCollected holds a value whose status is 1.
            // A null LiveData, a null value or any other status shows the uncollected text and
            // icon.
            val isCollected = viewModel?.isCollected?.value.let {
                if (null != viewModel?.isCollected && null != viewModel?.isCollected
                        ?.value && 1 == viewModel?.isCollected?.value!!.status
                ) {
                    true
                } else {
                    false
                }
            }
            if (isCollected) {
                bindView.tvLike.text = "已收藏"
                bindView.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_pad_collection_true, 0, 0, 0
                )
            } else {
                bindView.tvLike.text = "收藏"
                bindView.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_pad_collection_false, 0, 0, 0
                )
            }
        }
        bindView.tvDownload.visibility = View.GONE
        bindView.tvShopcar.visibility = View.GONE
        bindView.tvBuy.visibility = View.GONE

        var dialog = builder.create()
        var window = dialog?.window
        window?.decorView?.setPadding(0, 0, 0, 0)
        var lp = window?.attributes
        // The width is fixed at 405dp, converted to pixels for this screen's density. The height
        // wraps the content.
        lp?.width = DisplayUtil.dip2px(this, 405f)
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
        window?.setGravity(Gravity.CENTER)
        dialog.show()
        // The window background is made transparent after show(), so no default dialog frame is
        // drawn behind the inflated layout.
        dialog.window?.setBackgroundDrawableResource(R.color.color_trans);

        // Tapping lyEmpty dismisses the dialog, just like the cancel button. Every click handler
        // here is wrapped in NBS enter and exit calls.
        bindView.lyEmpty.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            dialog.dismiss()
            NBSActionInstrumentation.onClickEventExit()
        }

        bindView.tvCancel.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            dialog.dismiss()
            NBSActionInstrumentation.onClickEventExit()
        }
        bindView.tvShare.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            dialog.dismiss()
            showShareDialog()
            NBSActionInstrumentation.onClickEventExit()
        }

        bindView.tvLike.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            dialog.dismiss()
            // The dialog is already dismissed when handleCollection runs, so the collect label
            // shown in it is never updated.
            viewModel?.handleCollection()
            NBSActionInstrumentation.onClickEventExit()
        }

        // The dialog's ImmersionBar setup, which gives it the black navigation bar applied below,
        // is released however the dialog is closed.
        dialog.setOnDismissListener {
            ImmersionBar.destroy(this, dialog)
        }
        ImmersionBar.with(this, dialog).navigationBarColor(R.color.black).init()
    }


    override fun onDestroy() {
        viewDataBinding?.wbContent?.let {
            it.visibility = View.GONE
            // The page is replaced with empty HTML, and history, cache and form data are cleared.
            // Only then is the view removed from its parent, and destroy is called last, once the
            // WebView is detached.
            NBSWebLoadInstrument.loadDataWithBaseURL(it,null, "", "text/html", "utf-8", null)
            it.clearHistory()
            it.clearCache(true)
            it.clearFormData()
            (it.parent as ViewGroup).removeView(it)
            it.destroy()
        }
        super.onDestroy()
    }

    /**
     * 展示分享dialog
     */
    fun showShareDialog() {
        // The fields come from the view model's LiveData values at call time. Any value that was
        // never loaded is passed as null.
        val shareModel = ShareModel()
        shareModel.uuid = viewModel?.newsid?.value
        shareModel.title = viewModel?.title?.value
        shareModel.desc = viewModel?.desc?.value
        shareModel.url = viewModel?.url?.value
        shareModel.image = viewModel?.img?.value
        ShareHelper().showPopupWindow(this, shareModel)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is also forwarded to UMShareAPI, so the share SDK can finish flows it started
        // from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // As in the other lifecycle overrides, the NBS start call comes before super and the end
        // call follows it.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The touch is first reported to NBSGestureInstrument. The return value still comes only
        // from the superclass dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)

    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
