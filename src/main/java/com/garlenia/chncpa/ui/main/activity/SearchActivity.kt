/*
 * Runs a search screen: a search field in the header and a pager of seven result tabs, six list
 * tabs and a VIP tab, with a matching tab strip. Pressing the keyboard's search action fires the
 * view model's doSearch event and sends an analytics event. The doSearch observer saves the word
 * to history in MMKV and hands it to the view model of the fragment on the current page, which
 * then runs the search again. When the keyword is emptied, the current page's search is reset.
 * initTab must fill fragmentList before either observer can act, because both skip their work
 * while that list is empty.
 */
package com.garlenia.chncpa.ui.main.activity

import android.content.Context
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.aliyun.atm.analytics.ATMEvent
import com.aliyun.atm.analytics.ATMPageTracker
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.base.FragmentLazyPagerAdapter
import com.garlenia.chncpa.databinding.ActivitySearchBinding
import com.garlenia.chncpa.ui.main.fragment.SearchListFragment
import com.garlenia.chncpa.ui.main.fragment.VipZoneFragment
import com.garlenia.chncpa.ui.main.viewmodel.SearchViewModel
import com.garlenia.chncpa.widget.HomePagerIndicator
import com.garlenia.chncpa.widget.HomePagerTitleView
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.business.bean.SearchHistoryListBean
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.DisplayUtil
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.mmkv.MMKV
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@NBSInstrumented
class SearchActivity : KmBaseActivity<ActivitySearchBinding, SearchViewModel>(){

    /**
     * Tab titles, kept index for index with fragmentList. The tab strip reads its count and its
     * labels from this list.
     */
    private val titleStrs = ArrayList<String>()
    /**
     * One fragment per pager page. The observers rely on index 6 being the VipZoneFragment and
     * every other index being a SearchListFragment.
     */
    private val fragmentList = ArrayList<Fragment>()

