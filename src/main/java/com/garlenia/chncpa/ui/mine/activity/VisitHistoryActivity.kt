/*
 * Shows the visit history in nine vertical tabs, each paging to a VisitHistoryNormalListFragment
 * that is built with its own key string, all hosted in one ViewPager. initData pads the header
 * below the status bar and then calls initTab, which fills the title list and the fragment list in
 * the same index order, so tab i always labels page i. Selecting a tab turns off checkbox mode on
 * that page and clears the activity view model's isEdit flag. The tvDeleteall click toggles edit
 * mode for the current page, and showDeleteNotice asks for confirmation before running deleteAll
 * on the page at a given position.
 */
package com.garlenia.chncpa.ui.mine.activity

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.base.FragmentLazyPagerAdapter
import com.garlenia.chncpa.ui.mine.fragment.VisitHistoryNormalListFragment
import com.garlenia.chncpa.ui.mine.viewmodel.VisitHistoryViewModel
import com.garlenia.chncpa.widget.verticaltablayout.VerticalTabLayout
import com.garlenia.chncpa.widget.verticaltablayout.widget.ITabView
import com.garlenia.chncpa.widget.verticaltablayout.widget.QTabView
import com.garlenia.chncpa.widget.verticaltablayout.widget.TabView
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.MyLogger
import com.yhao.floatwindow.utils.L
import com.garlenia.chncpa.databinding.ActivityVisitHistoryBinding

class VisitHistoryActivity : KmBaseActivity<ActivityVisitHistoryBinding, VisitHistoryViewModel>()  {

