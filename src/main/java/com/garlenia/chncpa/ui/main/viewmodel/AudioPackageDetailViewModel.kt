/*
 * Backs the audio package detail screen: it loads the package header and track list, mirrors the
 * shared music player's current track, and toggles the package's favorite state. getData, which
 * dataRefresh also calls, first fetches the favorite status when a user id is stored, then loads
 * the package info and chains into getAudioData, whose result initMusicData turns into the
 * index-aligned musicList and observableList. The click commands drive NcpaMusicPlayerManager's
 * queue, while setMusicInfo and changeViewState copy the player's state back into the LiveData
 * fields and row view models. Favorites run as a status query followed by a cancel or add call,
 * each reporting an analytics event.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.atm.analytics.ATMEvent
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.config.GetConfigByNetwork
import com.garlenia.chncpa.utils.AudioRequestManager
import com.google.gson.Gson
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.business.bean.EditorBean
import com.km.kmbaselib.business.bean.NewPayParagramBean
import com.km.kmbaselib.business.bean.PayParagramBean
import com.km.kmbaselib.business.bean.VideoCollectionDataBean
import com.km.kmbaselib.business.bean.VideoCollectionDetailBean
import com.km.kmbaselib.business.bean.requset.HuiYuanData
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.RxSchedulersHelper
import com.km.kmbaselib.ext.callForApiRequestGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import io.reactivex.observers.DisposableObserver
import me.tatarka.bindingcollectionadapter2.ItemBinding
import okhttp3.ResponseBody

/**
 * 音乐包详情
 */
class AudioPackageDetailViewModel(application: Application) : KmBaseViewModel(application) {
    //顶部图片
    var imgurl = MutableLiveData<String>();

    //音乐包名称
    var musicPackageName = MutableLiveData<String>();

    //音乐包数量文字
    var musicSize = MutableLiveData<String>();

    //音乐包id
    var musicpackId = MutableLiveData<String>();

    //音乐包描述简介
    var desc = MutableLiveData<String>();

    //加载中
    var isShowLoading = MutableLiveData<Boolean>();

    //播放状态
    var isPlaying = MutableLiveData<Boolean>();

    //底部音乐部分
    //音乐名称
    var musicName = MutableLiveData<String>();

    //页面模糊图片
    var imgMusicurl = MutableLiveData<String>();

    //作曲家
    var composer = MutableLiveData<String>();


    /**
     * Bottom bar image; setMusicInfo fills it from the current track, and updateAudioImage fills
     * it from the image of the package that a track belongs to.
     */
    val imgPlayUrl: MutableLiveData<String?> = MutableLiveData()


    //分享地址
    val shareUrl = MutableLiveData<String>()

    //播放集合列表
    val observableList = ObservableArrayList<MusicPackageDetailMusicItemViewModel>()

    //所有音乐集合
    val musicList = ArrayList<MusicBean>()

    //列表条目，39 为绑定变量的 id
    val itemBinding =
        ItemBinding.of<MusicPackageDetailMusicItemViewModel>(BR.mItemViewModel, R.layout.item_music_package_musiclist_new)

    //跳转预支付
    val gotoSureOrder = SingleLiveEvent<PayParagramBean>()
    val gotoNewSureOrder = SingleLiveEvent<NewPayParagramBean>()

    //显示分享弹框
    val showShareDialog = SingleLiveEvent<Boolean>()

    //跳转音乐播放页
    val goToMusicPlayer = SingleLiveEvent<Boolean>()

    //当前播放的音乐
    var mMusicBean = MutableLiveData<MusicBean>()

    //判断当前的收藏状态
    var isCollected = MutableLiveData<CollectionStatusBean>()

    /**
     * Boolean view of isCollected: true only when a status bean exists with status 1; every
     * collection callback recomputes it after replacing isCollected.
     */
    var isCollect = MutableLiveData<Boolean>()

