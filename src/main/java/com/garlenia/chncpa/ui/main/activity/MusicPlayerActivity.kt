/*
 * Shows the full-screen audio player. initData reads the launch extras into the view model, then
 * either fetches the track by id or rebuilds the page from the player manager's current track, and
 * sets up a two-page pager, its dot indicator and the seek bar. The view model drives the UI
 * through LiveData that initViewObservable observes. The base activity's playback callbacks
 * (loading, play, pause, stop, error, progress) update the play flags, the seek state and the
 * history popup. A pay body from the view model runs the Alipay SDK on a worker thread and posts
 * its result to mHandler on the main looper. mHandler feeds onOrderSuccessStatus, the same entry
 * that EventBus order events use, which queries the order, marks the track bought and reloads.
 */
package com.garlenia.chncpa.ui.main.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.SeekBar

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.adapter.HistoryMusicListAdapter
import com.garlenia.chncpa.base.FragmentLazyPagerAdapter
import com.garlenia.chncpa.databinding.ActivityMusicPlayerBinding
import com.garlenia.chncpa.databinding.DialogHistoryListBinding
import com.garlenia.chncpa.databinding.DialogPaychoiceBinding
import com.garlenia.chncpa.share.ShareHelper
import com.garlenia.chncpa.share.ShareModel
import com.garlenia.chncpa.ui.main.fragment.MusicPlayerDescFragment
import com.garlenia.chncpa.ui.main.fragment.MusicPlayerMusicInfoShowFragment
import com.garlenia.chncpa.ui.main.viewmodel.MusicPlayerViewModel
import com.garlenia.chncpa.utils.ViewUtils
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.business.bean.PayResult
import com.km.kmbaselib.business.bean.requset.OrderSuccessStatus
import com.km.kmbaselib.business.bean.requset.Rule
import com.km.kmbaselib.business.bean.requset.StateOrder
import com.km.kmbaselib.ext.dp
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.rxbus.event.LoginEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @DESC：音频播放器页
 */
class MusicPlayerActivity : KmBaseActivity<ActivityMusicPlayerBinding, MusicPlayerViewModel>() {

    /**
     * Last order status handled by onOrderSuccessStatus. The orderChaXun observer reads its status
     * with !! to choose the success or failure page, so it must be set before any order query
     * result arrives.
     */
    var mCurrentOrderSuccessStatus: OrderSuccessStatus? = null
    /**
     * Comes from the "isNeedPay" extra and defaults to false. It is passed again to getMusicData
     * on every reload, including after payment and login.
     */
    var isNeedPay: Boolean = false

    /**
     * Rebuilt each time showHistoryDialog runs. It is kept as a field so the playback callbacks
     * can call notifyDataSetChanged on it while the popup is showing.
     */
    private var mHistoryMusicListAdapter: HistoryMusicListAdapter? = null

    /**
     * The pay rule last delivered by mPayRule. Both aliPay and weixinPay read it with !!, so it
     * must arrive before the user presses pay.
     */
    var mRule: Rule? = null
    /**
     * Null until the history popup is first shown. The playback callbacks only refresh the list
     * when it exists and isShowing is true.
     */
    private var historyAlertDialog: PopupWindow? = null
    /**
     * True between the start and end of a seek-bar drag. While it is true, onProgressMusic leaves
     * the position and time text alone, so player ticks do not snap the thumb back.
     */
    private var isSeekTouching = false
    /**
     * Stays empty because the pager shows no titles. It is cleared together with fragmentList in
     * initData.
     */
    private val titleStrs = ArrayList<String>()
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Track id from the launch extra. An empty value means the page was opened from playback
     * history. This field picks between getMusicData and initMusicInfo in initData,
     * onOrderSuccessStatus and onLoginEvent.
     */
    var pageid: String = ""

