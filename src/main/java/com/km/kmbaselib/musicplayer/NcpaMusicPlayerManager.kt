/*
 * Plays music tracks through one shared CNVideoView and keeps a per-user play queue beside it.
 * player() is the entry point: it checks login, then picks a preview stream, a token request
 * through getVToken, or a direct start through toPlayer, while playPreMusic and PlayMusicVideoInfo
 * build the player parameters. The listener from initMusicLister turns player status codes into
 * progress ticks on the handler, rebuilds the view and retries after errors, and advances on
 * completion, reporting through OnPlayerListener. playerHistory and idHistoryList are
 * index-parallel lists saved per user in SPUtils, with curPlayerIndex pointing into them. A
 * background thread downloads queued tracks into a local cache on Wi-Fi, which getCacheUrl later
 * checks against stored lengths.
 */
package com.km.kmbaselib.musicplayer

import android.os.Message
import android.util.Log
import androidx.collection.ArrayMap
import cntv.sdk.player.CNVideoView
import cntv.sdk.player.Info.CNVideoInfo
import cntv.sdk.player.Info.NoCopyrightInfo
import cntv.sdk.player.Info.VideoErrorInfo
import cntv.sdk.player.Info.VodVideoInfo
import cntv.sdk.player.OnCNVideoListener
import cntv.sdk.player.bean.BitrateBean
import cntv.sdk.player.bean.Definition
import cntv.sdk.player.bean.PlayMode
import cntv.sdk.player.param.VodParam
import cntv.sdk.player.param.VodUrlParam
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.ParamsMemberVideoAuth
import com.km.kmbaselib.business.bean.requset.RequestMemberVideoCommon
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.RxSchedulersHelper
import com.km.kmbaselib.business.network.newutlis.NewSHAUtil
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.http.NetworkUtil
import com.km.kmbaselib.manager.HistoryManager
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.utils.AppPath
import com.km.kmbaselib.utils.AppUtils
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.FileUtils
import com.km.kmbaselib.utils.MD5
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.mmkv.MMKV
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Random
import kotlin.math.ceil
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * One instance per process, reached through instance or getInstance(); every caller shares the
 * state below, and the cache worker thread in startCacheMusic reaches it too, with the cache queue
 * methods synchronized on this instance.
 */
@NBSInstrumented
class NcpaMusicPlayerManager : WithoutLeakHandler.OnHandlerCallBack {
    private val TAG = "NcpaMusicPlayerManager"
    /**
     * Built with the application context when the instance is created; onError replaces it with a
     * new view on each retry, so code must read the field each time rather than keep its own
     * reference.
     */
    var mCNVideoView: CNVideoView? = CNVideoView(BaseApplication.baseApplication)

    /**
     * Set once onMusicPrepared has fired for the current preparation; onPrepared, removeMusic and
     * removeAllMusic clear it so the next playing status reports onPlayer again.
     */
    private var isCNVideoViewPlay = false
    companion object {
        /**
         * The lazy delegate and the Holder object both build the instance on first use;
         * Holder.holder is created once, so every read returns the same object.
         */
        val instance: NcpaMusicPlayerManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            Holder.holder
        }