    /**
     * Tab titles in display order; they must stay index-aligned with fragmentList because tabs,
     * pages and the casts below are all matched by position.
     */
    private val titleStrs:ArrayList<String> = ArrayList()
    private val fragmentList = ArrayList<Fragment>()

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true, 1f)
            .init()
    }
    override fun getViewModelId(): Int {
        return BR.mVisitHistoryViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_visit_history
    }

    override fun initData() {
        // Status bar height in pixels, applied as top padding so the header starts below the
        // transparent status bar set in initImmersionBar.
        val mActionBarHeight = ImmersionBar.getStatusBarHeight(this)
        MyLogger.e("-mActionBarHeight--",mActionBarHeight.toString())

        viewDataBinding?.clHeader?.setPadding(0, mActionBarHeight, 0, 0)

        initTab()
    }

    override fun initViewObservable() {
    }

    private fun initTab(){

        // Both lists are cleared before refilling, so a second call rebuilds nine entries instead
        // of growing to eighteen.
        fragmentList.clear()
        titleStrs.clear()
        titleStrs.add("视频")
        // The order of these add calls fixes the tab order; each fragment gets a distinct key, and
        // the adapter below receives both lists.
        val visitHistoryVIDEOlistFragment = VisitHistoryNormalListFragment("VisitHistoryVIDEOlist")
        fragmentList.add(visitHistoryVIDEOlistFragment)
        titleStrs.add("视频集")
        val visitHistoryVIDEOLISTlistFragment = VisitHistoryNormalListFragment("VisitHistoryVIDEOLISTlist")
        fragmentList.add(visitHistoryVIDEOLISTlistFragment)
        titleStrs.add("有声节目")
        val VisitHistoryAudioDetaillistFragment = VisitHistoryNormalListFragment("VisitHistoryAudioDetaillist")
        fragmentList.add(VisitHistoryAudioDetaillistFragment)
        titleStrs.add("经典唱片")
        val VisitHistoryDigitalRecordlistFragment = VisitHistoryNormalListFragment("VisitHistoryDigitalRecordlist")
        fragmentList.add(VisitHistoryDigitalRecordlistFragment)
        titleStrs.add("单曲")
        val VisitHistoryMusiclistFragment = VisitHistoryNormalListFragment("VisitHistoryMusiclist")
        fragmentList.add(VisitHistoryMusiclistFragment)
        titleStrs.add("音乐包")
        val visitHistoryMusicPackagelistFragment = VisitHistoryNormalListFragment("VisitHistoryMusicPackagelist")
        fragmentList.add(visitHistoryMusicPackagelistFragment)
        titleStrs.add("付费栏目")
        val visitHistoryCOLUMNlistFragment = VisitHistoryNormalListFragment("VisitHistoryCOLUMNlist")
        fragmentList.add(visitHistoryCOLUMNlistFragment)
        titleStrs.add("直播")
        val visitHistoryLivelistFragment = VisitHistoryNormalListFragment("VisitHistoryLivelist")
        fragmentList.add(visitHistoryLivelistFragment)
        titleStrs.add("资讯")
        val visitHistoryNewslistFragment = VisitHistoryNormalListFragment("VisitHistoryNewslist")
        fragmentList.add(visitHistoryNewslistFragment)

        // Keeps up to three pages on each side of the current one alive instead of letting them be
        // destroyed when paged away.
        viewDataBinding?.viewPager?.offscreenPageLimit = 3
        viewDataBinding?.viewPager?.adapter = FragmentLazyPagerAdapter(supportFragmentManager, fragmentList, titleStrs)


        // One empty QTabView is added per title, and the next loop titles them by index, so
        // getTabAt(i) finds a tab for every i.
        for (title in titleStrs) {
            viewDataBinding?.tlIndicator?.addTab(QTabView(this))
        }
        for (i in titleStrs.indices) {
            viewDataBinding?.tlIndicator?.getTabAt(i)?.setTitle(ITabView.TabTitle.Builder()
                .setContent(titleStrs.get(i))
                .build())
        }
        // Tab clicks now change the pager page, and paging changes the selected tab.
        viewDataBinding?.tlIndicator?.setupWithViewPager(viewDataBinding?.viewPager)

        viewDataBinding?.tlIndicator?.addOnTabSelectedListener(object : VerticalTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabView, position: Int) {
                L.e("v1--------onTabSelected--------------" + position)

                //筛选状态变化，关闭全选删除状态
                val visitHistoryNormalListFragment = fragmentList[position] as VisitHistoryNormalListFragment

                // If the fragment's view model is null the call is skipped, but isEdit below is
                // still reset.
                visitHistoryNormalListFragment.viewModel?.showItemCheckBox(false, false)

                viewModel!!.isEdit.value = false
            }

            override fun onTabReselected(tab: TabView, position: Int) {
                L.e("v2--------onTabReselected--------------" + position)
            }
        })

        viewDataBinding?.tvDeleteall?.setOnClickListener { // 显示删除选项
            // The current page index falls back to 0 when the binding or pager is null.
            val visitHistoryNormalListFragment = fragmentList[viewDataBinding?.viewPager?.currentItem ?: 0] as VisitHistoryNormalListFragment
            // The `!!` requires the page's view model and list to exist; an empty list shows a
            // toast instead of entering edit mode.
            if (visitHistoryNormalListFragment.viewModel?.observableList!!.size > 0){
                // The toggled state returned here becomes checkbox visibility; for example, a true
                // result shows checkboxes on the current page, while a null view model gives
                // false.
                val isOpen = viewModel?.setTopRightState()
                val currentFragment = fragmentList[viewDataBinding?.viewPager?.currentItem ?: 0] as VisitHistoryNormalListFragment
                currentFragment.viewModel?.showItemCheckBox(isOpen ?: false, false)
            }else{
                showToast("暂无数据")
            }
        }

    }


    private fun showDeleteNotice(position:Int?){
        val builder = AlertDialog.Builder(this)
        // Not cancelable, so the dialog closes only through one of its two buttons.
        builder.setCancelable(false)
        val view = View.inflate(this, R.layout.dialog_delete_notice, null)

        builder.setView(view)
        val tv_cancel: TextView = view.findViewById<TextView>(R.id.tv_normalupdate)!!
        val tv_delete: TextView = view.findViewById<TextView>(R.id.tv_quit)!!
        val  tv_content = view.findViewById<TextView>(R.id.tv_content)!!
        tv_content.setText("确定删除该列观看历史吗？")
        val dialog = builder.create()
        // The tv_quit view only dismisses; deleting is done by the tv_normalupdate view below.
        tv_delete.setOnClickListener { dialog.dismiss() }
        tv_cancel.setOnClickListener { // 全部删除
            dialog.dismiss()

            // A null position targets the first tab, index 0.
            val currentItem = if (position == null) 0 else position!!
            var visitHistoryNormalListFragment = fragmentList[currentItem] as VisitHistoryNormalListFragment?
            visitHistoryNormalListFragment!!.viewModel?.deleteAll()
        }
        dialog.show()
        val window = dialog.window
        // Clears the window's default background so only the inflated layout's own drawing shows.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
