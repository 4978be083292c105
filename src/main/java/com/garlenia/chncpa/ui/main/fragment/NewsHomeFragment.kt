/*
 * Shows a news home screen whose pager holds three news list pages, each matched by index to a tab
 * title, with a MagicIndicator tab strip bound to that pager. The navigation bean from the
 * arguments supplies the page id. The page id goes to the view model before a template is
 * requested. It also forms the analytics page name and spm reported on resume and pause. Tapping a
 * tab moves the pager, and ViewPagerHelper keeps the indicator in step when the user swipes.
 */
package com.garlenia.chncpa.ui.main.fragment

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.aliyun.atm.analytics.ATMPageTracker
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.base.FragmentLazyPagerAdapter
import com.garlenia.chncpa.databinding.FmNewshomeBinding
import com.garlenia.chncpa.ui.main.viewmodel.NewsHomeViewModel
import com.garlenia.chncpa.widget.LinePagerIndicator
import com.garlenia.chncpa.widget.MaginNavigator
import com.garlenia.chncpa.widget.TypeSelectTitleView
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.km.kmbaselib.business.bean.NavgationBean
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import java.util.HashMap
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class NewsHomeFragment : KmBaseLazyFragment<FmNewshomeBinding, NewsHomeViewModel>() {

    /**
     * Read from the arguments in initBundle; only its pageId is used, both for the view model and
     * for page tracking.
     */
    private var mNewsHomeBean: NavgationBean? = null

    /**
     * Parallel to fragmentList: the title at index i labels the page at index i, so both lists
     * must be filled in the same order and stay the same size.
     */
    private val titleStrs: MutableList<String> = mutableListOf()
    private val fragmentList: MutableList<Fragment> = mutableListOf()

    /**
     * Builds a fresh fragment rather than configuring this one; the bean travels in the arguments
     * under "mBean", the key initBundle reads back.
     */
    fun newInstance(tempBean: NavgationBean): NewsHomeFragment {
        val fragment = NewsHomeFragment()
        val bundle = Bundle()
        bundle.putSerializable("mBean", tempBean)
        fragment.arguments = bundle
        return fragment
    }

    override fun initBundle() {
        mNewsHomeBean = arguments?.getSerializable("mBean") as NavgationBean
        getViewModel()?.pageid = mNewsHomeBean?.pageId ?: ""
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_newshome
    }

    override fun initData() {
        // Sets pageid again before asking for the template, using an empty string when the bean or
        // its pageId is null.
        getViewModel()?.pageid = mNewsHomeBean?.pageId.orEmpty()
        getViewModel()?.getTemplateById(null)

        initTab()
    }

    override fun getViewModelId(): Int {
        return BR.mNewsHomeViewModel
    }

    override fun initViewObservable() {
    }

    private fun initTab() {
        // Clearing first keeps a repeated initTab from doubling the pages and titles.
        fragmentList.clear()
        titleStrs.clear()
        fragmentList.add(NewsListFragment("1"))
        fragmentList.add(NewsListFragment("2"))
        fragmentList.add(NewsListFragment("3"))
        titleStrs.add("全部")
        titleStrs.add("国内")
        titleStrs.add("国外")

        // With three pages, a limit of 2 keeps every page alive whichever one is shown, so
        // switching tabs does not rebuild a list.
        getViewDataBinding()?.viewPager?.offscreenPageLimit = 2
        getViewDataBinding()?.viewPager?.adapter =
            FragmentLazyPagerAdapter(childFragmentManager, fragmentList, titleStrs)

        val commonNavigator = MaginNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The tab count comes from titleStrs, so tabs and pages line up only while both lists
            // have the same size.
            override fun getCount(): Int {
                return titleStrs.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = TypeSelectTitleView(context).apply {
                    normalColor = ContextCompat.getColor(BaseApplication.baseApplication, R.color.color_white)
                    selectedColor = ContextCompat.getColor(BaseApplication.baseApplication, R.color.color_theme)
                    setText(titleStrs[index])
                }
                simplePagerTitleView.setOnClickListener { view ->
                    NBSActionInstrumentation.onClickEventEnter(view)
                    // index is captured per title view, so a tap jumps the pager to the page with
                    // the same position as the title.
                    getViewDataBinding()?.viewPager?.currentItem = index
                    NBSActionInstrumentation.onClickEventExit()
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    lineColor = ContextCompat.getColor(BaseApplication.baseApplication, R.color.color_theme)
                }
            }

        }
        getViewDataBinding()?.magicIndicator?.navigator = commonNavigator
        // Binding makes the indicator follow pager scrolls and page changes, complementing the tap
        // handler that drives the pager.
        ViewPagerHelper.bind(getViewDataBinding()?.magicIndicator, getViewDataBinding()?.viewPager)
    }

    override fun onResume() {
        super.onResume()
        ATMPageTracker.getInstance().pageAppear(this)
        // If the bean or its pageId is null, concatenation yields "page_1_null" and "1.null".
        ATMPageTracker.getInstance().updatePageName(this, "page_1_" + mNewsHomeBean?.pageId)
        ATMPageTracker.getInstance().updateCurrentSpm(this, "1." + mNewsHomeBean?.pageId)

    }

    override fun onPause() {
        super.onPause()
        // The same name and spm set on resume are sent again as properties just before the page is
        // marked as gone.
        val pageProperties: MutableMap<String, String> = HashMap()
        pageProperties["page_name"] = "page_1_" + mNewsHomeBean?.pageId
        pageProperties["spm"] = "1." + mNewsHomeBean?.pageId
        ATMPageTracker.getInstance().updatePageProperties(this, pageProperties)
        ATMPageTracker.getInstance().pageDisAppear(this)
    }

}
