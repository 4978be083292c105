/*
 * Wraps the Lelink source SDK in one shared instance that binds the SDK, browses for receivers,
 * connects to one, and drives playback on it. Commands go straight to
 * LelinkSourceSDK.getInstance(). SDK callbacks for bind, browse, connect and player events are
 * turned into state messages and posted to mHandler on the main looper. The handler publishes
 * search results and search errors to their own LiveData fields. It sends every other state, bind
 * results included, to updateState tagged TYPE_LEBO. Call ininBindSDK first to register the
 * connect and browse listeners and bind, and call initPlayListener before playback events can
 * reach updateState.
 */
package com.pelvania.mcctv.player.ui.screen.tv

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.garlenia.chncpa.projection.CastErrorBean
import com.garlenia.chncpa.projection.CastManagerEntity
import com.garlenia.chncpa.projection.ScreenStatus
import com.hpplay.sdk.source.api.IConnectListener
import com.hpplay.sdk.source.api.ILelinkPlayerListener
import com.hpplay.sdk.source.api.LelinkPlayerInfo
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.ext.printLog
import com.km.kmbaselib.utils.ConstantUtils

/**
 * The private constructor and lazy instance give one shared manager, so infos, the connected
 * device and the LiveData fields are process-wide state.
 */
class LeBoManager private constructor() {
    companion object{
        val instance:LeBoManager by lazy {
            LeBoManager()
        }
    }

    //保存搜索的结果，供其他地方使用
    var infos: List<LelinkServiceInfo> = emptyList()

    //监听
    //搜索乐播设备 成功回调
    var leboSearchSuccess: MutableLiveData<List<LelinkServiceInfo>> = MutableLiveData()
    /**
     * Set to the fixed text "searchError" for every browse result code other than 1, so observers
     * learn only that a search did not succeed, not why.
     */
    var leboSearchError: MutableLiveData<String> = MutableLiveData()

    //sdk绑定成功
    var isBindSdk: MutableLiveData<Boolean> = MutableLiveData(false)
    //投屏状态监听
    var updateState: MutableLiveData<CastManagerEntity> = MutableLiveData()

    //连接成功的pInfo
    private var mServiceInfo: LelinkServiceInfo? = null

    /**
     * Runs on the main looper, so LiveData.value is only assigned on the main thread, as setValue
     * requires. Each message is read with its state in arg1 and its payload in obj, and returning
     * true marks it handled.
     */
    private val mHandler = Handler(Looper.getMainLooper()){
        when(it.arg1){
            // The unchecked as? cast yields null when obj is not a List, and observers then
            // receive null.
            ScreenStatus.STATE_SEARCH_SUCCESS->{
                //搜索乐播设备 成功回调
                leboSearchSuccess.value = it.obj as? List<LelinkServiceInfo>
            }
            ScreenStatus.STATE_SEARCH_ERROR->{
                leboSearchError.value = "searchError"
            }
            else->{
                // Bind results update isBindSdk and then also go to updateState like the other
                // states, so observers of either field see them.
                if(it.arg1 == ScreenStatus.STATE_SDK_BIND_SUCCESS){
                    isBindSdk.value = true
                }
                if(it.arg1 == ScreenStatus.STATE_SDK_BIND_FAILURE){
                    isBindSdk.value = false
                }

                updateState.value = CastManagerEntity(it.arg1,it.obj,ScreenStatus.TYPE_LEBO)
            }
        }
        true
    }

