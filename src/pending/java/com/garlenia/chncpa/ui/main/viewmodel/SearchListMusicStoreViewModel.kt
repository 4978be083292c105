package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.garlenia.chncpa.R
import com.garlenia.chncpa.ui.main.fragment.SearchListMusicStoreFragment
import com.google.gson.Gson
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.business.bean.MusicPackageBean
import com.km.kmbaselib.business.bean.MusicServiceBeanNew
import com.km.kmbaselib.business.bean.NewDataListBean
import com.km.kmbaselib.business.bean.NewPayParagramBean
import com.km.kmbaselib.business.bean.PayParagramBean
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.HuiYuanData
import com.km.kmbaselib.business.bean.requset.MusicSearchCommon
import com.km.kmbaselib.business.bean.requset.ParamsMusicSearchData
import com.km.kmbaselib.business.bean.requset.Rule
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.ext.callAuthForApiRequest
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.km.kmbaselib.vmadapter.recyclerview.LineManagers
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.tatarka.bindingcollectionadapter2.OnItemBind

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class SearchListMusicStoreViewModel(
    application: Application,
) : KmBaseViewModel(application) {

    private var mRule: Rule? = null

    var pagenum: Int = 0

    private var searchListMusicStoreFragment: SearchListMusicStoreFragment? = null

    var type = MutableLiveData<String>()

    /**
     * 搜索关键字
     */
    var keyword: SingleLiveEvent<String> = SingleLiveEvent()


    /**
     * 使用 by lazy 初始化数据仓库
     */
    private val homeRepository by lazy { AppDataRepository() }

    /**
     * 列表的布局管理器
     */
    var mLineManagers:MutableLiveData<LineManagers.LineManagerFactory> = MutableLiveData(LineManagers.horizontalmagin15())

    /**
     * 显示pop 点击动作事件menu
     */
    val showActionDialog: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * 用于存放全部的列表集合。
     */
    val observableList = ObservableArrayList<SearchMusicStoreItemViewModel>()

    var pageSize = 16

    /**
     * 点击音乐播放
     */
    var currentMusic = MutableLiveData<MusicBean>()

    /**
     * 点击套餐包属性
     */
    var currentMusicPackageBean = MutableLiveData<MusicPackageBean>()

    /**
     * 点击音乐服务属性
     */
    var currentMusicServiceBean = MutableLiveData<MusicServiceBeanNew>()

    /**
     * 去支付的event
     */
    val gotoSureOrder: SingleLiveEvent<PayParagramBean> = SingleLiveEvent()


    /**
     * 会员管理是否收藏
     */
    var isCollected = MutableLiveData<CollectionStatusBean>()

    /**
     * 歌曲或者套餐属性的动态添加的布局item
     */
    val itemBinding =
        OnItemBind<SearchMusicStoreItemViewModel> { itemBinding, position, item ->
            val layoutRes = when (item.typeTemplate) {
                // 音乐套餐库item布局
                "1" -> R.layout.item_search_musicstore_package
                // 音乐库item布局
                "2" -> R.layout.item_search_musicstroe_music
                // 服务item布局
                "4" -> R.layout.item_search_musicstore_service
                else -> R.layout.item_search_musicstroe_music
            }
            // 39: 布局中 view model 变量的 BR id
            itemBinding.set(39, layoutRes)
        }


    /**
     * 状态恢复的状态变化
     */
    override fun dataRefresh() {
        super.dataRefresh()
        showDialog("刷新中...")
        reDoSearch()
    }

    /**
     * 清空
     */
    fun clearALL() {
        pagenum = 0
        observableList.clear()
        handleData()
    }

    /**
     * 重新搜索
     */
    fun reDoSearch() {
        pagenum = 0
        doSearch(null)
    }

    fun handleData() {
        if (observableList.isEmpty()) {
            dataState.value = ConstantUtils.DATA_STATE_ISEMPTY
        } else {
            dataState.value = ConstantUtils.DATA_STATE_SUCCESS
        }
    }

    /**
     * 刷新
     */
    var onRefresh: BindingCommand<SmartRefreshLayout> = BindingCommand(
        object : BindingConsumer<SmartRefreshLayout> {
            override fun call(smartRefreshLayout: SmartRefreshLayout) {
                pagenum = 0
                doSearch(smartRefreshLayout)
            }
        }
    )

    /**
     * 加载
     */
    var onLoadMore: BindingCommand<SmartRefreshLayout> = BindingCommand(
        object : BindingConsumer<SmartRefreshLayout> {
            override fun call(smartRefreshLayout: SmartRefreshLayout) {
                pagenum++
                doSearch(smartRefreshLayout)
            }
        }
    )

    private var mHuiYuanData = SingleLiveEvent<HuiYuanData>()

    private var mGotoNewSureOrder = SingleLiveEvent<NewPayParagramBean>()
    private var mTotalPrice = SingleLiveEvent<String>()

    fun doSearchMusic(mSmartRefreshLayout: SmartRefreshLayout?) {
        val timelong = System.currentTimeMillis()

        var data = getSignString(timelong.toString(), ConstantUtils.HUIYUAN_SERCET)!!


        // 请求头：appId、签名和时间戳
        var command = CommandHeader(
            ConstantUtils.HUIYUAN_APPID,
            data,
            timelong
        )
        var userUUID = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (TextUtils.isEmpty(userUUID)) userUUID = ""
        var paramData =
            ParamsMusicSearchData(
                ConstantUtils.HUIYUAN_PRODUCTID, userUUID!!, keyword.value
                    ?: "", 2, (pagenum * pageSize).toString(), ((pagenum + 1) * pageSize).toString()
            )

        var common = MusicSearchCommon(command, paramData, ConstantUtils.HUIYUAN_TOKEN)

        val json: String = Gson().toJson(common)
        val mediaType = "application/json; charset=UTF-8".toMediaTypeOrNull()
        val updateDataBodyRequest = RequestBody.create(mediaType, json)


        callAuthForApiRequest<NewDataListBean<MusicBean>> {
            sendRequestApi { homeRepository.getMusicSearchData(updateDataBodyRequest) }
            startNetworkRequest { showDialog() }
            loadDataSuccess { result, info ->
                if (result != null && !result.list.isNullOrEmpty()) {
                    if (pagenum == 0) {
                        mSmartRefreshLayout?.finishRefresh()
                    } else {
                        mSmartRefreshLayout?.finishLoadMore()
                    }
                    if (pagenum == 0) {
                        observableList.clear()
                    }
                    // 遍历数据
                    for (index in result!!.list) {
                        // 音乐
                        var itemViewModel = SearchMusicStoreItemViewModel(
                            this@SearchListMusicStoreViewModel, index, null, null, index.musicName,
                            index.retentionB, index.musicDesc, type.value ?: "0", "\uffe5" + index.price, index.duration
                        )
                        observableList.add(itemViewModel)
                    }
                } else {
                    if (pagenum == 0) {
                        mSmartRefreshLayout?.finishRefresh()
                        observableList.clear()
                        showToast("搜索数据为空")
                    } else {
                        pagenum--
                        mSmartRefreshLayout?.finishLoadMore()
                        mSmartRefreshLayout?.setNoMoreData(true)
                        showToast("暂无更多数据")
                    }
                }
                handleData()
            }
            loadNetErrorFailure { code, throwable, msg ->
                if (observableList.isEmpty()) {
                    dataState.value = ConstantUtils.DATA_STATE_NET_ERROE
                }
            }
            loadDataFailure { result, code, msg ->
                msg?.let { showToast(msg) }
                if (pagenum == 0) {
                    mSmartRefreshLayout?.finishRefresh()
                } else {
                    pagenum--
                    mSmartRefreshLayout?.finishLoadMore()
                }
            }
            endNetworkRequest { dismissDialog() }
        }
    }

}
