/*
 * Shows a user's downloads as three DownloadListFragment pages in a view pager driven by a
 * vertical tab layout, and passes checkbox and delete commands from the activity's
 * DownloadViewModel to the view model of the page at fragment_position. initData pads the header
 * under the status bar and then builds the tabs. initViewObservable adds three observers:
 * isShowTopRightRLayout toggles checkboxes on the stored page, a true isDel starts a delete, and
 * isAllBox sets the boxes' state. Selecting a tab writes false to isShowTopRightRLayout, so that
 * observer runs again for the stored position.
 */
package com.garlenia.chncpa.ui.mine.activity

import androidx.fragment.app.Fragment

import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.base.FragmentLazyPagerAdapter
import com.garlenia.chncpa.databinding.ActivityDownloadBinding
import com.garlenia.chncpa.ui.mine.fragment.DownloadListFragment
import com.garlenia.chncpa.ui.mine.viewmodel.DownloadViewModel
import com.garlenia.chncpa.widget.verticaltablayout.VerticalTabLayout
import com.garlenia.chncpa.widget.verticaltablayout.widget.ITabView
import com.garlenia.chncpa.widget.verticaltablayout.widget.QTabView
import com.garlenia.chncpa.widget.verticaltablayout.widget.TabView
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.MyLogger

/**
 * 我的下载
 */
class DownloadActivity : KmBaseActivity<ActivityDownloadBinding, DownloadViewModel>() {

    /**
     * Parallel lists: titleStrs[i] labels fragmentList[i], and the tab count comes from titleStrs.
     */
    private val titleStrs = ArrayList<String>()
    private val fragmentList = ArrayList<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.activity_download
    }
    /**
     * viewModel在布局中的变量id
     */
    override fun getViewModelId(): Int {
        return BR.mDownloadViewModel
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_trans)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true, 1.0f)
            .init()

    }

    /**
     * 初始化view
     */
    override fun initData() {
        /**
         * 状态栏高度
         */
        val mActionBarHeight = ImmersionBar.getStatusBarHeight(this)
        MyLogger.e("-mActionBarHeight--", mActionBarHeight.toString())
        // The padding equals the status bar height, so with the transparent status bar set in
        // initImmersionBar the header content starts below it.
        viewDataBinding?.clHeader?.setPadding(0, mActionBarHeight, 0, 0)
        initTab()
    }

    /**
     * 初始化监听返回的livedata等
     */
    override fun initViewObservable() {

        // A null fragment_position falls back to page 0.
        viewModel?.isShowTopRightRLayout?.observe(this) {
            val position = viewModel?.fragment_position?.value ?: 0
            setFragmentShowBoxState(position, it)
        }

        viewModel?.isDel?.observe(this) {
            if(it){
                delSelectItem()
            }
        }
        viewModel?.isAllBox?.observe(this){
            setItemBoxState(it)
        }

    }

    private fun initTab() {
        // Clearing first means a second call rebuilds the three pages instead of adding
        // duplicates.
        fragmentList.clear()
        titleStrs.clear()
        fragmentList.add(DownloadListFragment("1"))
        fragmentList.add(DownloadListFragment("2"))
        fragmentList.add(DownloadListFragment("3"))

        titleStrs.add("全部")
        titleStrs.add("付费")
        titleStrs.add("免费")

        // With three pages, a limit of 3 keeps every page attached, so the fragment instances
        // indexed by fragmentList stay the ones shown.
        viewDataBinding?.viewPager?.offscreenPageLimit = 3
        viewDataBinding?.viewPager?.adapter =
            FragmentLazyPagerAdapter(supportFragmentManager, fragmentList, titleStrs)

        // One QTabView is added per title, so tab indices match page indices before titles are set
        // below.
        titleStrs.forEach {
            viewDataBinding?.tlIndicator?.addTab(QTabView(this))
        }

        for (position in titleStrs.indices) {
            viewDataBinding?.tlIndicator?.getTabAt(position)
                ?.setTitle(ITabView.TabTitle.Builder().setContent(titleStrs[position]).build())
        }

        viewDataBinding?.tlIndicator?.setupWithViewPager(viewDataBinding?.viewPager)
        viewDataBinding?.tlIndicator?.addOnTabSelectedListener(object :
            VerticalTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabView?, position: Int) {
                // This goes through the isShowTopRightRLayout observer, which hides the boxes and
                // shows the download text on the stored page.
                viewModel?.isShowTopRightRLayout?.value = false

            }

            override fun onTabReselected(tab: TabView?, position: Int) {
            }
        })
    }

    /**
     * 设置当前页fragment显示选择框
     */
    fun setFragmentShowBoxState(position: Int, isShowBox: Boolean) {
        // Every cast below holds because initTab fills fragmentList only with
        // DownloadListFragment, and position must be 0 to 2. The selection count is reset to 0
        // before the boxes are toggled.
        viewModel?.fragment_position?.value = position
        (fragmentList[position] as DownloadListFragment).viewModel?.selectItemCount?.value = 0
        (fragmentList[position] as DownloadListFragment).viewModel?.setBoxState(isShowBox)
        (fragmentList[position] as DownloadListFragment).viewModel?.isShowDownloadTv?.value = !isShowBox
    }

    /**
     * 删除选择的item
     */
    fun delSelectItem() {
        // The delete is passed on only if the current page has a selection. For example, a count
        // of 2 sets that page's isDel to true, while a count of 0 only shows a toast.
        val fragPotion = viewModel?.fragment_position?.value ?: 0
        val selectItemCount = (fragmentList[fragPotion] as DownloadListFragment).viewModel?.selectItemCount?.value ?: 0
        if (selectItemCount == 0) {
            showToast("没有可删除数据")
        } else {
            val position = viewModel?.fragment_position?.value ?: 0
            (fragmentList[position] as DownloadListFragment).viewModel?.isDel?.value= true
        }
    }


    /**
     * The first argument stays true, so the boxes remain visible, and isAll is passed as the
     * second argument.
     */
    fun setItemBoxState(isAll:Boolean=false){
        val position = viewModel?.fragment_position?.value ?: 0
        val downloadListFragment = fragmentList[position] as DownloadListFragment
        downloadListFragment.viewModel?.setBoxState(true,isAll)
    }

}