    /**
     * Registered by initLelinkPlayer. onConnect stores the device for getSelectInfo and posts
     * STATE_CONNECT_SUCCESS with only the device name as payload.
     */
    private val iConnectListener = object : IConnectListener{
        override fun onConnect(serviceInfo: LelinkServiceInfo, extra: Int) {
            printLog("连接成功", "iConnectListener")
            mServiceInfo = serviceInfo
            mHandler.sendMessage(ScreenStatus.buildStateMessage(ScreenStatus.STATE_CONNECT_SUCCESS, serviceInfo.name))
        }

        // The stored device is cleared for any disconnect code. The built text is only logged.
        // Only what == 212000 and 212010 reach observers, as STATE_DISCONNECT and
        // STATE_CONNECT_FAILURE, each carrying the whole service info, and 212012 produces no
        // state.
        override fun onDisconnect(serviceInfo: LelinkServiceInfo, what: Int, extra: Int) {
            mServiceInfo = null
            printLog("断开连接成功" + what, "iConnectListener")
            val msg = when (what) {
                212000 -> serviceInfo.name + when (extra) {
                    212013 -> "连接被拒绝"
                    212014 -> "防骚扰响应超时"
                    212015 -> "已被加入投屏黑名单"
                    else -> "连接断开"
                }
                212010 -> serviceInfo.name + if (extra == 212018) "不在线" else "连接失败"
                212012 -> serviceInfo.name + "等待用户确认"
                else -> ""
            }
            if(what == 212000){
                mHandler.sendMessage(ScreenStatus.buildStateMessage(ScreenStatus.STATE_DISCONNECT, serviceInfo))
            }else if(what==212010){
                mHandler.sendMessage(ScreenStatus.buildStateMessage(ScreenStatus.STATE_CONNECT_FAILURE, serviceInfo))
            }
            printLog(msg, "hpplay-manager")
        }
    }

    /**
     * Registered only by initPlayListener. The two onInfo overloads post nothing. The other
     * callbacks post one state each: seek position as Int, volume as a Float percent, and errors
     * as a CastErrorBean holding the SDK's extra code.
     */
    private val mLelinkPlayerListener: ILelinkPlayerListener = object : ILelinkPlayerListener {
        override fun onInfo(type: Int, extra: Int) {

        }

        override fun onInfo(type: Int, data: String) {

        }


        override fun onLoading() {
            mHandler.sendMessage(ScreenStatus.buildStateMessage(ScreenStatus.STATE_LOADING, ""))
        }

        override fun onStart() {
            mHandler.sendMessage(ScreenStatus.buildStateMessage(ScreenStatus.STATE_START, ""))
        }

        override fun onPause() {
            mHandler.sendMessage(ScreenStatus.buildStateMessage(ScreenStatus.STATE_PAUSE, ""))
        }

        override fun onCompletion() {
            mHandler.sendMessage(ScreenStatus.buildStateMessage(ScreenStatus.STATE_COMPLETION, ""))
        }

        override fun onStop() {
            mHandler.sendMessage(ScreenStatus.buildStateMessage(ScreenStatus.STATE_STOP, ""))
        }

        override fun onSeekComplete(pPosition: Int) {
            mHandler.sendMessage(ScreenStatus.buildStateMessage(ScreenStatus.STATE_SEEK, pPosition))

        }

        override fun onError(what: Int, extra: Int) {
            printLog("lebo error $extra", "hpplay-manager")
            mHandler.sendMessage(ScreenStatus.buildStateMessage(ScreenStatus.STATE_PLAY_ERROR,
                CastErrorBean(extra, "投屏失败-leLink")))
        }

        override fun onVolumeChanged(percent: Float) {
            mHandler.sendMessage(ScreenStatus.buildStateMessage(ScreenStatus.STATE_VOLUME, percent))
        }

        // The payload is an array with duration at index 0 and position at index 1, so duration
        // 600000 and position 1500 arrive as [600000, 1500].
        override fun onPositionUpdate(duration: Long, position: Long) {
            mHandler.sendMessage(ScreenStatus.buildStateMessage(ScreenStatus.STATE_POSITION_UPDATE,
                longArrayOf(duration, position)))
        }
    }
    private val logTag = "hpplay-manager"

    /**
     * 获取投屏设备信息
     */
    fun getSelectInfo(): LelinkServiceInfo? {
        // Returns null until onConnect fires, and null again after any onDisconnect.
        return mServiceInfo
    }


