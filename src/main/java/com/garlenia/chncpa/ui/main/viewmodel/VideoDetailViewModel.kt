/*
 * Backs a video detail screen: it downloads the detail JSON for the current guid, or an album's
 * detail for pageid, and publishes it through LiveData. It then pages in related videos keyed by
 * the first video entry's relateid. Responses are fetched as raw bodies through downFileByUrl,
 * parsed with Gson and applied inside launchOnUI, where dataState, dataListIsEmpty and the loading
 * dialog are updated. pagenum is shared by refresh, load-more, retry and playVideo, and each sets
 * it before getRelateListData builds its URL. Collection status, favorite add and cancel, and
 * reporting go through callForApiRequestGuoTai requests that read guid, title, desc, imgurl and
 * url, so a detail load has to fill those first.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aliyun.atm.analytics.ATMEvent
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.google.gson.Gson
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.business.bean.NewsDetailByIDBean
import com.km.kmbaselib.business.bean.NewsDetailModelBean
import com.km.kmbaselib.business.bean.VideoAlbumInfo
import com.km.kmbaselib.business.bean.VideoCollectionDataBean
import com.km.kmbaselib.business.bean.VideoCollectionDetailBean
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.RxSchedulersHelper
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.callForApiRequestGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.CollectionEvent
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.observers.DisposableObserver
import me.tatarka.bindingcollectionadapter2.ItemBinding
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import java.util.HashMap
import kotlin.jvm.internal.Ref

class VideoDetailViewModel(application: Application) : KmBaseViewModel(application) {

    /**
     * Rows of the related-video list, bound to item_relate_video through itemBinding; page 1
     * clears it and every page appends to it.
     */
    val observableList: ObservableArrayList<RelateVideoItemViewModel> = ObservableArrayList()
    val itemBinding: ItemBinding<RelateVideoItemViewModel> = ItemBinding.of(BR.mItemViewModel, R.layout.item_relate_video)

    /**
     * True only while the current guid is favorited; derived from isCollected's status == 1 and
     * flipped directly by add and cancel.
     */
    var isCollectedState = MutableLiveData<Boolean>()

    /**
     * Created on first use and used by the status, collection and report requests, while the raw
     * downloads ask AppInjection for a repository again.
     */
    val homeRepository: AppDataRepository by lazy {
        AppInjection.provideAppDataRepository()
    }

    /**
     * Page of the related list, starting at 1, that fills the URL's NUM placeholder; reset to 1 by
     * refresh, retry and playVideo, and incremented by load-more.
     */
    var pagenum = 1

    override fun dataRefresh() {
        super.dataRefresh()
        // Reset before the reload so the related list that follows the detail restarts at page 1
        // and drops the old rows.
        pagenum = 1
        showDialog("刷新中...")
        initVideoData()
    }

    /** Shows the page's data state (ConstantUtils.DATA_STATE_*). */
    fun saveData(state: Int) {
        dataState.value = state
    }

    fun initVideoData(){
        // The Regex replaces every "ID" in the template with the guid, or with nothing when guid
        // is unset.
        val audiourl: String = ConstantUtils.NEWS_DETAIL_URL.replace(Regex("ID"), guid.value ?: "")

        MyLogger.e("audiourl", audiourl)

        AppInjection.provideAppDataRepository().downFileByUrl(audiourl).compose(
            RxSchedulersHelper.io_Scheduler()
        ).subscribe(object : DisposableObserver<ResponseBody>() {
            override fun onComplete() {
            }

            override fun onNext(t: ResponseBody) {
                // string() reads the whole body into memory, and an OkHttp body can be read only
                // once.
                val response: String = t.string()
                // A malformed body is passed to this observer's onError by hand, so a bad payload
                // shows the error state like a network failure, and the return skips the UI block.
                var bean: NewsDetailModelBean =
                    try { Gson().fromJson(response, NewsDetailModelBean::class.java) } catch (e: Exception) { onError(e); return }
                launchOnUI {
                    // A detail with no newsID counts as not found; the dialog is closed here
                    // because no related-list or status request follows to close it.
                    if (TextUtils.isEmpty(bean.newsID)){
                        dismissDialog()
                        saveData(ConstantUtils.DATA_STATE_ERROR)
                    }else{
                        // VideoDetailDataUpdate copies the detail into the fields the share, collect
                        // and report read, records the visit and hands the detail to mVideoBean (a
                        // SingleLiveEvent, so each loaded detail reaches the observer once).
                        VideoDetailDataUpdate(this@VideoDetailViewModel, Ref.ObjectRef<NewsDetailModelBean?>().apply { element = bean })()

                        // A missing or empty video list, or a first entry with no relateid, shows
                        // the empty state. Otherwise the first entry's relateid becomes the key for
                        // the related list.
                        if (bean.data.videos.isNullOrEmpty()
                            || TextUtils.isEmpty(bean.data.videos[0].relateid)){
                            saveData(ConstantUtils.DATA_STATE_EMPTY)
                        }else{
                            relateId.value = bean.data.videos[0].relateid
                            // A null layout means there is no refresh header or footer to finish
                            // for this first page.
                            getRelateListData(null)
                        }

                        // Collection status is re-fetched for the guid just loaded, so switching
                        // videos through playVideo also updates the collect button. Only a stored
                        // user is asked about, as the activity does.
                        if (!TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) handleCollection(true)
                    }
                }
            }

            // Reached from network failures and from the parse failure above; it closes the dialog
            // shown by dataRefresh or playVideo.
            override fun onError(e: Throwable) {
                e.printStackTrace();

                launchOnUI {
                    dismissDialog()
                    saveData(ConstantUtils.DATA_STATE_ERROR)
                }
            }
        })
    }

    fun getRelateListData(smartRefreshLayout: SmartRefreshLayout?){
        // Both placeholders are filled: every "ID" with relateId, then "NUM" with pagenum, so page
        // 3 puts 3 where NUM stood.
        var audiourl: String = ConstantUtils.VIDEO_ALBUM_LIST_URL.replace(Regex("ID"), relateId.value ?: "")
        audiourl =  audiourl.replace("NUM", "$pagenum")
        MyLogger.e("audiourl", audiourl)

        AppInjection.provideAppDataRepository().downFileByUrl(audiourl).compose(
            RxSchedulersHelper.io_Scheduler()
        ).subscribe(object : DisposableObserver<ResponseBody>() {
            override fun onComplete() {
            }

            override fun onNext(t: ResponseBody) {
                val response: String = t.string()
                var mVideoCollectionDataBean: VideoCollectionDataBean =
                    try { Gson().fromJson(response, VideoCollectionDataBean::class.java) } catch (e: Exception) { onError(e); return }
                launchOnUI {
                    // The layout is finished on every response, since either a refresh or a
                    // load-more may have started it.
                    if (smartRefreshLayout != null){
                        smartRefreshLayout.finishRefresh()
                        smartRefreshLayout.finishLoadMore()
                    }
                    dismissDialog()
                    // Page 1 replaces the list, so a refresh or a switch to another video drops
                    // the old rows before the new ones are added.
                    if (pagenum == 1){
                        observableList.clear()
                        dataListIsEmpty.value = false
                        saveData(ConstantUtils.DATA_STATE_SUCCESS)
                    }
                    if (mVideoCollectionDataBean.result != null && !mVideoCollectionDataBean.result.list.isNullOrEmpty()){
                        // A page of 20 or more rows is taken to mean more may follow: 20 rows
                        // keeps load-more on, 13 rows turns it off.
                        if (mVideoCollectionDataBean.result.list.size >= 20){
                            smartRefreshLayout?.setEnableLoadMore(true)
                        }else{
                            smartRefreshLayout?.setEnableLoadMore(false)
                        }
                        dataListIsEmpty.value = false
                        for (bean in mVideoCollectionDataBean.result.list){
                            observableList.add(RelateVideoItemViewModel(this@VideoDetailViewModel, bean, bean.title, bean.image))
                        }
                    }else{
                        // An empty first page means there are no related videos; an empty later
                        // page only ends paging.
                        if (pagenum == 1){
                            dataListIsEmpty.value = true
                            saveData(ConstantUtils.DATA_STATE_EMPTY)
                        }else{
                            smartRefreshLayout?.finishLoadMore()
                            smartRefreshLayout?.setNoMoreData(true)
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                e.printStackTrace();

                launchOnUI {
                    // The calls from the detail load and from the retry button pass null, and a
                    // failed first page shows the error state either way.
                    dismissDialog()
                    if (smartRefreshLayout != null){
                        if (pagenum == 1){
                            dataListIsEmpty.value = true
                            saveData(ConstantUtils.DATA_STATE_ERROR)
                        }else{
                            // A failed later page stops further load-more and keeps the rows
                            // already shown.
                            smartRefreshLayout.finishLoadMore()
                            smartRefreshLayout.setNoMoreData(true)
                        }
                    }else if (pagenum == 1){
                        dataListIsEmpty.value = true
                        saveData(ConstantUtils.DATA_STATE_ERROR)
                    }
                }
            }
        })
    }

    /**
     * Closes the screen through the base class's finish().
     */
    var finishClick = BindingCommand<Boolean> (BindingAction { finish() })

    /**
     * Id of the video shown; set by the caller or by playVideo, and sent in the detail URL and in
     * the status, collection and report requests.
     */
    val guid: MutableLiveData<String> = MutableLiveData()
    //视频信息
    val title: MutableLiveData<String> = MutableLiveData()
    val desc: MutableLiveData<String> = MutableLiveData()
    val imgurl: MutableLiveData<String> = MutableLiveData()
    val url: MutableLiveData<String> = MutableLiveData()

    /**
     * getMyData also hands the album's video to this event, so one observer serves both load
     * paths.
     */
    val mVideoBean: SingleLiveEvent<NewsDetailByIDBean> = SingleLiveEvent()

    /**
     * Fired when a report is attempted with no stored user, so the view can show its prompt.
     */
    val showActionDialog: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var moreActionClick = BindingCommand<Boolean>(object : BindingAction{
        override fun call() {
            // Reporting works only once dataState is successful; in any other state the click does
            // nothing.
            if (dataState.value == ConstantUtils.DATA_STATE_SUCCESS){
                if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))){
                    showActionDialog.call()
                }else{
                    viewModelScope.callForApiRequestGuoTai<String> {
                        sendRequestApiGuoTai {
                            // The report sends the five detail fields under the "VIDEO" type; each
                            // !! requires that field to be set, so it relies on a detail load
                            // having filled them.
                            homeRepository.remarkNews(
                                "VIDEO",
                                guid.value!!,
                                title.value!!,
                                desc.value!!,
                                imgurl.value!!,
                                url.value!!
                            )
                        }
                        startNetworkRequest {
                            showDialog()
                        }
                        loadDataSuccess { bean, msg ->
                            showToast("举报成功")
                        }
                        loadDataFailure { _, msg, _ ->
                            showToast(msg)
                        }
                        endNetworkRequest {
                            dismissDialog()
                        }
                    }
                }
            }
        }
    })

    /**
     * relateid of the first video entry; empty until a detail with videos loads, and the retry and
     * refresh commands use that to choose between reloading the detail and reloading the list.
     */
    val relateId: MutableLiveData<String> = MutableLiveData()

    /**
     * Starts true so the empty view shows until the first page of rows arrives.
     */
    val dataListIsEmpty: MutableLiveData<Boolean> = MutableLiveData(true)

    var dataListIsEmptyRefreshClick = BindingCommand<Boolean>(object : BindingAction{
        override fun call() {
            pagenum = 1
            // With no relateId the detail failed or had no videos, so the whole detail is retried;
            // otherwise only page 1 of the list is fetched.
            if (TextUtils.isEmpty(relateId.value)){
                initVideoData()
            }else{
                getRelateListData(null)
            }
        }
    })

    var onRefresh = BindingCommand<SmartRefreshLayout>(object : BindingConsumer<SmartRefreshLayout>{
        override fun call(smartRefreshLayout: SmartRefreshLayout) {
            pagenum = 1
            if (TextUtils.isEmpty(relateId.value)){
                initVideoData()
            }else{
                // Same choice as the retry button, but the layout is passed on so its refresh
                // indicator gets finished.
                getRelateListData(smartRefreshLayout)
            }
        }
    })

    var onLoadMore = BindingCommand<SmartRefreshLayout>(object : BindingConsumer<SmartRefreshLayout>{
        override fun call(smartRefreshLayout: SmartRefreshLayout) {
            if (TextUtils.isEmpty(relateId.value)){
                // Without a relateId there is nothing to page, so the footer is just closed.
                smartRefreshLayout.finishLoadMore()
            }else{
                // pagenum is advanced before the request, for example from 2 to 3, so the URL asks
                // for the next page.
                pagenum++
                getRelateListData(smartRefreshLayout)
            }
        }
    })

    /**
     * Asks for the favorite status of guid with type "1". On success isCollected keeps the bean,
     * whose id cancleCollection later sends, and isCollectedState becomes true only for status 1;
     * a null bean gives false.
     */
    fun handleCollection(isCollection: Boolean? = false){
        viewModelScope.callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                homeRepository.getCollectionStatus("1", guid.value ?: "")
            }
            startNetworkRequest {
                showDialog("获取中...")
            }
            loadDataSuccess { bean, msg ->
                isCollected.value = bean
                isCollectedState.value = bean != null && bean.status == 1
            }
            loadDataFailure { _, msg, _ ->
                showToast(msg)
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    fun managerCollection(){
        // The toggle runs only inside judgeIsBindPhone's callback and picks cancel or add from the
        // current state; a null state counts as not favorited.
        judgeIsBindPhone {
            if (isCollectedState.value == true){
                cancleCollection()
            }else{
                addCollection()
            }
        }
    }

    fun cancleCollection(){
        viewModelScope.callForApiRequestGuoTai<Any> {
            sendRequestApiGuoTai {
                // The favorite is removed by the id from the last status or add response.
                homeRepository.cancleCollection("${isCollected.value?.id}")
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { bean, msg ->
                showToast("取消成功")
                // The cached bean is set to status 0 and id 0, and CollectionEvent tells EventBus
                // subscribers which guid changed.
                isCollected.value?.status = 0
                isCollectedState.value = false
                isCollected.value?.id = 0
                EventBus.getDefault().post(CollectionEvent(guid.value ?: ""))

                // Analytics record with the video name, id and bt_fav "0" for removal, uploaded as
                // event code 910001 through AtmManager.
                val trackInfo: MutableMap<String, String> = HashMap()
                trackInfo["v_n"] = title.value ?: ""
                trackInfo["v_id"] = guid.value ?: ""
                trackInfo["bt_fav"] = "0"
                val event = ATMEvent()
                event.eventArgs = trackInfo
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

    fun addCollection(){
        viewModelScope.callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                // Adds the favorite with type "1" and the detail fields, sending empty strings for
                // any that are unset.
                homeRepository.addCollectionGlobal("1", guid.value ?: "", title.value ?: "", desc.value ?: "", imgurl.value ?: "", url.value ?: "")
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { bean, msg ->
                showToast("收藏成功")
                // status is forced to 1, so a returned bean counts as favorited whatever status
                // the response carried; a null bean leaves the state false.
                bean?.status = 1
                isCollected.value = bean
                isCollectedState.value = bean != null && bean.status == 1
                EventBus.getDefault().post(CollectionEvent(guid.value ?: ""))

                val trackInfo: MutableMap<String, String> = HashMap()
                trackInfo["v_id"] = guid.value ?: ""
                trackInfo["v_n"] = title.value ?: ""
                // bt_fav "1" marks an addition in the same 910001 event that cancleCollection
                // sends with "0".
                trackInfo["bt_fav"] = "1"
                val event = ATMEvent()
                event.eventArgs = trackInfo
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

    //收藏状态、id
    val isCollected: MutableLiveData<CollectionStatusBean> = MutableLiveData()

    /**
     * Title of the album's video, set only by getMyData.
     */
    val showTitle: MutableLiveData<String> = MutableLiveData()

    /**
     * Album id that getMyData puts into the album detail URL.
     */
    var pageid: MutableLiveData<String> = MutableLiveData()

    /**
     * Switches to a related video: the new guid goes through the same detail path, which rebuilds
     * the related list from page 1 and re-checks collection status.
     */
    fun playVideo(mVideoRelateBean: VideoCollectionDetailBean){
        pagenum = 1
        guid.value = mVideoRelateBean.id
        showDialog("获取中...")
        initVideoData()
    }

    fun getMyData(){
        // Every "ID" in the album template becomes pageid, or nothing when it is unset.
        var audiourl: String = ConstantUtils.VIDEO_ALBUM_DETAIL_URL.replace(Regex("ID"), pageid.value ?: "")
        MyLogger.e("audiourl", audiourl)

        AppInjection.provideAppDataRepository().downFileByUrl(audiourl).compose(
            RxSchedulersHelper.io_Scheduler()
        ).subscribe(object : DisposableObserver<ResponseBody>() {
            override fun onComplete() {
            }

            override fun onNext(t: ResponseBody) {
                val response: String = t.string()
                var data: VideoAlbumInfo =
                    try { Gson().fromJson(response, VideoAlbumInfo::class.java) } catch (e: Exception) { onError(e); return }
                launchOnUI {
                    // A body without video changes no state and leaves any dialog as it is.
                    if (data.video != null){
                        // The album's video goes to the same observer a detail load feeds, and its
                        // first relateid then drives the related list as in initVideoData.
                        mVideoBean.postValue(data.video)
                        showTitle.value = data.video.title

                        if (data.video.videos.isNullOrEmpty()
                            || TextUtils.isEmpty(data.video.videos[0].relateid)){
                            saveData(ConstantUtils.DATA_STATE_EMPTY)
                        }else{
                            relateId.value = data.video.videos[0].relateid
                            getRelateListData(null)
                        }

                        // Unlike initVideoData, this status request does not check for a stored
                        // user.
                        handleCollection(true)
                    }
                }
            }

            // Failures are only logged: dataState and the dialog are left alone, so the screen
            // keeps its current state.
            override fun onError(e: Throwable) {
                e.printStackTrace();

                launchOnUI {
                    MyLogger.e("getMyData", "${e.message}")
                }
            }
        })
    }
}
