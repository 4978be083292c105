/*
 * Shows a record's detail screen with two tabs, a track list and album info. It reads a page id
 * from the launching intent, stores it in the view model and asks the view model to load data. It
 * then reacts to view-model signals: it builds the tabs, opens the player, or shows the share or
 * permission dialog. The load, pause, play and stop player callbacks, and onResume, copy the
 * player's state into isShowLoading and isPlaying, then call changeViewState so the controls
 * follow playback. EventBus registration in initData is paired with unregistration in onDestroy.
 */
package com.garlenia.chncpa.ui.main.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.base.FragmentLazyPagerAdapter
import com.garlenia.chncpa.databinding.ActivityDigitalRecordDetailBinding
import com.garlenia.chncpa.databinding.DialogMusicPermissBinding
import com.garlenia.chncpa.share.ShareHelper
import com.garlenia.chncpa.share.ShareModel
import com.garlenia.chncpa.ui.main.fragment.AlbumInfoFragment
import com.garlenia.chncpa.ui.main.fragment.DigitalMusicListFragment
import com.garlenia.chncpa.ui.main.viewmodel.DigitalRecordDetailViewModel
import com.garlenia.chncpa.widget.HomePagerIndicator
import com.garlenia.chncpa.widget.HomePagerTitleView
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.rxbus.event.LoginEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.umeng.socialize.UMShareAPI
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DigitalRecordDetailActivity :
    KmBaseActivity<ActivityDigitalRecordDetailBinding, DigitalRecordDetailViewModel>() {
    /**
     * Tab titles, in the same order as fragmentList. The pager adapter and the navigator both read
     * this list, so the two lists must be cleared and filled together.
     */
    private val titleStrs: ArrayList<String> = arrayListOf()
    /**
     * Pager fragments. initTab always puts DigitalMusicListFragment at index 0, and the
     * changeViewState observer casts to that type at that index.
     */
    private val fragmentList: ArrayList<Fragment> = arrayListOf()

    override fun initData() {
        // The status bar is made transparent in initImmersionBar. Both headers get a top padding
        // equal to its height so their content starts below it.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        viewDataBinding?.clHeader?.setPadding(0, statusBarHeight, 0, 0)
        viewDataBinding?.clEmptyHeader?.setPadding(0, statusBarHeight, 0, 0)


        // Paired with the unregister call in onDestroy. onLoginEvent receives events only between
        // the two.
        EventBus.getDefault().register(this)

        setHideAudioWindow()

        // Null if the extra is missing. It is stored as is, and initTab later turns a null into ""
        // for the fragments.
        var pageid = intent?.getStringExtra(ConstantUtils.bundle_key_totemplatelist_withid)
        viewModel?.pageid?.value = pageid
        // pageid is set first so it is already in place when getMyData runs.
        viewModel?.getMyData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /*
     * 登录事件监听
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(mLoginEvent: LoginEvent) {
        // Only type 1 is handled; other types are ignored. Even then, data is reloaded only when a
        // user uuid is stored, so a missing or empty uuid skips the reload.
        when (mLoginEvent.type) {
            1 -> {
                if (!TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                    viewModel?.getMyData()
                }
            }
        }
    }


    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)  //状态栏颜色，不写默认透明色
            .statusBarDarkFont(false) //状态栏字体是深色，不写默认为亮色
            .navigationBarDarkIcon(false) //导航栏图标是深色，不写默认为亮色
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true,1f)
            .init()
    }

    /**
     * Id of the layout binding variable the view model is bound to.
     */
    override fun getViewModelId(): Int = BR.mDigitalRecordDetailViewModel

    override fun initViewObservable() {
        // Each observer uses its LiveData as a trigger only; the emitted value is ignored.
        viewModel?.showShareDialog?.observe(this, Observer{
            showShareDialog()
        })
        viewModel?.changeViewState?.observe(this, Observer{
            // changeViewState can fire before initTab has filled the list, so an empty list is
            // skipped. Otherwise index 0 is cast to DigitalMusicListFragment.
            if (fragmentList.isNotEmpty()) {
                (fragmentList.get(0) as DigitalMusicListFragment).viewModel?.changeViewState()
            }
        })
        viewModel?.goToMusicPlayer?.observe(this, Observer{
            // Opens the player route with index mode "1" and a bottom slide-in animation. The
            // album image url is passed, or "" when it is null.
            ARouter.getInstance()
                .build("/base/MusicPlayerActivity")
                .withString(ConstantUtils.KEY_INDEX_MODE, "1")
                .withTransition(R.anim.picker_bottom_in, 0)
                .withString(
                    ConstantUtils.bundle_key_tomusicplayer_withimageurl,
                    viewModel?.imgMusicurl?.value ?: ""
                )
                .navigation(this)
        })
        viewModel?.initTab?.observe(this, Observer{
            initTab()
        })
        viewModel?.showPermiss?.observe(this, Observer{
            viewModel?.isHasCopyrightProtection?.value = false
            showPermissDialog()
        })
    }

    /**
     * Shows a full-screen dialog that touch and cancel cannot close. The back key dismisses it and
     * also finishes this activity, while the lyEmpty and tvShare clicks only dismiss it.
     */
    fun showPermissDialog() {
        val builder = AlertDialog.Builder(this, R.style.MyTransDialog)
        builder.setCancelable(false)
        val binding: DialogMusicPermissBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.dialog_music_permiss,
            null,
            false
        )
        builder.setView(binding.getRoot())
        val dialog = builder.create()
        val window = dialog.window
        val decorView: View? = window?.decorView
        // The decor padding is removed and the size set to MATCH_PARENT so the dialog covers the
        // whole window with no inset.
        decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.getAttributes()
        lp?.gravity = Gravity.END
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(lp)
        dialog.show()
        // The transparent background is set after show(), once the dialog's window exists in its
        // shown state.
        dialog.window?.setBackgroundDrawableResource(R.color.color_trans)
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss()
                // Finishing here means leaving the dialog with back also leaves this screen.
                super.finish()
                return@OnKeyListener true
            }
            false
        })

        binding.lyEmpty!!.setOnClickListener {
            dialog.dismiss()
        }

        binding.tvShare!!.setOnClickListener {
            dialog.dismiss()
        }

        // Releases the immersion bar state set up below for this dialog; the two calls form a
        // pair.
        dialog.setOnDismissListener {
            ImmersionBar.destroy(this, dialog)
        }
        ImmersionBar.with(this, dialog)
            .navigationBarColor(R.color.black)
            .init()
    }


    /**
     * Copies the current view-model values into the share model; any value still unloaded is
     * passed as null.
     */
    fun showShareDialog() {
        var model = ShareModel().apply {
            uuid = viewModel?.pageid?.value
            title = viewModel?.title?.value
            desc = viewModel?.desc?.value
            url = viewModel?.shareUrl?.value
            image = viewModel?.imgurl?.value
        }

        //分享
        ShareHelper().showPopupWindow(
            this,
            model
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to UMShareAPI so the share SDK receives callbacks from the app the
        // user shared to.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    private fun initTab() {
        // Both lists are cleared first so a repeated initTab signal does not add duplicate tabs.
        fragmentList.clear()
        titleStrs.clear()
        fragmentList.add(
            DigitalMusicListFragment(
                viewModel?.pageid?.value ?: "",
                viewModel?.imgurl?.value ?: ""
            )
        )
        fragmentList.add(
            AlbumInfoFragment(
                viewModel?.pageid?.value ?: ""
            )
        )
        titleStrs.add("曲目列表")
        titleStrs.add("专辑信息")


        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        viewDataBinding?.viewPager?.offscreenPageLimit = 2

        viewDataBinding?.viewPager?.adapter =
            FragmentLazyPagerAdapter(
                getSupportFragmentManager(),
                fragmentList,
                titleStrs
            )

        //构造适配器
        val commonNavigator = CommonNavigator(this)
        // Builds one title per entry in titleStrs; tapping the title at index i moves the pager to
        // page i.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleStrs.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val title = HomePagerTitleView(context)
                title.setNormalColor(
                    ContextCompat.getColor(
                        BaseApplication.baseApplication,
                        R.color.color_838383
                    )
                )
                title.setSelectedColor(
                    ContextCompat.getColor(
                        BaseApplication.baseApplication,
                        R.color.color_theme
                    )
                )
                title.setText(titleStrs[index])
                title.setOnClickListener {
                    viewDataBinding?.viewPager?.setCurrentItem(index)
                }
                return title
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = HomePagerIndicator(context)
                indicator.setLineColor(
                    ContextCompat.getColor(
                        BaseApplication.baseApplication,
                        R.color.color_theme
                    )
                )
                return indicator
            }
        }
        viewDataBinding?.magicIndicator?.setNavigator2(commonNavigator, true)
        // Keeps the indicator in sync when the pager is swiped.
        ViewPagerHelper.bind(viewDataBinding?.magicIndicator, viewDataBinding?.viewPager)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_digital_record_detail
    }

    /*
    * 音频播放监听
    * */
    override fun onLoadingMusic() {
        // Shows loading, marks playback as not playing and refreshes the displayed music info.
        viewModel?.isShowLoading?.value = true
        viewModel?.isPlaying?.value = false
        viewModel?.changeViewState()
        viewModel?.setMusicInfo()
    }

    /**
     * Progress is not shown on this screen.
     */
    override fun onProgressMusic(progress: Long, duration: Long) {

    }

    override fun onPauseMusic() {
        viewModel?.isShowLoading?.value = false
        viewModel?.isPlaying?.value = false
        viewModel?.changeViewState()
    }

    override fun onPlayerMusic() {
        viewModel?.isShowLoading?.value = false
        viewModel?.isPlaying?.value = true
        viewModel?.changeViewState()
    }

    override fun onStopMusic() {
        viewModel?.isShowLoading?.value = false
        viewModel?.isPlaying?.value = false
        viewModel?.changeViewState()
    }

    override fun onOtherMusic(operation: NcpaMusicPlayerManager.OtherOperation) {

    }

    /*
    * 返回之后重新获取音频播放信息
    * */
    override fun onResume() {
        super.onResume()
        // Playback may have changed while the screen was away. Both branches clear loading and
        // refresh the music info; they differ only in the isPlaying value.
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
    }
}
