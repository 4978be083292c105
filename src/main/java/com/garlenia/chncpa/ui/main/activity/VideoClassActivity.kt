/*
 * Shows a three-tab video screen of live performances, documentaries and highlights, chosen by a
 * JumpTypeBean passed in the launching intent under the key "JumpTypeBean". initData pads the
 * header below the status bar and then runs initTab. initTab builds the fragments and titles,
 * hands them to a lazy pager adapter, sets up a MagicIndicator navigator, links pager events to
 * the indicator through bind, and finally jumps to the page for the bean's customid. Only the page
 * matching customid receives the bean; the other two get null.
 */
package com.garlenia.chncpa.ui.main.activity

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.base.FragmentLazyPagerAdapter
import com.garlenia.chncpa.databinding.ActivityVideoClassBinding
import com.garlenia.chncpa.ui.main.fragment.RecordMovieFragment
import com.garlenia.chncpa.ui.main.fragment.ShortVideoFragment
import com.garlenia.chncpa.ui.main.fragment.VideoLivePerformanceFragment
import com.garlenia.chncpa.ui.main.viewmodel.VideoClassViewModel
import com.garlenia.chncpa.widget.HomePagerIndicator
import com.garlenia.chncpa.widget.HomePagerTitleView
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.business.bean.JumpTypeBean
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@NBSInstrumented
class VideoClassActivity : KmBaseActivity<ActivityVideoClassBinding, VideoClassViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    //标题列表
    private val titleStrs = ArrayList<String>()

    //数据
    private val fragmentList = ArrayList<Fragment>()

    /**
     * Restart, resume and start each bracket their super call between a tracing begin call and an
     * end call, so the measured span covers the base class work.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.getName())
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.getName())
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.getName())
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.getName())
        super.onStop()
    }

    /**
     * Tracing starts before super.onCreate, so everything the base class does during creation
     * falls inside the traced span.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.getName())
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Each touch is recorded before normal dispatch, and super's result is returned unchanged, so
     * recording never alters touch handling.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun initData() {
        // The status bar height in pixels becomes the header's top padding, so header content is
        // not drawn under the transparent status bar set in initImmersionBar.
        val statusBarHeight :Int = ImmersionBar.getStatusBarHeight(this)
        viewDataBinding?.clHeader?.setPadding(0,statusBarHeight,0,0)

        initTab()
    }

    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.color_trans) //状态栏颜色，不写默认透明色
            statusBarDarkFont(false) // 状态栏字体是深色，不写默认为亮色
            navigationBarDarkIcon(false) // 导航栏图标是深色，不写默认为亮色
            autoDarkModeEnable(true) //自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以自动变色
            autoStatusBarDarkModeEnable(true, 1.0f)
        }.init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_class
    }

    override fun initViewObservable() {

    }
    /**
     * 进行tab栏的设置
     */
    private fun initTab() {
        //1演艺实况 2 纪录片 3精彩瞬间
        val type = intent?.getSerializableExtra("JumpTypeBean") as JumpTypeBean
        // Both lists are cleared before refilling, so calling initTab again does not stack
        // duplicate fragments or titles.
        fragmentList.clear()
        titleStrs.clear()
        // customid decides which page gets the bean: "2" puts RecordMovieFragment(type) at index
        // 1, with null at indexes 0 and 2; any other value adds no fragments.
        when(type.customid){
            "1" -> {
                fragmentList.add(VideoLivePerformanceFragment(type))
                fragmentList.add(RecordMovieFragment(null))
                fragmentList.add(ShortVideoFragment(null))

            }
            "2" -> {
                fragmentList.add(VideoLivePerformanceFragment(null))
                fragmentList.add(RecordMovieFragment(type))
                fragmentList.add(ShortVideoFragment(null))

            }
            "3" -> {
                fragmentList.add(VideoLivePerformanceFragment(null))
                fragmentList.add(RecordMovieFragment(null))
                fragmentList.add(ShortVideoFragment(type))

            }
        }

        // Titles are paired with fragments by index: 0 is live performances, 1 is documentaries
        // and 2 is highlights.
        titleStrs.add("演出实况")
        titleStrs.add("纪录片")
        titleStrs.add("精彩瞬间")


        //ViewPager设置Fragment
        viewDataBinding?.viewPager?.apply {
            // The adapter receives the same list objects this activity fills, with the fragment
            // manager as the host.
            adapter = FragmentLazyPagerAdapter(
                supportFragmentManager,
                fragmentList,
                titleStrs
            )
        }


        //指示器导航
        val commonNavigator = CommonNavigator(this)
        // The tab count comes from titleStrs, not fragmentList, so there are always three tabs
        // here.
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleStrs.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                val screenPoint = Point()
                windowManager.defaultDisplay.getRealSize(screenPoint)
                // Each tab takes a third of the full physical display width, system bars included;
                // a 1080 px wide display gives 360 px tabs.
                val width:Int = screenPoint.x/3

                val simplePagerTitleView = HomePagerTitleView(context)
                simplePagerTitleView.setWidth(width)
                // Unselected tabs use grey and the selected tab uses the theme color, both
                // resolved through the application context.
                simplePagerTitleView.normalColor = ContextCompat.getColor(BaseApplication.Companion.baseApplication,R.color.color_838383)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(BaseApplication.Companion.baseApplication,R.color.color_theme)
                simplePagerTitleView.text = titleStrs[index]
                // Tapping a tab moves the pager to that index; the listener added in bind then
                // moves the indicator too.
                simplePagerTitleView.setOnClickListener {
                    NBSActionInstrumentation.onClickEventEnter(it)
                    viewDataBinding?.viewPager?.currentItem = index
                    NBSActionInstrumentation.onClickEventExit()
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = HomePagerIndicator(context).apply {
                    // The indicator line uses the same theme color as the selected title.
                    setLineColor(ContextCompat.getColor(BaseApplication.Companion.baseApplication,R.color.color_theme))
                }
                return indicator
            }

        })
        // The navigator must be set before bind, because the forwarded page events drive this
        // navigator.
        viewDataBinding?.magicIndicator?.setNavigator(commonNavigator)
        viewDataBinding?.let {
            bind(it.magicIndicator, it.viewPager)
        }
        // This runs after bind, so the indicator already listens when the pager jumps; "3" opens
        // at index 2, the highlights page.
        when(type.customid){
            "1" -> {
                viewDataBinding?.viewPager?.setCurrentItem(0)
            }
            "2" -> {
                viewDataBinding?.viewPager?.setCurrentItem(1)
            }
            "3" -> {
                viewDataBinding?.viewPager?.setCurrentItem(2)
            }
        }
    }

    /**
     * Forwards the pager's scroll, selection and scroll-state callbacks to the indicator, so
     * swiping the pages moves the tab highlight. Each call adds a new listener.
     */
    fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager) {
        // viewpager切换时tab自动切换
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * Delegates unchanged, so back and other keys get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Data-binding variable id under which the view model is exposed to the layout.
     */
    override fun getViewModelId(): Int {
        return BR.mVideoClassViewModel
    }

}
