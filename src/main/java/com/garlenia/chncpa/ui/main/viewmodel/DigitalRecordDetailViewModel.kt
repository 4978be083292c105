/*
 * Backs a digital record detail screen: it loads the album through an Rx download, fills LiveData
 * for the header, share and now-playing views, and tracks whether the album is collected. The
 * album URL is built from pageid, and the status and add-collection requests also read pageid, so
 * it must be set before dataRefresh, getMyData or any collection call. Collection toggling is a
 * chain: handleCollection asks the server for the current status, stores it in isCollected, then
 * calls cancleCollection or addCollection. Each of those updates isCollected and isCollect and
 * uploads an analytics event. Coroutine requests run in viewModelScope, while the album download
 * is held in albumDisposables until onCleared.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.aliyun.atm.analytics.ATMEvent
import com.google.gson.Gson
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.business.bean.VideoAlbumInfo
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.RxSchedulersHelper
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.callForApiRequestGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver

import okhttp3.ResponseBody

/**
 *  数字唱片详情页vm
 */
class DigitalRecordDetailViewModel(application: Application) : KmBaseViewModel(application) {

    var title: MutableLiveData<String> = MutableLiveData()
    var imgurl: MutableLiveData<String> = MutableLiveData()
    var desc: MutableLiveData<String> = MutableLiveData()
    var shareUrl: MutableLiveData<String> = MutableLiveData()
    var pageid: MutableLiveData<String> = MutableLiveData()
    var musicSize: MutableLiveData<String> = MutableLiveData()//专辑歌曲数量
    var price: MutableLiveData<String> = MutableLiveData()//专辑价格
    var composerName: MutableLiveData<String> = MutableLiveData()//作曲家
    var isShowLoading: MutableLiveData<Boolean> = MutableLiveData()
    var isPlaying: MutableLiveData<Boolean> = MutableLiveData()
    var musicName: MutableLiveData<String> = MutableLiveData() //当前播放的音乐
    var imgMusicurl: MutableLiveData<String> = MutableLiveData()//当前播放的音乐
    var isHasCopyrightProtection: MutableLiveData<Boolean> = MutableLiveData(false)//是否有版权保护

    /**
     * These defaults are what the view shows before the album response arrives; a failed load
     * leaves them in place.
     */
    init {
        musicSize.value = "共0首曲目（可试听）"
        price.value = "免费"
        imgMusicurl.value=""
    }

    val showShareDialog = SingleLiveEvent<Boolean>()
    /**
     * Returns true only when a status bean is present and its status is 1; a null bean, or a bean
     * such as CollectionStatusBean(0, 0), gives false.
     */
    fun getCollect(): Boolean {
        return isCollected.value != null && 1 == isCollected.value!!.status
    }

    /**
     * Raised with call(), so observers get a one-shot signal with no payload.
     */
    val changeViewState = SingleLiveEvent<Boolean>()
    fun changeViewState() {
        changeViewState.call()
    }

    val goToMusicPlayer = SingleLiveEvent<Boolean>()//前往播放页面
    val initTab = SingleLiveEvent<Boolean>()//通知初始化tab
    val showPermiss = SingleLiveEvent<Boolean>()
    /**
     * Copies the player singleton's current track name; this is null when there is no player
     * instance or no loaded track.
     */
    fun setMusicInfo() {
        musicName.value = NcpaMusicPlayerManager.getInstance()?.musicInfo?.musicName
    }

    /**
     * Each command wraps a lambda so data binding can trigger it from the layout.
     */
    var finishClick: BindingCommand<Boolean?> = BindingCommand(BindingAction { finish() })
    var shareClick: BindingCommand<Boolean?> = BindingCommand(BindingAction { showShareDialog.call() })//分享
    /**
     * handleCollection runs only inside judgeIsBindPhone's callback.
     */
    var addCollectionClick: BindingCommand<Boolean?> = BindingCommand(BindingAction {
        judgeIsBindPhone {
            handleCollection()
        }

    })