    override fun initData() {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        // Pads the header by the status bar height so its content sits below the status bar, which
        // initImmersionBar makes transparent.
        viewDataBinding?.clHeader?.setPadding(0,statusBarHeight,0,0)

        viewDataBinding?.edSearch?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyword is trimmed before the check, so a whitespace-only entry counts as
                // empty and shows the toast instead of searching.
                if (!TextUtils.isEmpty(viewModel?.keyword?.value?.trim())) {
                    viewModel?.doSearch?.call()
                    val map = mutableMapOf<String, String>()
                    // Sends the trimmed keyword, not the raw input, as the event's content
                    // argument.
                    map["content"] = viewModel?.keyword?.value?.trim().toString()
                    val atmEvent = ATMEvent()
                    atmEvent.eventArgs = map
                    atmEvent.eventCode = "910008"
                    AtmManager.getInstance().uploadCommonEvent(atmEvent)
                } else {
                    showToast("请先输入您要搜索的曲目")
                }
            }
            // Returns true for every editor action, not only search, so the field consumes them
            // all.
            true
        }
        initTab()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true, 1f)
            .init()
    }

    override fun onResume() {
        super.onResume()
        //Atm埋点
        val map = mutableMapOf<String, String>()
        map["page_name"] = "page_5_find"
        map["spm"] = "5.0"
        // Page properties are set before pageAppear so the appearance is reported with this page's
        // name and spm values.
        ATMPageTracker.getInstance().updatePageProperties(this, map)
        ATMPageTracker.getInstance().pageAppear(this)
    }

    override fun initViewObservable() {

        viewModel?.doSearch?.observe(this) {
            // The history is updated only when word is non-empty. The search itself still goes to
            // the current tab either way.
            if (!TextUtils.isEmpty(viewModel?.word?.value))
                saveSearchWord(viewModel?.word?.value ?: "")
            if (fragmentList.isNotEmpty()) {
                // Page 6 is the VipZoneFragment added last in initTab. Any other page is cast to
                // SearchListFragment, so reordering initTab's list breaks these casts.
                var isVip = viewDataBinding?.viewPager?.currentItem == 6
                val current = viewDataBinding?.viewPager?.currentItem ?: 0
                if (!isVip) {
                    (fragmentList[current] as SearchListFragment)
                        .viewModel?.keyword?.value = viewModel?.word?.value
                    (fragmentList[current] as SearchListFragment)
                        .viewModel?.reDoSearch()
                }else {
                    (fragmentList[current] as VipZoneFragment)
                        .viewModel?.keyword?.value = viewModel?.word?.value
                    (fragmentList[current] as VipZoneFragment)
                        .viewModel?.reDoSearch()
                }

            }
        }

        viewModel?.keyword?.observe(this) {
            // Only an emptied keyword triggers work here. The current tab's keyword is cleared and
            // its search rerun, while other tabs keep their last results.
            if (TextUtils.isEmpty(it)) {
                if (fragmentList.isNotEmpty()) {
                    var isVip = viewDataBinding?.viewPager?.currentItem == 6
                    val current = viewDataBinding?.viewPager?.currentItem ?: 0
                    if (!isVip) {
                        (fragmentList[current] as SearchListFragment)
                            .viewModel?.keyword?.value = ""
                        (fragmentList[current] as SearchListFragment)
                            .viewModel?.reDoSearch()
                    }else {
                        (fragmentList[current] as VipZoneFragment)
                            .viewModel?.keyword?.value = ""
                        (fragmentList[current] as VipZoneFragment)
                            .viewModel?.reDoSearch()
                    }
                }
            }
        }
    }

    /**
     * Keeps at most four distinct history words, newest first, stored as a SearchHistoryListBean
     * in the default MMKV under SERRCH_HISTORY_KEY.
     */
    private fun saveSearchWord(word:String) {
        val mmkv = MMKV.defaultMMKV()
        // A missing key, or a null MMKV instance, starts a new one-word history.
        if (mmkv?.containsKey(ConstantUtils.SERRCH_HISTORY_KEY) != true) {
            val list = ArrayList<String>()
            list.add(word)
            mmkv?.encode(ConstantUtils.SERRCH_HISTORY_KEY, SearchHistoryListBean(list))
        } else {
            val history = mmkv?.decodeParcelable(ConstantUtils.SERRCH_HISTORY_KEY,
                SearchHistoryListBean::class.java)
            // For a new word, it goes to the front and the list is cut to four. For example,
            // [a,b,c,d] plus e becomes [e,a,b,c,d], which is stored as [e,a,b,c].
            if (history?.list?.contains(word) == false) {
                history?.list?.add(0, word)
                //历史记录最多展示4个
                val list = ArrayList<String>()
                // subList is only a view, so its items are copied into a fresh list before
                // encoding.
                if (history!!.list.size>4) {
                    list.addAll(history.list.subList(0, 4))
                }else {
                    list.addAll(history.list)
                }
                mmkv?.encode(ConstantUtils.SERRCH_HISTORY_KEY,
                    SearchHistoryListBean(list))
            } else if (history?.list != null) {
                history?.list?.remove(word)
                history?.list?.add(0, word)

                val list = ArrayList<String>()
                if (history!!.list.size>4) {
                    list.addAll(history.list.subList(0, 4))
                }else {
                    list.addAll(history.list)
                }

                mmkv?.encode(ConstantUtils.SERRCH_HISTORY_KEY,
                    SearchHistoryListBean(list))
            }
        }
    }

    private fun initTab() {
        // Clearing first means that calling this again rebuilds the tabs instead of adding them
        // twice.
        fragmentList.clear()
        titleStrs.clear()
        fragmentList.add(SearchListFragment("视频"))
        fragmentList.add(SearchListFragment("视频集"))
        fragmentList.add(SearchListFragment("单曲"))
        fragmentList.add(SearchListFragment("唱片"))
        fragmentList.add(SearchListFragment("有声节目"))
        fragmentList.add(SearchListFragment("资讯"))
        fragmentList.add(VipZoneFragment())
        titleStrs.add("视频")
        titleStrs.add("视频集")
        titleStrs.add("单曲")
        titleStrs.add("唱片")
        titleStrs.add("有声节目")
        titleStrs.add("资讯")
        titleStrs.add("VIP专区")
        // The adapter gets both lists, so each page's fragment and its title come from the same
        // index.
        viewDataBinding?.viewPager?.adapter = FragmentLazyPagerAdapter(supportFragmentManager,
            fragmentList, titleStrs)
        val commonNavigator = CommonNavigator(this)
        // The count comes from titleStrs, so the tab strip and the pager stay in step only while
        // both lists are the same length.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleStrs.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                val simplePagerTitleView =
                    HomePagerTitleView(context)
                        // Each title gets 38dp of padding on the left and 52dp on the right,
                        // converted to pixels for this screen.
                        simplePagerTitleView.setPadding(DisplayUtil.dip2px(this@SearchActivity,38f),
                            0,DisplayUtil.dip2px(this@SearchActivity,52f),0)
                simplePagerTitleView.normalColor = ContextCompat.getColor(BaseApplication.getBaseApplication(), R.color.color_838383)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(BaseApplication.getBaseApplication(), R.color.color_theme)
                simplePagerTitleView.text = titleStrs[index]
                // Tapping a title moves the pager to that index. The pager's own listener then
                // updates the indicator.
                simplePagerTitleView.setOnClickListener {
                    viewDataBinding?.viewPager?.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = HomePagerIndicator(context)
                // Sets mAnchorxIm to 14f and colours the indicator line with the theme colour.
                indicator.mAnchorxIm = 14f
                indicator.setLineColor(ContextCompat.getColor(BaseApplication.getBaseApplication(), R.color.color_theme))
                return indicator
            }
        }
        viewDataBinding?.magicIndicator?.navigator = commonNavigator
        // Forwards all three pager callbacks to magicIndicator so the tab strip follows both
        // swipes and programmatic page changes.
        viewDataBinding?.viewPager?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                viewDataBinding?.magicIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                // On each page change, the tracker's page properties are set again before
                // pageDisAppear is reported for this activity.
                val map = mutableMapOf<String, String>()
                map["page_name"] = "page_5_find"
                map["spm"] = "5.0"
                ATMPageTracker.getInstance().updatePageProperties(this@SearchActivity, map)
                ATMPageTracker.getInstance().pageDisAppear(this@SearchActivity)
                viewDataBinding?.magicIndicator?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                viewDataBinding?.magicIndicator?.onPageScrollStateChanged(state)
            }

        })
        // Reads the starting tab from the "postion" extra, defaulting to 0. It is applied only
        // after the adapter and listener are attached, so the indicator receives the selection.
        val postion = intent?.getIntExtra("postion",0)?:0
        viewDataBinding?.viewPager?.currentItem = postion
    }

    /**
     * Layout inflated by KmBaseActivity into ActivitySearchBinding.
     */
    override fun getLayoutId(): Int = R.layout.activity_search

    /**
     * The binding variable that SearchViewModel is bound to in the layout.
     */
    override fun getViewModelId(): Int = BR.mSearchViewModel
}