    fun ininBindSDK() {
        // isBindSdk starts false and only a bind success sets it true, so a bound SDK is not bound
        // twice, while a failed bind leaves it false and a later call retries. The bind listener
        // is set before bindSdk() so the result has a receiver.
        if (isBindSdk.value == false) {
            initLelinkPlayer()        // 初始化连接监听
            initBrowseListener()      // 初始化搜索监听
            // 获取SDK实例
            val lelinkSourceSDK = LelinkSourceSDK.getInstance()

            lelinkSourceSDK.setBindSdkListener { success ->
                printLog("sdk绑定状态为 $success",logTag)
                if(success){
                    mHandler.sendMessage(ScreenStatus.buildStateMessage(ScreenStatus.STATE_SDK_BIND_SUCCESS, "sdk绑定成功"))
                }else{
                    mHandler.sendMessage(ScreenStatus.buildStateMessage(ScreenStatus.STATE_SDK_BIND_FAILURE, "sdk绑定失败"))
                }
            }

            // Binding uses the application context plus the app ID and secret from ConstantUtils.
            // The outcome arrives in the listener above, not as a return value.
            lelinkSourceSDK.setSdkInitInfo(BaseApplication.baseApplication, ConstantUtils.lelink_APP_ID,
                ConstantUtils.lelink_APP_SECRET).bindSdk()
            lelinkSourceSDK.setDebugMode(true)
        }
    }

    fun initBrowseListener() {
        val lelinkSourceSDK = LelinkSourceSDK.getInstance()

// 多屏互动SDK搜索结果通知: 包括结果数据, 搜索结果出错时的错误通知以及搜索的生命周期通知
        lelinkSourceSDK.setBrowseResultListener  { resultCode, services ->
            when (resultCode) {
                // The SDK list is copied into infos so it stays readable after the callback, then
                // posted for leboSearchSuccess.
                1 -> {
                    // 搜索成功
                    printLog("搜索成功", logTag)
                    infos = services.toList()
                    mHandler.sendMessage(ScreenStatus.buildStateMessage(ScreenStatus.STATE_SEARCH_SUCCESS, infos))
                }
                3 -> {
                    // 搜索超时
                    printLog("搜索超时, 可能由于网络原因而出现, 请检查网络环境", logTag)
                    mHandler.sendMessage(ScreenStatus.buildStateMessage(ScreenStatus.STATE_BROWSE_TIMEOUT, "搜索超时"))
                }
                2 -> {
                    // 当调用 stopBrowse() 时, 将会获得此消息。
                    mHandler.sendMessage(ScreenStatus.buildStateMessage(ScreenStatus.STATE_BROWSE_STOP, "停止搜索"))
                    printLog("当调用 stopBrowse 时返回", logTag)
                }
                -1 -> {
                    // 认证失败
                    mHandler.sendMessage(ScreenStatus.buildStateMessage(ScreenStatus.STATE_BROWSE_ERROR_AUTH, "认证失败"))
                    printLog("认证失败，若认证错误，请检查您的AppID和AppSecret与包名是否匹配", logTag)
                }
            }
            // Every code other than 1 also posts STATE_SEARCH_ERROR. That includes the stop code 2
            // and any unmatched code, so leboSearchError fires in addition to the specific state
            // sent to updateState.
            if(resultCode != 1){
                mHandler.sendMessage(ScreenStatus.buildStateMessage(ScreenStatus.STATE_SEARCH_ERROR, ""))

            }
        }
    }

    /**
     * Must run before connect() for connection results to reach observers; ininBindSDK calls it.
     */
    fun initLelinkPlayer() {
        val lelinkSourceSDK = LelinkSourceSDK.getInstance()
        lelinkSourceSDK.setConnectListener(iConnectListener)
    }

    /**
     * 初始化播放进度等监听
     */
    fun initPlayListener() {
        // ininBindSDK does not call this; player events are not forwarded until it runs.
        val lelinkSourceSDK = LelinkSourceSDK.getInstance()
        lelinkSourceSDK.setPlayListener(mLelinkPlayerListener)
    }