    /**
     * Opening the player page requires a track already loaded in the player; otherwise the user
     * only gets a toast.
     */
    var gotoMusicPlayClick: BindingCommand<Boolean?> = BindingCommand(BindingAction {
        if (NcpaMusicPlayerManager.getInstance()?.musicInfo == null) {
            showToast("请先选择您要播放的曲目")
        } else {
            //前往唱片播放页
            goToMusicPlayer.call()

        }
    })

    var playOnClick: BindingCommand<Boolean?> = BindingCommand(BindingAction {

    })

    var nextOnClick: BindingCommand<Boolean?> = BindingCommand(BindingAction {

    })

    /**
     * The repository is created on first use and shared by all coroutine requests here.
     */
    private val homeRepository: AppDataRepository by lazy { AppInjection.provideAppDataRepository() }
    /**
     * Holds the album download subscription so onCleared can dispose it and a late response cannot
     * touch a cleared view model.
     */
    private val albumDisposables = CompositeDisposable()
    /**
     * isCollected keeps the server's bean, including its id, which cancleCollection needs;
     * isCollect mirrors getCollect() as a Boolean for binding.
     */
    var isCollected: MutableLiveData<CollectionStatusBean> = MutableLiveData()
    var isCollect: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 收藏/取消收藏
     */
    fun handleCollection() {
        // The status is re-read from the server instead of trusting cached isCollected, so the
        // toggle follows the server's current state. Status 1 leads to cancel; anything else,
        // including null data, leads to add.
        viewModelScope.callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {

                homeRepository.getCollectionStatus("6", pageid.value ?: "")
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, message ->
                isCollected.value = data
                isCollect.value = getCollect()
                if (1 == isCollected.value?.status) {//判断是否被收藏 1收藏/0没有
                    cancleCollection()
                } else {
                    addCollection()
                }
            }
            // A failure reported with the success code is shown silently; every other code shows
            // the server message.
            loadDataFailure { _, code, errorMessage ->
                if (code == NetCodeRuleGuoTai.CODE_sucess) {
                } else {
                    showToast(errorMessage)
                }
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * 取消收藏
     */
    fun cancleCollection() {
        viewModelScope.callForApiRequestGuoTai<Any> {
            sendRequestApiGuoTai {
                // The id comes from the bean that handleCollection just stored, so this call
                // depends on that status request having succeeded first.
                homeRepository.cancleCollection(isCollected.value?.id.toString() + "")

            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, message ->
                showToast("取消成功")
                // The old bean is marked 0, and then a new bean is assigned so LiveData observers
                // get a fresh value; getCollect() then returns false.
                isCollected.value?.status = 0
                isCollected.value = CollectionStatusBean(0, 0)
                isCollect.value = getCollect()
                getCollect()
                // The analytics payload carries the album title, the page id and bt_fav "0" for
                // removal; addCollection sends the same event code with "1".
                val map: MutableMap<String, String> = HashMap()
                map["v_n"] = title.value ?: ""
                map["v_id"] = pageid.value ?: ""
                map["bt_fav"] = 0.toString() + ""
                val atmEvent = ATMEvent()
                atmEvent.setEventArgs(map)
                atmEvent.setEventCode("910001")
                AtmManager.getInstance().uploadCommonEvent(atmEvent)
            }
            loadDataFailure { _, code, errorMessage ->
                if (code == NetCodeRuleGuoTai.CODE_sucess) {
                } else {
                    showToast(errorMessage)
                }
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    fun addCollection() {
        viewModelScope.callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {

                // Fields not loaded yet are sent as empty strings.
                homeRepository.addCollectionGlobal(
                    "6",
                    pageid.value ?: "",
                    title.value ?: "",
                    desc.value ?: "",
                    imgurl.value ?: "",
                    shareUrl.value ?: ""
                )
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, message ->
                showToast("收藏成功")
                //data, status : 0 未收藏，1 已收藏
                data?.status = 1
                isCollected.value = data
                isCollect.value = getCollect()
                getCollect()
                val map: MutableMap<String, String> = HashMap()
                map["v_id"] = pageid.value ?: ""
                map["v_n"] = title.value ?: ""
                map["bt_fav"] = 1.toString() + ""
                val atmEvent = ATMEvent()
                atmEvent.setEventArgs(map)
                atmEvent.setEventCode("910001")

                AtmManager.getInstance().uploadCommonEvent(atmEvent)
            }
            loadDataFailure { _, code, errorMessage ->
                if (code == NetCodeRuleGuoTai.CODE_sucess) {
                } else {
                    showToast(errorMessage)
                }
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }
    override fun onCleared() {
        // clear() disposes the pending download before the base class cleanup runs.
        albumDisposables.clear()
        super.onCleared()
    }

    /**
     * 获取歌曲信息
     */
    override fun dataRefresh() {
        // After the base refresh, the collection status and the album are reloaded.
        super.dataRefresh()
        getMyData()
    }

    fun getMyData() {
        // The collection status is fetched only when a user UUID is stored; guests skip it but
        // still load the album. This request shows no dialog.
        if (!TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            viewModelScope.callForApiRequestGuoTai<CollectionStatusBean> {
                sendRequestApiGuoTai {

                    homeRepository.getCollectionStatus("6", pageid.value ?: "")
                }
                startNetworkRequest {
                }
                loadDataSuccess { data, message ->
                    isCollected.value = data
                    isCollect.value = getCollect()
                }
                loadDataFailure { _, code, errorMessage ->
                    if (code == NetCodeRuleGuoTai.CODE_sucess) {
                    } else {
                        showToast(errorMessage)
                    }
                }
                endNetworkRequest {
                }
            }

        }
        // This dialog is dismissed in both onNext and onError, so one of them must always fire for
        // the dialog to close.
        showDialog("加载中...")
        // Every literal "ID" in the template is replaced by the page id. For example, pageid "42"
        // turns ".../ID" into ".../42", and a missing page id removes the marker.
        val regex = Regex("ID")
        val url = regex.replace(ConstantUtils.VIDEO_ALBUM_DETAIL_URL, pageid.value ?: "")
        MyLogger.e("audiourl", url)
        // The raw body is fetched through the repository's download call on the scheduler set by
        // io_Scheduler, and parsed by hand with Gson.
        albumDisposables.add(AppInjection.provideAppDataRepository().downFileByUrl(url).compose(RxSchedulersHelper.io_Scheduler())
            .subscribeWith(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    var gson = Gson()
                    // The body can be read only once. A result that parses to null, or a body
                    // that does not parse, leaves the previous values in place.
                    var result = try {
                        gson.fromJson(responseBody.string(), VideoAlbumInfo::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    // LiveData writes are posted through launchOnUI because setting .value
                    // requires the main thread.
                    launchOnUI {
                        dismissDialog()
                        // An empty state is shown only when parsing failed or produced null; a
                        // successful parse clears it.
                        dataIsEmpty.value = result == null
                        result?.let {
                            // Player-facing fields come from resource, while the header fields
                            // below come from album.
                            composerName.value = "作曲家：${it.resource.composerName}"
                            musicName.value = "${it.resource.name}"
                            imgMusicurl.value = "${it.resource.album.imgUrl}"
                            // The header, share and collection read the album's own fields.
                            title.value = it.album?.title
                            imgurl.value = it.album?.image
                            desc.value = it.album?.brief
                            shareUrl.value = it.album?.url
                        }
                        // The track list and album info pages need the page id and cover set above.
                        initTab.call()
                    }

                }

                // On a network error the page is marked empty, and the tabs are still initialised
                // so the screen is not left blank.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    launchOnUI {
                        dismissDialog()
                        dataIsEmpty.value = true
                        initTab.call()
                    }

                }

                override fun onComplete() {
                }
            }))
    }
}
