package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.NewDataListBean
import com.km.kmbaselib.business.bean.MusicPackageBean
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.MusicSearchCommon
import com.km.kmbaselib.business.bean.requset.ParamsMusicSearchData
import com.km.kmbaselib.ext.callAuthForApiRequest
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class SearchListMusicStoreViewModel : KmBaseViewModel() {

    var pagenum = 0
    val keyword = SingleLiveEvent<String>()
    var pageSize = 16

    /**
     * Searches music packages for keyword one page at a time; pagenum 0 means a new search that
     * replaces the list, higher values append.
     */
    fun doSearchMusicPackage(mSmartRefreshLayout: SmartRefreshLayout?) {
        val timestamp = System.currentTimeMillis()
        // The same timestamp is signed here and sent in the header, so both must come from one
        // value. The !! throws if no signature is returned.
        val data = getSignString(timestamp.toString(), ConstantUtils.HUIYUAN_SERCET)!!
        Log.e("data--之后", data)

        var uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // A missing uuid becomes an empty string, so the uuid!! below never throws.
        if (TextUtils.isEmpty(uuid)) {
            uuid = ""
        }

        // Results are asked for as a start and end index. With pagenum 2 and pageSize 16 that is
        // "32" to "48".
        val request3 = MusicSearchCommon(
            CommandHeader(ConstantUtils.HUIYUAN_APPID, data, timestamp),
            ParamsMusicSearchData(
                ConstantUtils.HUIYUAN_PRODUCTID,
                uuid!!,
                keyword.value ?: "",
                1,
                (pagenum * pageSize).toString(),
                ((pagenum + 1) * pageSize).toString()
            ),
            ConstantUtils.HUIYUAN_TOKEN
        )

        val json3 = Gson().toJson(request3)

        val responseMusicSearch = RequestBody.create(
            "application/json; charset=UTF-8".toMediaTypeOrNull(),
            json3
        )

        viewModelScope.callAuthForApiRequest<NewDataListBean<MusicPackageBean>> {
            sendRequestApi {
                homeRepository.getMusicPackageBeanData(responseMusicSearch)
            }
            startNetworkRequest{
                showDialog()
            }
            loadDataSuccess { data, call ->
                if(data?.list?.isNotEmpty() == true){
                    if(pagenum == 0){
                        mSmartRefreshLayout?.finishRefresh()
                    }else{
                        mSmartRefreshLayout?.finishLoadMore()
                    }
                    // A first page clears old results before adding, so a new keyword never mixes
                    // with earlier ones.
                    if(pagenum == 0){
                        observableList.clear()
                    }
                    data.list?.forEach {
                        observableList.add(
                            SearchMusicStoreItemViewModel(
                                this@SearchListMusicStoreViewModel,
                                null,
                                it,
                                null,
                                it.musicPackageName,
                                it.imgUrl,
                                "共${it.musicNo ?: 0}首曲目",
                                type.value ?: "0",
                                "￥${it.price}"
                            )
                        )
                    }
                }else{
                    if(pagenum == 0){
                        mSmartRefreshLayout?.finishRefresh()
                        observableList.clear()
                        showToast("搜索数据为空")
                    }else{
                        // Step back so pagenum is not left past the last page that returned items.
                        pagenum -= 1
                        mSmartRefreshLayout?.finishLoadMore()
                        mSmartRefreshLayout?.setNoMoreData(true)
                        showToast("暂无更多数据")
                    }
                }
                handleData()
            }
            // The error state is shown only when nothing is listed, so earlier results stay
            // visible.
            loadNetErrorFailure{ _, _, _ ->
                if(observableList.isEmpty()){
                    dataState.value = ConstantUtils.DATA_STATE_NET_ERROE
                }
            }
            loadDataFailure { _, call, msg ->
                if(msg != null){
                    showToast(msg)
                }
                if(pagenum == 0){
                    mSmartRefreshLayout?.finishRefresh()
                }else{
                    // A failed load-more must not advance pagenum.
                    pagenum -= 1
                    mSmartRefreshLayout?.finishLoadMore()
                }
            }
            endNetworkRequest{
                dismissDialog()
            }
        }
    }

}
