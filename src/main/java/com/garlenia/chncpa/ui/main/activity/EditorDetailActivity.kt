/*
 * Shows the detail of one editor entry passed in the launching intent, along with a music package
 * name and URL. initData hands these to the view model. When a nonzero "size" extra is present, it
 * switches the header to a larger layout and sets a program count text. The lifecycle overrides
 * wrap each super call with NBS tracing hooks.
 */
package com.garlenia.chncpa.ui.main.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityEditorDetailBinding
import com.garlenia.chncpa.ui.main.viewmodel.EditorDetailViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.business.bean.EditorBean
import com.km.kmbaselib.utils.DisplayUtil
import com.km.kmbaselib.utils.MyLogger
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

@NBSInstrumented
class EditorDetailActivity : KmBaseActivity<ActivityEditorDetailBinding, EditorDetailViewModel>() {

    /**
     * Public JVM field that starts as null; nothing in this class uses it.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_editor_detail
    }

    override fun getViewModelId(): Int {
        return BR.mEditorDetailViewModel
    }

    override fun initData() {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        MyLogger.e("-mActionBarHeight--", statusBarHeight.toString())
        // Pads the header by the status bar height so the header content sits below the
        // transparent status bar.
        viewDataBinding?.clHeader?.setPadding(0, statusBarHeight, 0, 0)
        // Precondition: the intent must carry an EditorBean under "EditorDetail". If the extra is
        // absent or of another type, the cast throws and the activity fails to start.
        val editorBean = intent!!.getSerializableExtra("EditorDetail") as EditorBean
        // The name and URL may be null when their extras are missing. They are passed on to the
        // view model unchecked.
        val musicPackageName = intent.getStringExtra("MusicPackageName")
        val musicPackageUrl = intent.getStringExtra("MusicPackageUrl")
        viewModel?.initData(editorBean, musicPackageName, musicPackageUrl)
        // Defaults to 0 when the extra is missing. That keeps the layout from the XML and leaves
        // musicDesc untouched.
        val size = intent!!.getIntExtra("size", 0)
        if (size != 0) {
            // Enlarges the head image to 100 dp square, converted to pixels for this screen.
            viewDataBinding?.ivHeadImg?.let {
                it.layoutParams.width = DisplayUtil.dip2px(this, 100f)
                it.layoutParams.height = DisplayUtil.dip2px(this, 100f)
                it.invalidate()
            }
            // Allows a longer title and moves the count text down 21 dp. The cast below requires
            // that tvAudioNums sits inside a ConstraintLayout.
            viewDataBinding?.tvAudioTitle?.maxLines = 3
            (viewDataBinding?.tvAudioNums?.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                DisplayUtil.dip2px(this, 21f)
            // For example, a size of 3 produces "共3个节目".
            viewModel?.musicDesc?.value = "共${size}个节目"
        }
    }

    override fun initViewObservable() {
    }

    override fun initImmersionBar() {
        // Sets a transparent status bar with light text and icons, and lets the automatic
        // dark-mode switching adjust them.
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true, 1.0f)
            .init()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Records the gesture before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev)
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before the base onCreate, so the binding setup is traced too.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        // The state monitor is notified before super.onStart.
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

}
