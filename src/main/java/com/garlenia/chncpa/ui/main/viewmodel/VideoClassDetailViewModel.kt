/*
 * Backs a video-album detail screen: it loads the album header and a paged list of its videos as
 * raw JSON through Rx, and posts the parsed fields to LiveData and an observable list bound to the
 * layout. `pagenum` is the state shared by refresh, load-more and the list request: refresh resets
 * it to 1, load-more raises it, and a failed later page rolls it back. Favouriting the album goes
 * through `isCollected`. Favouriting a single video checks, adds or cancels against that child's
 * own status bean. Sharing needs the album info loaded first, and `toMoreClick` loads it and
 * re-enters itself when it is missing.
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
import com.google.gson.Gson
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.AllAlbumBean
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.business.bean.VideoAlbumInfo
import com.km.kmbaselib.business.bean.VideoCollectionDataBean
import com.km.kmbaselib.business.bean.VideoCollectionDetailBean
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.RxSchedulersHelper
import com.km.kmbaselib.ext.callForApiRequestGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import me.tatarka.bindingcollectionadapter2.ItemBinding
import okhttp3.ResponseBody
import java.util.HashMap

class VideoClassDetailViewModel(application: Application) : KmBaseViewModel(application){

    val titleShow:MutableLiveData<String> = MutableLiveData()
    val desc:MutableLiveData<String> = MutableLiveData()
    /**
     * Set by getMyData to true only when the brief is longer than 60 characters; a missing brief
     * counts as length 0.
     */
    var isShowTxt:MutableLiveData<Boolean> = MutableLiveData()//是否显示简介文字

    val name:MutableLiveData<String> = MutableLiveData()
    val pageid:MutableLiveData<String> = MutableLiveData()
    /**
     * Holds image2 when it is non-empty and falls back to image otherwise.
     */
    val imgaeUrl:MutableLiveData<String> = MutableLiveData()

    /**
     * Null until getMyData succeeds; toMoreClick uses this null check to decide whether the album
     * info must be fetched before sharing.
     */
    val mVideoAlbumInfo:MutableLiveData<AllAlbumBean> = MutableLiveData()

    /**
     * status 1 means favourited, and the id is the one cancleCollection sends back to the server.
     */
    val isCollected:MutableLiveData<CollectionStatusBean> = MutableLiveData()

    val showActionDialog = SingleLiveEvent<Boolean>()
    var showShareDialog = SingleLiveEvent<VideoCollectionDetailBean>()

    val observableList = ObservableArrayList<VideoClassDetailChildViewModel>()
    /**
     * 1-based page index substituted into the list URL; onLoadMore raises it before requesting,
     * and a failed request on a later page lowers it again.
     */
    var pagenum = 1
    /**
     * Binds each child view model to the mItemViewModel variable of the item_video_class_details
     * row layout.
     */
    val itemBinding: ItemBinding<VideoClassDetailChildViewModel> = ItemBinding.of<VideoClassDetailChildViewModel>(BR.mItemViewModel, R.layout.item_video_class_details)

    private val homeRepository: AppDataRepository by lazy {
        AppInjection.provideAppDataRepository()
    }

    /**
     * Collects the Rx subscriptions from getMyData and getData so that onCleared can drop them;
     * the coroutine requests run in viewModelScope, which the lifecycle library cancels on clear
     * by itself.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Full reload: goes back to page 1 under a blocking dialog, which getData dismisses. No
     * refresh layout is passed, so no pull-to-refresh animation is finished.
     */
    override fun dataRefresh() {
        super.dataRefresh()

        pagenum = 1
        showDialog("刷新中...")
        getMyData(false)
        getData(null)
    }

    /**
     * Fetches the album header JSON. With isShowAction true, it continues into the share or login
     * flow once the data has been posted.
     */
    fun getMyData(isShowAction:Boolean) {
        // Every "ID" in the template is replaced by pageid, or by an empty string when pageid is
        // unset.
        var audiourl = ConstantUtils.VIDEO_ALBUM_DETAIL_URL.replace(Regex("ID"),pageid.value?:"")
        MyLogger.e("audiourl",audiourl)
        disposables.add(AppInjection.provideAppDataRepository().downFileByUrl(audiourl)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeWith(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {

                    var responseData = t.string()
                    // A parse failure is routed to onError, which only prints the trace, and the
                    // method returns before any LiveData changes.
                    var bean = try { Gson().fromJson<VideoAlbumInfo>(responseData, VideoAlbumInfo::class.java) } catch (e: Exception) { onError(e); return }

                    launchOnUI {
                        mVideoAlbumInfo.postValue(bean.album)
                        imgaeUrl.postValue(if(!TextUtils.isEmpty(bean?.album?.image2))bean?.album?.image2 else bean?.album?.image)
                        isShowTxt?.postValue((bean?.album?.brief?.length?:0)>60)
                        titleShow.postValue(bean?.album?.title)
                        desc?.postValue(bean?.album?.brief)

                        // Only the toMoreClick path passes true here: a missing user uuid shows
                        // the action dialog, and otherwise, after the bind-phone check,
                        // toMoreClick runs again.
                        if(isShowAction){

                            if(TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))){
                                showActionDialog.call()
                            }else{
                                judgeIsBindPhone { toMoreClick.execute() }
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    launchOnUI {
                        e.printStackTrace()
                    }
                }

                override fun onComplete() {

                }
            }))

    }

    /**
     * Loads page pagenum of the album's videos and finishes the optional refresh layout's
     * animations on both success and failure.
     */
    fun getData(mSmartRefreshLayout:SmartRefreshLayout?) {
        var audiourl = ConstantUtils.VIDEO_ALBUM_LIST_URL.replace(Regex("ID"),pageid.value?:"")
        // For example, pageid "abc" with pagenum 3 fills both placeholders, so every "ID" becomes
        // abc and every "NUM" becomes 3.
        audiourl = audiourl.replace(Regex("NUM"),""+pagenum)
        MyLogger.e("audiourl",audiourl)
        disposables.add(AppInjection.provideAppDataRepository().downFileByUrl(audiourl)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeWith(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {

                    var responseData = t.string()
                    var bean = try { Gson().fromJson<VideoCollectionDataBean>(responseData, VideoCollectionDataBean::class.java) } catch (e: Exception) { onError(e); return }
                    launchOnUI {
                        // Page 1 replaces the list and later pages append, so a refresh must reset
                        // pagenum before it calls this method.
                        if(pagenum == 1){
                            observableList.clear()
                        }
                        for (m in bean.videos.items) {
                            observableList.add(VideoClassDetailChildViewModel(this@VideoClassDetailViewModel, m, m.title, m.length, m.image, MutableLiveData()))
                        }
                        dismissDialog()
                        handleEmptyData()
                        mSmartRefreshLayout?.finishRefresh()
                        mSmartRefreshLayout?.finishLoadMore()
                        // Load-more stays enabled only when a full page arrived. With page_size
                        // 20, a reply of 12 items disables it, and so does an empty or null list.
                        mSmartRefreshLayout?.setEnableLoadMore(!(null == bean.videos.items || bean.videos.items.size == 0 || bean.videos.items.size < bean.videos.page_size))
                    }

                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    launchOnUI {
                        e.printStackTrace()
                        dismissDialog()
                        dataState.value = ConstantUtils.DATA_STATE_ERROR
                        // Rolls back the increment from onLoadMore, so the next load-more asks for
                        // the same page again. For example, 2 becomes 3, the request fails, and
                        // the value returns to 2.
                        if(pagenum > 1) pagenum--
                        mSmartRefreshLayout?.finishRefresh(false)
                        mSmartRefreshLayout?.finishLoadMore(false)
                    }
                }

                override fun onComplete() {

                }
            }))

    }

    /**
     * Maps the list size to the screen state: an empty list gives the empty state and any item
     * gives success.
     */
    fun handleEmptyData(){
        if(observableList.isEmpty()) {
            dataState.value = ConstantUtils.DATA_STATE_ISEMPTY
        }else{
            dataState.value = ConstantUtils.DATA_STATE_SUCCESS
        }
    }

    /**
     * Toggles the album favourite from the locally held status after the bind-phone check: status
     * 1 cancels and anything else adds.
     */
    fun handleCollection(){
            judgeIsBindPhone {
                if(null != isCollected.value && isCollected.value?.status==1){//已经收藏则取消收藏
                    cancleCollection()
                }else {
                    addCollection()
                }
            }
    }

    fun cancleCollection(){
        // The request is sent with the id stored in isCollected, so this only works after a
        // successful add or status load.
        viewModelScope.callForApiRequestGuoTai<Any> {
            sendRequestApiGuoTai {
                homeRepository.cancleCollection(""+isCollected.value?.id)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { _, _ ->
                showToast("取消成功")
                // Success changes the held bean in place and assigns no new value to the LiveData.
                isCollected.value?.status = 0
                isCollected.value?.id = 0

                // The analytics event carries the album title, the album id and bt_fav 0 for a
                // cancel; addCollection sends 1.
                var atrParams : HashMap<String,String> = HashMap()
                atrParams.put("v_n",mVideoAlbumInfo.value?.title?:"")
                atrParams.put("v_id",pageid.value?:"")
                atrParams.put("bt_fav","0")

                val atmEvent = ATMEvent()
                atmEvent.eventArgs = atrParams// 设置事件自定义属性
                atmEvent.eventCode = "910001"
                AtmManager.getInstance().uploadCommonEvent(atmEvent)

            }
            loadDataFailure { _, _, _ ->
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }


    fun addCollection(){
        viewModelScope.callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                // The image sent prefers image2 over image, matching imgaeUrl, and null fields
                // become empty strings.
                homeRepository.addCollectionGlobal("2",pageid.value?:"",mVideoAlbumInfo.value?.title?:"",mVideoAlbumInfo.value?.brief?:"",if(!TextUtils.isEmpty(mVideoAlbumInfo.value?.image2))mVideoAlbumInfo.value?.image2?:"" else mVideoAlbumInfo.value?.image?:"",mVideoAlbumInfo.value?.url?:"")
            }
            startNetworkRequest {
                showDialog()
            }

            loadDataSuccess { responseDataBean, _ ->
                showToast("收藏成功")
                // The returned bean is forced to status 1 and stored, so the next handleCollection
                // call cancels it using this bean's id.
                responseDataBean?.status = 1
                isCollected.value = responseDataBean

                var atrParams : HashMap<String,String> = HashMap()
                atrParams.put("v_id",pageid.value?:"")
                atrParams.put("v_n",mVideoAlbumInfo.value?.title?:"")
                atrParams.put("bt_fav","1")

                val atmEvent = ATMEvent()
                atmEvent.eventArgs = atrParams// 设置事件自定义属性
                atmEvent.eventCode = "910001"
                AtmManager.getInstance().uploadCommonEvent(atmEvent)

            }
            loadDataFailure { _, _, _ ->
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * Unlike the album toggle, this asks the server for the video's current status first and then
     * adds or cancels, so a stale local status cannot choose the wrong action.
     */
    fun handleCollection(mViewModel:VideoClassDetailChildViewModel){
        viewModelScope.callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                homeRepository.getCollectionStatus("1",mViewModel.data?.id?:"")
            }
            startNetworkRequest {
                showDialog()
            }

            loadDataSuccess { responseDataBean, _ ->
               if(null != responseDataBean && responseDataBean.status==1){//已经收藏则取消收藏
                    cancleCollection(mViewModel)
                }else{
                    addCollection(mViewModel)
                }
            }
            loadDataFailure { _, _, _ ->
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }
    fun addCollection(mViewModel:VideoClassDetailChildViewModel){
        viewModelScope.callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                homeRepository.addCollectionGlobal("1",mViewModel.data?.id?:"",mViewModel.data?.title?:"",mViewModel.data?.desc?:"",mViewModel.data?.image?:"",mViewModel.data?.url?:"")
            }
            startNetworkRequest {
                showDialog()
            }

            loadDataSuccess { responseDataBean, _ ->
                showToast("收藏成功")
                // The child's existing bean is updated in place and then posted again so that
                // observers run. If the child has no bean yet, nothing changes.
                mViewModel.mCollectionStatusBean?.value?.status = 1
                mViewModel.mCollectionStatusBean?.value?.id = responseDataBean?.id ?: 0
                mViewModel.mCollectionStatusBean?.postValue(mViewModel.mCollectionStatusBean?.value)

            }
            loadDataFailure { _, _, _ ->
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    fun cancleCollection(mViewModel:VideoClassDetailChildViewModel){
        viewModelScope.callForApiRequestGuoTai<Any> {
            sendRequestApiGuoTai {
                homeRepository.cancleCollection(""+mViewModel.mCollectionStatusBean?.value?.id)
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { _, _ ->
                showToast("取消成功")
                mViewModel.mCollectionStatusBean?.value?.status = 0
                mViewModel.mCollectionStatusBean?.value?.id = 0
                // Reposting the same mutated object is what notifies the child's observers.
                mViewModel.mCollectionStatusBean?.postValue(mViewModel.mCollectionStatusBean?.value)

            }
            loadDataFailure { _, _, _ ->
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * Loads a child's status without a dialog. It stores the bean for later cancels and sets
     * collected true only for status 1; a null response counts as not collected.
     */
    fun getCollectionStatus(mViewModel:VideoClassDetailChildViewModel){
        viewModelScope.callForApiRequestGuoTai<CollectionStatusBean> {

            sendRequestApiGuoTai {
                homeRepository.getCollectionStatus("1",mViewModel.data?.id?:"")
            }
            startNetworkRequest {

            }

            loadDataSuccess { responseDataBean, _ ->
                mViewModel.mCollectionStatusBean?.value = (responseDataBean)
                if(null != responseDataBean && responseDataBean.status==1){
                    mViewModel.collected.value = true
                }else{
                    mViewModel.collected.value = false
                }
            }
            loadDataFailure { _, _, _ ->

            }
            endNetworkRequest {

            }
        }
    }


    var finishClick = BindingCommand<Boolean>(BindingAction { finish() })
    /**
     * Share flow. If the album info is not loaded yet, it is fetched with isShowAction true, and
     * that call re-enters this command after the data has been posted.
     */
    var toMoreClick = BindingCommand<Boolean>(BindingAction {

        if(null == mVideoAlbumInfo.value){
            getMyData(true)
        }else{
            // An empty stored user uuid is treated as not logged in, and the action dialog is
            // shown instead of the share request.
            if(TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))){
                showActionDialog.call()
            }else{
                viewModelScope.callForApiRequestGuoTai<Any> {
                    sendRequestApiGuoTai {
                        homeRepository.share("2",pageid.value?:"")
                    }
                    startNetworkRequest {
                        showDialog()
                    }
                    loadDataSuccess { responseDataBean, _ ->
                         showShareDialog.postValue(responseDataBean as? VideoCollectionDetailBean)
                    }
                    loadDataFailure { _, _, _ ->
                    }
                    endNetworkRequest {
                        dismissDialog()
                    }
                }

            }
        }
    })

    /**
     * Opens the first video in the list and does nothing while the list is empty.
     */
    var toVideoClick = BindingCommand<Boolean>(BindingAction {

        if(observableList.isNotEmpty())
        ARouter.getInstance().build("/app/VideoDetailActivity").withString(ConstantUtils.bundle_key_tovideo_withguid,observableList[0].data?.id).navigation()


    })



    /**
     * Pull-to-refresh resets to page 1 and reloads both the list and the album header; only the
     * list request finishes the layout's animation.
     */
    var onRefresh = BindingCommand(BindingConsumer<SmartRefreshLayout> {
        pagenum = 1
        getData(it)
        getMyData(false)
    })

    /**
     * The increment happens before the request, and getData's error path undoes it.
     */
    var onLoadMore = BindingCommand(BindingConsumer<SmartRefreshLayout> {
        pagenum++
        getData(it)
    })
}
