/*
 * Shows a swipeable two-image guide in a ViewPager and leaves for the main route when the user
 * flings left on the last page. initData builds the pager adapter, creates a GestureDetector whose
 * fling callback checks swipe distance and the current page, and attaches that detector as the
 * pager's touch listener. The detector sees the raw touches while the pager still pages by itself.
 * The lifecycle overrides wrap their super calls in NBS tracing calls, as the launcher screen
 * does.
 */
package com.km.kmbaseui.activity

import android.os.Bundle
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaseui.BR
import com.km.kmbaseui.R
import com.km.kmbaseui.adapter.ImagePagerAdapter
import com.km.kmbaseui.databinding.ActivityGruidBinding
import com.km.kmbaseui.viewmodel.GruidViewModel
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

@NBSInstrumented
class GruidActivity : KmBaseActivity<ActivityGruidBinding, GruidViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    private val layoutId = R.layout.activity_gruid
    private val viewModelId = BR.mGruidViewModel

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModelId(): Int {
        return viewModelId
    }

    override fun initImmersionBar() {
//        状态栏字体设置为黑色
        //指定状态栏字体颜色
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initData() {
        // The list order is the page order. The fling check compares against index 1, so it
        // matches the last page only while this list holds two entries.
        val guideImages = listOf(R.mipmap.ic_guide1, R.mipmap.ic_guide2)
        viewDataBinding?.vpGuide?.adapter=ImagePagerAdapter(supportFragmentManager,guideImages)
        // mDetector is lateinit and is read by the touch listener set below. It has to be assigned
        // here before that listener is attached.
        mDetector=GestureDetector(this,object : GestureDetector.OnGestureListener {

            // For ACTION_DOWN the detector returns this value, so the touch listener does not
            // consume the down event and the pager can start its own drag.
            override fun onDown(motionEvent: MotionEvent): Boolean {
                return false
            }

            override fun onShowPress(motionEvent: MotionEvent) {
                MyLogger.e("v------", "onShowPress");
            }

            override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
                MyLogger.e("v------", "onSingleTapUp");
                return false
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {

                return false
            }

            override fun onLongPress(motionEvent: MotionEvent) {
                MyLogger.e("v------", "onLongPress");
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // Swiping left on the last page leaves the guide
                if (e1!!.x-e2.x>150){
                    // Example: a fling from x=600 to x=400 gives 200, which is above 150, so on
                    // page index 1 it leaves the guide. On page 0 the same swipe only turns the
                    // page. A rightward fling gives a negative difference and never matches.
                    if (viewDataBinding?.vpGuide?.currentItem==1){
                        MyLogger.i("MYTAG", "继续向左滑...")
                        gotoMain()
                    }
                }
                // Returning false leaves the fling unconsumed, so the ViewPager still handles the
                // same gesture.
                return false
            }

        })
        // The lambda returns the detector's result. Each boolean callback above returns false, so
        // the pager's own onTouchEvent still runs and normal paging keeps working.
        viewDataBinding?.vpGuide?.setOnTouchListener { v, event ->

            mDetector.onTouchEvent(event)
        }
    }

    private fun gotoMain() {
        // Calling finish after navigating takes the guide off the back stack, so Back from the
        // main screen does not return to it.
        ARouter.getInstance().build("/app/MainActivity").navigation()
        finish()
    }

    private lateinit var mDetector: GestureDetector
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun initViewObservable() {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(GruidActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(GruidActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(GruidActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(GruidActivity::class.java.name)
        super.onStop()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(GruidActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

}
