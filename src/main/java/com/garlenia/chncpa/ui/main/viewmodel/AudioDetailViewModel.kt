/*
 * Drives an audio detail screen: it loads an album record by `pageid`, fetches that album's first
 * track, hands the track to the shared music player and to history, and looks up a second album
 * that the track also belongs to. The network chain runs `getMyData`, then `getAudioData`, then
 * `addMusicBean` together with `getCollection`, then `collectionInfo`. Each step parses a raw
 * `ResponseBody` with Gson inside its observer and writes LiveData through `launchOnUI`. Player
 * state is read from the `NcpaMusicPlayerManager` singleton by `setMusicInfo`, `setSomeStr` and
 * `setTime`, which the view must call to refresh. Favourite state lives in `isCollected`, so
 * `updateCollection` should run before `handleCollection`, and `pageid` must be set before any of
 * these calls.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.atm.analytics.ATMEvent
import com.garlenia.chncpa.R
import com.google.gson.Gson
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.AudioAlbumInfo
import com.km.kmbaselib.business.bean.AudioSingleCollectionDataBean
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.business.bean.VideoCollectionDataBean
import com.km.kmbaselib.business.bean.VideoCollectionDetailBean
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.RxSchedulersHelper
import com.km.kmbaselib.ext.callForApiRequestGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.manager.HistoryManager
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.rxbus.event.CollectionEvent
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils

import io.reactivex.observers.DisposableObserver

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus

class AudioDetailViewModel(application: Application) : KmBaseViewModel(application) {

    //跳转播放页
    val goToMusicPlayer = SingleLiveEvent<Boolean>()
    /**
     * `title`, `imgurl`, `desc` and `shareUrl` are filled from the album record in `getMyData`.
     * `imgurl` is also the cover copied into the `MusicBean` and into `imgMusicurl`, and the next
     * and previous buttons clear it.
     */
    var title = MutableLiveData<String>()
    var imgurl = MutableLiveData<String>()
    var shareUrl = MutableLiveData<String>()
    var bigurl = MutableLiveData<String>()
    var guests = MutableLiveData<String>()
    var desc = MutableLiveData<String>()
    /**
     * This is only ever set to false here, on a parse failure, a network error or an empty track
     * list. Nothing in this class sets it to true.
     */
    var isShowLoading = MutableLiveData<Boolean>()
    var isPlaying = MutableLiveData<Boolean>()
    var musicName = MutableLiveData<String>()
    var imgMusicurl = MutableLiveData<String>()
    var pageid = MutableLiveData<String>()
    /**
     * Holds the guid of the track this screen loaded. `setMusicInfo` compares it with the player's
     * `origialVideoId` to decide whether the mini player shows this album's cover.
     */
    var guidCurrent = MutableLiveData<String>()
    var isShowBg = MutableLiveData<Boolean>()
    /**
     * Starts as the `ic_xh` drawable, which is the image `getPlayModeImg` returns for mode 2, the
     * default play mode.
     */
    var playImg =
        MutableLiveData<Drawable>(BaseApplication.baseApplication.getDrawable(R.drawable.ic_xh))
    /**
     * Holds 1, 2 or 3. `playModeClick` cycles it, and `setSomeStr` overwrites it with the stored
     * value each time it runs.
     */
    var playMode = SingleLiveEvent<Int>()
    var startTime = MutableLiveData<String>()
    var endTime = MutableLiveData<String>()
    var playProgress = MutableLiveData<Int>()
    var maxProgress = MutableLiveData<Int>()
    /**
     * The last status bean received. Status 1 means collected, and its id is what
     * `cancleCollection` sends. `collected` below is the matching one-shot boolean event.
     */
    val isCollected = MutableLiveData<CollectionStatusBean>()
    val collected = SingleLiveEvent<Boolean>()
    /**
     * Holds the first track's url, which `addCollection` sends as the link of the favourite.
     */
    val htmlUrl = MutableLiveData<String>()
    /**
     * A cached singleton used by `setTime`; the other methods call `getInstance()` directly.
     */
    private val mpm: NcpaMusicPlayerManager = NcpaMusicPlayerManager.getInstance()

    /**
     * These hold the id, image and title of the other album found by `getCollection` and
     * `collectionInfo`. An empty or null id disables `gotoCollectionClick`.
     */
    val mCollectionId = MutableLiveData<String>()
    val mCollectionImage = MutableLiveData<String>()
    val mCollectionTitle = MutableLiveData<String>()

    //更新当前播放信息
    fun setMusicInfo() {
        musicName.value = NcpaMusicPlayerManager.getInstance().musicInfo?.musicName
        // The cover is shown only when the player's current track comes from the track this screen
        // loaded. For example, `guidCurrent` "g1" with `origialVideoId` "g1" gives `imgurl`; a
        // different guid, or an empty `guidCurrent`, gives "".
        if (!TextUtils.isEmpty(guidCurrent.value)) {
            if (NcpaMusicPlayerManager.getInstance().musicInfo?.origialVideoId == guidCurrent.value)
                imgMusicurl.value = imgurl.value
            else
                imgMusicurl.value = ""
        } else
            imgMusicurl.value = ""
        // Also refreshes the play mode and the progress and time texts.
        setSomeStr()
    }

    //播放音乐
    fun playMusic(musicBean: MusicBean) {
        // The track is added to the player's list before it is played.
        NcpaMusicPlayerManager.getInstance().addMusic(musicBean)
        NcpaMusicPlayerManager.getInstance()
            .player(musicBean, -2)
    }

    override fun dataRefresh() {
        super.dataRefresh()
        // A refresh reruns the whole chain, from the album record through to the player and the
        // other-album lookup.
        getMyData()
    }

    fun getMyData() {
        // `Regex("ID")` replaces every occurrence of "ID" in the template with `pageid`, or with
        // an empty string when `pageid` is null.
        var audiourl = ConstantUtils.DIGITAL_RECORD_DETAIL_URL.replace(Regex("ID"), pageid.value ?: "")
        MyLogger.e("audiourl", audiourl)
        AppInjection.provideAppDataRepository().downFileByUrl(audiourl)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onComplete() {
                }

                override fun onNext(t: ResponseBody) {
                    // `t.string()` consumes the body, so it is read once. On a parse failure the
                    // loading flag is cleared and `getAudioData` is never called.
                    var bean = try {
                        Gson().fromJson(
                            t.string(),
                            AudioAlbumInfo::class.java
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        launchOnUI {
                            isShowLoading.value = false
                        }
                        return
                    }
                    launchOnUI {
                        title.value = bean?.data?.title
                        imgurl.value = bean?.data?.image
                        desc.value = bean?.data?.brief
                        shareUrl.value = bean?.data?.url
                    }
                    // This is called even when the parsed bean or its data is null, in which case
                    // an empty brief and an empty share url are passed on.
                    getAudioData(
                        bean?.data?.brief ?: "",
                        bean?.data?.url ?: ""
                    )
                }

                // A network error hides loading and shows the error message, when there is one, as
                // a toast.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    launchOnUI {
                        isShowLoading.value = false
                        e.message?.showToast()
                    }
                }
            })
    }

    /**
     * Builds the `MusicBean` for the first track, starts playing it and records it in history.
     * `musicId` and `pageid` both take the track id. The image fields come from `imgurl`, so they
     * are empty if the album cover has not been posted yet.
     */
    fun addMusicBean(
        data: VideoCollectionDetailBean?,
        bief: String?, shareUrl: String?
    ) {
        guidCurrent.value = data?.guid ?: ""
        htmlUrl.value = data?.url
        val musicBean = MusicBean()
        musicBean.musicId = data?.id ?: ""
        musicBean.pageid = data?.id ?: ""
        musicBean.origialVideoId = data?.guid ?: ""
        musicBean.retentionB = imgurl.value ?: ""
        musicBean.musicName = data?.title ?: ""
        musicBean.duration = data?.length ?: ""
        musicBean.imageUrl = imgurl.value ?: ""
        musicBean.composerName = ""
        musicBean.musicDesc = bief ?: ""
        // Type 12 is the same value ("12") that the favourite requests in this class send.
        musicBean.sourceType = 12
        // The album share url wins when it is non-empty, then the track's url, then "". For
        // example, `shareUrl` "" with `data.url` "u" gives "u".
        musicBean.shareurl = if (!TextUtils.isEmpty(shareUrl)) {
            shareUrl ?: ""
        } else if (data != null) {
            data.url ?: ""
        } else {
            ""
        }
        NcpaMusicPlayerManager.getInstance().addMusic(musicBean)
        NcpaMusicPlayerManager.getInstance()
            .player(musicBean, -2)
        // History is keyed by the album's `pageid`, not by the track id.
        HistoryManager.addAudioHistory(pageid.value ?: "", musicBean)
    }

    fun getAudioData(
        bief: String,
        shareUrl: String
    ) {

        // Requests page 1 of the album's track list by replacing "NUM" with "1"; only the first
        // entry is used.
        var audiourl = ConstantUtils.VIDEO_ALBUM_LIST_URL.replace(Regex("ID"), pageid.value ?: "")
            .replace(Regex("NUM"), "1")
        MyLogger.e("audiourl", audiourl)
        AppInjection.provideAppDataRepository().downFileByUrl(audiourl)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribe(object : DisposableObserver<ResponseBody>() {

                override fun onComplete() {
                }

                override fun onNext(t: ResponseBody) {
                    try {
                        val bean = Gson().fromJson(
                            t.string(),
                            VideoCollectionDataBean::class.java
                        )

                        // A null or empty list hides loading and starts no playback.
                        if (bean?.data?.list.isNullOrEmpty()) {
                            launchOnUI {
                                isShowLoading.value = false
                            }
                        } else {
                            launchOnUI {
                                // `addMusicBean` writes LiveData, so it runs through `launchOnUI`,
                                // while `getCollection` is started directly from this callback
                                // with the same track's id.
                                addMusicBean(bean.data.list[0], bief, shareUrl)
                            }
                            getCollection(bean.data.list[0].id)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        launchOnUI {
                            isShowLoading.value = false
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    launchOnUI {
                        isShowLoading.value = false
                        e.message?.showToast()
                    }
                }
            })
    }

    /**
     *  获取所属合集
     */
    fun getCollection(id: String) {
        var audiourl =
            ConstantUtils.audio_VIDA_Info_Collection_Url.replace(Regex("ID"), id)
        AppInjection.provideAppDataRepository().downFileByUrl(audiourl)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onComplete() {
                }

                override fun onNext(t: ResponseBody) {
                    try {
                        var json = t.string()
                        val bean = Gson().fromJson(
                            json,
                            AudioSingleCollectionDataBean::class.java
                        )
                        var id = ""
                        bean?.data?.album_ids?.split(",")?.let {
                            if (it.size == 2) {
                                for (value in it) {
                                    if (value != bean.data.origin_album_id) {
                                        id = value
                                    }
                                }
                            }
                        }
                        if (id.isNotEmpty())
                            collectionInfo(id)
                    } catch (e: Exception) {
                        // A parse failure clears `mCollectionId`, which disables the other-album
                        // button.
                        e.printStackTrace()
                        launchOnUI {
                            mCollectionId.value = ""
                        }
                    }
                }

                // Network errors are ignored, so the other-album fields keep whatever they held
                // before.
                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Uses the same album-detail endpoint as `getMyData`, but with the other album's id, and fills
     * only the `mCollection` fields.
     */
    fun collectionInfo(collectionId: String) {
        var audiourl =
            ConstantUtils.DIGITAL_RECORD_DETAIL_URL.replace(Regex("ID"), collectionId)
        AppInjection.provideAppDataRepository().downFileByUrl(audiourl)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribe(object : DisposableObserver<ResponseBody>() {

                override fun onComplete() {
                }

                override fun onNext(t: ResponseBody) {
                    var json = t.string()
                    var bean = try {
                        Gson().fromJson(
                            json,
                            AudioAlbumInfo::class.java
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A parse failure returns silently and leaves the `mCollection` fields
                        // unchanged.
                        return
                    }
                    launchOnUI {
                        mCollectionId.value = bean?.data?.id
                        mCollectionTitle.value = bean?.data?.title
                        mCollectionImage.value = bean?.data?.image
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    launchOnUI {
                        e.message?.showToast()
                    }
                }
            })
    }

    /**
     * Copies the player's position and duration, converted to `Int`, into the progress bar and the
     * time texts.
     */
    fun setTime() {
        var currentPosition = mpm.currentPosition.toInt()
        var duration = mpm.duration.toInt()
        var name = mpm.musicInfo?.musicName
        maxProgress.value = duration
        playProgress.value = currentPosition
        startTime.value = mpm.getFormatDuration(currentPosition)
        if (mpm.musicInfo?.isBuy == "2") {
            // A duration below 1 means the player has no length yet, so the text stored on the
            // track is shown instead. For example, duration 0 with `isBuy` "2" shows
            // `previewDuration`; otherwise it shows the track's own duration text.
            if (duration < 1 && mpm.musicInfo != null) {
                endTime.value = mpm.musicInfo?.previewDuration
            } else {
                endTime.value = mpm.getFormatDuration(duration)
            }
        } else {
            if (duration < 1 && mpm.musicInfo != null) {
                endTime.value = mpm.musicInfo?.duration
            } else {
                endTime.value = mpm.getFormatDuration(duration)
            }
        }
    }

    fun setSomeStr() {
        // Reads the stored mode, defaulting to 2 when none is saved, before refreshing the times.
        playMode.value = SPUtils.getInt("MUSIC_PLAY_MODE_KEY", 2)
        setTime()
    }

    /**
     * 播放模式
     */
    fun getPlayModeImg(isShowedWhite: Boolean): MutableLiveData<Drawable?> {
        when (playMode.value) {
            1 -> {
                return if (isShowedWhite) {
                    MutableLiveData(BaseApplication.baseApplication.getDrawable(R.drawable.ic_sj))
                }else{
                    MutableLiveData(BaseApplication.baseApplication.getDrawable(R.drawable.ic_sj))
                }
            }
            2 -> {
                return if (isShowedWhite) {
                    MutableLiveData(BaseApplication.baseApplication.getDrawable(R.drawable.ic_xh))
                }else{
                    MutableLiveData(BaseApplication.baseApplication.getDrawable(R.drawable.ic_xh))
                }
            }
            3 -> {
                return if (isShowedWhite) {
                    MutableLiveData(BaseApplication.baseApplication.getDrawable(R.drawable.ic_dq))
                }else{
                    MutableLiveData(BaseApplication.baseApplication.getDrawable(R.drawable.ic_dq))
                }
            }
        }
        return MutableLiveData(null)
    }

    var gotoMusicPlayClick: BindingCommand<Boolean> =
        BindingCommand(object : BindingAction {
            override fun call() {
                // Opening the player screen requires a current track; otherwise a toast is shown
                // and no event fires.
                if (NcpaMusicPlayerManager.getInstance()
                        .musicInfo == null
                ) {
                    "请先选择您要播放的曲目".showToast()
                    return
                }
                goToMusicPlayer.call()
            }
        })

    //去合集详情
    var gotoCollectionClick: BindingCommand<Boolean> =
        BindingCommand(object : BindingAction {
            override fun call() {
                // Navigation happens only once `collectionInfo` has supplied an id. The id is
                // passed under `bundle_key_totemplatelist_withid`.
                if (!mCollectionId.value.isNullOrEmpty()) {
                    ARouter.getInstance()
                        .build("/app/AudioPackageDetailActivity")
                        .withString(
                            ConstantUtils.bundle_key_totemplatelist_withid,
                            mCollectionId.value
                        ).navigation()
                }
            }
        })

    var finishClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            finish()
        }
    })

    var playOnClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            // Toggles the shared player; this class does not update `isPlaying` itself.
            NcpaMusicPlayerManager.getInstance().playOrPause()
        }
    })

    var nextOnClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            // Clears the album cover before skipping, so `setMusicInfo` copies an empty cover for
            // whatever track plays next. The list mode is passed here regardless of `playMode`.
            imgurl.value = ""
            NcpaMusicPlayerManager.getInstance()
                .next(NcpaMusicPlayerManager.getInstance().PLAY_MODE_LIST)
        }
    })

    var playLastClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            // Same as next: the cover is cleared, and the previous track is chosen in list mode.
            imgurl.value = ""
            NcpaMusicPlayerManager.getInstance()
                .prve(NcpaMusicPlayerManager.getInstance().PLAY_MODE_LIST)
        }
    })

    val clickCollection: BindingCommand<Boolean> =
        BindingCommand(object : BindingAction {
            override fun call() {
                handleCollection()
            }
        })

    var playModeClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            // Cycles 1 to 2 to 3 and back to 1, with a toast for each change. A null or any other
            // value leaves the mode unchanged.
            when (playMode.value) {
                1 -> {
                    playMode.value = 2
                    "切换至列表循环".showToast()
                }
                2 -> {
                    playMode.value = 3
                    "切换至单曲播放".showToast()
                }
                3 -> {
                    playMode.value = 1
                    "切换至随机播放".showToast()
                }
            }
        }
    })


    /**
     * The repository is created on first use by the favourite requests below.
     */
    private val homeRepository: AppDataRepository by lazy {
        AppInjection.provideAppDataRepository()
    }


    //更新收藏状态
    fun updateCollection() {
        // Queries type "12" for this album's `pageid`. `collected` becomes true only when the
        // returned status is 1.
        callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai { homeRepository.getCollectionStatus("12", pageid.value ?: "") }
            startNetworkRequest {}
            loadDataSuccess { bean, msg ->
                isCollected.value = bean
                collected.value = isCollected.value?.status == 1
            }
            loadDataFailure { _, _, _ -> }
            endNetworkRequest {}
        }
    }

    //收藏
    fun handleCollection() {
        // The toggle runs inside `judgeIsBindPhone`. It cancels only when the cached status is 1,
        // so with no status loaded it always adds.
        judgeIsBindPhone {
            if (isCollected.value != null && 1 == isCollected.value?.status) {
                cancleCollection()
            } else {
                addCollection()
            }
        }
    }

    //取消收藏
    fun cancleCollection() {
        callForApiRequestGuoTai<Any> {
            // Relies on `isCollected` holding the favourite id, loaded by `updateCollection` or
            // returned by `addCollection`.
            sendRequestApiGuoTai { homeRepository.cancleCollection("" + isCollected.value?.id) }
            startNetworkRequest { showDialog() }
            loadDataSuccess { data, msg ->
                "取消成功".showToast()
                // The bean is changed in place, to status 0 and id 0, so the next toggle adds
                // again. Changing a field does not re-notify observers of `isCollected`.
                isCollected.value?.status = 0
                isCollected.value?.id = 0
                collected.value = false
                // The `CollectionEvent` tells other subscribers this album changed. The analytics
                // event 910001 records the name, the id and `bt_fav` "0" for a removal.
                EventBus.getDefault().post(CollectionEvent(pageid.value ?: ""))
                var map = HashMap<String, String>()
                map.put("v_n", title.value ?: "")
                map.put("v_id", pageid.value ?: "")
                map.put("bt_fav", "0")
                val event = ATMEvent()
                event.setEventArgs(map)
                event.setEventCode("910001")
                AtmManager.getInstance().uploadCommonEvent(event)
            }
            loadDataFailure { _, _, _ -> }
            endNetworkRequest { dismissDialog() }
        }
    }

    //添加收藏
    fun addCollection() {
        // Sends the album's id, title, description, cover and the first track's url as the
        // favourite's content.
        callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                homeRepository.addCollectionGlobal(
                    "12",
                    pageid.value ?: "",
                    title.value ?: "",
                    desc.value ?: "",
                    imgurl.value ?: "",
                    htmlUrl.value ?: ""
                )
            }
            startNetworkRequest { showDialog() }
            loadDataSuccess { data, msg ->
                "收藏成功".showToast()
                // Status is forced to 1 on the returned bean so that `handleCollection` later
                // cancels using its id. A null response leaves `isCollected` null, so the next
                // toggle adds again.
                data?.status = 1
                isCollected.value = data
                collected.value = true
                // Same notification and analytics as a cancel, but with `bt_fav` "1".
                EventBus.getDefault().post(CollectionEvent(pageid.value ?: ""))
                var map = HashMap<String, String>()
                map.put("v_id", pageid.value ?: "")
                map.put("v_n", title.value ?: "")
                map.put("bt_fav", "1")
                val event = ATMEvent()
                event.setEventArgs(map)
                event.setEventCode("910001")
                AtmManager.getInstance().uploadCommonEvent(event)
            }
            loadDataFailure { _, _, _ -> }
            endNetworkRequest { dismissDialog() }
        }
    }
}
