/*
 * Shows a four-tab pager of VipzoneListFragment pages, with a MagicIndicator title strip kept in
 * step with the pager. fragmentList and titleStrs are parallel lists, where index i holds both a
 * page built with a type code ("2", "1", "4", "10") and its title, so they must be filled in the
 * same order. Tapping a title switches the page and reruns that page's search. When the view
 * model's doSearch fires, the keyword from the host SearchActivity is copied into the current
 * page's view model and the search is rerun, so this fragment must be hosted by a SearchActivity.
 */
package com.garlenia.chncpa.ui.main.fragment

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.aliyun.atm.analytics.ATMPageTracker
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.base.FragmentLazyPagerAdapter
import com.garlenia.chncpa.databinding.FmVipzoneBinding
import com.garlenia.chncpa.ui.main.activity.SearchActivity
import com.garlenia.chncpa.ui.main.viewmodel.VipZoneViewModel
import com.garlenia.chncpa.widget.ClassSelectTitleView
import com.garlenia.chncpa.widget.MaginNavigator
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class VipZoneFragment : KmBaseLazyFragment<FmVipzoneBinding, VipZoneViewModel>() {
    private val titleStrs = ArrayList<String>()
    private val fragmentList = ArrayList<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.fm_vipzone
    }

    override fun getViewModelId(): Int {
        return BR.mVipZoneViewModel
    }

    override fun initBundle() {
    }

    override fun initData() {
        initTab()
    }

    override fun initViewObservable() {
        // The isNotEmpty check skips events that arrive before initTab has filled the list. With
        // no binding, currentItem falls back to page 0. Each page is cast to VipzoneListFragment,
        // which holds because initTab adds only that type.
        viewModel?.doSearch?.observe(viewLifecycleOwner, {
            if (fragmentList.isNotEmpty()) {
                (fragmentList[(viewDataBinding?.viewPager?.currentItem
                        ?: 0)] as VipzoneListFragment).viewModel?.keyword?.value =
                        (activity as SearchActivity).viewModel?.word?.value
                (fragmentList[(viewDataBinding?.viewPager?.currentItem
                        ?: 0)] as VipzoneListFragment).viewModel?.reDoSearch()
            }
        })
    }

    private fun initTab() {
        // Both lists are cleared before refilling, so calling initTab again does not duplicate
        // pages or titles.
        fragmentList.clear()
        titleStrs.clear()
        fragmentList.add(VipzoneListFragment("2"))
        fragmentList.add(VipzoneListFragment("1"))
        fragmentList.add(VipzoneListFragment("4"))
        fragmentList.add(VipzoneListFragment("10"))
        titleStrs.add("单曲")
        titleStrs.add("音乐包")
        titleStrs.add("付费专栏")
        titleStrs.add("会员专享")
        // With four pages, a limit of 3 keeps every page other than the current one alive, so
        // switching tabs does not recreate the list fragments.
        viewDataBinding?.viewPager?.offscreenPageLimit = 3
        viewDataBinding?.viewPager?.adapter = FragmentLazyPagerAdapter(
            childFragmentManager,
            fragmentList,
            titleStrs
        )
        val adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The title count comes from titleStrs, so it equals the page count only while the
                // two lists stay the same length.
                return titleStrs.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = ClassSelectTitleView(context)
                clipPagerTitleView.setNormalColor(
                    ContextCompat.getColor(
                        BaseApplication.baseApplication,
                        R.color.color_838383
                    )
                )
                clipPagerTitleView.setSelectedColor(
                    ContextCompat.getColor(
                        BaseApplication.baseApplication,
                        R.color.color_white
                    )
                )
                clipPagerTitleView.text = titleStrs[index]
                // Setting currentItem also triggers the page change listener below. The search is
                // rerun on the tapped page's view model even when that page is already showing.
                clipPagerTitleView.setOnClickListener {
                    viewDataBinding?.viewPager?.currentItem = index
                    (fragmentList[index] as VipzoneListFragment).viewModel?.reDoSearch()
                }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Returning null means no indicator graphic is drawn; only the colors of the
                // titles mark the selected tab.
                return null
            }
        }
        val navigator = MaginNavigator(context)
        navigator.adapter = adapter
        viewDataBinding?.magicIndicator?.navigator = navigator
        // The pager does not drive the MagicIndicator by itself; each callback here forwards its
        // arguments so the title strip follows swipes as well as taps.
        viewDataBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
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
                // On every page selection, page_name and spm are set on the tracker for this
                // fragment and pageDisAppear is reported, before the indicator is told the new
                // position.
                val map = HashMap<String, String>()
                map["page_name"] = "page_5_find"
                map["spm"] = "5.0"
                ATMPageTracker.getInstance()
                    .updatePageProperties(this@VipZoneFragment, map)
                ATMPageTracker.getInstance().pageDisAppear(this@VipZoneFragment)
                viewDataBinding?.magicIndicator?.onPageSelected(
                    position
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                viewDataBinding?.magicIndicator?.onPageScrollStateChanged(state)
            }
        })
    }
}