    var mHuiYuanData = MutableLiveData<HuiYuanData>()

    /**
     * imgMusicurl starts as an empty string rather than null until setMusicInfo sets it from the
     * current track.
     */
    init {
        GetConfigByNetwork.checkEditorEMap()
        imgMusicurl.value = ""
    }

    //判断当前音乐包是否收藏，status 为 1 是收藏状态
    fun getisCollected(): Boolean =
        isCollected.value.run {
            // A missing bean counts as not collected, so the result is false until a status query
            // has returned.
            return@run if (isCollected.value != null) {
                (1 == isCollected.value!!.status)
            } else {
                false
            }
        }

    //返回按钮的监听
    var finishClick = BindingCommand<Boolean>(BindingAction {
        finish()
    })

    //分享的监听
    var shareClick = BindingCommand<Boolean>(BindingAction {
        showShareDialog.call()
    })


    //加入收藏的监听
    var addCollectionClick = BindingCommand<Boolean>(BindingAction {
        // handleCollection runs only inside the block handed to judgeIsBindPhone.
        judgeIsBindPhone {
            handleCollection()
        }
    })

    //简介的监听
    var introduceClick = BindingCommand<Boolean>(BindingAction {
        // The intro page opens only once a description has loaded; it receives the name, header
        // image, the track count from musicList and an EditorBean wrapping the same fields.
        if (!TextUtils.isEmpty(desc.value)) {
            val editorBean =
                EditorBean("", imgurl.value ?: "", musicPackageName.value ?: "", desc.value ?: "")
            ARouter.getInstance().build("/base/EditorDetailActivity")
                .withString("MusicPackageName", musicPackageName.value)
                .withString("MusicPackageUrl", imgurl.value)
                .withInt("size", musicList.size)
                .withSerializable("EditorDetail", editorBean)
                .navigation()
        }
    })

    //播放暂停
    var playOnClick = BindingCommand<Boolean>(BindingAction {
        // Three cases: a playing player is paused; a player with no track starts mMusicBean; a
        // player holding a paused track resumes it.
        if (NcpaMusicPlayerManager.getInstance().isPlaying) {
            NcpaMusicPlayerManager.getInstance().pause()
        } else {
            if (NcpaMusicPlayerManager.getInstance().musicInfo == null) {
                if (mMusicBean.value != null) {
                    // isBuy "1" plays the track as is, "2" plays it only when a preview URL
                    // exists, and any other value does nothing; the track is queued before it is
                    // played.
                    if ("1" == mMusicBean.value?.isBuy()) {
                        NcpaMusicPlayerManager.getInstance().addMusic(mMusicBean.value)
                        NcpaMusicPlayerManager.getInstance()
                            .player(mMusicBean.value, -2)
                    } else if ("2" == mMusicBean.value?.isBuy()) {
                        if (mMusicBean.value?.previewUrl != null) {
                            NcpaMusicPlayerManager.getInstance().addMusic(mMusicBean.value)
                            NcpaMusicPlayerManager.getInstance()
                                .player(mMusicBean.value, -2)
                        }
                    }
                } else {
                    showToast("请选择音频")
                }
            } else {
                NcpaMusicPlayerManager.getInstance().start()
            }
        }
    })

    //播放页面点击
    var gotoMusicPlayClick = BindingCommand<Boolean>(BindingAction {
        // Opening the player page requires the player to hold a track, not merely a selected
        // mMusicBean.
        if (NcpaMusicPlayerManager.getInstance().musicInfo == null) {
            showToast("请先选择您要播放的曲目")
            return@BindingAction
        }
        goToMusicPlayer.call()
    })


    //下一首
    var nextOnClick = BindingCommand<Boolean>(BindingAction {
        NcpaMusicPlayerManager.getInstance().next()
    })

