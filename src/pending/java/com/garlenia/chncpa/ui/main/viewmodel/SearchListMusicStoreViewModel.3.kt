package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.atm.analytics.ATMEvent
import com.garlenia.chncpa.ui.main.fragment.SearchListMusicStoreFragment
import com.google.gson.Gson
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.MusicServiceBeanNew
import com.km.kmbaselib.business.bean.NewDataListBean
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
    var keyword = SingleLiveEvent<String>()
    val observableList = ObservableArrayList<SearchMusicStoreItemViewModel>()
    var type = MutableLiveData<String>()
    var pagenum = 0
    var pageSize = 16

    var searchListMusicStoreFragment: SearchListMusicStoreFragment? = null

    fun doSearch(mSmartRefreshLayout: SmartRefreshLayout?) {
        // With no keyword, no request is sent. Both refresh and load-more indicators are closed
        // and old results are cleared so they don't stay on screen.
        if (TextUtils.isEmpty(keyword.value)) {
            mSmartRefreshLayout?.finishRefresh()
            mSmartRefreshLayout?.finishLoadMore()
            dismissDialog()
            observableList.clear()
            return
        }
        // Type values other than "2", "4" and "1" do nothing.
        when (type.value) {
            "2" -> doSearchMusic(mSmartRefreshLayout)
            "4" -> doSearchMusicService(mSmartRefreshLayout)
            "1" -> doSearchMusicPackage(mSmartRefreshLayout)
        }
    }

    fun doSearchMusicService(mSmartRefreshLayout: SmartRefreshLayout?) {
        val nowDate = System.currentTimeMillis()
        // The signature and the header share the same nowDate, so both carry the same timestamp.
        // The !! throws if no signature is returned.
        val str_data = getSignString(nowDate.toString(), ConstantUtils.HUIYUAN_SERCET)!!
        Log.e("data--之后", str_data)
        val header = CommandHeader(ConstantUtils.HUIYUAN_APPID, str_data, nowDate)

        var userByUuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // TextUtils.isEmpty is also true for null, so a missing uuid becomes "" here and the !!
        // below cannot throw.
        if (TextUtils.isEmpty(userByUuid)) {
            userByUuid = ""
        }
        // str/end give the item range for pagenum. With pageSize 16, page 0 asks for "0".."16" and
        // page 2 asks for "32".."48".
        val data = ParamsMusicSearchData(
            ConstantUtils.HUIYUAN_PRODUCTID,//productId
            userByUuid!!,//userId
            keyword.value?:"",//name
            4,//t_type
            (pagenum*pageSize).toString(),//str
            ((pagenum+1)*pageSize).toString()//end
        )
        val common = MusicSearchCommon(header, data,token = ConstantUtils.HUIYUAN_TOKEN)

        val json = Gson().toJson(common)
        val mediaType = "application/json; charset=UTF-8".toMediaTypeOrNull()
        val body = RequestBody.create(mediaType, json)
        viewModelScope.callAuthForApiRequest<NewDataListBean<MusicServiceBeanNew>> {
            sendRequestApi {
                getHomeRepository().getMusicServiceBeanData(
                    body
                )
            }
            startNetworkRequest {
                showDialog()
            }
            loadNetErrorFailure { state, code, msg ->
                if (observableList.isEmpty()) {
                    dataState.value = ConstantUtils.DATA_STATE_NET_ERROE
                }
            }
            loadDataSuccess { data,msg ->
                if (data == null|| data.list == null || data.list.isEmpty()) {
                    //没有更多数据
                    if (pagenum == 0) {
                        mSmartRefreshLayout?.finishRefresh()
                        observableList.clear()
                        showToast("搜索数据为空")
                    } else {
                        // Steps pagenum back so the next load-more asks for this same range again.
                        pagenum--
                        mSmartRefreshLayout?.finishLoadMore()
                        mSmartRefreshLayout?.setNoMoreData(true)
                        showToast("暂无更多数据")
                    }
                } else {
                    //有数据
                    if (pagenum == 0) {
                        mSmartRefreshLayout?.finishRefresh()
                    } else {
                        mSmartRefreshLayout?.finishLoadMore()
                    }

                    // Only the first page replaces the list. Later pages are appended.
                    if (pagenum == 0) {
                        observableList.clear()
                    }
                    for (msbn in data.list) {
                        observableList.add(
                            SearchMusicStoreItemViewModel(
                                this@SearchListMusicStoreViewModel,
                                null,
                                null,
                                null,
                                msbn.columnName,
                                msbn.imgUrl,
                                "",
                                type.value?:"0",
                                "￥" + msbn.price,
                                columnContent = msbn
                            )
                        )
                    }
                }
                // Runs for both empty and non-empty results.
                handleData()
            }
            loadDataFailure { code, errorData, msg ->
                msg?.let {
                    showToast(it)
                }
                if (pagenum == 0) {
                    mSmartRefreshLayout?.finishRefresh()
                } else {
                    // On failure the page is stepped back too, so a retried load-more asks for the
                    // same range.
                    pagenum--
                    mSmartRefreshLayout?.finishLoadMore()
                }
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    fun buyGood() {
        when (type.value) {
            "2" -> immediatelyBuyMusic()
            "1" -> immediatelyBuyMusicPackage()
            "4" -> immediatelyBuyMusicServiceBean()
        }
    }

    fun addGoodsInShopCar() {
        // The first block sends the tracking event and the second adds to the cart. For type "4"
        // the event carries only bt_shr, and nothing is added.
        judgeIsBindPhone({
            // tracking event for adding the current goods to the shop cart
            val map = HashMap<String, String>()
            when (type.value) {
                "2" -> {
                    map["v_n"] = currentMusic.value?.musicName ?: ""
                    map["v_id"] = currentMusic.value?.musicId ?: ""
                }
                "1" -> {
                    map["v_n"] = currentMusicPackageBean.value?.musicPackageName ?: ""
                    map["v_id"] = currentMusicPackageBean.value?.musicPackageId ?: ""
                }
            }
            map["bt_shr"] = "0"
            val event = ATMEvent()
            event.setEventArgs(map)
            event.setEventCode("910015")
            AtmManager.instance.uploadCommonEvent(event)
        }, {
            when (type.value) {
                "2" -> addGoodsToShopCart(currentMusic.value?.musicId ?: "")
                "1" -> addGoodsToShopCart(currentMusicPackageBean.value?.musicPackageId ?: "")
            }
        })
    }

    fun setFragment(searchListMusicStoreFragment00: SearchListMusicStoreFragment) {
        searchListMusicStoreFragment = searchListMusicStoreFragment00
    }

    fun downloadMusic() {
        when (type.value) {
            "2" -> {
                // Downloading requires a stored user uuid. Without one, the SMS login screen is
                // opened instead.
                if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                    showToast("请先登录")
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                } else {
                    downloadSingleMusic()
                }
            }
            "1" -> {
                if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                    showToast("请先登录")
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                } else {
                    downloadMusicPackage()
                }
            }
        }
    }
}
