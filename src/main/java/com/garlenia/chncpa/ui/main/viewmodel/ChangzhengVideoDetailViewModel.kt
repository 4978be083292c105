/*
 * Backs a video detail screen: it shows one video's title, description and cover, lists the
 * related videos of a column, and lets the user favorite the current video. getData fetches the
 * column by serviceId and turns its entries into BigImgBean objects. initVideoList wraps each
 * entry in an item view model and passes the entry whose guid equals the guid LiveData to
 * initData, which sets mVideoBean. moreActionClick loads the favorite status into isCollected and
 * then raises showActionDialog, and handleCollection uses that status to add or cancel. So guid
 * and serviceId must be set before getData, and mVideoBean must be set before any collection call.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.aliyun.atm.analytics.ATMEvent
import com.garlenia.chncpa.R
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.VisitHistoryManager
import com.km.kmbaselib.business.bean.BigImgBean
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.business.bean.ColumnBean
import com.km.kmbaselib.business.bean.HistorNormalBean
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.ext.callForApiRequestGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.CollectionEvent
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.tatarka.bindingcollectionadapter2.ItemBinding

import org.greenrobot.eventbus.EventBus

class ChangzhengVideoDetailViewModel (application: Application) : KmBaseViewModel(application){
    val imgurl = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val isVisiable = MutableLiveData<Boolean>()
    val desc = MutableLiveData<String>()
    val guid = MutableLiveData<String>()
    val serviceId = MutableLiveData<String>()
    /**
     * The video currently shown, set only by initData. Collection requests and analytics events
     * read their guid, title, cover and play URL from it.
     */
    val mVideoBean = SingleLiveEvent<BigImgBean>()
    /**
     * Set to true only after the collection status request succeeds, so isCollected is already
     * fresh when the dialog opens.
     */
    val showActionDialog = SingleLiveEvent<Boolean>()
    //布局内容
    val observableList = ObservableArrayList<ChangzhengVideoItemViewModel>()
    /**
     * Binds each related-video item view model to item_relate_video_changzheng under the binding
     * variable id passed as the first argument.
     */
    val itemBinding: ItemBinding<ChangzhengVideoItemViewModel> = ItemBinding.of<ChangzhengVideoItemViewModel>(
        39,
        R.layout.item_relate_video_changzheng
    )
    private val homeRepository: AppDataRepository by lazy { AppDataRepository() }
    /**
     * Filled by moreActionClick. handleCollection treats status 1 as collected. cancleCollection
     * edits the held object's fields in place, so observers are not notified of that change.
     */
    val isCollected = MutableLiveData<CollectionStatusBean>()
    fun handleCollection(){
        // Any status other than 1, including a null bean, leads to addCollection.
        judgeIsBindPhone {
            if(isCollected.value?.status == 1){
                cancleCollection()
            }else{
                addCollection()
            }
        }
    }

    fun cancleCollection() {
        callForApiRequestGuoTai<Any> {
            sendRequestApiGuoTai {
                // Kotlin turns a null id into the text "null", so a missing bean sends "null",
                // while an id of 42 sends "42".
                homeRepository.cancleCollection(isCollected.value?.id.toString() + "")
            }
            startNetworkRequest {
                // 显示等待框
                showDialog()
            }
            loadDataSuccess { data: Any?, msg: String ->
                showToast("取消成功")
                val map: MutableMap<String, String> = HashMap()
                map["v_n"] = mVideoBean.value?.titles ?: ""
                map["v_id"] = mVideoBean.value?.guid ?: ""
                map["bt_fav"] = "0"
                val event = ATMEvent()
                event.setEventArgs(map)
                event.setEventCode("910001")
                AtmManager.getInstance().uploadCommonEvent(event)

                // Resets the local status so the next handleCollection call takes the add path
                // without another status request.
                isCollected.value?.status = 0
                isCollected.value?.id = 0
                // Posts the video's guid on the default EventBus, or an empty string if no video
                // is set.
                EventBus.getDefault().post(CollectionEvent(
                    mVideoBean.value?.guid ?: ""
                ))
            }
            loadDataFailure { _, _, _ ->
            }
            endNetworkRequest {
                dismissDialog()
            }
        }

    }

    fun initData(mBigImgBean: BigImgBean?) {
        title.value = mBigImgBean?.titles
        desc.value = mBigImgBean?.desc
        var url = mBigImgBean?.imgUrl
        if (url != null && !url.startsWith("http"))
            url = "https:$url"
        imgurl.value = url
        mVideoBean.value = mBigImgBean
    }

    /**
     * Appends to observableList without clearing it, so getData clears the list first. If several
     * entries share the current guid, initData runs for each one and the last match wins.
     */
    fun initVideoList(databigImg: ArrayList<BigImgBean>?) {
        if (databigImg == null) return
        for (item in databigImg) {

            if (guid.value == item.guid) {
                initData(item)
            }
            var imgurl: String? = item.imgUrl
            // The safe call yields null for a null URL, and null is not equal to false, so a null
            // URL is left as null instead of becoming "https:null".
            if (imgurl?.startsWith("http")==false)
            {
                imgurl = "https:$imgurl"
            }
            var tempModel = ChangzhengVideoItemViewModel(
                this,
                item,
                item.titles,
                item.times,
                imgurl
            )
            observableList.add(tempModel)
        }

    }

    //下拉刷新
    override fun dataRefresh() {
        super.dataRefresh()
        // A pull-to-refresh reruns the same column request that fills the list.
        getData()
    }
    fun getData(){
        callForApiRequestGuoTai<ColumnBean>(false) {
            sendRequestApiGuoTai {
                // A null serviceId is sent as the text "null".
                homeRepository.getColumndetail(serviceId.value+"")
            }
            startNetworkRequest {
            }
            loadDataSuccess { data: ColumnBean?, msg: String ->

                observableList.clear()
                data?.let {

                    // 记录栏目访问历史
                    VisitHistoryManager.addVisitHistoryBean("VisitHistoryCOLUMNlist",
                        HistorNormalBean(
                            serviceId.value+"",
                            it.columnName?:"",
                            it.imgUrl ?:"",
                            it.webUrl?:""
                        )
                    )

                    // Holds the brief titles, each followed by a newline; titles "A" and "B" give
                    // "A\nB\n". Every video entry receives this same text as its desc.
                    var html_data = ""
                    try {
                        val sb = StringBuffer()
                        // A null databrief is treated as empty, and an entry with no title further
                        // down gets an empty title.
                        if (it.databrief?.isNotEmpty() == true) {
                            for (databrief in it.databrief!!) {
                                sb.append(databrief.title)
                                sb.append("\n")
                            }
                        }
                        html_data = sb.toString()
                        var data = it?.dataList
                        if (data.isNullOrEmpty()) {
                            // Leaves only the inner lambda. The visit history is already recorded
                            // and the list stays empty.
                            return@loadDataSuccess
                        }
                        var databigImg = ArrayList<BigImgBean>()
                        for (guide in data){
                            // A null title becomes "". The other fields are passed as they arrive,
                            // and initVideoList adds the https prefix later.
                            val item: BigImgBean = BigImgBean(
                                guide.title ?: "",
                                guide.origialVideoId,
                                guide.imgUrl,
                                guide.duration,
                                "",
                                ""
                            )
                            if(item.imgUrl != null && !item.imgUrl!!.startsWith("http")){
                            }
                            item.desc = html_data
                            databigImg.add(item)
                        }
                        // This also picks the current video, through the guid match in
                        // initVideoList.
                        initVideoList(databigImg)
                    }
                    catch (e:Exception){
                        // An exception here is only printed. Items added before it stay in the
                        // list.
                        e.printStackTrace()
                    }
                }
            }
            loadDataFailure { _, _, _ ->

            }
            loadNetErrorFailure { _, _, _ ->

            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }
    fun addCollection() {
        callForApiRequestGuoTai<CollectionStatusBean> {
            sendRequestApiGuoTai {
                // Missing fields of the current video are sent as empty strings.
                homeRepository.addCollectionGlobal("4",mVideoBean.value?.guid?:"",mVideoBean.value?.titles?:"","",mVideoBean.value?.imgUrl?:"",mVideoBean.value?.playUrl?:"")
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data: CollectionStatusBean?, msg: String ->
                showToast("收藏成功")
                // 通知收藏状态变化
                EventBus.getDefault().post(CollectionEvent(
                    mVideoBean.value?.guid ?: ""
                ))
                // Uses the same event code and keys as cancleCollection, with bt_fav set to "1"
                // instead of "0".
                val map: MutableMap<String, String> = HashMap()
                map["v_n"] = mVideoBean.value?.titles ?: ""
                map["v_id"] = mVideoBean.value?.guid ?: ""
                map["bt_fav"] = "1"
                val event = ATMEvent()
                event.setEventArgs(map)
                event.setEventCode("910001")
                AtmManager.getInstance().uploadCommonEvent(event)
            }
            loadDataFailure { _, _, _ ->

            }
            endNetworkRequest {
                dismissDialog()
            }
        }

    }
    /**
     * 点击返回按钮
     */
    var finishClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            // Closes the screen through the base view model.
            finish()
        }
    })

    /**
     * 查看更多操作
     */
    var moreActionClick = BindingCommand<Boolean>(object :BindingAction{
        override fun call() {
            // With no current video, a tap does nothing: no request is made and no dialog is
            // shown.
            if(mVideoBean.value != null){
                callForApiRequestGuoTai<CollectionStatusBean> {
                    sendRequestApiGuoTai {
                        homeRepository.getCollectionStatus(mVideoBean.value?.guid ?: "")
                    }
                    startNetworkRequest {
                        showDialog()
                    }
                    loadDataSuccess { data: CollectionStatusBean?, msg: String ->
                        isCollected.value = data
                        showActionDialog.value = true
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
     * 刷新
     */
    var onRefresh: BindingCommand<SmartRefreshLayout> = BindingCommand(object : BindingConsumer<SmartRefreshLayout> {
        // Both refresh commands ignore the layout they receive, so gestures bound to them trigger
        // no request from this class.
        override fun call(t: SmartRefreshLayout) {
        }
    })
    var onLoadMore: BindingCommand<SmartRefreshLayout> = BindingCommand(object : BindingConsumer<SmartRefreshLayout> {
        override fun call(t: SmartRefreshLayout) {
        }
    })
}