    var allPlayClick = BindingCommand<Boolean>(BindingAction {
        //全部播放
        if (musicList.size > 0) {
            // The queue is emptied first, so it holds only this package's tracks in list order,
            // and the first of them starts.
            NcpaMusicPlayerManager.getInstance().removeAllMusic(true, ConstantUtils.PALY_KEY ?: "")
            NcpaMusicPlayerManager.getInstance().addMusic(musicList)
            NcpaMusicPlayerManager.getInstance().player(musicList[0], -2)
            showToast("音乐包内单曲已全部加入播放队列")
        } else {
            showToast("当前列表音乐为空")
        }

    })

    /**
     * Created on first use and shared by the collection and status calls; getAudioData asks
     * AppInjection for its repository directly.
     */
    private val homeRepository: AppDataRepository by lazy {
        AppInjection.provideAppDataRepository()
    }

    /**
     * Copies the player's current track into the screen fields; with no track in the player they
     * all become null. changeViewState then refreshes the row highlights.
     */
    fun setMusicInfo() {
        mMusicBean.value = NcpaMusicPlayerManager.getInstance().musicInfo
        musicName.value = NcpaMusicPlayerManager.getInstance().musicInfo?.musicName
        //底部播放音乐图片
        imgPlayUrl.value = NcpaMusicPlayerManager.getInstance().musicInfo?.imageUrl
        //顶部模糊背景图片
        imgMusicurl.value = NcpaMusicPlayerManager.getInstance().musicInfo?.retentionB
        changeViewState()
    }

