/*
 * A QR scanning screen built on CaptureActivity, with two sources of codes: live camera decodes
 * arrive in onResultCallback, and images picked from the album go through mLauncherPickPic and
 * parseQRCodePicFromLocal. Both paths end in processUrl, which accepts only links whose type query
 * parameter is ncpalogin and then opens the login confirmation screen. If no user id is stored, it
 * first records the code in mResult, sets isGoLogin and opens the SMS login page. onResume then
 * finishes the confirmation when the user comes back logged in. A RESULT_OK from the confirmation
 * screen closes the scanner.
 */
package com.garlenia.chncpa.ui.main.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.R
import com.garlenia.chncpa.utils.OrientationUtils
import com.garlenia.chncpa.utils.QRCodeUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.king.zxing.CaptureActivity
import com.king.zxing.ViewfinderView
import com.king.zxing.camera.FrontLightMode
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.base.ext.toast
import com.km.kmbaselib.business.network.newa.FunctionUtils
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

@NBSInstrumented
class ScanQRCodeActivity : CaptureActivity() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Set only when a valid code is scanned without a stored user id. onResume clears it before
     * confirming, so the deferred confirmation runs at most once per scan.
     */
    private var isGoLogin = false
    private lateinit var mOrientationUtil: OrientationUtils
    /**
     * Holds the scanned text across the trip to the login page, because onResume has no other
     * access to it.
     */
    private var mResult = ""
    /**
     * Request code passed to the confirmation screen's navigation and matched again in
     * onActivityResult.
     */
    private var rCode = 1234
    // ========== 从相册选择二维码图片并解析的请求 ==========
    private val mLauncherPickPic =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            parseQRCodePicFromLocal(uri)
        }

    /**
     * A null uri, such as a cancelled pick, does nothing. Decoding runs on the IO dispatcher, and
     * any exception becomes null, which processUrl reports as no code found. The result switches
     * back to Main because processUrl shows toasts and navigates.
     */
    private fun parseQRCodePicFromLocal(uri: Uri?) {
        uri?.let {
            lifecycleScope.launch(Dispatchers.IO) {
                val result = try {
                    QRCodeUtils.parseQRCode(this@ScanQRCodeActivity, it)
                } catch (e: Exception) {
                    null
                }

                withContext(Dispatchers.Main) {
                    //处理解析结果
                    processUrl(result)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        initImmersionBar()
        mOrientationUtil = OrientationUtils(this)
        //是否保持竖屏
        if (mOrientationUtil.portraitOnly) {
            Timber.e("orientation竖屏:${javaClass}")
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            // If portrait is not forced and the screen is currently portrait, landscape is
            // requested. An already landscape screen gets no explicit request.
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                Timber.e("orientation横屏：${javaClass}")
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

        val toolbar: Toolbar? = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar?.setNavigationIcon(R.drawable.ps_ic_normal_back)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The spacer view takes the status bar height reported by ImmersionBar, so the toolbar
        // starts below the status bar.
        val fakeStatusBarView: View = findViewById(R.id.fake_statusbar_view)!!
        val layoutParams = fakeStatusBarView.layoutParams
        layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)!!
        toolbarTitle.text = "扫一扫"

        val viewfinderView = findViewById<ViewfinderView>(R.id.viewfinderView)
        viewfinderView?.apply {
            setLabelText("将二维码图案放入取景框内，即可自动扫描")
            setLabelTextColor(ContextCompat.getColor(context, R.color.white))
            // Converts 16 to pixels with a rounding offset. For example, at density 2.0 the size
            // is 2.0 × 16 + 0.5 = 32.5.
            setLabelTextSize(resources.displayMetrics.density * 16 + 0.5f)
        }

        //扫描参数设置
        captureHelper.playBeep(true)  //播放提示音
            .vibrate(true)  //震动提示
            .frontLightMode(FrontLightMode.AUTO)  //自动闪光灯模式
            .autoRestartPreviewAndDecode(false)  //识别完成暂停预览
            .tooDarkLux(45f)
            .brightEnoughLux(100f)
            .continuousScan(true)
            .supportLuminanceInvert(true)
        // The camera preview surface is made visible only after the camera permission is granted.
        // On denial it keeps its layout state, and only a toast is shown.
        XXPermissions.with(this)
            // 申请单个权限

            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    val surfaceView = findViewById<SurfaceView>(R.id.surfaceView)!!
                    surfaceView.visibility = View.VISIBLE
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    BaseApplication.baseApplication.toast("未授权使用摄像头~")
                }
            })
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_scan_qr, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this)
        // The album item asks for the image-reading permission before opening the picker. The home
        // item returns early, so it must close the instrumentation itself, as the fall-through
        // path does below.
        when (item.itemId) {
            R.id.action_album -> {
                XXPermissions.with(this)
                    // 申请单个权限
                    .permission(getImagesPermission())
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: MutableList<String>,
                            allGranted: Boolean
                        ) {
                            startPhotoCode()
                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            doNotAskAgain: Boolean
                        ) {
                            super.onDenied(permissions, doNotAskAgain)
                            BaseApplication.baseApplication.toast("请添加拍照和文件访问权限~")
                        }
                    })

            }
            android.R.id.home -> {
                setResult(1234)
                onBackPressed()
                NBSActionInstrumentation.onOptionsItemSelectedExit()
                return true
            }
        }
        val handled = super.onOptionsItemSelected(item)
        NBSActionInstrumentation.onOptionsItemSelectedExit()
        return handled
    }

    /**
     * 读取相册图片所需的权限
     */
    private fun getImagesPermission(): String {
        // S_V2 is API 32, so API 33 and later use READ_MEDIA_IMAGES, and older versions ask for
        // WRITE_EXTERNAL_STORAGE.
        val permission =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                Permission.READ_MEDIA_IMAGES
            } else {
                Permission.WRITE_EXTERNAL_STORAGE
            }
        return permission
    }

    private fun startPhotoCode() {
        // The MIME filter limits the picker to images. The chosen uri comes back through
        // mLauncherPickPic.
        mLauncherPickPic.launch("image/*")
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        // 登录成功后继续确认扫码登录
        if (!SPUtils.getString(ConstantUtils.SP_USER_UUID).isNullOrBlank() && isGoLogin) {
            isGoLogin = false
            h5ConfirmLogin(mResult)
        }
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * 处理结果
     */
    fun processUrl(result: String?): Boolean {
        // Every branch returns true, so onResultCallback always schedules the decode restart. For
        // example, a query of type=ncpalogin&qrcode=abc passes checkQrCode. With network access
        // and a stored user id, it calls h5ConfirmLogin, which sends "abc".
        Timber.d("result: $result")
        if (result != null) {
            if (checkQrCode(result)) {
                if (!FunctionUtils.checkNetworkInfo()) {
                    showToast("网络连接异常")
                    return true
                }
                // Reset so an earlier unfinished login does not trigger a later confirmation. It
                // is set again just below if this scan still needs a login.
                isGoLogin = false
                if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                    isGoLogin = true
                    mResult = result
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                        .navigation()
                    return true
                }
                h5ConfirmLogin(result)
            } else {
                showToast("暂不支持打开此二维码")
            }
            return true
        }
        showToast("照片中未识别到二维码")
        return true
    }

    /**
     * 跳转登录确认页面
     */
    private fun h5ConfirmLogin(result: String) {
        // The qrcode parameter is passed as read, which is null when the link lacks it.
        val qrCode = Uri.parse(result).getQueryParameter("qrcode")
        ARouter.getInstance().build("/base/LoginQRCodeActivity")
            .withString("qrCode", qrCode)
            .navigation(this, rCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from the confirmation screen closes the scanner. Any other result leaves
        // it open, and decoding resumes through the delayed restart.
        if (requestCode == rCode && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    private fun checkQrCode(result: String): Boolean {
        // The comparison is exact and case-sensitive, so a type of NcpaLogin is rejected.
        if ("ncpalogin" == Uri.parse(result).getQueryParameter("type")) {
            return true
        }
        return false;
    }

    /**
     * Decoding pauses after each result because autoRestartPreviewAndDecode is false. It restarts
     * 2000 ms later on the main thread. The safe call skips the restart if the helper is null by
     * then.
     */
    override fun onResultCallback(result: String?): Boolean {
        if (processUrl(result)) {
            //延迟2秒后继续解码
            Handler(Looper.getMainLooper()).postDelayed({
                captureHelper?.restartPreviewAndDecode()
            }, 2000)
            return true
        }

        return super.onResultCallback(result)
    }

    /**
     * Supplies the layout for CaptureActivity to use. It must contain the toolbar, spacer, title,
     * viewfinderView and surfaceView ids that onCreate looks up with non-null assertions.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_scan_qr_code
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Called from onCreate after super.onCreate and before the views are measured against the
     * status bar height.
     */
    fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true, 1.0f)
            .init()
    }

    /**
     * Reports each touch to the instrumentation before normal dispatch, without changing the
     * result.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Each lifecycle override below wraps the super call with instrumentation calls: the begin or
     * started call goes before super, the end call after.
     */
    override fun onRestart(){
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    override fun onStart(){
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    override fun onStop(){
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name);
        super.onStop();
    }
}