    /**
     * 连接设备
     */
    fun connect(pInfo: LelinkServiceInfo) {
        val lelinkSourceSDK = LelinkSourceSDK.getInstance()
        // The result arrives later through iConnectListener, not from this call.
        lelinkSourceSDK.connect(pInfo)
    }

    /**
     * 断开连接
     */
    fun disConnect(pInfo: LelinkServiceInfo) {
        val lelinkSourceSDK = LelinkSourceSDK.getInstance()
        lelinkSourceSDK.disConnect(pInfo)
    }

    /**
     * 搜索设备
     */
    fun startBrowse() {
        // STATE_BROWSE_START is posted before the SDK starts browsing, so observers see the start
        // before any result.
        mHandler.sendMessage(ScreenStatus.buildStateMessage(ScreenStatus.STATE_BROWSE_START, "开始搜索"))
        val lelinkSourceSDK = LelinkSourceSDK.getInstance()
        lelinkSourceSDK.startBrowse()
    }

    /**
     * 停止搜索
     */
    fun stopBrowse() {
        val lelinkSourceSDK = LelinkSourceSDK.getInstance()
        // The SDK then reports code 2, which posts STATE_BROWSE_STOP and also triggers
        // leboSearchError.
        lelinkSourceSDK.stopBrowse()
    }

    /**
     * 播放视频
     */
    fun playVideo(url: String, startPosition: Int, isLocal: Boolean = false) {
        val lelinkSourceSDK = LelinkSourceSDK.getInstance()
        // isLocal decides whether the string goes to localPath or to url, and the other stays
        // unset. startPosition is passed through unchanged.
        val info = LelinkPlayerInfo().apply {
            type = 102
            if (isLocal) {
                localPath = url
            } else {
                this.url = url
            }
            this.startPosition = startPosition
        }
        // 开始播放
        lelinkSourceSDK.startPlayMedia(info)
    }

    fun playLocalVideo(uri: Uri) {
    }

    /**
     * 播放暂停
     */
    fun pause() {
        val lelinkSourceSDK = LelinkSourceSDK.getInstance()
        lelinkSourceSDK.pause()
    }

    /**
     * 恢复播放
     */
    fun resume() {
        val lelinkSourceSDK = LelinkSourceSDK.getInstance()
        lelinkSourceSDK.resume()
    }

    /**
     * 停止投屏
     */
    fun stop() {
        val lelinkSourceSDK = LelinkSourceSDK.getInstance()
        lelinkSourceSDK.stopPlay()
    }

    /**
     * 播放进度
     */
    fun seekTo(pPosition: Int) {
        val lelinkSourceSDK = LelinkSourceSDK.getInstance()
        // Completion comes back through onSeekComplete as STATE_SEEK with the position, if
        // initPlayListener was called.
        lelinkSourceSDK.seekTo(pPosition)
    }



    /**
     * Volume changes come back through onVolumeChanged as STATE_VOLUME with a Float percent.
     */
    fun volumeUp() {
        val lelinkSourceSDK = LelinkSourceSDK.getInstance()
        lelinkSourceSDK.addVolume()
    }

    fun volumeDown() {
        val lelinkSourceSDK = LelinkSourceSDK.getInstance()
        lelinkSourceSDK.subVolume()
    }

    /**
     * 设置音量
     */
    fun setVolume(value: Int) {
        val lelinkSourceSDK = LelinkSourceSDK.getInstance()
        lelinkSourceSDK.setVolume(value)
    }

    /**
     * Always stops browsing and playback, and unbinds only when isUnsdk is true and the SDK is
     * bound. isBindSdk is assigned directly, not through mHandler, so this must be called on the
     * main thread. The cleared flag lets a later ininBindSDK bind again.
     */
    fun exitLelink(isUnsdk:Boolean){
        stopBrowse()
        stop()
        if(isUnsdk && isBindSdk.value == true){
                isBindSdk.value = false
                LelinkSourceSDK.getInstance()?.let {
                    it.unBindSdk()
                }
        }
    }
}
