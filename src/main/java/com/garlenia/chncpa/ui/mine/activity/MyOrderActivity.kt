/*
 * Shows the user's orders as three OrderListFragment pages, built with the codes "01", "04" and
 * "03", in a view pager driven by a vertical tab layout. MyOrderViewModel holds the selected page
 * index and the flags for the top-right layout, delete, select-all and empty list. Observers pass
 * each flag change to the view model of the fragment at that index, which does the box-state
 * update or the deletion. Selecting a tab stores the index, hides the top-right layout and copies
 * that page's empty flag. While the screen is alive, a SendPayEvent reloads the visible page if a
 * user UUID is stored.
 */
package com.garlenia.chncpa.ui.mine.activity

import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.base.FragmentLazyPagerAdapter
import com.garlenia.chncpa.databinding.ActivityMyOrderBinding
import com.garlenia.chncpa.ui.mine.fragment.OrderListFragment
import com.garlenia.chncpa.ui.mine.viewmodel.MyOrderViewModel
import com.garlenia.chncpa.widget.verticaltablayout.VerticalTabLayout
import com.garlenia.chncpa.widget.verticaltablayout.widget.ITabView
import com.garlenia.chncpa.widget.verticaltablayout.widget.QTabView
import com.garlenia.chncpa.widget.verticaltablayout.widget.TabView
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.rxbus.event.SendPayEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class MyOrderActivity : KmBaseActivity<ActivityMyOrderBinding, MyOrderViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_my_order
    }

    override fun getViewModelId(): Int {
        return BR.mMyOrderViewModel
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            statusBarColor(R.color.color_trans)
            statusBarDarkFont(false)
            navigationBarDarkIcon(false)
            autoDarkModeEnable(true)
            autoStatusBarDarkModeEnable(true, 1.0f)
            init()
        }
    }

    /**
     * Each observer looks up the page at fragment_position, falling back to index 0 while the
     * position is null, and casts it to OrderListFragment.
     */
    override fun initViewObservable() {
        //切换TAB 更新右滑删除布局
        viewModel?.isShowTopRightRLayout?.observe(this, Observer { showTopRightRLayout ->
            val viewModel =
                fragmentList[viewModel?.fragment_position?.value ?: 0] as OrderListFragment
            // Select-all below passes (true, true). Here the second flag is false and the first
            // follows the emitted value.
            viewModel.viewModel?.updateBoxState(showTopRightRLayout, false)
        })
        //删除
        viewModel?.isDel?.observe(this, Observer { isDel ->
            if (isDel) {
                val viewModel =
                    fragmentList[viewModel?.fragment_position?.value ?: 0] as OrderListFragment
                viewModel.viewModel?.deleteListOrder()
            }

        })
        //监听所有按钮
        viewModel?.isAllBox?.observe(this, Observer {
            val viewModel =
                fragmentList[viewModel?.fragment_position?.value ?: 0] as OrderListFragment
            viewModel.viewModel?.updateBoxState(true, true)
        })

        //判断列表是否有数据
        viewModel?.isNotData?.observe(this, Observer {
            if (it) {
                // This only ever hides the layout: when the list has data (false), the current
                // visibility is kept.
                viewModel?.isShowTopRightRLayout?.value = !it
            }
        })
    }

    override fun initData() {
        //注册事件订阅者
        EventBus.getDefault().register(this)

        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        MyLogger.e("-mActionBarHeight--", statusBarHeight.toString())
        // The status bar is transparent, so the header is pushed down by the status bar height to
        // keep it from sitting under it.
        viewBinding?.clHeader?.setPadding(0, statusBarHeight, 0, 0)

        initTab()


    }

    override fun onDestroy() {
        super.onDestroy()
        if(EventBus.getDefault().isRegistered(this)){
            //解绑定,防止内存泄露
            EventBus.getDefault().unregister(this)
        }
    }

    private val titleStrs = ArrayList<String>()
    private val fragmentList = ArrayList<Fragment>()
    private fun initTab() {
        // Clearing first keeps a second call from adding duplicate pages and titles.
        fragmentList.clear()
        titleStrs.clear()
        // The pages are paired with titles by index in both the adapter and the tab loop, so the
        // fragments and titleStrs must be added in the same order.
        fragmentList.add(OrderListFragment("01"))
        fragmentList.add(OrderListFragment("04"))
        fragmentList.add(OrderListFragment("03"))

        titleStrs.add("已支付")
        titleStrs.add("待支付")
        titleStrs.add("已关闭")

        // With three pages, a limit of 2 keeps every page alive from any position. For example,
        // from page 0, pages 1 and 2 are both within range.
        viewBinding?.viewPager?.offscreenPageLimit = 2
        viewBinding?.viewPager?.adapter = FragmentLazyPagerAdapter(
            supportFragmentManager, fragmentList, titleStrs
        )

        for (str in titleStrs) {
            // This loop creates one empty tab per title, and the next loop fills in each title by
            // the same index.
            viewBinding?.tlIndicator?.addTab(QTabView(this))
        }

        for (i in titleStrs.indices) {
            viewBinding?.tlIndicator?.getTabAt(i)
                ?.setTitle(ITabView.TabTitle.Builder().setContent(titleStrs[i]).build())
        }

        viewBinding?.tlIndicator?.setupWithViewPager(viewBinding?.viewPager)

        viewBinding?.tlIndicator?.addOnTabSelectedListener(object :
            VerticalTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabView, position: Int) {
                try {
                    // The position is set before the flags change, so the isShowTopRightRLayout
                    // observer, fired by the next line, targets the newly selected page.
                    viewModel?.fragment_position?.value = position
                    //切换其他，默认隐藏操作布局
                    viewModel?.isShowTopRightRLayout?.value = false

                    //切换空视图布局
                    viewModel?.isNotData?.run {
                        val viewModel =
                            fragmentList[viewBinding?.viewPager?.currentItem ?: 0] as OrderListFragment
                        // If the page's own flag is still null, the activity's empty flag becomes
                        // null as well.
                        value = viewModel.viewModel?.isNotData?.value
                    }


                    val viewModel =
                        fragmentList[viewBinding?.viewPager?.currentItem ?: 0] as OrderListFragment
                    viewModel.viewModel?.updateBoxState(false, false)
                } catch (e: Exception) {
                    // Any exception is only printed, so the flags set before the failing step stay
                    // changed.
                    e.printStackTrace()
                }
            }

            override fun onTabReselected(tab: TabView?, position: Int) {

            }
        })
    }

    //主线程
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendPayEvent(mSendPayEvent: SendPayEvent) {
        // TextUtils.isEmpty treats null and "" alike, so no reload happens unless a user UUID is
        // stored.
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            return
        }
        // Only the visible page is reloaded. The other pages keep their loaded data.
        var viewModel =
            fragmentList[viewBinding?.viewPager?.currentItem?:0] as OrderListFragment
        viewModel.getData()

    }
}