        /** Kotlin callers reach the one instance as getInstance() too. */
        @JvmName("getInstanceFn")
        fun getInstance(): NcpaMusicPlayerManager = instance
    }

    private object Holder {
        val holder: NcpaMusicPlayerManager = NcpaMusicPlayerManager()
    }
    private val WHAT_UPDATE_PROGRESS = 1
    private val WHAT_END_PROGRESS = 2
    private val context = BaseApplication.baseApplication

    /**
     * Playback position saved at the first error of a retry run, as read from currentPosition;
     * toPlayer seeks to it on the retry and then zeroes it.
     */
    private var mErrorCurrentPosition: Long = 0
    /**
     * Starts at 3, so at most three rebuilds run in a row before onMusicError reports the failure,
     * unless a reset happens between them.
     */
    private var mTryNumber = 3
    private val PRVE_SONG = 1
    private val NEXT_SONG = 2
    /**
     * Direction of the pending track change, PRVE_SONG, NEXT_SONG or 0; prve and next set it,
     * getMusicSingle reads it, and player sets it back to 0.
     */
    private var songAction = 0
    /**
     * Start of the current heartbeat window; handleMessage moves it forward once
     * ConstantUtils.getVodHeartbeatTime() seconds have passed, and every start of playback resets
     * it.
     */
    private var lastTime = 0L

    /**
     * Play mode values stored under MUSIC_PLAY_MODE_KEY and read by getMusicSingle; PLAY_MODE_LIST
     * is the default when nothing is stored.
     */
    val PLAY_MODE_RANDOM = 1
    val PLAY_MODE_LIST = 2
    val PLAY_MODE_SINGLE = 3

    var musicInfo: MusicBean? = null
    var playBitMode: PlayMode? = null
    var isShowAudio = false  // 当前播放是否为音频
    var playUrl: String = ""
    var mIsLocalPlay = false
    /**
     * Rebuilt on status 47: key "高清" holds the first mode whose URL contains "320.", key "标清" the
     * first mode without it; playPreMusic clears it for local files.
     */
    var playModeMap = mutableMapOf<String, PlayMode>()
    /**
     * Definition sent with online plays through playPreMusic; setMmDefinition switches it between
     * HD and STD. mCacheDefinition is what getCacheUrl found on disk and is used by playPreMusic
     * for local files.
     */
    var mDefinition = Definition.HD
    var mCacheDefinition = Definition.HD

    /**
     * Index into playerHistory of the current track, or -1 for none; setCurPlayerIndex persists it
     * per user under STORE_PLAYER_INDEX_KEY.
     */
    private var curPlayerIndex = -1
    val STORE_PLAYER_HISTORY_KEY = "STORE_PLAYER_HISTORY_KEY_"

    /**
     * Play queue, newest first; idHistoryList holds the music id at the same index, so both lists
     * must change together, as removeMusic removes one index from both.
     */
    val playerHistory = ArrayList<MusicBean>()
    private val idHistoryList = ArrayList<String>()


    // 当前是否在音乐商城页面
    var isMusicStorePage = true
        set(value) {
            field = value
            // Setting true restarts the cache queue; setting false makes the download loop stop
            // after its current block and keeps finishCacheItem from removing the head item.
            if (value) {
                startCacheMusic()
            }
        }

    /**
     * True while a cache download thread runs, so startCacheMusic starts at most one at a time.
     */
    private var toCache = false
    private val autoCacheList = ArrayList<String>()
    /**
     * Holds at most one entry because setBitrate clears the map first; getBitrate returns
     * DEFAULT_BITRATE (320) for any other id.
     */
    private val bitrateMap = HashMap<String, Int>(1) //保存当前码率
    /**
     * When true, getCacheUrl(userId, id) searches the bitrate recorded in bitrateMap first.
     */
    var isHandBitrate = false

    val MUSIC_PLAY_MODE_KEY = "MUSIC_PLAY_MODE_KEY"
    val STORE_PLAYER_INDEX_KEY = "STORE_PLAYER_INDEX_KEY"
    val MUSIC_PLAY_LIST_OR_SINGLE_MODE_KEY = "MUSIC_PLAY_LIST_OR_SINGLE_MODE_KEY"
    private val DEFAULT_BITRATE = 320

    /**
     * Posts the progress ticks; this manager is passed as the callback so handleMessage receives
     * them.
     */
    private val handler: WithoutLeakHandler = WithoutLeakHandler(this)
    /**
     * True after pause(); start() resumes the existing view only while it is set, otherwise it
     * replays the current queue entry.
     */
    var isMCNVideoPause = false
    var isInitMusicLister = false
    /**
     * Token handed to toPlayer; PlayMusicVideoInfo and playPreMusic put it into the request for
     * purchased tracks and then clear it, so each token serves one request.
     */
    var mvToken: String = ""

    /**
     * Runs after the property initializers written above it, so the queue and listener can be set
     * up here; onPlayerListener, declared further down, is still null while this block runs.
     */
    init {
        initPlayerHistory()
        initMusicLister()
        mvToken = ""
    }

    /**
     * Starts a track. indexOld -1 keeps curPlayerIndex, -2 looks the track up by music id in
     * idHistoryList (giving -1 when absent), and any other value becomes the new index. Without a
     * PALY_KEY user the queue is emptied and onOther(USER_LOGIN) is sent.
     */
    fun player(musicInfo: MusicBean?, indexOld: Int) {
        musicInfo?.let {
            // A blank purchase flag is treated as "2", which sends the track to the preview branch
            // below when it has a preview URL.
            if (musicInfo.isBuy().isNullOrBlank()) {
                musicInfo.setBuy("2")
            }
        }
        // Pausing first sets isMCNVideoPause, and setSongAction(0) clears the direction only after
        // prve or next have already used it inside getMusicSingle.
        pause()
        setSongAction(0)
        this.musicInfo = musicInfo
        val curUserUUID = ConstantUtils.getPALY_KEY()
        if (curUserUUID.isNullOrEmpty()) {
            idHistoryList.clear()
            playerHistory.clear()
            this.musicInfo = null
            onPlayerListener?.onOther(OtherOperation.USER_LOGIN)
            return
        }
        if (musicInfo == null) {
            onPlayerListener?.onError("没有找到播放记录")
            return
        }
        // -2 comes from the error retry in onError, which has no index at hand.
        if (indexOld != -1) {
            setCurPlayerIndex(if (indexOld == -2) idHistoryList.indexOf(musicInfo.getMusicId()) else indexOld, curUserUUID)
        }
        onPlayerListener?.onLoading()

        // Checks run in order: preview for flag "2" with a preview URL, then a token request for
        // flag "1" with a 128 URL, then the network path below. Example: flag "1" with an empty
        // 128 URL skips both and, when online, reaches getVToken(musicInfo, false).
        val pre = musicInfo.getPreviewUrl()
        if (musicInfo.isBuy().isNotEmpty()) {
            if ("2" == musicInfo.isBuy()
                && !pre.isNullOrEmpty()
            ) { //试听
                playPreMusic(pre)
                return
            }
        }
        val playerUrl128 = musicInfo.getPlayerURL128()
        if (!playerUrl128.isNullOrEmpty() && ("1" == musicInfo.isBuy())) {
            getVToken(musicInfo, true)
            return
        }
        getParams(musicInfo.getOrigialVideoId(),SPUtils.getString(ConstantUtils.getSP_AuthDeviceId()))
        val playerUrl = ""


        if (playerUrl.isNotEmpty()) {
            playPreMusic(playerUrl,"",true)
        } else {
            // Online, purchased tracks still request a token first; other tracks start at once
            // through toPlayer with no token.
            if (NetworkUtil.isNetworkAvailable(context)) { //有网络
                if ("1" == musicInfo.isBuy()) { // 已购买
                    getVToken(musicInfo, false)
                } else {
                    toPlayer("")
                }
            } else { //无网络
                onPlayerListener?.onError("请检查您的网络连接")
            }
        }

    }

    //查找本地缓存文件，checkSize 时校验文件大小，delFile 时删除大小不符的文件
    fun getCacheUrl(
        userId: String,
        origialVideoId: String,
        bitrate: Int,
        path: String,
        checkSize: Boolean,
        delFile: Boolean
    ): String? {
        // Builds path + userId + separator + md5(id) + "_" + bitrate + ".flv", the same name
        // startCacheMusic writes.
        val url = path + userId + File.separatorChar + MD5.md5(origialVideoId) + "_" + bitrate + ".flv"
        val audioFile = File(url)
        if (audioFile.exists()) {
            if (checkSize) {
                // Expected size is the content length startCacheMusic saved under
                // "<id>_<bitrate>"; e.g. a saved 4,000,000 against a 3,100,000-byte file returns
                // null and, with delFile, removes the file.
                val cacheFileSize = SPUtils.getLong(origialVideoId + "_" + bitrate)
                if (cacheFileSize == audioFile.length()) {
                    return url
                } else {
                    if (delFile)
                        audioFile.delete()
                }
            } else {
                return url
            }
        }
        return null
    }

    //获取是否有缓存文件
    fun getCacheUrl(userId: String, origialVideoId: String): String? {
        // Without isHandBitrate the order is 320 in the download folder, 320 in the audio cache,
        // then 128 in the audio cache; each hit records its bitrate through setBitrate, and the
        // download-folder and 128 hits also set mCacheDefinition.
        val bitrate = getBitrate(origialVideoId)
        var bestUrl: String? = null
        // The recorded bitrate is tried first, and 320 also checks the download folder. If nothing
        // is found while online, null is returned so the track streams; offline, the other bitrate
        // is tried, e.g. recorded 128 falls back to 320 in the audio cache, then in the download
        // folder.
        if (isHandBitrate) {
            bestUrl = getCacheUrl(userId, origialVideoId, bitrate, AppPath.getAudioPath(), true, false)
            if (bestUrl.isNullOrEmpty() && bitrate == 320) {
                bestUrl = getCacheUrl(userId, origialVideoId, 320, AppPath.getDownloadPath(), true, false)
                setBitrate(origialVideoId, 320)
            }

            if (bestUrl.isNullOrEmpty()) {
                if (NetworkUtil.isNetworkAvailable(context)) {
                    return null
                }
                val bitrate = if (bitrate == 128) 320 else 128
                bestUrl = getCacheUrl(userId, origialVideoId, bitrate, AppPath.getAudioPath(), true, false)
                if (bestUrl.isNullOrEmpty()) {
                    if (bitrate == 320) {
                        bestUrl = getCacheUrl(userId, origialVideoId, 320, AppPath.getDownloadPath(), true, false)
                        if (!bestUrl.isNullOrEmpty()) {
                            setBitrate(origialVideoId, 320)
                        }
                    }
                } else {
                    setBitrate(origialVideoId, bitrate)
                }
            }
        } else {
            bestUrl = getCacheUrl(userId, origialVideoId, 320, AppPath.getDownloadPath(), true, false)
            if (!bestUrl.isNullOrEmpty()) {
                setBitrate(origialVideoId, 320)
                mCacheDefinition = Definition.HD
            } else {
                bestUrl =
                    getCacheUrl(userId, origialVideoId, 320, AppPath.getAudioPath(), true, false)
                if (!bestUrl.isNullOrEmpty()) {
                    setBitrate(origialVideoId, 320)
                } else {
                    bestUrl =
                        getCacheUrl(userId, origialVideoId, 128, AppPath.getAudioPath(), true, false)
                    if (!bestUrl.isNullOrEmpty()) {
                        mCacheDefinition = Definition.STD
                        setBitrate(origialVideoId, 128)
                    }
                }
            }
        }
        // Reset when the method reaches its end, so a manual choice affects one lookup; the early
        // online return above leaves it set.
        isHandBitrate = false
        return bestUrl
    }

    /**
     * Each tick reports position and duration, then schedules itself one second later; removing
     * pending ticks first keeps a single tick chain even when several status updates start it.
     */
    override fun handleMessage(msg: Message) {
        if (msg.what == WHAT_UPDATE_PROGRESS) {
            val progress = mCNVideoView?.currentPosition ?: 0L
            // The heartbeat interval is in seconds, hence * 1000; lastTime only advances here once
            // per interval.
            if (System.currentTimeMillis() - lastTime > ConstantUtils.getVodHeartbeatTime() * 1000) {
                lastTime = System.currentTimeMillis()
            }
            onPlayerListener?.onProgress(progress, getDuration())
            handler.removeMessages(WHAT_UPDATE_PROGRESS)
            handler.sendEmptyMessageDelayed(WHAT_UPDATE_PROGRESS, 1000)
        }
    }

    /**
     * Called from onCompletion: stops ticks, sends onPause and advances with the stored play mode,
     * so PLAY_MODE_SINGLE replays the same index.
     */
    fun onMusicCompletion() {
        handler.removeMessages(WHAT_UPDATE_PROGRESS)
        release()
        onPlayerListener?.onPause()
        next(getPlayerMode()) //自动下一曲
    }

    /**
     * Final failure path: resets the retry budget and saved position so the next manual play
     * starts fresh, and picks the message from the current network state.
     */
    fun onMusicError() {
        release()
        mTryNumber = 3
        mErrorCurrentPosition = 0
        if (NetworkUtil.isNetworkAvailable(context)) {
            onPlayerListener?.onError("播放器出现错误")
        } else {
            onPlayerListener?.onError("网络连接超时，请检查网络后，重新播放")
        }
        onPlayerListener?.onStop()
        handler.removeMessages(WHAT_UPDATE_PROGRESS)
    }

    /**
     * Sends onPlayer; reached from status 101 or 104 at most once per preparation.
     */
    fun onMusicPrepared() {
        Log.e(TAG, "VideoListener:onPrepared")
        onPlayerListener?.onPlayer()
    }

    /**
     * Registers callbacks on the current mCNVideoView and must run again for every new view, as
     * onError does after rebuilding it. isInitMusicLister stays false when the view is null, so
     * toPlayer and playPreMusic try again.
     */
    private fun initMusicLister() {
        isInitMusicLister = mCNVideoView != null
        mCNVideoView?.addVideoListener(object : OnCNVideoListener {
            override fun onNoCopyright(noCopyrightInfo: NoCopyrightInfo?) {
            }

            override fun onBufferingUpdate(videoInfo: CNVideoInfo<*>, percent: Int) {}
            override fun onBufferingUpdateComplete(videoInfo: CNVideoInfo<*>) {}
            override fun onCompletion() {
                onMusicCompletion()
            }

            override fun onError(mVideoErrorInfo: VideoErrorInfo?) {
                try {
                    handler.removeMessages(WHAT_UPDATE_PROGRESS)
                    // Only the first error of a retry run records the position, so later failures
                    // resume from the same place.
                    if (mErrorCurrentPosition == 0L) {
                        mErrorCurrentPosition = mCNVideoView?.currentPosition ?: 0L
                    }
                    if (NetworkUtil.isNetworkAvailable(context)) {
                        // Stops the old view, builds a new one, registers this listener on it and
                        // replays the same track; toPlayer then seeks to the saved position.
                        if (mTryNumber > 0) {
                            mCNVideoView?.pause()
                            mCNVideoView?.stopPlayback()
                            mCNVideoView = CNVideoView(BaseApplication.baseApplication)
                            initMusicLister()
                            // Each retry uses up one of the three attempts (before the retry, which
                            // may fail at once). A prepared state (47) or a final error sets the
                            // count back to 3.
                            mTryNumber -= 1
                            player(musicInfo, -2)
                        } else {
                            onMusicError()
                        }
                    } else {
                        onMusicError()
                    }
                } catch (e: Exception) {
                    handler.removeMessages(WHAT_UPDATE_PROGRESS)
                }
            }

            override fun onLoadingBegin() {}
            override fun onLoadingEnd() {}
            override fun onPrepared() {
                // Cleared so the next 101 or 104 status sends onMusicPrepared once.
                isCNVideoViewPlay = false
            }

            override fun onRenderingStart() {}
            override fun onSeekComplete() {}
            override fun onSubtitleHide(position: Long) {

            }

            override fun onSubtitleShow(position: Long, text: String?) {

            }

            override fun onVideoStatusUpdate(videoInfo: CNVideoInfo<*>, currentState: Int) {
                Log.e(TAG, "VideoListener:onVideoStatusUpdate" + currentState)
                // currentState 为播放器 SDK 的状态码
                when (currentState) {
                    // Resets retries, records the active URL and rebuilds playModeMap. For
                    // non-Wanos tracks with an id the bitrate is recorded: a URL under the
                    // download folder takes it from the mode title ("高清" gives 320), any other URL
                    // from whether it contains "320."; e.g. ".../x_320.flv" gives 320 and
                    // playBitMode = playModeMap["高清"].
                    47 -> {
                        mTryNumber = 3
                        playUrl = videoInfo.playMode?.playUrl ?: ""
                        playModeMap.clear()
                        videoInfo.playModeList?.forEach {
                            if (it.playUrl.contains("320.")) {
                                if (playModeMap["高清"] == null)
                                    playModeMap["高清"] = it
                            } else {
                                if (playModeMap["标清"] == null)
                                    playModeMap["标清"] = it
                            }
                        }
                        if (!musicInfo?.getOrigialVideoId().isNullOrEmpty()) {
                            musicInfo?.let {
                                if (!it.isWanos()) {
                                    if (playUrl.contains(AppPath.getDownloadPath())) {
                                        playBitMode = videoInfo.playMode
                                        setBitrate(musicInfo?.getOrigialVideoId() ?: "", if (playBitMode?.title.equals("高清")) 320 else 128)
                                    } else {
                                        var bitrate = if (playUrl.contains("320.")) 320 else 128
                                        setBitrate(musicInfo?.getOrigialVideoId() ?: "", bitrate)
                                        playBitMode = if (bitrate == 320) playModeMap["高清"] else playModeMap["标清"]
                                    }
                                }
                            }

                        }
                        MyLogger.e("MyPlayerManager-->", "PLAYER_PREPARED")
                    }
                    // Restarts the tick chain from this status.
                    110 -> {
                        handler.removeMessages(WHAT_UPDATE_PROGRESS)
                        handler.sendEmptyMessage(WHAT_UPDATE_PROGRESS)
                    }
                    // onMusicPrepared fires only on the first of these statuses after preparation;
                    // the tick chain restarts on every one.
                    101, 104 -> {
                        if (!isCNVideoViewPlay){
                            onMusicPrepared()
                            isCNVideoViewPlay = !isCNVideoViewPlay
                        }
                        handler.removeMessages(WHAT_UPDATE_PROGRESS)
                        handler.sendEmptyMessage(WHAT_UPDATE_PROGRESS)
                    }

                    // These statuses stop the ticks until a later status restarts them.
                    102, 103, 105, 114, 115 -> handler.removeMessages(
                        WHAT_UPDATE_PROGRESS
                    )

                }
            }
        })
    }

    /**
     * Plays the track through the VodVideoInfo from PlayMusicVideoInfo. vToken is stored first
     * because PlayMusicVideoInfo reads and clears mvToken; swapping the two steps would send no
     * token.
     */
    internal fun toPlayer(url: String, vToken: String = "",isLocalPlay: Boolean = false) {
        mvToken = vToken
        if (!isInitMusicLister) {
            initMusicLister()
        }
        mIsLocalPlay = false
        isShowAudio = true
        mCNVideoView?.setVideoInfo(PlayMusicVideoInfo(musicInfo))

        // On devices without the SP_IS_WANOS_PHONE flag a Wanos track gets wanosType 0.
        if (musicInfo != null && musicInfo!!.isWanos()) {
            val mmkv = MMKV.defaultMMKV()
            if (!(mmkv?.decodeBool(ConstantUtils.getSP_IS_WANOS_PHONE()) ?: false)) {
                mCNVideoView?.currentVideoInfo?.wanosType = 0
            }
        }
        // After an error retry, playback resumes at the saved position through retry() instead of
        // a fresh prepare; the position is then zeroed so the next track starts at the beginning.
        if (mErrorCurrentPosition != 0L) {
            mCNVideoView?.seekTo(mErrorCurrentPosition)
            mCNVideoView?.retry()
            mErrorCurrentPosition = 0
        } else {
            mCNVideoView?.prepare()
            mCNVideoView?.start()
        }
        lastTime = System.currentTimeMillis()

    }

    /**
     * Plays one URL as a single play mode with VodUrlParam, for previews and local files. For
     * local play, url is a file name looked up in the download folder, and url2 is played when
     * that file is missing.
     */
    fun playPreMusic(url: String, url2: String = "",isLocalPlay: Boolean = false) {
        if (!isInitMusicLister) {
            initMusicLister()
        }
        if(isLocalPlay){ //判断本地
            playModeMap.clear()
            playBitMode = null
        }
        isShowAudio = true
        mIsLocalPlay = isLocalPlay
        val musicInfoPlay = musicInfo
        var playMode = PlayMode(
            1, if (musicInfoPlay != null && musicInfoPlay.isWanos()) {
                Definition.WANOS
            } else {
                if (isLocalPlay) mCacheDefinition else Definition.STD
            }
        )
        if(isLocalPlay){  //判断本地
            // Local titles: Wanos gives "全景声", otherwise "高清" when url2 contains "320." and "标清"
            // when it does not.
            playMode.title = if (musicInfoPlay?.isWanos() == true) "全景声" else if(url2.contains("320.")) "高清" else "标清"
            val localPath = AppPath.getDownloadPath() + File.separatorChar+url
            playMode.playUrl = if(File(localPath).exists()) localPath else url2
        }else{
            playMode.title = if (musicInfoPlay?.isWanos() == true) "全景声" else "标清"
            playMode.playUrl = url
        }

        playMode.isChecked = true
        val list = mutableListOf<PlayMode>()
        list.add(playMode)
        val param = VodUrlParam()
        param.userId = SPUtils.getString(ConstantUtils.getSP_USER_UUID())
        param.setPlayerUrl(true)
        if(isLocalPlay){
            param.setLocalPath("/storage/emulated")
        }
        param.clientId = SPUtils.getString(ConstantUtils.getSP_AuthDeviceId()).toString()

        param.title = musicInfoPlay?.getMusicName()
        param.vodId = musicInfoPlay?.getOrigialVideoId()
        // musicInfo must be non-null here or the !! throws; the token is used once and cleared.
        if (musicInfo!!.isBuy() == "1" && !mvToken.isNullOrEmpty()) {  // 已购买
            param.vToken = mvToken
            param.vTokenPos = 1//必填
            mvToken = ""
        }
        param.setDefinition(if (musicInfo != null && musicInfo!!.isWanos()) Definition.WANOS else mDefinition)
        val info = VodVideoInfo(param)
        if (musicInfo != null && musicInfo!!.isWanos()) {
            val mmkv = MMKV.defaultMMKV()
            val enableWanos = mmkv?.decodeBool(ConstantUtils.getSP_IS_WANOS_PHONE()) ?: false
            // Wanos rendering is enabled only when the device flag is false.
            info.setEnableWanosRender(!enableWanos)
        }
        info.setPlayModeList(list)
        info.setKernelType(true)
        mCNVideoView?.setVideoInfo(info)
        if (musicInfo?.isWanos() == true && MMKV.defaultMMKV()?.decodeBool(ConstantUtils.getSP_IS_WANOS_PHONE()) != true) {
            mCNVideoView?.currentVideoInfo?.wanosType = 0
        }
        mCNVideoView?.prepare()
        mCNVideoView?.start()
        lastTime = System.currentTimeMillis()
    }
    /**
     * Definition table passed to the SDK by PlayMusicVideoInfo; each entry is a label with a lower
     * and upper bound, the bounded ranges are adjacent (0–600, 601–900, 901–1600, 1601–10000), and
     * auto, audio and Wanos use 0 and 0.
     */
    fun getDefDefinitions(): ArrayMap<Definition, BitrateBean> {
        val defaultDefinition = ArrayMap<Definition, BitrateBean>()

        val adPlayMode = BitrateBean("自动", 0, 0)
        val ldPlayMode = BitrateBean("流畅", 0, 600)
        val stdPlayMode = BitrateBean("标清", 601, 900)
        val hdPlayMode = BitrateBean("高清", 901, 1600)
        val sdKPlayMode = BitrateBean("超清", 1601, 10000)
        val audioPlayMode = BitrateBean("音频", 0, 0)
        val wanosPlayMode = BitrateBean("全景声", 0, 0)

        defaultDefinition[Definition.AD] = adPlayMode
        defaultDefinition[Definition.LD] = ldPlayMode
        defaultDefinition[Definition.STD] = stdPlayMode
        defaultDefinition[Definition.HD] = hdPlayMode
        defaultDefinition[Definition.SD] = sdKPlayMode
        defaultDefinition[Definition.AUDIO] = audioPlayMode
        defaultDefinition[Definition.WANOS] = wanosPlayMode
        return defaultDefinition
    }
    /**
     * songAction must be set before getMusicSingle runs, since it reads it; the argument is
     * evaluated before player clears it.
     */
    fun prve(playerMode: Int) {
        setSongAction(PRVE_SONG)
        player(getMusicSingle(playerMode), -1)
    }

    fun next(playerMode: Int) {
        setSongAction(NEXT_SONG)
        player(getMusicSingle(playerMode), -1)
    }

    fun next() = next(getPlayerMode())

    fun playNext() = next()

    fun nextMusic() = next()

    /**
     * When not playing, start() either resumes or replays the current entry.
     */
    fun playOrPause() = if (isPlaying()) pause() else start()

    /**
     * Runs the lookup with default flags, so an already listed track shows the toast.
     */
    fun download(music: MusicBean?) = getMusicPlayUrl(music)

    /**
     * The Java names differ from the generated property getters and the get and is methods, which
     * would otherwise clash on the JVM.
     */
    @JvmName("musicInfoNow")
    fun getMusicInfo(): MusicBean? = musicInfo

    val isPlaying: Boolean @JvmName("isPlayingNow") get() = isPlaying()

    val playerMode: Int @JvmName("playerModeNow") get() = getPlayerMode()

    val duration: Long @JvmName("durationNow") get() = getDuration()

    val currentPosition: Long @JvmName("currentPositionNow") get() = getCurrentPosition()

    /**
     * Resumes the paused view in place; otherwise replays playerHistory[curPlayerIndex] from the
     * start, and does nothing when the index is -1.
     */
    fun start() {
        if (mCNVideoView != null && isMCNVideoPause) {
            mCNVideoView?.start()
            isMCNVideoPause = false
            onPlayerListener?.onPlayer()
        } else if (getCurPlayerIndex(null) > -1) {
            player(playerHistory.get(getCurPlayerIndex(null)), -1)
        }

    }

    /**
     * Marks the paused state and sends onPause even when no view exists.
     */
    fun pause() {
        isMCNVideoPause = true
        mCNVideoView?.pause()
        onPlayerListener?.onPause()
    }

    fun seekTo(time: Int) {
        mCNVideoView?.seekTo(time.toLong())
    }

    fun isPlaying(): Boolean {
        return mCNVideoView?.isPlaying ?: false
    }

    //总时长
    fun getDuration(): Long {
        return mCNVideoView?.duration ?: 0
    }

    //播放进度
    fun getCurrentPosition(): Long =  mCNVideoView?.currentPosition ?: 0L



    //播放时长格式化
    fun getFormatDuration(duration: Int): String {
        // Milliseconds are rounded up: 3,725,400 ms gives 3726 s, hour 1, min 62, so "01:02:06".
        val seconds = ceil(duration / 1000.0f)
        val min = (seconds / 60).toInt()
        val hour = (min / 60)
        val minStr = if (min % 60 < 10) "0" + min % 60 else (min % 60).toString()
        val secStr = if (seconds % 60 < 10) "0" + (seconds % 60).toInt() else (seconds % 60).toInt().toString()
        return (if (hour < 10) "0$hour" else "$hour") + ":$minStr:$secStr"
    }

    //秒格式化（时分秒01:10:00）
    fun getFormatDuration2(duration: Int): String {
        val min = duration / 60
        val hour = min / 60
        val minStr = if (min % 60 < 10) "0" + min % 60 else (min % 60).toString()
        val secStr = if (duration % 60 < 10) "0" + duration % 60 else (duration % 60).toString()
        return (if (hour < 10) "0$hour" else "$hour") + ":$minStr:$secStr"
    }

    //秒格式化（时分秒01:10:00）
    fun getFormatDuration3(duration: Int): String {
        val min = duration / 60
        val hour = min / 60
        val minStr = if (min % 60 < 10) "0" + min % 60 else (min % 60).toString()
        val secStr = if (duration % 60 < 10) "0" + duration % 60 else (duration % 60).toString()
        return (if (hour < 10) "0$hour" else "$hour") + ":$minStr:$secStr"
    }

    /**
     * Only one listener is held; each call replaces the previous one, and null stops all
     * callbacks.
     */
    fun setOnPlayerListener(listener: OnPlayerListener?) {
        onPlayerListener = listener
    }

    /**
     * Draws until the result differs from curPlayerIndex, so random play never repeats the current
     * track when there are two or more; with max 1 the index 0 is returned at once.
     */
    private fun getRandom(max: Int): Int {
        val random = Random()
        var randomNumber: Int
        do {
            randomNumber = random.nextInt(max)
        } while (curPlayerIndex == randomNumber && max >= 2)
        return randomNumber
    }

    /**
     * Returns null for an empty queue. SINGLE keeps the index, or returns musicInfo when none is
     * set; RANDOM draws a new one; LIST steps by songAction with wrap-around, e.g. 3 tracks and
     * index 2 with NEXT_SONG gives 0, index 0 with PRVE_SONG gives 2.
     */
    private fun getMusicSingle(playerMode: Int): MusicBean? {
        val count = playerHistory.size
        if (count < 1) return null
        curPlayerIndex = getCurPlayerIndex(null)
        when (playerMode) {
            PLAY_MODE_SINGLE -> { //单曲重复
                if (curPlayerIndex < 0) return musicInfo
            }
            PLAY_MODE_RANDOM -> { //随机播放
                curPlayerIndex = getRandom(count)
            }
            PLAY_MODE_LIST -> { //列表播放
                if (songAction == PRVE_SONG) {
                    curPlayerIndex = curPlayerIndex - 1
                    if (curPlayerIndex < 0) {
                        curPlayerIndex = count - 1
                    }
                } else if (songAction == NEXT_SONG) {
                    curPlayerIndex = curPlayerIndex + 1
                    if (curPlayerIndex >= count) {
                        curPlayerIndex = 0
                    }
                } else {
                    if (curPlayerIndex < 0) {
                        curPlayerIndex = count - 1
                    }
                    if (curPlayerIndex >= count) {
                        curPlayerIndex = 0
                    }
                }
            }
        }
        // With a null userId this call stores nothing, so the new index lives only in the field
        // assigned above.
        setCurPlayerIndex(curPlayerIndex, null)
        return playerHistory.get(curPlayerIndex)
    }

    /**
     * Empty or null userId leaves both the stored and the in-memory index unchanged.
     */
    fun setCurPlayerIndex(curPlayerIndex: Int, userId: String?) {
        if (userId.isNullOrEmpty()) {
            return
        }
        SPUtils.save(STORE_PLAYER_INDEX_KEY + userId, curPlayerIndex)
        this.curPlayerIndex = curPlayerIndex
    }

    /**
     * Returns the in-memory index regardless of userId.
     */
    fun getCurPlayerIndex(userId: String?): Int {
        return this.curPlayerIndex
    }

    fun getPlayerMode(): Int {
        return SPUtils.getInt(MUSIC_PLAY_MODE_KEY, PLAY_MODE_LIST)
    }

    /**
     * Writes the mode that getPlayerMode returns and that onMusicCompletion uses to advance.
     */
    fun setPlayerMode(playerMode: Int) {
        val curPlayMode = SPUtils.getInt(MUSIC_PLAY_MODE_KEY, PLAY_MODE_LIST)
        val isListPlayMode = SPUtils.getInt(MUSIC_PLAY_LIST_OR_SINGLE_MODE_KEY, PLAY_MODE_LIST)
        SPUtils.save(MUSIC_PLAY_MODE_KEY, playerMode)
    }

    /**
     * Picks the 320 URL only when 320 is recorded for this id and that URL exists; otherwise the
     * 128 URL.
     */
    private fun getSelectBitrateURL(mp: MusicBean): String {
        return if (getBitrate(mp.getOrigialVideoId()) == 320 && !mp.getPlayerURL320().isNullOrEmpty()) {
            mp.getPlayerURL320()
        } else {
            mp.getPlayerURL128()
        }
    }

    fun getBitrate(videoId: String): Int {
        return bitrateMap[videoId] ?: DEFAULT_BITRATE
    }

    /**
     * Clearing first keeps one entry, so recording a new track's bitrate forgets the previous
     * track's.
     */
    fun setBitrate(id: String, bitrate: Int) {
        bitrateMap.clear()
        bitrateMap[id] = bitrate
    }

    /**
     * Builds a query string starting with "?"; e.g. contentid "abc" ends it with "&contentid=abc",
     * and a null clientId appears as the text "null".
     */
    fun getParams(contentid: String, clientId: String?): String {
        val userId = SPUtils.getString(ConstantUtils.getSP_USER_UUID())
        val params = "?" + "clientver=" + AppUtils.getVersionName(context) + "&clientid=" + clientId + "&deviceid=" + AppUtils.getDeviceId() + "&user=" + userId + "&contentid=" + contentid
        return params
    }

    fun setSongAction(songAction: Int) {
        this.songAction = songAction
    }

    /**
     * Every call records into HistoryManager, even for tracks already queued; the queue skips ids
     * present by music id or page id. New tracks go to the front of both lists and curPlayerIndex
     * moves up by one so it still points at the same track.
     */
    fun addMusic(music: MusicBean?) {
        if (music == null) return
        HistoryManager.addMusicHistory(music)
        if (idHistoryList.contains(music.getMusicId()) || idHistoryList.contains(music.getPageid())) return
        val mHistoryList = ArrayList(idHistoryList)
        idHistoryList.clear()
        idHistoryList.add(music.getMusicId())
        idHistoryList.addAll(mHistoryList)
        val mPlayHistoryList = ArrayList(playerHistory)
        playerHistory.clear()
        playerHistory.add(music)
        playerHistory.addAll(mPlayHistoryList)
        if (curPlayerIndex > -1) setCurPlayerIndex(curPlayerIndex + 1, ConstantUtils.getPALY_KEY())
        savePlayerHistory()
    }

    /**
     * Prepends the list in its own order before the existing queue, without duplicate checks, and
     * saves.
     */
    fun addMusic(musicList: List<MusicBean>) {
        val mHistoryList = ArrayList(idHistoryList)
        idHistoryList.clear()
        musicList.forEach {
            it?.getMusicId()?.let { musicId -> idHistoryList.add(musicId) }
        }
        idHistoryList.addAll(mHistoryList)
        val mPlayHistoryList = ArrayList(playerHistory)
        playerHistory.clear()
        playerHistory.addAll(musicList)
        playerHistory.addAll(mPlayHistoryList)
        savePlayerHistory()
    }


    /**
     * index must be valid for both lists. When entries remain, the entry after the current index
     * is played in list order.
     */
    fun removeMusic(index: Int) {
        val musicId = playerHistory.get(index)?.getMusicId().toString()
        if (musicId == musicInfo?.getMusicId().toString() && isPlaying()) {
            mCNVideoView?.pause()
        }
        isCNVideoViewPlay = false
        idHistoryList.removeAt(index)
        playerHistory.removeAt(index)
        savePlayerHistory()
        if (playerHistory.isNotEmpty()) {
            next(NEXT_SONG)
        }
    }

    /**
     * Stops and empties the queue and the stored lists; curPlayerIndex is reset in memory only,
     * and initPlayerHistory later clamps a stale stored index against the empty list. The user's
     * audio cache folder is deleted when delFile is set and userId is non-empty.
     */
    fun removeAllMusic(delFile: Boolean, userId: String) {
        release()
        idHistoryList.clear()
        playerHistory.clear()
        savePlayerHistory()
        curPlayerIndex = -1
        SPUtils.remove("AddAllSingleMusic")
        musicInfo = null
        if (isPlaying()) {
            mCNVideoView?.pause()
        }
        isShowAudio = false
        mCNVideoView?.stopPlayback()
        isCNVideoViewPlay = false
        onPlayerListener?.onStop()
        if (delFile && userId.isNotEmpty()) {
            FileUtils.delDir(AppPath.getAudioPath() + userId)
        }

    }

    /**
     * Loads the PALY_KEY user's queue from two JSON arrays stored under STORE_PLAYER_HISTORY_KEY +
     * user and the same key plus "_ID"; the id array is read only when the track array is
     * non-empty.
     */
    private fun initPlayerHistory() {
        idHistoryList.clear()
        playerHistory.clear()
        val curUserUUID = ConstantUtils.getPALY_KEY()
        if (curUserUUID.isNullOrEmpty()) return
        val historyListStr = SPUtils.getString(STORE_PLAYER_HISTORY_KEY + curUserUUID)
        val idHistoryListStr = SPUtils.getString(STORE_PLAYER_HISTORY_KEY + curUserUUID + "_ID")
        if (!historyListStr.isNullOrEmpty()) {
            val gson = Gson()
            val jsonArray = JsonParser.parseString(historyListStr).asJsonArray
            for (jsonElement in jsonArray) {
                val music = gson.fromJson(jsonElement, MusicBean::class.java)
                playerHistory.add(music)
            }
            for (jsonElement in JsonParser.parseString(idHistoryListStr).asJsonArray) {
                val id = gson.fromJson(jsonElement, String::class.java)
                idHistoryList.add(id)
            }
        }
        // A stored index past the end is reset and saved: index 5 with 3 tracks becomes 0, with no
        // tracks -1. musicInfo then points at that entry.
        curPlayerIndex = SPUtils.getInt(STORE_PLAYER_INDEX_KEY + curUserUUID, -1)
        val count = playerHistory.size
        if (curPlayerIndex >= count) {
            curPlayerIndex = if (count > 0) 0 else -1
            setCurPlayerIndex(curPlayerIndex, curUserUUID)
        }
        if (curPlayerIndex > -1) {
            if (playerHistory.size > 0) musicInfo = playerHistory.get(curPlayerIndex)
        }
    }

    fun saveTestApp() {
        savePlayerHistory()
    }

    /**
     * Writes both lists as JSON under the current user's keys; with no user the in-memory lists
     * are emptied instead.
     */
    private fun savePlayerHistory() {
        val curUserUUID = ConstantUtils.getPALY_KEY()
        if (curUserUUID.isNullOrEmpty()) {
            idHistoryList.clear()
            playerHistory.clear()
            return
        }
        SPUtils.save(STORE_PLAYER_HISTORY_KEY + curUserUUID, Gson().toJson(playerHistory))
        SPUtils.save(STORE_PLAYER_HISTORY_KEY + curUserUUID + "_ID", Gson().toJson(idHistoryList))
    }

    /**
     * Marks the worker idle; the head item is removed and the next one started only while on the
     * store page, otherwise it stays at the head for the next start.
     */
    @Synchronized
    private fun finishCacheItem() {
        toCache = false
        if (isMusicStorePage) {
            autoCacheList.removeAt(0)
            startCacheMusic()
        }
    }

    /**
     * Starts one download thread when the queue is non-empty, no download runs, Wi-Fi is connected
     * and the store page is shown; synchronized with finishCacheItem, which the worker thread
     * calls.
     */
    @Synchronized
    private fun startCacheMusic() {
        val count = autoCacheList.size
        if (count >= 1 && !toCache && NetworkUtil.isWifi(context) && isMusicStorePage) {
            toCache = true
            MyLogger.i(TAG, "开始缓存...，队列大小" + count)
            Thread(Runnable {
                // 队列项格式：userId;origialVideoId;playerURL
                var strings = autoCacheList[0].split(";".toRegex())
                var userId = strings[0]
                var origialVideoId = strings[1]
                var playerURLStr = strings[2]
                var bitrate = getBitrate(origialVideoId)
                // Complete files skip the download: for 320 the download folder is checked first,
                // then the audio cache with delFile true, so a size mismatch deletes the old
                // partial file before it is fetched again.
                if (bitrate == 320) {
                    val audioFile2 = getCacheUrl(userId!!, origialVideoId, 320, AppPath.getDownloadPath(), true, false)
                    if (!audioFile2.isNullOrEmpty()) {
                        finishCacheItem()
                        return@Runnable
                    }
                }
                val audioFile1 = getCacheUrl(userId!!, origialVideoId, bitrate, AppPath.getAudioPath(), true, true)
                if (!audioFile1.isNullOrEmpty()) {
                    finishCacheItem()
                    return@Runnable
                }
                val audioFile: File
                var conn: HttpURLConnection? = null
                var fos: FileOutputStream? = null
                var `is`: InputStream? = null
                try {
                    val url = URL(playerURLStr)
                    val openConnection = url.openConnection()
                    conn = NBSInstrumentation.openConnection(openConnection) as HttpURLConnection
                    // Connect and read timeouts are 60 * 60 * 1000 ms, one hour each.
                    conn.setConnectTimeout(60 * 60 * 1000)
                    conn.setReadTimeout(60 * 60 * 1000)
                    conn.connect() // 连接TCP
                    val len = conn.contentLength.toLong() // 获取长度
                    // The announced length is saved before writing so getCacheUrl can tell a
                    // complete file from an interrupted one.
                    SPUtils.save(origialVideoId + "_" + bitrate, len)
                    var tmpFileName = MD5.md5(origialVideoId) + "_" + bitrate + ".flv"
                    // 保存到SD卡
                    var savePath = AppPath.getAudioPath() + userId
                    FileUtils.createDir(savePath)
                    FileUtils.createFile(savePath + File.separatorChar + tmpFileName)
                    audioFile = File(savePath, tmpFileName)
                    fos = FileOutputStream(audioFile)
                    // 以Buffer方式写入到文件
                    val buf = ByteArray(1024 * 5)
                    `is` = conn.inputStream
                    var readCount = 0
                    // Copies 5120-byte blocks and stops early once the store page is left, leaving
                    // a short file that the length check rejects.
                    while (`is`!!.read(buf).also { readCount = it } != -1 && isMusicStorePage) {
                        fos.write(buf, 0, readCount)
                        fos.flush()
                    }
                    MyLogger.e(TAG, "自动缓存完成：" + audioFile.absolutePath)
                } catch (e: Exception) {
                    MyLogger.e(TAG, "自动缓存文件异常：" + e.message)
                } finally {
                    try {
                        fos?.close()
                        `is`?.close()
                        conn?.disconnect()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Runs on success and failure alike, so a failed item is treated like a
                    // finished one and the queue moves on.
                    finishCacheItem()
                }
            }).start()
        }
    }

    private var onPlayerListener: OnPlayerListener? = null


    interface OnPlayerListener {
        fun onPlayer()
        fun onPause()
        fun onStop()
        fun onOther(operation: OtherOperation)
        fun onProgress(progress: Long, duration: Long)
        fun onLoading()
        fun onError(msg: String)
    }

    enum class OtherOperation{
        USER_LOGIN
    }

    fun setMmDefinition(isHD: Boolean) {
        mDefinition = if (isHD) Definition.HD else Definition.STD
    }

    //===================点播获取播放链接===============start
    fun getMusicPlayUrl(
        musicInfoForUrl: MusicBean?, isGetURL: Boolean = false,
        isShowToast: Boolean = false, isFirstToast: Boolean = false, callBack: (() -> Unit)? = null
    ) {
        // A 320 URL containing the music name counts as already downloaded: the toast shows only
        // when isShowToast is false, and callBack runs. Otherwise a separate CNVideoView does the
        // lookup, leaving current playback alone, and an empty title or vodId ends the request
        // without calling callBack.
        if (musicInfoForUrl == null) return
        var musicPlayUrl = musicInfoForUrl.getPlayerURL320()
        if (musicPlayUrl.contains(musicInfoForUrl.getMusicName())) {
            if (!isShowToast) {
                showToast("已存在下载列表里面了")
            }
            callBack?.invoke()
            return
        }

        if (isFirstToast) {
            showToast("下载中,请在我的下载中查看进度")
        }
        val musicBack = CNVideoView(BaseApplication.baseApplication)
        val CNVideoInfo = PlayMusicVideoInfo(musicInfoForUrl)

        val mVideoParam = CNVideoInfo.getParam()
        if (mVideoParam is VodParam) {
            if (mVideoParam.title.isNullOrEmpty()) return
            if (mVideoParam.vodId.isNullOrEmpty()) return
        }

        // The listener receives isGetURL, the track, this manager and the temporary view.
        musicBack.setSingleInfo(CNVideoInfo, MusicPlayUrlListener(isGetURL, musicInfoForUrl, this, musicBack))
        return
    }

    //===================点播获取播放链接===============end

    //音乐播放配置信息
    fun PlayMusicVideoInfo(mMusicInfo: MusicBean?): VodVideoInfo {
        // Builds the VOD parameters for a track: Wanos or auto definition, the table from
        // getDefDefinitions, and DRM HLS priority off.
        val param = VodParam()
        val curUserUUID = SPUtils.getString(ConstantUtils.getSP_USER_UUID())
        param.userId = curUserUUID
        param.title = mMusicInfo?.getMusicName()
        param.vodId = mMusicInfo?.getOrigialVideoId()
        param.clientId = SPUtils.getString(ConstantUtils.getSP_AuthDeviceId()).toString()
        param.definition = if (mMusicInfo != null && mMusicInfo!!.isWanos()) Definition.WANOS else Definition.AD
        // The free flag reads musicType from the musicInfo field, not from mMusicInfo: type 1 is
        // free, otherwise the track is free unless its flag is "1".
        val musicType = musicInfo?.getMusicType()
        param.setFreeVideo(if (musicType != null && musicType == 1) true else "1" != mMusicInfo?.isBuy()) // 点播是否免费
        param.setVodDrmHlsPriority(false) //点播是否drmhls优先
        param.setDefinitions(getDefDefinitions()) //点播设置码率
        // mMusicInfo must be non-null from here on; a non-empty mvToken is attached for purchased
        // tracks and cleared, so only one request carries it.
        if (mMusicInfo!!.isBuy() == "1" && !mvToken.isNullOrEmpty()) {  // 已购买
            param.vToken = mvToken
            param.vTokenPos = 1//必填
            mvToken = ""
        }
        // Without a signed-in user, source types 12, -1 and 5 get the pre, bis and ptime values
        // set below.
        if(curUserUUID.isNullOrBlank()){
            when(musicInfo?.getSourceType()){
                12,-1,5 -> {  //试看
                    param.setPre("1")
                    param.setBis("1")
                    param.setPtime("60")
                }
            }

        }
        val info = VodVideoInfo(param)
        if (mMusicInfo.isWanos()) {
            val mmkv = MMKV.defaultMMKV()
            val enableWanos = mmkv?.decodeBool(ConstantUtils.getSP_IS_WANOS_PHONE()) ?: false
            info.setEnableWanosRender(!enableWanos)
        }
        info.setKernelType(true)
        return info
    }


    fun release() {}

    //type 为 1 时 time 为毫秒，为 2 时 time 为秒，其他情况按 0 秒处理
    fun formatDuration(time: Long, type: Int): String {
        // Example: 3,725,000 with type 1 gives 3725 s, printed "01:02:05"; 125 with type 2 gives
        // "02:05", since hours appear only when non-zero.
        val duration_s = when (type) {
            1 -> {
                (time / 1000).toInt()
            }

            2 -> {
                (time).toInt()
            }

            else -> {
                0
            }
        }
        val second = duration_s % 60
        val minute = (duration_s / 60) % 60
        val hour = duration_s / (60 * 60)
        if (hour > 0) {
            return java.lang.String.format("%02d:%02d:%02d", hour, minute, second)
        } else {
            return java.lang.String.format("%02d:%02d", minute, second)
        }

    }

    /**
     * 获取sha256处理后string
     *
     * @param time 时间戳
     * @param secretKey 点播加密密钥
     */
    fun getSignString(time: String, secretKey: String): String {
        // Joins both values as "time=<time>|secretKey=<key>" before hashing with "sha-256".
        val data = "time=$time|secretKey=$secretKey"
        return NewSHAUtil.sha(data, "sha-256")
    }
    fun getVToken(musicInfoForUrl: MusicBean?, isDownload: Boolean,isGetURL: Boolean = false) {
        //调取VToken接口
        val currentTimeMillis = System.currentTimeMillis()
        val secretKey = ConstantUtils.getHUIYUAN_SERCET()
        val sign = getSignString(currentTimeMillis.toString(), secretKey)
        val appid = ConstantUtils.getHUIYUAN_APPID()
        val header = CommandHeader(appid, sign, currentTimeMillis)

        var uuid = SPUtils.getString(ConstantUtils.getSP_USER_UUID())
        if (uuid.isNullOrEmpty()) uuid = ""

        val productid = ConstantUtils.getHUIYUAN_PRODUCTID()
        // musicInfoForUrl must be non-null or the !! throws.
        val contentId = musicInfoForUrl!!.getOrigialVideoId()
        val musicAuth =
            ParamsMemberVideoAuth(uuid, productid, 1, contentId)


        val keyid = ConstantUtils.getHUIYUAN_TOKEN()
        val common = RequestMemberVideoCommon(header, musicAuth, keyid)

        val json = Gson().toJson(common)
        val PARAMS: MediaType? = "application/json; charset=UTF-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(PARAMS)
        // The request runs on the io scheduler and its result reaches VTokenObserver on the main
        // thread, together with isDownload.
        AppInjection.provideAppDataRepository().getMemberEquityVideoAuthLL(requestBody).compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VTokenObserver(isDownload,this))

    }
}
