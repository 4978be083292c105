/*
 * Hosts a collection screen with a vertical tab strip linked to a view pager of three list
 * fragments: audio, video and news. The shared view model stores which fragment is shown and its
 * position, and each tab selection updates both. When the view model raises its delete flag and
 * the phone-binding check passes, a confirmation dialog appears. Confirming calls batch delete on
 * the view model of the fragment at the stored position, then resets the flag. Lifecycle and touch
 * overrides wrap the super calls with monitoring hooks.
 */
package com.garlenia.chncpa.ui.mine.activity

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.base.FragmentLazyPagerAdapter
import com.garlenia.chncpa.databinding.ActivityCollectionBinding
import com.garlenia.chncpa.ui.mine.fragment.CollectionAudioListFragment
import com.garlenia.chncpa.ui.mine.fragment.CollectionNewsListFragment
import com.garlenia.chncpa.ui.mine.fragment.CollectionVideoListFragment
import com.garlenia.chncpa.ui.mine.viewmodel.CollectionViewModel
import com.garlenia.chncpa.widget.verticaltablayout.VerticalTabLayout
import com.garlenia.chncpa.widget.verticaltablayout.widget.ITabView
import com.garlenia.chncpa.widget.verticaltablayout.widget.QTabView
import com.garlenia.chncpa.widget.verticaltablayout.widget.TabView
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.MyLogger
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import android.os.Bundle

@NBSInstrumented
class CollectionActivity : KmBaseActivity<ActivityCollectionBinding, CollectionViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Parallel lists: the title at index i labels the fragment at index i, and the delete dialog
     * casts fragments by these same indices.
     */
    private val titleStrs = ArrayList<String>()
    private val fragmentList = ArrayList<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.activity_collection
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.color_trans)
            statusBarDarkFont(false)
            navigationBarDarkIcon(false)
            autoDarkModeEnable(true)
            autoStatusBarDarkModeEnable(true, 1f)
        }.init()
    }

    override fun getViewModelId(): Int {
        return BR.mCollectionViewModel
    }

    override fun initData() {
        // The status bar height becomes the header's top padding, so the header sits below the
        // transparent status bar set in initImmersionBar.
        val mActionBarHeight = ImmersionBar.getStatusBarHeight(this)
        MyLogger.e("-mActionBarHeight--", mActionBarHeight.toString())
        viewDataBinding?.clHeader?.setPadding(0, mActionBarHeight, 0, 0)

        initTab()


    }

    override fun initViewObservable() {
        // Every change of the flag is forwarded unchanged to the view model, together with the
        // fixed code 3.
        viewModel?.isShowTopRightRLayout?.observe(this, Observer {
            viewModel?.dispatchFragmentVoid(3, it)
        })
        viewModel?.isNotData?.observe(this, Observer {
            // Comparing with true handles the nullable value, so both null and false leave the
            // top-right layout as it is.
            if (true == it) {
                viewModel?.isShowTopRightRLayout?.value = false
            }
        })
        viewModel?.del?.observe(this, Observer {
            // Only a true value starts the delete flow. The confirm button sets the flag back to
            // false, but cancelling leaves it true.
            if (it) {
                //判断是否绑定手机号
                viewModel?.judgeIsBindPhone {
                    // The position passed here is the one recorded by the tab listener. Before any
                    // tab change, it is whatever default the view model holds.
                    showDeleteNotice(viewModel?.fragment_position)
                }
            }
        })
    }

    private fun initTab() {
        // Clearing both lists first means a second call rebuilds the three pages instead of adding
        // duplicates.
        fragmentList.clear()
        titleStrs.clear()

        fragmentList.add(CollectionAudioListFragment())
        fragmentList.add(CollectionVideoListFragment())
        fragmentList.add(CollectionNewsListFragment())

        // The first page is treated as current at start, because the tab listener only fires when
        // a tab is selected.
        viewModel?.fragment = fragmentList[0]

        titleStrs.add("音频")
        titleStrs.add("视频")
        titleStrs.add("资讯")

        // A limit of 3 keeps all three pages retained, so each fragment's view model stays
        // available for the delete casts.
        viewDataBinding?.viewPager?.offscreenPageLimit = 3
        viewDataBinding?.viewPager?.adapter =
            FragmentLazyPagerAdapter(supportFragmentManager, fragmentList, titleStrs)

        // One blank tab is added per title, and the next loop fills the titles by index, so the
        // tab count must equal the title count.
        for (title in titleStrs) {
            val tab = QTabView(this)
            viewDataBinding?.tlIndicator?.addTab(tab)
        }

        for (i in titleStrs.indices) {
            val tabTitle = ITabView.TabTitle.Builder().setContent(titleStrs[i]).build()
            viewDataBinding?.tlIndicator?.getTabAt(i)?.setTitle(tabTitle)
        }
        // Linking runs after all the tabs exist and are titled.
        viewDataBinding?.tlIndicator?.setupWithViewPager(viewDataBinding?.viewPager)

        viewDataBinding?.tlIndicator?.addOnTabSelectedListener(object :
            VerticalTabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabView?, position: Int) {
                // Switching tabs hides the top-right layout, and the new fragment and its index
                // become the target for a later delete.
                viewModel?.isShowTopRightRLayout?.value = false
                viewModel?.fragment = fragmentList[position]
                viewModel?.fragment_position = position
            }

            override fun onTabReselected(tab: TabView?, position: Int) {
            }

        })
    }


    /**
     * An index of 0, 1 or 2 picks the fragment to delete from. Any other value, including null,
     * deletes nothing, although confirming still clears the delete flag.
     */
    fun showDeleteNotice(index: Int? = 0) {
        // Only an explicit false stops the dialog; a null selection value lets it open.
        if (viewModel?.isSelectItem?.value == false) {
            showToast("请勾选需要删除的收藏内容")
            return
        }

        val customizeDialog = AlertDialog.Builder(
            this
        )
        // The dialog cannot be cancelled, so only the quit or confirm views close it.
        customizeDialog.setCancelable(false)
        val dialogView: View = View.inflate(this, R.layout.dialog_delete_notice, null)
        customizeDialog.setView(dialogView)
        val tv_normalupdate = dialogView.findViewById<TextView>(R.id.tv_normalupdate)!!
        val tv_quit = dialogView.findViewById<TextView>(R.id.tv_quit)!!
        val tv_content = dialogView.findViewById<TextView>(R.id.tv_content)!!
        tv_content.text = "确定删除选中的收藏记录吗？"
        val dialog = customizeDialog.create()
        tv_quit.setOnClickListener { v ->
            NBSActionInstrumentation.onClickEventEnter(v)
            dialog.dismiss()
            NBSActionInstrumentation.onClickEventExit()
        }
        tv_normalupdate.setOnClickListener { v ->
            NBSActionInstrumentation.onClickEventEnter(v)
            dialog.dismiss()
            // These casts depend on initTab adding the fragments in the order audio, video, news.
            when (index) {
                0 -> {
                    (fragmentList[0] as CollectionAudioListFragment).viewModel?.deleterBatch()
                }
                1 -> {
                    (fragmentList[1] as CollectionVideoListFragment).viewModel?.deleterBatch()
                }
                2 -> {
                    (fragmentList[2] as CollectionNewsListFragment).viewModel?.deleterBatch()
                }
            }
            viewModel?.del?.value = false
            NBSActionInstrumentation.onClickEventExit()
        }
        dialog.show()
        // The window background is made transparent so only the inflated layout's own drawing
        // shows.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Each touch event goes to the gesture monitor before normal dispatch, and the super
        // result is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the base activity's setup is included in the
        // trace.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
