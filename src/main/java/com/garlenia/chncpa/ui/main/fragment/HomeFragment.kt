/*
 * Builds the home screen: a status-bar spacer, a ViewPager of tab pages and a MagicIndicator tab
 * strip, all driven from HomeViewModel. initData sizes the spacer and asks the view model for
 * network data. When navgationList arrives non-empty, initTab rebuilds fragmentList and titleStrs
 * in matching order, installs the pager adapter and a new CommonNavigator, and swaps in a fresh
 * page-change listener that forwards pager events to the indicator. titleStrs is shared state: the
 * search observer reads it at the current page index. setChooseItemId moves the pager and the
 * indicator together to a fixed position.
 */
package com.garlenia.chncpa.ui.main.fragment

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.base.FragmentLazyPagerAdapter
import com.garlenia.chncpa.databinding.FmHomeBinding
import com.garlenia.chncpa.ui.main.viewmodel.HomeViewModel
import com.garlenia.chncpa.widget.HomePagerIndicator
import com.garlenia.chncpa.widget.HomePagerTitleView
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.km.kmbaselib.business.bean.NavgationBean
import com.km.kmbaselib.ext.getSp
import com.km.kmbaselib.utils.ConstantUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class HomeFragment : KmBaseLazyFragment<FmHomeBinding, HomeViewModel>() {
    /**
     * Tab titles, index-aligned with fragmentList and the pager pages; initTab clears and refills
     * both lists together.
     */
    private val titleStrs = ArrayList<String>()
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Kept so initTab can remove the listener it added last time before adding a new one; without
     * this, each navigation update would stack another forwarder onto the pager.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun getLayoutId(): Int = R.layout.fm_home

    override fun getViewModelId(): Int = BR.mHomeViewModel

    override fun initBundle() {

    }

    override fun initData() {
        // The viewBar spacer gets exactly the status bar height, e.g. a 24px status bar gives a
        // 24px-tall viewBar.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        // Width matches the parent; the WRAP_CONTENT height is replaced on the next line.
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.height = statusBarHeight
        viewDataBinding?.viewBar?.layoutParams = params
        viewModel?.getNetworkData()
    }

    override fun initViewObservable() {
        // Null or empty lists are ignored, so any tabs already built stay in place.
        viewModel?.navgationList?.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                initTab(it)
            }
        }

        viewModel?.callForSearch?.observe(viewLifecycleOwner) {

            // Chooses the search target by the title of the current page: 音频 passes postion 2, 资讯
            // passes postion 5, and any other title or an empty tab list opens search without that
            // extra. currentItem falls back to 0 when the binding is gone.
            if (titleStrs.size > 0) {
                when (titleStrs[viewDataBinding?.viewPager?.currentItem ?: 0]) {
                    "音频" -> {
                        ARouter.getInstance().build("/app/SearchActivity")
                                .withInt("postion", 2).navigation()
                    }
                    "资讯" -> {
                        ARouter.getInstance().build("/app/SearchActivity")
                                .withInt("postion", 5).navigation()
                    }
                    else -> {
                        ARouter.getInstance().build("/app/SearchActivity")
                                .navigation()
                    }
                }
            } else {
                ARouter.getInstance().build("/app/SearchActivity")
                        .navigation()
            }


        }
        viewModel?.callForScanCode?.observe(viewLifecycleOwner) {
            ARouter.getInstance().build("/app/ScanQRActivity")
                    .navigation()
        }

    }

    /**
     * Maps ids 1 to 4 onto pages 0 to 3, setting the pager and the indicator to the same index.
     * Any other id, including null, changes nothing, and the method returns early if the binding
     * is not available.
     */
    fun setChooseItemId(id: String?) {
        val viewPager = viewDataBinding?.viewPager ?: return
        val indicator = viewDataBinding?.magicIndicator ?: return
        when (id) {
            "1" -> {
                viewPager.currentItem = 0
                indicator.onPageSelected(0)
            }
            "2" -> {
                viewPager.currentItem = 1
                indicator.onPageSelected(1)
            }
            "3" -> {
                viewPager.currentItem = 2
                indicator.onPageSelected(2)
            }
            "4" -> {
                viewPager.currentItem = 3
                indicator.onPageSelected(3)
            }
        }


    }

    private fun initTab(it: ArrayList<NavgationBean>) {
        // In a test-debug build, a 测试直播 tab with id 1789 is appended to the list passed in, before
        // the pages are built, so it gets its own page and title.
        if (ConstantUtils.isTestDebug()) {
            it.add(NavgationBean("测试直播", "1789"))
        }
        fragmentList.clear()
        titleStrs.clear()
        // Each bean yields one page: a bean titled 资讯 gets NewsHomeFragment, and every other title
        // gets TemplateHomeFragment. The title is added at the same index, which keeps the two
        // lists aligned.
        for (i in 0 until it.size) {
            if (it[i].appBarTitle == "资讯") {
                fragmentList.add(NewsHomeFragment().newInstance(it[i]))
            } else {
                fragmentList.add(TemplateHomeFragment().newInstance(it[i]))

            }
            titleStrs.add(it[i].appBarTitle)
        }
        // Keeps up to 3 pages on each side of the current one alive, so with four tabs every page
        // stays created once it has been built.
        viewDataBinding?.viewPager?.offscreenPageLimit = 3
        // A new adapter over the refreshed lists replaces any earlier one.
        viewDataBinding?.viewPager?.adapter = FragmentLazyPagerAdapter(childFragmentManager, fragmentList, titleStrs)
        val commonNavigator = CommonNavigator(context)
        // Pivot at 15% of the strip width, so the selected title is scrolled toward the left side
        // rather than centred.
        commonNavigator.scrollPivotX = 0.15f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Reads titleStrs at call time, so the count matches the pager adapter built from
                // the same list.
                return titleStrs.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Each tab shows its title over a second line with a subtitle; unselected titles
                // are white and the selected one uses the theme colour.
                val simplePagerTitleView = HomePagerTitleView(context, false)
                simplePagerTitleView.normalColor = ContextCompat.getColor(BaseApplication.baseApplication,
                        R.color.color_white)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(BaseApplication.baseApplication,
                        R.color.color_theme)
                simplePagerTitleView.setPadding(65, 0, 65, 0)                                                                                                                                                                                                                                                                                                                                                        //每个item的左右padding设置
                when (titleStrs[index]) {
                    "音频" -> {
                        // Example: 音频 has length 2, so the text is 音频\nAudio. Characters 0 to 2
                        // get bold 14sp, and characters 2 to the end, the newline plus Audio, get
                        // regular 10sp. The other three named cases repeat this with their own
                        // subtitle.
                        val text = titleStrs[index] + "\nAudio"
                        val builder = SpannableStringBuilder(text)
                        builder.setSpan(TextAppearanceSpan(null,
                                Typeface.DEFAULT_BOLD.style,
                                getSp(14),
                                null,
                                null), 0, titleStrs[index].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        builder.setSpan(TextAppearanceSpan(null,
                                Typeface.DEFAULT.style,
                                getSp(10),
                                null,
                                null), titleStrs[index].length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        simplePagerTitleView.text = builder
                    }

                    "推荐" -> {
                        val text = titleStrs[index] + "\nRecommend"
                        val builder = SpannableStringBuilder(text)
                        builder.setSpan(TextAppearanceSpan(null,
                                Typeface.DEFAULT_BOLD.style,
                                getSp(14),
                                null,
                                null), 0, titleStrs[index].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        builder.setSpan(TextAppearanceSpan(null,
                                Typeface.DEFAULT.style,
                                getSp(10),
                                null,
                                null), titleStrs[index].length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        simplePagerTitleView.text = builder
                    }

                    "资讯" -> {
                        val text = titleStrs[index] + "\nNews"
                        val builder = SpannableStringBuilder(text)
                        builder.setSpan(TextAppearanceSpan(null,
                                Typeface.DEFAULT_BOLD.style,
                                getSp(14),
                                null,
                                null), 0, titleStrs[index].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        builder.setSpan(TextAppearanceSpan(null,
                                Typeface.DEFAULT.style,
                                getSp(10),
                                null,
                                null), titleStrs[index].length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        simplePagerTitleView.text = builder
                    }

                    "视频" -> {
                        val text = titleStrs[index] + "\nVideo"
                        val builder = SpannableStringBuilder(text)
                        builder.setSpan(TextAppearanceSpan(null,
                                Typeface.DEFAULT_BOLD.style,
                                getSp(14),
                                null,
                                null), 0, titleStrs[index].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        builder.setSpan(TextAppearanceSpan(null,
                                Typeface.DEFAULT.style,
                                getSp(10),
                                null,
                                null), titleStrs[index].length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        simplePagerTitleView.text = builder
                    }

                    else -> {
                        // Titles outside the four named ones get plain text with a trailing
                        // newline and no size spans.
                        simplePagerTitleView.text = titleStrs[index] + "\n"
                    }
                }

                // Tapping a title moves the pager; the indicator then follows through the
                // page-change listener registered below.
                simplePagerTitleView.setOnClickListener {
                    viewDataBinding?.viewPager?.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Indicator line drawn in the theme colour.
                val indicator = HomePagerIndicator(context)
                indicator.lineColor = ContextCompat.getColor(BaseApplication.baseApplication,
                        R.color.color_theme)
                return indicator
            }
        }

        viewDataBinding?.magicIndicator?.navigator = commonNavigator
        // Removes the listener from any earlier initTab call before registering the new one, so
        // each pager event reaches the indicator only once.
        pageChangeListener?.let { viewDataBinding?.viewPager?.removeOnPageChangeListener(it) }
        val listener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                viewDataBinding?.magicIndicator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                viewDataBinding?.magicIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                viewDataBinding?.magicIndicator?.onPageSelected(position)
            }

        }
        pageChangeListener = listener
        viewDataBinding?.viewPager?.addOnPageChangeListener(listener)

    }
}
