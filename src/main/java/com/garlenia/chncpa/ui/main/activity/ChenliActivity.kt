/*
 * Shows one column's page. initData pads the header views below the transparent status bar,
 * registers for EventBus events, reads serviceId from the intent and asks the view model to load.
 * LiveData from the view model then drives the screen: one signal builds a music-list tab and an
 * introduction tab, linked to a MagicIndicator, and another pushes fresh ColumnBean data into
 * those two fragments. Other signals open the order, player and share screens. Purchase and login
 * events re-fetch data, and player callbacks update the playing and loading flags. The fragments
 * are reached by fixed index, so updates work only after the tabs are built.
 */
package com.garlenia.chncpa.ui.main.activity

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.base.FragmentLazyPagerAdapter
import com.garlenia.chncpa.databinding.ActivityChenliBinding
import com.garlenia.chncpa.share.ShareHelper
import com.garlenia.chncpa.share.ShareModel
import com.garlenia.chncpa.ui.main.fragment.ChenliAlbumInfoFragment
import com.garlenia.chncpa.ui.main.fragment.ChenliMusicListFragment
import com.garlenia.chncpa.ui.main.viewmodel.ChenliViewModel
import com.garlenia.chncpa.widget.HomePagerIndicator
import com.garlenia.chncpa.widget.HomePagerTitleView
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.business.bean.ColumnBean
import com.km.kmbaselib.ext.getDp
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.rxbus.event.LoginEvent
import com.km.kmbaselib.rxbus.event.SendPayEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.tencent.mmkv.MMKV
import com.umeng.socialize.UMShareAPI

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class ChenliActivity: KmBaseActivity<ActivityChenliBinding, ChenliViewModel>() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Tab titles, kept in the same index order as fragmentList; initTab clears and refills both
     * lists together.
     */
    private val titleStrs = mutableListOf<String>()
    /**
     * Index 0 is always a ChenliMusicListFragment and index 1 a ChenliAlbumInfoFragment; the casts
     * in updateChenliBean and changeViewState rely on this order.
     */
    private val fragmentList = mutableListOf<Fragment>()

    override fun initData() {
        // Each header is padded down by the status bar height because initImmersionBar makes the
        // bar transparent; clHeaderTop is pushed a further getDp(44) below that.
        val statusBarH = ImmersionBar.getStatusBarHeight(this)
        viewDataBinding?.toolbar?.setPadding(0, statusBarH, 0, 0)
        viewDataBinding?.clEmptyHeader?.setPadding(0, statusBarH, 0, 0)
        viewDataBinding?.clHeaderTop?.setPadding(0, statusBarH + getDp(44), 0, 0)
        //注册事件，购买或登录完成后刷新忱里产品页面
        EventBus.getDefault().register(this)
        setHideAudioWindow()
        // A missing extra becomes an empty string, not null; this value is also sent as the share
        // uuid.
        viewModel?.serviceId?.value = intent?.getStringExtra("serviceId") ?: ""
        viewModel?.getData()
    }

    // 页面销毁时注销事件并清除忱里缓存
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The !! throws if defaultMMKV() returns null; the cached column entry is removed only
        // when it exists.
        MMKV.defaultMMKV()!!.apply {
            if (contains(ConstantUtils.SAVE_CHENLI_CACHE_KEY))
                remove(ConstantUtils.SAVE_CHENLI_CACHE_KEY)
        }
    }

    /**
     * 购买完成之后
     * 如果已经登录
     * 则刷新页面内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendPayEvent(mSendPayEvent: SendPayEvent) {
        // Refreshes only when a non-empty user uuid is stored, since TextUtils.isEmpty also treats
        // null as empty; getBuyNewData is called before getData.
        if (!TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            viewModel?.getBuyNewData()
            viewModel?.getData()
        }
    }

    /**
     * 登录完成之后
     * 如果已经登录
     * 则刷新页面内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(mLoginEvent: LoginEvent) {
        // Only login events of type 1 trigger a refresh; all other types are ignored.
        if (mLoginEvent.type == 1) {
            if (!TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                viewModel?.getBuyNewData()
                viewModel?.getData()
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            // The transparent colour lets the padded headers from initData draw under the status
            // bar.
            statusBarColor(R.color.color_trans)
            statusBarDarkFont(false)
            navigationBarDarkIcon(false)
            autoDarkModeEnable(true)
            autoStatusBarDarkModeEnable(true, 1.0f)  //自动状态栏字体变色，必须指定状态栏颜色，不然状态栏字体找不到对比色
        }.init()
    }

    override fun getLayoutId() = R.layout.activity_chenli

    override fun getViewModelId() = BR.mChenliViewModel

    override fun initViewObservable() {
        // The emitted value is passed to the order screen as the serializable extra
        // "newPayParagramBean"; gotoSureOrder below opens the same route without any extra.
        viewModel?.gotoNewSureOrder?.observe(this){
            // 打开新的确认订单页
            ARouter.getInstance()
                .build("/base/SureOrderActivity")
                .withSerializable("newPayParagramBean", it)
                .navigation()
        }
        viewModel?.showShareDialog?.observe(this){ showShareDialog() }
        // The first signal builds the tabs; the update signal assumes they exist and fails with an
        // index error if it arrives before initTab has run.
        viewModel?.callForTalDialog?.observe(this){ chenliBean -> initTab(chenliBean) }
        viewModel?.callForUpdateDialog?.observe(this){ chenliBean -> updateChenliBean(chenliBean) }
        viewModel?.changeViewState?.observe(this){
            // Guarded against an empty list, so a player state change that comes before the tabs
            // are built is dropped.
            if (fragmentList.isNotEmpty())
                (fragmentList[0] as ChenliMusicListFragment).viewModel?.changeViewState()
        }
        viewModel?.goToMusicPlayer?.observe(this){
            ARouter.getInstance()
                .build("/base/MusicPlayerActivity")
                .withTransition(R.anim.picker_bottom_in, 0)
                .navigation(this)
        }
        viewModel?.gotoSureOrder?.observe(this){
            // 打开确认订单页
            ARouter.getInstance()
                .build("/base/SureOrderActivity")
                .navigation()
        }
        viewModel?.isCollected?.observe(this){
            // A status of 1 maps to collected, and any other value to not collected; postValue
            // sets the value asynchronously on the main thread.
            viewModel?.collectionState?.postValue(it.status == 1)
        }
    }

    /**
     * 显示分享弹窗
     */
    fun showShareDialog() {
        // Built from the view model's current values; null values pass through as they are, and
        // desc is turned into text with toString.
        val shareModel = ShareModel().apply {
            uuid = this@ChenliActivity.viewModel?.serviceId?.value
            title = this@ChenliActivity.viewModel?.title?.value
            desc = this@ChenliActivity.viewModel?.desc?.value?.toString()
            url = this@ChenliActivity.viewModel?.shareUrl?.value
            image = this@ChenliActivity.viewModel?.imgurl?.value
        }
        ShareHelper().showPopupWindow(this, shareModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Umeng sharing needs the activity result passed on to finish the callbacks of the share
        // popup.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    //所有需要更新的页面及数据均有来此处
    private fun updateChenliBean(data: ColumnBean) {
        (fragmentList[0] as ChenliMusicListFragment).viewModel?.purchasedState?.value = viewModel?.purchasedState?.value
        (fragmentList[0] as ChenliMusicListFragment).viewModel?.initData(data)
        (fragmentList[1] as ChenliAlbumInfoFragment).viewModel?.getData(data)
    }

    // 按钮名称数组 以及对应fragment数组再加个滚动条变量
    private fun initTab(data: ColumnBean) {
        //先清空再加载
        fragmentList.clear()
        // Clearing first means a second data load rebuilds exactly two tabs instead of appending
        // two more.
        titleStrs.clear()
        // 两个组件
        fragmentList.add(ChenliMusicListFragment(data, viewModel?.shareUrl?.value ?: ""))
        fragmentList.add(ChenliAlbumInfoFragment(data))
        // 两个按钮名字，重要提示：索引值对应起来！！
        titleStrs.add("列表")
        titleStrs.add("简介")
        viewDataBinding?.viewPager?.apply {
            // With only two pages, a limit of 2 keeps both fragments alive while the user swipes
            // between them.
            offscreenPageLimit  = 2 // 限制预加载2个布局
            // A new adapter is made on each rebuild, so the pager shows the freshly created
            // fragments.
            adapter = FragmentLazyPagerAdapter(supportFragmentManager, fragmentList, titleStrs)
        }

        // 标签导航
        val navigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {

                // The count follows titleStrs, so the navigator and the pager always have the same
                // number of tabs.
                override fun getCount(): Int = titleStrs.size

                override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                    val commonPagerTitleView =
                        HomePagerTitleView(context)
                    val point = Point()
                    // getRealSize measures the full display, including system bars; each title is
                    // a twelfth of it, so a 1080-pixel-wide screen gives 90-pixel titles.
                    windowManager.defaultDisplay.getRealSize(point)
                    // 这一段设置控件大小
                    commonPagerTitleView.apply {
                        width = point.x / 12
                        // color
                        normalColor = ContextCompat.getColor(BaseApplication.baseApplication, R.color.color_838383) // 非点击时颜色
                        selectedColor = ContextCompat.getColor(BaseApplication.baseApplication, R.color.color_theme)    // 点击后颜色
                        text = titleStrs[i]
                        // 点击时 设置布局切换
                        setOnClickListener {
                            NBSActionInstrumentation.onClickEventEnter(it)
                            // Tapping title i switches the pager to page i, which is why titles
                            // and fragments must share the same index.
                            viewDataBinding?.viewPager?.currentItem = i
                            NBSActionInstrumentation.onClickEventExit()
                        }
                    }
                    return commonPagerTitleView
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    // 初始化滚动条
                    val indicator = HomePagerIndicator(context)
                    // 设置滚动条颜色
                    indicator.setLineColor(ContextCompat.getColor(BaseApplication.baseApplication, R.color.color_theme))
                    return indicator
                }
            }
        }
        viewDataBinding?.magicIndicator?.apply {
            setNavigator2(navigator, true)
        }
        // Binding passes pager scroll and selection to the indicator, so the highlighted tab
        // follows swipes as well as taps.
        ViewPagerHelper.bind(
            viewDataBinding?.magicIndicator,
            viewDataBinding?.viewPager)

        (fragmentList[0] as ChenliMusicListFragment).viewModel?.purchasedState?.value = viewModel?.purchasedState?.value
    }

    override fun onLoadingMusic() {
        // Loading shows the spinner with playing off, then refreshes the view state and the track
        // info.
        viewModel?.isShowLoading?.value = true
        viewModel?.isPlaying?.value = false
        viewModel?.changeViewState()
        viewModel?.setMusicInfo()
    }

    override fun onPauseMusic() {
        // Pause and stop below set the same state: both flags are cleared, and the track info is
        // left as it is.
        viewModel?.isShowLoading?.value = false
        viewModel?.isPlaying?.value = false
        viewModel?.changeViewState()
    }

    override fun onPlayerMusic() {
        viewModel?.isShowLoading?.value = false
        viewModel?.isPlaying?.value = true
        // Playing turns the spinner off and refreshes the track info before the view state, the
        // reverse of the order in onLoadingMusic.
        viewModel?.setMusicInfo()
        viewModel?.changeViewState()
    }

    override fun onStopMusic() {
        viewModel?.isShowLoading?.value = false
        viewModel?.isPlaying?.value = false
        viewModel?.changeViewState()
    }

    override fun onOtherMusic(operation: NcpaMusicPlayerManager.OtherOperation) {
    }

    /**
     * Progress updates are ignored on this page.
     */
    override fun onProgressMusic(progress: Long, duration: Long) {
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        // Reads the shared player's state again on every resume; both branches clear loading and
        // call setMusicInfo, and differ only in isPlaying.
        if (NcpaMusicPlayerManager.getInstance().isPlaying) {
            viewModel?.isShowLoading?.value = false
            viewModel?.isPlaying?.value = true
            viewModel?.changeViewState()
            viewModel?.setMusicInfo()
        } else {
            viewModel?.isShowLoading?.value = false
            viewModel?.isPlaying?.value = false
            viewModel?.changeViewState()
            viewModel?.setMusicInfo()
        }
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every touch goes to the gesture instrumentation first, then through normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and the create-end mark comes after it, so the base
        // class setup falls inside the traced span.
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onStart() {
        // The state monitor is told the activity started before the base class runs onStart; on
        // stop it is told before super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }

}