    /**
     * Gives the view model a reference to this activity through setAty, so it can call back into
     * hasBeenBuy and getVideoData.
     */
    override fun initViewModel(): MusicPlayerViewModel? {
        return ViewModelProvider(this).get(MusicPlayerViewModel::class.java)?.apply {
            setAty(this@MusicPlayerActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The status bar is transparent with dark icons, so initData pads the header by the status-bar
     * height to keep it from sitting underneath.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true, 1F)
            .init()
    }

    override fun initData() {
        //隐藏首页控件
        setHideAudioWindow()
        // Stores false under the "isShowAudio" key when the player page opens.
        SPUtils.save("isShowAudio", false)
        // Pushes the header below the transparent status bar, using the bar's height as the top
        // padding.
        viewDataBinding?.clHeader?.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        // Registration is needed for onOrderSuccessStatus and onLoginEvent to receive posts.
        // onDestroy unregisters it.
        EventBus.getDefault().register(this)
        //获取是否有版权保护
        viewModel?.isHasCopyrightProtection?.value =
                intent?.getBooleanExtra(ConstantUtils.bundle_key_CopyrightProtection, false) ?: false
        //是否音频id （为""的话 就是播放音乐历史中的音频源）
        pageid = intent?.getStringExtra(ConstantUtils.bundle_key_totemplatelist_withid) ?: ""

        //是否需要付费
        isNeedPay =
                intent?.getBooleanExtra("isNeedPay", false)
                        ?: false

        //获取音频播放音乐的对应 图片 的链接
        val imgurl =
            intent?.getStringExtra(ConstantUtils.bundle_key_tomusicplayer_withimageurl) ?: ""

        // Missing extras become empty strings, so the view model never receives a null share URL.
        val pageShareUrlStr =
                intent?.getStringExtra(ConstantUtils.bundle_key_tomusicplayer_withshareurl)
                        ?: ""

        viewModel?.pageShareUrl?.value = pageShareUrlStr

        // Defaults to "0" when the extra is absent.
        val KEY_INDEX_MODE: String =
                intent?.getStringExtra(ConstantUtils.KEY_INDEX_MODE) ?: "0"

        viewModel?.KEY_INDEX_MODE?.value = KEY_INDEX_MODE

        //音频图片
        if (!TextUtils.isEmpty(imgurl))
            // Only a non-empty URL is written, so an empty extra keeps the view model's current
            // image value.
            viewModel?.imgurl?.value = imgurl

        viewModel?.isNeedPayTag?.value = isNeedPay

        // A non-empty id loads the track from the server with the pay flag. An empty id rebuilds
        // the page from the manager's current track.
        if (!TextUtils.isEmpty(pageid)) {
            viewModel?.musicId?.value =
                pageid             //--------------------------------请求音频播放器结果
            //模板列表点播放 获取的默认音频数据`
            viewModel?.getMusicData(isNeedPay)
        } else {
            //*******************************接受 历史音频播放器的音频信息   (若id为空，播放器列表点击）(该日志源于音频历史播放)
            viewModel?.initMusicInfo()
        }

        //隐藏首页控件
        setHideAudioWindow()

        //重置viewpager下的指示器
        //重置viewpager-list
        fragmentList.clear()
        titleStrs.clear()
        // The order matters: alterMusicInfo and updatePlayAnim cast index 0 and index 1 to these
        // exact types. The image URL is read once here, after the extras were applied.
        fragmentList.add(MusicPlayerMusicInfoShowFragment(viewModel?.imgurl?.value ?: ""))
        fragmentList.add(MusicPlayerDescFragment())


        // With exactly two pages, a limit of 2 keeps both fragments attached while the user swipes
        // between them.
        viewDataBinding?.viewPager?.offscreenPageLimit = 2
        viewDataBinding?.viewPager?.let { v ->
            v.adapter =
                FragmentLazyPagerAdapter(supportFragmentManager, fragmentList, titleStrs)
        }

        // The dot count is fixed at 2 to match the two fragments in fragmentList, so it has to
        // change whenever a page is added.
        val circleNavigator = CircleNavigator(this)
        circleNavigator.setCircleCount(2)
        circleNavigator.setCircleColor(ContextCompat.getColor(this, R.color.color_white))
        viewDataBinding?.magicIndicator?.navigator = circleNavigator
        // The indicator is not linked to the pager, so every scroll and selection event is
        // forwarded by hand.
        viewDataBinding?.viewPager?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                viewDataBinding?.magicIndicator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                viewDataBinding?.magicIndicator?.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                // isShowBg is true only while the description page (index 1) is selected. The
                // play-mode icon code reads this flag.
                viewModel?.isShowBg?.value = position == 1
                viewDataBinding?.magicIndicator?.onPageSelected(position)
            }
        })

        viewDataBinding?.seekProgress?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, pos: Int, b: Boolean) {
                // The flag b is true only for user drags. Progress set from onProgressMusic
                // therefore does not write back into the view model.
                if (b) {
                    viewModel?.playProgress?.value = pos
                    // Formats the dragged position with the manager's getFormatDuration, so the
                    // time label follows the thumb during the drag.
                    viewModel?.startTime?.value =
                        NcpaMusicPlayerManager.getInstance().getFormatDuration(pos)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isSeekTouching = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeekTouching = false
                // The player seeks only once, on release, to the last dragged position. It seeks
                // to 0 if that value is null.
                NcpaMusicPlayerManager.getInstance().seekTo(viewModel?.playProgress?.value ?: 0)
            }
        })

        //初始化收藏按钮状态
        initCollectionButton()
    }

    /**
     * 初始化收藏按钮状态
     */
    private fun initCollectionButton() {
        // A current track with musicType 1 gets a disabled button with a gray background. Any
        // other type enables it. With no current track the button keeps its existing state. This
        // runs from initData and from every onLoadingMusic.
        val musicInfo = NcpaMusicPlayerManager.getInstance().musicInfo
        if (musicInfo != null) {
            val musicType = musicInfo.musicType

            if (musicType == 1){
                viewDataBinding?.tvPlayerCollection?.isEnabled = false
                viewDataBinding?.tvPlayerCollection?.background = ContextCompat.getDrawable(this,R.drawable.shape_gray_26)
            }else{
                viewDataBinding?.tvPlayerCollection?.isEnabled = true
                viewDataBinding?.tvPlayerCollection?.background = ContextCompat.getDrawable(this,R.drawable.bg_whitetrans60_round_empty_26dp)
            }
        }
    }

    /**
     * 会员曲目：先查询该曲目是否已购买，结果更新购买与试听状态
     */
    fun hasBeenBuy(id: String) {
        // Called for a member track. It closes the loading dialog and asks the view model for the
        // local purchase status of the id, with type 1.
        dismissDialog()
        viewModel?.getOrderSuccessLoacalStatus(id, 1)
    }

    /**
     * 免费曲目：视频信息已取到，播放该曲目（页面随播放器的加载回调刷新）
     */
    fun getVideoData(musicBean: MusicBean) {
        // Called for a free track. The track is added to the manager's list and played with -2.
        // The page then refreshes through onLoadingMusic and onPlayerMusic, not here.
        dismissDialog()
        NcpaMusicPlayerManager.getInstance().addMusic(musicBean)
        NcpaMusicPlayerManager.getInstance().player(musicBean, -2)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Checks registration before unregistering, so destroying the page without a prior
        // registration is left alone.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderSuccessStatus(mOrderSuccessStatus: OrderSuccessStatus) {
        // Runs on the main thread for EventBus posts and for direct calls from mHandler. The
        // incoming orderId is always replaced by the view model's mOrderId, or "" when that is
        // null. The status is stored before the query so the orderChaXun observer can route on it.
        mOrderSuccessStatus.orderId = viewModel?.mOrderId!!.value ?: ""
        mCurrentOrderSuccessStatus = mOrderSuccessStatus
        // The query result is handled by the orderChaXun observer. After the query, the purchase
        // is also reflected locally before the data is reloaded.
        if (mOrderSuccessStatus.status == StateOrder.SUCCESS.name) {
            viewModel!!.getQueryOrderData(
                StateOrder.SUCCESS.name,
                mCurrentOrderSuccessStatus!!.orderId
            )
            //数据同步本地音频播放历史数据源
            //获取当前正在播放的数据
            val mListHistory = NcpaMusicPlayerManager.getInstance().playerHistory
            val currentMusicInfo = NcpaMusicPlayerManager.getInstance().musicInfo
            if (mListHistory != null && mListHistory.size > 0) {
                // Each history entry whose musicId equals the current track's musicId is marked
                // isBuy "1", and saveTestApp runs once per match. If there is no current track, a
                // null musicId matches only entries whose id is also null.
                mListHistory.forEach {
                    //支付数据成功在音频播放历史中寻找相同的音频数据
                    if (currentMusicInfo?.musicId == it!!.musicId) {
                        it.isBuy = "1"
                        viewModel?.isBuy?.value = true
                        viewModel?.isFree?.value = false

                        NcpaMusicPlayerManager.getInstance().saveTestApp()
                    }
                }
            }
            // Reloads from the same source the page was opened with, so the bought state replaces
            // the trial state.
            if (!TextUtils.isEmpty(pageid)) {
                //数据源是 模板列表
                viewModel?.getMusicData(isNeedPay)
            } else {
                //数据源是 音频播放列表 播放历史

                val musicBean: MusicBean? = viewModel?.mpm?.musicInfo
                // For the history source, the manager's current track is marked bought before
                // initMusicInfo rebuilds the page from it.
                musicBean?.isBuy = "1"
                viewModel?.initMusicInfo()
            }
            viewModel?.getQianQuKuData()

            viewModel?.getTishiText()
        } else if (mOrderSuccessStatus.status == StateOrder.FAIL.name) {
            // A failed payment only triggers the order query, which leads to the failure page.
            // Nothing is marked locally.
            viewModel!!.getQueryOrderData(
                StateOrder.FAIL.name,
                mCurrentOrderSuccessStatus!!.orderId
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(mLoginEvent: LoginEvent) {
        // Only type 1 login events are handled. After a login, the track data, purchase status and
        // prompt text are reloaded.
        if (mLoginEvent.type == 1) {
            if (!TextUtils.isEmpty(pageid)) {
                //数据源是 模板列表
                viewModel?.getMusicData(isNeedPay)
            } else {
                //数据源是 音频播放列表 播放历史
                viewModel?.initMusicInfo()
                // The history source also re-checks the purchase by the current track's
                // origialVideoId, with type 1. The !! requires a current track.
                viewModel?.getOrderSuccessLoacalStatus(
                    viewModel?.mpm?.musicInfo?.origialVideoId!!,
                    1
                )
            }
            viewModel?.getQianQuKuData()

            viewModel?.getTishiText()
        }
    }


    override fun initViewObservable() {
        // Each query result opens the success or failure page based on the stored status. When
        // isSendPay is true, the success page also gets isSendPay and extData, which must be
        // non-null.
        viewModel?.orderChaXun?.observe(this) {
            when (mCurrentOrderSuccessStatus!!.status) {
                StateOrder.SUCCESS.name -> {
                    if (mCurrentOrderSuccessStatus!!.isSendPay) {
                        ARouter.getInstance().build("/app/PaySucessActivity")
                            .withBoolean("isSendPay", true)
                            .withString("extData", mCurrentOrderSuccessStatus!!.extData!!)
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/app/PaySucessActivity")
                            .navigation()
                    }
                }
                StateOrder.FAIL.name -> {
                    ARouter.getInstance().build("/app/PayFailActivity")
                        .withString("paystr", "支付失败")
                        .navigation()
                }
            }
        }

        // payV2 blocks, so it runs on a new thread. Its result map goes back as a Message with
        // what = SDK_PAY_FLAG to mHandler, which handles it on the main looper.
        viewModel?.mPayBody?.observe(this) { body ->
            //在子线程中调起支付宝支付，结果交给 mHandler 处理
            val runnable = Runnable {
                val payTask = PayTask(this@MusicPlayerActivity)
                val result = payTask.payV2(body, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            val payThread = Thread(runnable)
            payThread.start()
        }

        // Keeps the latest rule so the pay buttons in showPayDialog can pass it on.
        viewModel?.mPayRule?.observe(this) {
            mRule = it
        }

        viewModel?.showPayDialog?.observe(this) {
            //显示支付的 dialog
            showPayDialog()
        }

        // Each change of isPlaying asks fragment 0 to update its cover animation.
        viewModel?.isPlaying?.observe(this) {
            //音频播放图片动画
            updatePlayAnim()
        }

        // Each new track bean refreshes the view model strings and both pager fragments.
        viewModel?.mMusicBean?.observe(this) {
            alterMusicInfo(it)
        }

        viewModel?.showShareDialog?.observe(this) {
            showShareDialog()
        }

        viewModel?.showHistoryDialog?.observe(this) {
            // Copies the manager's history into a new list, skipping nulls. The popup shows this
            // copy, so later refreshes redraw the copy rather than the manager's list.
            val mHistoryList: ArrayList<MusicBean> = arrayListOf()
            NcpaMusicPlayerManager.getInstance().playerHistory?.forEach {
                if (it != null)
                    mHistoryList.add(it)
            }
            showHistoryDialog(mHistoryList)
        }
        viewModel?.playMode?.observe(this) { mode ->
            NcpaMusicPlayerManager.getInstance().setPlayerMode(mode)
            when (mode) {

                //随机播放
                1 -> {
                    viewDataBinding?.ivPlaymode?.let { v ->
                        if (viewModel?.isShowBg?.value == true) v.setImageResource(R.drawable.ic_play_suiji_white) else v.setImageResource(
                            R.drawable.ic_play_suiji_white
                        )
                    }
                }

                //列表循环
                2 -> {
                    viewDataBinding?.ivPlaymode?.let { v ->
                        if (viewModel?.isShowBg?.value == true) v.setImageResource(R.drawable.ic_play_xunhuan_white) else v.setImageResource(
                            R.drawable.ic_play_xunhuan_white
                        )
                    }
                }

                //单曲循环
                3 -> {
                    viewDataBinding?.ivPlaymode?.let { v ->
                        if (viewModel?.isShowBg?.value == true) v.setImageResource(R.drawable.ic_danqu_white) else v.setImageResource(
                            R.drawable.ic_danqu_white
                        )
                    }
                }
            }
        }
    }

    private fun showHistoryDialog(datalist: ArrayList<MusicBean>) {
        // The popup is a third of the screen wide and two thirds of it high. For example, on a
        // 1080×2340 screen it is 360×1560.
        val w = ViewUtils.getScreenWidth(this) / 3
        val h = ViewUtils.getScreenHeight(this) * 2 / 3
        historyAlertDialog = PopupWindow(w, h)
        historyAlertDialog?.isOutsideTouchable = true
        val contentView = DataBindingUtil.inflate<DialogHistoryListBinding>(
            LayoutInflater.from(this),
            R.layout.dialog_history_list,
            null,
            false
        )
        historyAlertDialog?.contentView = contentView.root
        val location = IntArray(2)

        viewDataBinding?.ivHistoryClick?.apply {
            getLocationOnScreen(location);
            // Places the popup above the history icon. Horizontally it is centred on the icon and
            // then shifted left by 50dp. Vertically it sits 5dp above the icon. Example: icon at
            // x=900, width 60, w=360 and 50dp = 150px gives x = 900 + 30 − 180 − 150 = 600. With
            // the icon at y=2100, h=1560 and 5dp = 15px, it gives y = 525.
            historyAlertDialog?.showAtLocation(
                this,
                Gravity.NO_GRAVITY,
                location[0] + (this.width / 2) - w / 2 - 50.dp,
                location[1] - h - 5.dp
            );
        }


        mHistoryMusicListAdapter = HistoryMusicListAdapter(
            R.layout.item_history_music_list,
            datalist
        )

        contentView.rvList.layoutManager = LinearLayoutManager(this)
        contentView.rvList.adapter = mHistoryMusicListAdapter
        // Plays the tapped entry the same way getVideoData does (add it, then play with -2) and
        // closes the popup. The page then updates through the playback callbacks.
        mHistoryMusicListAdapter?.setOnItemClickListener { adapter, view, position ->

            NcpaMusicPlayerManager.getInstance().addMusic(datalist[position])
            NcpaMusicPlayerManager.getInstance()
                .player(datalist[position], -2)
            historyAlertDialog?.dismiss()
        }

        // Works only when the manager's history is non-empty. It clears the isShowAudio flag,
        // removes all tracks with PALY_KEY, releases the player, and closes both the popup and
        // this page. An empty history only shows a toast.
        contentView?.ivDeleteAll?.setOnClickListener {
            if (NcpaMusicPlayerManager.getInstance().playerHistory.isNotEmpty()) {
                NcpaMusicPlayerManager.getInstance().isShowAudio = false
                NcpaMusicPlayerManager.getInstance()
                    .removeAllMusic(true, ConstantUtils.PALY_KEY ?: "")
                NcpaMusicPlayerManager.getInstance().release()
                historyAlertDialog?.dismiss()
                finish()
            } else {
                "暂无可删除的播放记录".showToast()
            }
        }

        //显示当前播放模式
        when (viewModel?.playMode?.value) {
            1 -> {
                contentView.tvTitle.text = "随机播放"
                if (viewModel?.isShowBg?.value == true) contentView.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_play_suiji_grey, 0, 0, 0
                ) else contentView.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_play_suiji_grey, 0, 0, 0
                )
            }
            2 -> {
                contentView.tvTitle.text = "列表循环"
                if (viewModel?.isShowBg?.value == true) contentView.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_play_xunhuan_grey, 0, 0, 0
                ) else contentView.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_play_xunhuan_grey, 0, 0, 0
                )
            }
            3 -> {
                contentView.tvTitle.text = "单曲循环"
                if (viewModel?.isShowBg?.value == true) contentView.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_danqu_grey, 0, 0, 0
                ) else contentView.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_danqu_grey, 0, 0, 0
                )
            }
        }

        //点击切换播放模式：随机播放 -> 列表循环 -> 单曲循环 -> 随机播放
        contentView.tvTitle.setOnClickListener {
            // Setting playMode also fires the playMode observer, so the manager's mode and the
            // main page icon follow this cycle. For example, 2 becomes 3 (single loop). A null
            // mode does nothing.
            when (viewModel?.playMode?.value) {
                1 -> {
                    viewModel?.playMode?.value = 2
                    contentView.tvTitle.text = "列表循环"
                    if (viewModel?.isShowBg?.value == true) contentView.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_play_xunhuan_grey, 0, 0, 0
                    ) else contentView.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_play_xunhuan_grey, 0, 0, 0
                    )
                }
                2 -> {
                    viewModel?.playMode?.value = 3
                    contentView.tvTitle.text = "单曲循环"
                    if (viewModel?.isShowBg?.value == true) contentView.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_danqu_grey, 0, 0, 0
                    ) else contentView.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_danqu_grey, 0, 0, 0
                    )
                }
                3 -> {
                    viewModel?.playMode?.value = 1
                    contentView.tvTitle.text = "随机播放"
                    if (viewModel?.isShowBg?.value == true) contentView.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_play_suiji_grey, 0, 0, 0
                    ) else contentView.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_play_suiji_grey, 0, 0, 0
                    )
                }
            }
        }
    }

    fun showShareDialog() {
        val mSh = ShareModel()
        val mMusicBean = viewModel?.mMusicBean?.value

        // A bought track (isBuy "1" or "2") is shared by musicId. Otherwise it is shared by
        // pageid.
        if (mMusicBean?.isBuy == "2" || mMusicBean?.isBuy == "1")
            mSh.uuid = mMusicBean?.musicId
        else
            mSh.uuid = mMusicBean?.pageid
        mSh.title = mMusicBean?.musicName
        mSh.desc = mMusicBean?.musicDesc
        val url = mMusicBean?.shareurl

        // An empty share URL falls back to H5_singleShareUrl with the musicId appended.
        if (!TextUtils.isEmpty(url))
            mSh.url = url
        else
            mSh.url = ConstantUtils.H5_singleShareUrl + mMusicBean?.musicId
        mSh.image = mMusicBean?.retentionB
        val mShareHelper = ShareHelper()
        // ShareHelper shows the share popup for this model. Results from the share SDK come back
        // through onActivityResult.
        mShareHelper.showPopupWindow(this, mSh)
    }

    private fun alterMusicInfo(musicBean: MusicBean?) {
        //作曲者
        viewModel?.editorStr?.value = musicBean?.composerName ?: ""
        //音频名称or內容
        viewModel?.nameStr?.value = musicBean?.musicName ?: ""

        //数据下发到各个页面
        (fragmentList[0] as MusicPlayerMusicInfoShowFragment).viewModel?.setData(
            viewModel?.imgurl?.value ?: "",
            musicBean?.musicName ?: "",
            musicBean?.composerName ?: ""
        )
        (fragmentList[1] as MusicPlayerDescFragment).viewModel?.setData(
            viewModel?.imgurl?.value ?: "",
            musicBean?.musicName ?: "",
            musicBean?.composerName ?: "",
            musicBean?.musicDesc ?: ""
        )
    }

    /**
     * 音频播放图片动画
     */
    private fun updatePlayAnim() {
        (fragmentList[0] as MusicPlayerMusicInfoShowFragment).viewModel?.updateAnim()
    }

    /**
     * Forwards activity results to UMShareAPI so the share SDK can finish its flows.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }


    override fun finish() {
        super.finish()
        // No enter animation, and the page slides out at the bottom. This runs on every finish,
        // including after delete-all in the history popup.
        overridePendingTransition(0,R.anim.activity_bottom_out)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not just the first one.
        setMAudioState(false)
    }

    /**
     * 音频加载
     */
    override fun onLoadingMusic() {
        // The loading dialog opened here is closed by the play, pause, stop and error callbacks.
        // The image and bit mode are cleared before initMusicInfo so the new track does not show
        // the old track's values.
        showDialog("加载中...")
        viewModel?.imgurl?.value = ""

        viewModel?.mpm?.playBitMode = null
        viewModel?.isPlayratestrNull?.value = false
        viewModel?.initMusicInfo()
        initCollectionButton()

        //刷新历史记录
        if (historyAlertDialog != null && historyAlertDialog?.isShowing!!) {
            mHistoryMusicListAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 音频暂停
     */
    override fun onPauseMusic() {
        // Clears both play flags. The isPlaying observer then stops the cover animation.
        dismissDialog()
        viewModel?.isPlaying?.value = false
        viewModel?.isPlayingBtn?.value = false

        //刷新历史记录
        if (historyAlertDialog != null && historyAlertDialog?.isShowing!!) {
            mHistoryMusicListAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 音频播放
     */
    override fun onPlayerMusic() {

        // Refreshes the view model text before setting the play flags. Setting isPlaying true
        // starts the cover animation through its observer.
        viewModel?.setSomeStr()
        viewModel?.isPlaying?.value = true
        viewModel?.isPlayingBtn?.value = true

        dismissDialog()

        //刷新历史记录
        if (historyAlertDialog != null && historyAlertDialog?.isShowing!!) {
            mHistoryMusicListAdapter?.notifyDataSetChanged()
        }
    }

    override fun onErrorMusic(msg: String?) {
        super.onErrorMusic(msg)
        // Closes the loading dialog after the base handles the error, so a failed load does not
        // leave it open.
        dismissDialog()
        if (historyAlertDialog != null && historyAlertDialog?.isShowing!!) {
            mHistoryMusicListAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 音频停止
     */
    override fun onStopMusic() {
        // Same flag handling as pause, but the dialog is closed after the flags are cleared.
        viewModel?.isPlaying?.value = false
        viewModel?.isPlayingBtn?.value = false
        dismissDialog()
        if (historyAlertDialog != null && historyAlertDialog?.isShowing!!) {
            mHistoryMusicListAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 音频进度
     */
    override fun onProgressMusic(progress: Long, duration: Long) {
        super.onProgressMusic(progress, duration)

        // Progress and duration are narrowed with toInt() to fit the seek bar's Int range. The
        // maximum is updated on every tick, even during a drag, but the position and time text are
        // not.
        viewModel?.setPlayBitModeTxt()
        if (!isSeekTouching) {
            viewModel?.startTime?.value =
                NcpaMusicPlayerManager.getInstance().getFormatDuration(progress.toInt())
            viewModel?.playProgress?.value = progress.toInt()
        }
        viewModel?.maxProgress?.value = duration.toInt()
    }


    /**
     * 显示支付方式选择弹窗
     */
    private fun showPayDialog() {
        // Builds a full-screen dialog that cannot be cancelled. Only the cancel button and the
        // empty area close it without paying.
        val payDialog = AlertDialog.Builder(this, R.style.activity_ok_dialog)
        payDialog.setCancelable(false)
        val bindingp = DataBindingUtil.inflate<DialogPaychoiceBinding>(
            LayoutInflater.from(this),
            R.layout.dialog_paychoice,
            null,
            false
        )
        payDialog.setView(bindingp.root)
        val paydialog = payDialog.create()
        val window = paydialog.window
        // Removes the decor padding so the MATCH_PARENT width and height reach the screen edges.
        window?.decorView?.setPadding(0, 0, 0, 0)
        val alertDialogParams = window?.attributes
        if (alertDialogParams != null) {
            alertDialogParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            alertDialogParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        if (window != null) {
            if (alertDialogParams != null) {
                window.attributes = alertDialogParams
            }
        }
        paydialog.show()
        bindingp.tvCancel.setOnClickListener { paydialog.dismiss() }
        bindingp.lyEmpty.setOnClickListener { paydialog.dismiss() }
        // Choosing the card option shows the card fields and clears both inputs. The other two
        // options hide them.
        bindingp.rgChoicePaystyle.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_alipay -> {
                    bindingp.lyCard.visibility = View.GONE
                }
                R.id.rb_gudianpay -> {
                    bindingp.lyCard.visibility = View.VISIBLE
                    bindingp.editCardnum.setText("")
                    bindingp.editCardpwd.setText("")
                }
                R.id.rb_weixinpay -> {
                    bindingp.lyCard.visibility = View.GONE
                }
            }
        }
        bindingp.tvPay.setOnClickListener {
            // Alipay closes the dialog and pays with mRule. The card option first requires a
            // non-empty number and password, and keeps the dialog open with a toast otherwise.
            // WeChat closes the dialog before checking the install, so a missing app leaves only
            // the toast.
            when (bindingp.rgChoicePaystyle.checkedRadioButtonId) {
                R.id.rb_alipay -> {
                    paydialog.dismiss()
                    viewModel?.aliPay(mRule!!)
                }
                R.id.rb_gudianpay -> {
                    val cardnum: String = bindingp.editCardnum.text.toString()
                    val cardpwd: String = bindingp.editCardpwd.text.toString()
                    if (TextUtils.isEmpty(cardnum)) {
                        "卡号不能为空".showToast()
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(cardpwd)) {
                        "密码不能为空".showToast()
                        return@setOnClickListener
                    }
                    paydialog.dismiss()
                    viewModel?.getCardCancelCardData(cardnum, cardpwd)
                }
                R.id.rb_weixinpay -> {
                    paydialog.dismiss()
                    if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        "尚未安装微信,安装后可支付".showToast()
                        return@setOnClickListener
                    }
                    viewModel?.weixinPay(mRule!!)
                }
            }
        }

        // The immersion bar set up for the dialog below is destroyed when the dialog closes.
        paydialog.setOnDismissListener { ImmersionBar.destroy(this@MusicPlayerActivity, paydialog) }
        ImmersionBar.with(this, paydialog)
            .navigationBarColor(R.color.black)
            .init()
    }


    /**
     * Message code that links the pay thread to mHandler. Messages with any other what value are
     * ignored.
     */
    private val SDK_PAY_FLAG = 0x110
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    /**
     * Bound to the main looper, so the pay result is handled on the UI thread even though the pay
     * thread sends it.
     */
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val result = msg.obj as Map<String, String>
                    // A resultStatus of "9000" shows a success toast and goes through the SUCCESS
                    // path. Any other status goes through FAIL. Both build the status with an
                    // empty first argument, false, and the current mOrderId.
                    if (TextUtils.equals(
                            PayResult(result).resultStatus,
                            "9000"
                        )
                    ) {
                        "支付成功".showToast()
                        onOrderSuccessStatus(
                            OrderSuccessStatus(
                                "",
                                StateOrder.SUCCESS.name,
                                false,
                                viewModel!!.mOrderId!!.value ?: ""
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
                else -> {
                }
            }
        }
    }

    //分发事件
override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
return super.dispatchTouchEvent(event)
}

override fun getLayoutId(): Int = R.layout.activity_music_player

override fun getViewModelId(): Int = BR.mMusicPlayerViewModel
}
