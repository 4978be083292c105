/*
 * Base screen that wires a data-binding layout to a view model, then hands control to subclass
 * hooks in a fixed order: initView, initViewObservable, initData. onCreate registers with
 * AppManager, inflates the layout and gets the view model from initViewModel or by reflection. It
 * binds the view model and observes its UI events, so a view model can show dialogs, finish the
 * screen or open ContainerActivity. A floating audio window is created in onCreate, attached to
 * the decor view on the first focus change, and refreshed in onResume, which also registers a
 * player listener that forwards to the open music hooks. The stored first-run flag turns all audio
 * handling off.
 */
package com.km.kmbaselib.base.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.R
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.base.ext.dip2px
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.km.kmbaselib.widget.AudioWindow
import com.km.kmbaselib.widget.KmProgress
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.mmkv.MMKV
import com.yhao.floatwindow.utils.L
import java.lang.reflect.ParameterizedType

@NBSInstrumented
abstract class KmBaseActivity<VIEW_DATABING : ViewDataBinding, VIEW_MODEL : KmBaseViewModel> :
    AppCompatActivity() {

    /**
    * @describe 是否已登陆
    */
    fun getIsLoginExit(): Boolean =
        !TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))

    /**
     * Created on the first showDialog and reused afterwards.
     */
    private var dialog: KmProgress? = null
    var viewDataBinding: VIEW_DATABING? = null
    var viewModel: VIEW_MODEL? = null

    /** Screens read the binding and view model in these forms too; all name the two fields above. */
    val viewBinding: VIEW_DATABING?
        get() = viewDataBinding

    /**
     * The explicit JVM names keep these functions from clashing with the getters that the
     * properties of the same names already generate.
     */
    @JvmName("viewDataBindingOf")
    fun getViewDataBinding(): VIEW_DATABING? = viewDataBinding

    @JvmName("viewModelOf")
    fun getViewModel(): VIEW_MODEL? = viewModel
    /**
     * Read from preferences in onCreate, defaulting to true. While it is true, the audio window is
     * never created or laid out, and onResume skips the wifi check and player setup.
     */
    var isFrist = true //如果是第一次安装打开APP 则不初始化播放window

    /**
     * 小黑点默认显示 调用setHideAudioWindow或setHideAndReleaseAudioWindow后不再显示
     * */
    private var isDisplayAudioWindow = true
    /**
     * Forces fontScale back to 1.0 so that system font-size settings do not resize text. For
     * example, a scale of 1.3 is reset to 1.0 and the resources are updated before they are
     * returned.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        if (configuration.fontScale != 1.0f) { // 非默认值
            configuration.fontScale = 1.0f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first, so fields filled by routing are ready before any init hook reads
        // them.
        ARouter.getInstance().inject(this)
        AppManager.instance.addActivity(this)
        isFrist = SPUtils.getBoolean(ConstantUtils.SP_IS_FRIST_GUIDE, true)
        if (isImmersionBarEnabled()) initImmersionBar()
        MyLogger.i("page", "=============>${this::class.java.name}")
        // The binding must exist before the view model is attached to it below.
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        viewModel = initViewModel()
        if (viewModel == null) {
            // Reads the second type argument from this class's generic superclass. For `class X :
            // KmBaseActivity<XBinding, XViewModel>()` that gives XViewModel. When the superclass
            // is not parameterized, KmBaseViewModel is used.
            val genericSuperclass = javaClass.genericSuperclass
            val modelClass: Class<VIEW_MODEL> = if (genericSuperclass is ParameterizedType) {
                genericSuperclass.actualTypeArguments[1] as Class<VIEW_MODEL>
            } else {
                //如果没有指定泛型参数，则默认使用KmBaseViewModel
                KmBaseViewModel::class.java as Class<VIEW_MODEL>
            }
            // The provider is scoped to this activity, so the same view model comes back after a
            // configuration change.
            this.viewModel = createViewModel(this, modelClass)
        }
        //关联ViewModel
        viewDataBinding?.setVariable(getViewModelId(), viewModel)
        //让ViewModel拥有View的生命周期感应
        viewDataBinding?.lifecycleOwner = this
        // Observers are registered before the init hooks run, so events the hooks trigger are
        // delivered.
        registorUIChangeLiveDataCallBack()
        //页面初始化方法
        initView(savedInstanceState)
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable()
        //页面数据初始化方法
        initData()
        if (!isFrist) {
            initAudioWindow()
        }
    }

    /**
     * Returns the existing instance for this activity if there is one, otherwise creates it.
     */
    private fun <T : KmBaseViewModel> createViewModel(activity: FragmentActivity, cls: Class<T>): T {
        return ViewModelProvider(activity).get(cls)
    }

    /**
     * The activity is removed from the shared stack so that it stops counting as a live or top
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppManager.instance.removeActivity(this)
        viewDataBinding?.unbind()
    }

    /**
     * Called from onCreate only when isImmersionBarEnabled returns true.
     */
    open fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true, 1f)
            .init()
    }

    /**
     * Nothing is shown while finishing. Any visible dialog is closed first, then the single
     * KmProgress instance gets the new message.
     */
    fun showDialog(title: String) {
        if (!this.isFinishing) {
            dismissDialog()
            if (dialog == null)
                dialog = KmProgress(this)
            dialog?.setMessage(title)
            dialog?.show()
        }
    }

    fun dismissDialog() {
        try {
            if (dialog != null && dialog!!.isShowing)
                dialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each observer uses this activity as its lifecycle owner, so it stops receiving events once
     * the activity is destroyed.
     */
    fun registorUIChangeLiveDataCallBack() {
        //加载对话框显示
        viewModel?.uiChangeListener?.showDialogEvent?.observe(this@KmBaseActivity) {
            showDialog(it)
        }

        //加载对话框消失
        viewModel?.uiChangeListener?.dismissDialogEvent?.observe(this@KmBaseActivity) {
            dismissDialog()
        }

        //关闭界面
        viewModel?.uiChangeListener?.finishEvent?.observe(this@KmBaseActivity) {
            finish()
        }

        //关闭上一层
        viewModel?.uiChangeListener?.onBackPressedEvent?.observe(this@KmBaseActivity) {
            onBackPressed()
        }

        //跳入容器页面
        viewModel?.uiChangeListener?.startContainerActivityEvent?.observe(this@KmBaseActivity) {
            // The event map must hold the fragment name as a String under FRAGMENT, and may hold a
            // Bundle under BUNDLE.
            startActivity(
                Intent(this, ContainerActivity::class.java)
                    .putExtra(ContainerActivity.FRAGMENT, it[ContainerActivity.FRAGMENT] as String)
                    .putExtra(ContainerActivity.BUNDLE, it[ContainerActivity.BUNDLE] as Bundle?)
            )
        }
    }

    /**
     * 初始化 广播音频Window，点击后打开音乐播放页
     */
    private var mAudioWindow: AudioWindow? = null
    /**
     * Guards initAudioViewLayout so that the window is added to the decor view at most once.
     */
    private var isAudioViewInited = false
    /**
     * Does nothing once display has been disabled. The click mode starts as "1" only when the
     * track's isAudition() text is non-blank and contains "试听", otherwise "0". For example, an
     * empty value gives "0". If the top activity is the Chenli screen and MMKV holds the cache
     * key, a stored true forces "1", while false keeps the computed mode.
     */
    open fun initAudioWindow() {
        if (!isDisplayAudioWindow) return
        mAudioWindow = AudioWindow(this).also {
            it.setOnClickListener {
                val musicInfo = NcpaMusicPlayerManager.instance.musicInfo
                var mode = (musicInfo?.isAudition()?.isNotBlank() == true).let {
                    if (it && musicInfo?.isAudition()?.contains("试听") == true) "1" else "0"
                }
                //栈顶为ChenliActivity且缓存为true时按"1"打开
                AppManager.instance.getTopActivity()?.let { mCurrentActivity ->
                    if (mCurrentActivity.componentName.className == "com.garlenia.chncpa.ui.main.activity.ChenliActivity") {
                        val kv = MMKV.defaultMMKV()!!
                        if (kv.contains(ConstantUtils.SAVE_CHENLI_CACHE_KEY)) {
                            mode = kv.getBoolean(ConstantUtils.SAVE_CHENLI_CACHE_KEY, false).let {
                                if (it) "1" else mode
                            }
                        }
                    }
                }
                // Opens the player page with the chosen mode and a bottom slide-in animation.
                ARouter.getInstance().build("/base/MusicPlayerActivity")
                    .withString(ConstantUtils.KEY_INDEX_MODE, mode)
                    .withTransition(R.anim.picker_bottom_in, 0)
                    .navigation(this@KmBaseActivity)
            }
        }
    }
    /**
     * Null until initAudioWindow has run, so it is null on the first run and after display has
     * been disabled.
     */
    open fun getAudioWindow() = mAudioWindow

    /**
    * @describe 主动调用刷新小黑点的状态
    */
    open fun handleAudioWindowDisplay() {
        // Shows the window and refreshes its track info only when the player reports isShowAudio
        // and this screen still allows display. Otherwise the window is hidden.
        if (NcpaMusicPlayerManager.instance.isShowAudio && isDisplayAudioWindow) {
            displayAudioWindow()
            mAudioWindow?.setMusicInfo(NcpaMusicPlayerManager.instance.musicInfo)
        } else hideAudioWindow()
    }

    /**
    * @describe 展示音频窗口
    */
    open fun displayAudioWindow(){
        mAudioWindow?.showWindow()
    }

    open fun hideAudioWindow(){
        mAudioWindow?.hideWindow()
    }

    /**
     * Hides the view immediately, and the cleared flag keeps the window from being created, laid
     * out or shown again.
     */
    open fun setHideAudioWindow(){
        isDisplayAudioWindow = false;
        mAudioWindow?.visibility = View.GONE
    }

    //设置不显示播放器，正在播放时暂停
    open fun setHideAndReleaseAudioWindow() {
        // Leaves the window view as it is and only blocks future display. Playback is paused if it
        // is running.
        isDisplayAudioWindow = false
        if (NcpaMusicPlayerManager.instance.isPlaying) {
            NcpaMusicPlayerManager.instance.pause()
        }
    }

    /**
     * Layout waits until the window has focus events, so the decor view exists when the audio view
     * is added.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (!isAudioViewInited && isDisplayAudioWindow) {
            if (!isFrist) initAudioViewLayout()
        }
    }

    /**
     * Changes only visibility. isDisplayAudioWindow is not touched, so later refreshes can
     * override this.
     */
    fun setMAudioState(isShow:Boolean) {
        mAudioWindow?.visibility = if(isShow) View.VISIBLE else View.GONE
    }

    /**
     * 在onWindowFocusChanged回调中调用，把音频窗口加到DecorView的右下角。
     * 底部边距包含导航栏高度
     */
    open fun initAudioViewLayout() {
        // The flag is set before the work, so any later call returns at once.
        if (isAudioViewInited) return
        isAudioViewInited = true
        val params = mAudioWindow?.getDecorLayoutParams()
        params?.gravity = Gravity.BOTTOM or Gravity.RIGHT
        // The bottom margin adds the navigation bar height to the dip2px values for 16 and 66,
        // which keeps the window above the navigation bar. The right margin uses the dip2px value
        // for 16.
        val audioBottom = ImmersionBar.getNavigationBarHeight(this) + dip2px(this, 16f) + dip2px(this, 66f)
        params?.setMargins(0, 0, dip2px(this, 16f), audioBottom)

        val parent = mAudioWindow?.parent
        // Added only when the view has no parent, because adding a view that already has a parent
        // throws.
        if (parent == null) {
            val decorView = window.decorView as ViewGroup
            decorView.addView(mAudioWindow, params)
        }
    }

    //是否启用沉浸式状态栏
    open fun isImmersionBarEnabled() = true

    /**
     * Passed to DataBindingUtil.setContentView in onCreate.
     */
    abstract fun getLayoutId(): Int

    /**
     * 此处作为ViewModel的实例化方式默认做统一处理，即不需要再去自己实例化ViewModel
     * 这个ViewModelId其实就是在Layout中的<data>-><variable>的Name
     */
    abstract fun getViewModelId(): Int

    /**
     * 页面初始化方法
     */
    open fun initView(savedInstanceState: Bundle?) {}

    /**
     * 此方法用于初始化ViewModel
     */
    open fun initViewModel(): VIEW_MODEL? {
        // Returning null makes onCreate create the view model by reflection.
        return null
    }

    /**
     * 初始化监听
     * */
    abstract fun initViewObservable()

    abstract fun initData()

    override fun onResume() {
        super.onResume()
        // Landscape orientation is requested on every resume unless it is already set.
        if(requestedOrientation!= SCREEN_ORIENTATION_LANDSCAPE)
            requestedOrientation=SCREEN_ORIENTATION_LANDSCAPE
        L.e("---------------------->$this")
        if (!isFrist) {
            viewModel?.isWifi?.value = isWifiConnected(this)
            // When the stored "isShowAudio" flag is false and this screen allows display, both the
            // window refresh and listener registration are skipped.
            if (!SPUtils.getBoolean("isShowAudio", true) && isDisplayAudioWindow) return
            handleAudioWindowDisplay()
            // Registered on each resume, so player callbacks reach the activity that resumed most
            // recently.
            NcpaMusicPlayerManager.instance.setOnPlayerListener(object : NcpaMusicPlayerManager.OnPlayerListener {
                override fun onLoading() {
                    MyLogger.e("KmBaseActivity${this@KmBaseActivity.localClassName}-->", "onLoading")
                    onLoadingMusic()
                }

                override fun onPause() {
                    MyLogger.e("KmBaseActivity${this@KmBaseActivity.localClassName}-->", "onPause")
                    onPauseMusic()
                }

                override fun onProgress(progress: Long, duration: Long) {
                    // Progress is pushed into the window only while it is visible, and the
                    // subclass hook always receives it.
                    if (mAudioWindow?.visibility == View.VISIBLE)mAudioWindow?.setProgress(progress.toInt(),duration.toInt())
                    onProgressMusic(progress, duration)
                }

                override fun onError(msg: String) {
                    msg?.let { showToast(it) }
                    onErrorMusic(msg)
                }

                // Refreshes the visible window's track, then may show the one-time mobile-data
                // toast before calling the subclass hook.
                override fun onPlayer() {
                    MyLogger.e("KmBaseActivity${this@KmBaseActivity.localClassName}-->", "onPlayer")
                    if (mAudioWindow?.visibility == View.VISIBLE) {
                        mAudioWindow?.setMusicInfo(NcpaMusicPlayerManager.instance.musicInfo)
                    }
                    showIsNetWorkMusicPlayer()
                    onPlayerMusic()
                }

                override fun onOther(operation: NcpaMusicPlayerManager.OtherOperation) {
                    MyLogger.e("KmBaseActivity${this@KmBaseActivity.localClassName}-->", "operation")
                    onOtherMusic(operation)
                }

                override fun onStop() {
                    MyLogger.e("KmBaseActivity${this@KmBaseActivity.localClassName}-->", "onStop")
                    onStopMusic()
                }
            })
        }
    }

    /**
     * Description: 判断是否wifi连接
     */
    open fun isWifiConnected(context: Context) =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).getNetworkInfo(
            ConnectivityManager.TYPE_WIFI
        )!!.isConnected

    fun showIsNetWorkMusicPlayer() {
        // The stored flag makes the toast appear only once across app runs.
        val isAgree = SPUtils.getBoolean("isAgreeNetWorkMusicPlayer", false)
        // True only when the view model's isWifi value is exactly false. A null value does not
        // count.
        val isWifiConnected = viewModel?.isWifi?.value == false
        if (isWifiConnected && !isAgree) {
            SPUtils.save("isAgreeNetWorkMusicPlayer", true)
            showToast("非WIFI环境下播放,请注意流量消耗")
        }
    }

    /**
     * Empty defaults that subclasses override. The listener registered in onResume calls them.
     */
    open fun onLoadingMusic() {}

    open fun onPlayerMusic() {}

    open fun onPauseMusic() {}

    open fun onStopMusic() {}

    open fun onErrorMusic(msg: String?) {}

    open fun onProgressMusic(progress: Long, duration: Long) {}

    open fun onOtherMusic(operation: NcpaMusicPlayerManager.OtherOperation) {}
}