    //加入收藏信息查询
    fun handleCollection() {
        // The server's status is fetched before acting, so the button toggles against the current
        // server state rather than the cached isCollected.
        viewModelScope.callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                homeRepository.getCollectionStatus("", musicpackId.value ?: "")
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, msg ->
                isCollected.value = data
                isCollect.value = ((data != null) && (1 == data.status))
                // Status 1 leads to cancelling; a null bean or any other status leads to adding.
                // For example, status 0 calls addCollection.
                if (isCollected.value != null && (1 == isCollected.value?.status)) {
                    //取消收藏
                    cancleCollection()
                } else {
                    //去收藏
                    addCollection()
                }
            }
            loadDataFailure { _, msg, _ ->
                showToast(msg)
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    //取消收藏
    fun cancleCollection() {
        viewModelScope.callForApiRequestGuoTai<Any> {
            sendRequestApiGuoTai {
                // Uses the id from the last status bean, so cancelling relies on handleCollection
                // or getData having filled isCollected first.
                homeRepository.cancleCollection("" + isCollected.value?.id)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, msg ->
                showToast("取消成功")
                // The local bean is replaced without another query, and isCollect is recomputed
                // from it through getisCollected.
                isCollected.value = CollectionStatusBean(0, 0)
                isCollect.value = getisCollected()


                //关闭收藏的上传埋点
                val maps: MutableMap<String, String?> = HashMap()
                maps["v_n"] = musicPackageName.value ?: ""
                maps["v_id"] = musicpackId.value ?: ""
                maps["bt_fav"] = "0"
                val event = ATMEvent()
                event.eventArgs = maps
                event.eventCode = "910001"
                AtmManager.getInstance().uploadCommonEvent(event)

            }
            loadDataFailure { _, msg, _ ->
                showToast(msg)
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    //添加收藏
    fun addCollection() {
        viewModelScope.callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                // Sends the package id, name, count text, header image and share URL; fields that
                // have not loaded yet go as empty strings.
                homeRepository.addCollectionGlobal(
                    "13",
                    musicpackId.value ?: "",
                    musicPackageName.value ?: "",
                    musicSize.value ?: "",
                    imgurl.value ?: "",
                    shareUrl.value ?: ""
                )
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, msg ->
                showToast("收藏成功")
                // Forces status 1 on the returned bean so getisCollected reports true; if the
                // response has no data, isCollected becomes null and isCollect false.
                data?.status = 1

                isCollected.value = data
                isCollect.value = getisCollected()
                //开启收藏的上传埋点
                val maps: MutableMap<String, String?> = HashMap()
                maps["v_id"] = musicpackId.value ?: ""
                maps["v_n"] = musicPackageName.value ?: ""
                maps["bt_fav"] = "1"
                val event = ATMEvent()
                event.eventArgs = maps
                event.eventCode = "910001"
                AtmManager.getInstance().uploadCommonEvent(event)
            }
            loadDataFailure { _, msg, _ ->
                showToast(msg)
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    override fun dataRefresh() {
        super.dataRefresh()
        // A refresh reruns the whole load, including the status lookup and the track list.
        getData()
    }


    fun getData() {
        // The status lookup runs only when a user uuid is stored; it shows no dialog, ignores
        // failures and runs alongside the package load below.
        if (!TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            viewModelScope.callForApiRequestGuoTai<CollectionStatusBean>(false) {
                sendRequestApiGuoTai {
                    homeRepository.getCollectionStatus("9", musicpackId.value ?: "")
                }
                startNetworkRequest {
                }
                loadDataSuccess { data, msg ->
                    isCollected.value = data
                    isCollect.value = ((data != null) && (1 == data.status))
                }
                loadDataFailure { _, _, _ ->
                }
                endNetworkRequest {
                }
            }
        }
        // This dialog is dismissed either in the failure callback below or, on the success path,
        // inside getAudioData once the track list is handled.
        showDialog("加载中...")
        AudioRequestManager.getAudioGroupData(musicpackId.value, {
            launchOnUI {
                dismissDialog()
            }
            showToast(it)
            // The "服务异常" message maps to the empty state; every other failure message maps to the
            // network error state.
            if ("服务异常" == it) {
                dataIsEmpty.postValue(true)
            } else {
                dataState.value = ConstantUtils.DATA_STATE_NET_ERROE
            }
        }, {
            // postValue applies asynchronously, so brief and url are passed to getAudioData as
            // arguments rather than read back from desc and shareUrl.
            imgurl.postValue(it.data.image)
            musicPackageName.postValue(it.data.title)
            desc.postValue(it.data.brief)
            composer.postValue(it.data.composer)
            shareUrl.postValue(it.data.url)

            getAudioData(it.data.brief, it.data.url ?: "")
        })
    }

    //请求底部音频播放数据
    fun getAudioData(bief: String?, shareUrl: String?) {
        // The request URL is built from a template: the package id replaces each "ID" and "1"
        // replaces each "NUM".
        var url = ConstantUtils.audio_VIDA_Info_New_Url
        // The template's page size 16 becomes 50: only in its query and before the id goes in, so
        // an address or a package id holding "16" is left whole.
        url = url.substringBefore("?") + "?" + url.substringAfter("?", "").replace("16", "50")
        // The pattern is a regex, so every occurrence of "ID" in the template is replaced, not
        // only the first.
        url = url.replace("ID".toRegex(), musicpackId.value ?: "")
        url = url.replace("NUM".toRegex(), "1")
        MyLogger.e("audiourl", url)
        // The raw body is parsed with Gson by hand; the callbacks run on the scheduler set by
        // io_Scheduler, so UI state changes go through postValue or launchOnUI.
        AppInjection.provideAppDataRepository().downFileByUrl(url)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    dataIsEmpty.postValue(false)
                    try {
                        val responseString = responseBody.string()
                        val data =
                            Gson().fromJson(responseString, VideoCollectionDataBean::class.java)
                        // The count text comes from the response's total, which is read before the
                        // list itself is checked.
                        musicSize.postValue("共" + data.data!!.total + "个节目")
                        var isContinue = false
                        // Tracks are built only when the list exists and has at least one entry;
                        // otherwise the screen switches to the empty state.
                        if ((data != null) && (data.data != null) && (data.data!!.list != null) && (data.data!!.list!!.isNotEmpty())) {
                            isContinue = true
                        }
                        if (isContinue) {
                            launchOnUI {
                                dismissDialog()
                                initMusicData(data.data!!.list!!, bief, shareUrl)
                            }
                        } else {
                            launchOnUI {
                                dismissDialog()
                                dataIsEmpty.value = true
                            }
                        }
                    } catch (e: Exception) {
                        // Read and parse errors, and null data, land here and show the empty state
                        // rather than a network error.
                        e.printStackTrace()
                        launchOnUI {
                            dismissDialog()
                            dataIsEmpty.value = true
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // Transport failures set netIsError, which is separate from the dataIsEmpty
                    // flag used by onNext.
                    netIsError.postValue(true)
                    launchOnUI {
                        dismissDialog()
                        showToast(e.message ?: "")
                    }
                }

                override fun onComplete() {}
            })
    }


    //数据初始化
    fun initMusicData(
        data: ArrayList<VideoCollectionDetailBean>,
        bief: String?,
        shareUrl: String?
    ) {
        // Both lists are cleared so a reload replaces the tracks instead of appending, and they
        // are filled in the same order so index i in one matches index i in the other.
        musicList.clear()
        observableList.clear()
        for (item in data) {
            val musicBean = MusicBean(
                item.id,
                item.title,
                desc.value ?: "",
                item.image
            )
            musicBean.setPageid(musicpackId.value ?: "")
            musicBean.setOrigialVideoId(item.guid)
            musicBean.setRetentionB(imgurl.value ?: "")  //音乐包模糊图片
            musicBean.setDuration(item.length)
            musicBean.setComposerName("")
            musicBean.setAlbum_image(item.album_image)
            musicBean.setMusicDesc(bief ?: "")
            musicBean.setSourceType(12)
            // The package share URL wins; a track's own URL is used only when the package has
            // none.
            if (!TextUtils.isEmpty(shareUrl)) {
                musicBean.setShareurl(shareUrl ?: "")
            } else {
                musicBean.setShareurl(item.url)
            }
            musicList.add(musicBean)
            // Each row gets this view model, its bean, name, duration, the play icon and the play
            // action; the composer it gets is always empty because the bean's composer was just
            // set to "".
            observableList.add(
                MusicPackageDetailMusicItemViewModel(
                    this,
                    musicBean,
                    musicBean.getMusicName(),
                    musicBean.getComposerName(),
                    musicBean.getDuration(),
                    R.mipmap.ic_play_video_out_white,
                    ConstantUtils.MUSIC_ACTION_TYPE_PLAY
                )
            )
        }
    }

    //底部音频图片更新
    fun updateAudioImage(musicId: String) {
        // Two lookups: getVIDAWithVIDE turns the track id into a package id, then that package's
        // data supplies the image; failures are ignored and a blank id stops the chain.
        AudioRequestManager.getVIDAWithVIDE(musicId, {
        }, {
            if (it.isNotBlank()) {
                AudioRequestManager.getAudioGroupData(it, {
                }, {
                    imgPlayUrl.postValue(it.data.image)
                })
            }
        })
    }


    /**
     * Unlike allPlayClick, the queue is not cleared, so the track joins the existing queue and
     * then plays.
     */
    fun playAudioMusic(musicBean: MusicBean) {
        NcpaMusicPlayerManager.getInstance().addMusic(musicBean)
        NcpaMusicPlayerManager.getInstance().player(musicBean, -2)
    }

    fun changeViewState() {
        // Rows are matched by musicId. If the player holds track t2 and is paused, the t2 row is
        // selected but not playing, and every other row is neither.
        for (item in observableList) {
            item.isSelectedPlay.value =
                (NcpaMusicPlayerManager.getInstance().musicInfo?.musicId == item.data.getMusicId())
            item.isPlaying.value =
                (item.isSelectedPlay.value == true && NcpaMusicPlayerManager.getInstance().isPlaying)
        }
    }
}
