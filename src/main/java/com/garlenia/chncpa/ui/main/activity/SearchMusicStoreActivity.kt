/*
 * Runs a music-store search screen with three result tabs. Each tab is a
 * SearchListMusicStoreFragment shown in a ViewPager and tied to a MagicIndicator tab strip. The
 * activity keeps the keyword in its own view model. Pressing the keyboard's search action logs an
 * analytics event and fires doSearch, whose observer copies the keyword into the fragment on the
 * visible page and asks it to search again. Pages that are not visible are not updated at that
 * moment.
 */
package com.garlenia.chncpa.ui.main.activity

import android.content.Intent
import android.graphics.Point
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.aliyun.atm.analytics.ATMEvent
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.base.FragmentLazyPagerAdapter
import com.garlenia.chncpa.databinding.ActivitySearchMusicStoreBinding
import com.garlenia.chncpa.ui.main.fragment.SearchListMusicStoreFragment
import com.garlenia.chncpa.ui.main.viewmodel.SearchMusicStoreViewModel
import com.garlenia.chncpa.widget.HomePagerIndicator
import com.garlenia.chncpa.widget.HomePagerTitleView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.ext.showToast
import com.umeng.socialize.UMShareAPI
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import android.content.Context

class SearchMusicStoreActivity : KmBaseActivity<ActivitySearchMusicStoreBinding, SearchMusicStoreViewModel>() {
    /**
     * Tab titles and fragments are kept index-aligned, so position i of titleStrs labels position
     * i of fragmentList, and initTab rebuilds both together.
     */
    private val titleStrs = ArrayList<String>()
    private val fragmentList = ArrayList<Fragment>()

    override fun initImmersionBar() {
        immersionBar {
            statusBarColor(R.color.color_trans)
            statusBarDarkFont(false)
            navigationBarDarkIcon(false)
            autoDarkModeEnable(true)
            autoStatusBarDarkModeEnable(true, 1.0f)
        }
    }

    override fun initViewObservable() {
        // Only the fragment on the current page gets the new keyword and reDoSearch. The
        // isNotEmpty guard skips the event if initTab has not yet filled the list, and a null
        // pager falls back to page 0. The cast holds because initTab adds only
        // SearchListMusicStoreFragment instances.
        viewModel?.doSearch?.observe(this, {
            if (fragmentList.isNotEmpty()) {
                val fragment = fragmentList[viewDataBinding?.viewPager?.currentItem
                        ?: 0] as SearchListMusicStoreFragment
                fragment.viewModel?.keyword?.value = viewModel?.keyword?.value
                (fragmentList[viewDataBinding?.viewPager?.currentItem
                        ?: 0] as SearchListMusicStoreFragment).viewModel?.reDoSearch()
            }

        })

        viewModel?.keyword?.observe(this, {
            // When the box is emptied, the visible fragment's keyword is cleared too, but no
            // search is rerun; non-empty edits reach fragments only through doSearch.
            if (TextUtils.isEmpty(it)) {
                // 内容被清空
                if(fragmentList.isNotEmpty()){
                    val fragment = fragmentList[viewDataBinding?.viewPager?.currentItem
                            ?: 0] as SearchListMusicStoreFragment
                    fragment.viewModel?.keyword?.value = viewModel?.keyword?.value
                }
            }
        })

        // A missing keyword extra becomes an empty string, so the query box and the
        // keywordTextChanged command always receive a non-null value.
        var keyword = intent.getStringExtra("keyword")
        if (keyword == null) {
            keyword = ""
        }

        viewDataBinding?.editQuery?.setText(keyword)
        viewModel?.keywordTextChanged?.execute(keyword)
    }

    override fun initData() {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        // Top padding equals the status bar height, so the header sits below the transparent
        // status bar set in initImmersionBar.
        viewDataBinding?.clHeader?.setPadding(0, statusBarHeight, 0, 0)

        // The listener returns true for every action, so the IME action is always consumed, but
        // only IME_ACTION_SEARCH triggers any work.
        viewDataBinding?.editQuery?.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val query = viewModel?.keyword?.value?.trim()?.toString()
                // A keyword that is empty after trimming shows a prompt toast instead of
                // searching; for example, three spaces trim to an empty string and are rejected.
                if (!TextUtils.isEmpty(query)) {
                    // The analytics event carries the trimmed keyword under the content key and is
                    // uploaded before doSearch fires.
                    var map = HashMap<String, String>();
                    map["content"] = viewModel?.keyword?.value?.trim().toString()
                    var event = ATMEvent();
                    event.setEventArgs(map);
                    event.setEventCode("910008");
                    AtmManager.getInstance().uploadCommonEvent(event);
                    viewModel?.doSearch?.call()
                } else {
                    showToast("请先输入您要搜索的曲目")
                }
            }
            true
        }


        initTab()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_music_store
    }

    override fun getViewModelId(): Int {
        return BR.mSearchMusicStoreViewModel
    }


    private fun initTab() {
        fragmentList.clear()
        titleStrs.clear()

        fragmentList.add(SearchListMusicStoreFragment("音频"))
        fragmentList.add(SearchListMusicStoreFragment("音乐包"))
        fragmentList.add(SearchListMusicStoreFragment("付费栏目"))

        titleStrs.add("音频")
        titleStrs.add("音乐包")
        titleStrs.add("付费栏目")

        // supportFragmentManager is asserted non-null, and the adapter receives the same two
        // lists, so their order decides the page order.
        viewDataBinding?.viewPager?.adapter = FragmentLazyPagerAdapter(supportFragmentManager!!, fragmentList, titleStrs)

        val commonNavigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titleStrs.size
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    return HomePagerTitleView(context!!).apply {
                        normalColor = ContextCompat.getColor(BaseApplication.baseApplication, R.color.color_838383)
                        selectedColor = ContextCompat.getColor(BaseApplication.baseApplication, R.color.color_theme)
                        text = titleStrs[index]
                        val realSize = Point()
                        windowManager.defaultDisplay.getRealSize(realSize)
                        // Each title takes a third of the real screen width, matching the three
                        // tabs; on a display 1080 pixels wide, each title is 360 pixels.
                        width = realSize.x / 3
                        // Tapping a title moves the pager to that index, and ViewPagerHelper.bind
                        // below keeps the strip following swipes.
                        setOnClickListener {
                            viewDataBinding?.viewPager?.currentItem = index
                        }
                    }
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    return HomePagerIndicator(context!!).apply {
                        lineColor = ContextCompat.getColor(BaseApplication.baseApplication, R.color.color_theme)
                    }
                }
            }
        }
        viewDataBinding?.magicIndicator?.setNavigator(commonNavigator)
        ViewPagerHelper.bind(viewDataBinding?.magicIndicator, viewDataBinding?.viewPager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed to UMShareAPI after the base handling, so flows it started from this
        // activity receive their outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
