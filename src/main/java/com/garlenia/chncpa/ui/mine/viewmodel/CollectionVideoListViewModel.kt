/*
 * Backs a paged list of saved entries (collection type "1" in every repository call here) and the
 * actions taken on it. getData fetches a page for the current startNo/endNo and turns each row
 * into a CollectionVideoListItemViewModel in observableList. The refresh, load-more and
 * dataRefresh entry points reset or advance startNo before calling it. Edit mode is driven by
 * setShowBoxState and feeds single, batch and clear-all deletion. handleData routes a tapped entry
 * to a screen by its source_type.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.CollectionBean
import com.km.kmbaselib.business.bean.CollectionData
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.ext.callForApiRequestGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.tatarka.bindingcollectionadapter2.ItemBinding

class CollectionVideoListViewModel(application: Application) : KmBaseViewModel(application) {

    /**
     * Cached from the last non-null layout passed to getData, so dataRefresh and onRefresh can
     * reset its no-more-data flag.
     */
    var mSmartRefreshLayout00: SmartRefreshLayout? = null

    // 39 is the BR id of the item layout's view model variable
    val itemBinding: ItemBinding<CollectionVideoListItemViewModel> =
        ItemBinding.of(BR.mItemViewModel, R.layout.item_collection_videolist)

    /**
     * Created lazily on the first request and then reused for every call below.
     */
    private val homeRepository: AppDataRepository by lazy { AppDataRepository() }
    var startNo = 1
    var endNo = 16

    val observableList = ObservableArrayList<CollectionVideoListItemViewModel>()
    /**
     * Receives the same observableList instance after a successful load or clear-all, not a copy.
     */
    var dataListNotifi = SingleLiveEvent<ArrayList<CollectionVideoListItemViewModel>>()

    /**
     * Edit-mode flag; items created during a load get a new MutableLiveData holding its current
     * value, so later changes reach them only through setShowBoxState.
     */
    var isShowClickBox = MutableLiveData<Boolean>(false)
    var isClickAllBox = MutableLiveData<Boolean>(false)
    var selectItemCount = MutableLiveData<Int>(0)
    var isNotData = MutableLiveData<Boolean>(false)


    /**
     * Example: with 5 items, (true, true) sets the count to 5 and shows every box checked. (false,
     * anything) ends with the count at 0, because the second check overrides the first.
     */
    fun setShowBoxState(isShowBox: Boolean, isAllClick: Boolean) {
        isClickAllBox.value = isAllClick
        isShowClickBox.value = isShowBox
        if (isAllClick)
            selectItemCount.value = observableList.size
        if (!isShowBox)
            selectItemCount.value = 0
        // The per-item loop is skipped while the list is flagged as having no data.
        if (isNotData.value == true) return
        for (model in observableList) {
            model.isShowBox.value = isShowBox
            model.isCheckBox.value = isAllClick
        }
    }

    /**
     * Passes null, so the success and failure callbacks inside getData do not finish or change any
     * refresh layout; only the cached one is reset here.
     */
    override fun dataRefresh() {
        super.dataRefresh()

        startNo = 1
        endNo = 16
        mSmartRefreshLayout00?.setNoMoreData(false)
        showDialog("刷新中...")
        getData(null)
    }

    /**
     * The callbacks use the mSmartRefreshLayout parameter, not the cached field, so only calls
     * that pass a layout end its refresh or load-more animation.
     */
    fun getData(mSmartRefreshLayout: SmartRefreshLayout?) {
        if (mSmartRefreshLayout != null) mSmartRefreshLayout00 = mSmartRefreshLayout

        callForApiRequestGuoTai<CollectionData> {
            sendRequestApiGuoTai {
                // The page bounds are sent as strings through string concatenation.
                homeRepository.getCollectQuery("" + startNo, "" + endNo, "1")
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, msg ->

                netIsError.value = false
                mSmartRefreshLayout?.finishRefresh()
                mSmartRefreshLayout?.finishLoadMore()

                // Page 1 replaces the list, and later pages append to it.
                if (startNo == 1) observableList.clear()
                if (data != null) {
                    // The size is compared before this page's rows are added. If total is 16 and
                    // 16 items are already shown, a load-more marks no more data and adds nothing.
                    // On page 1 the list was just cleared, so a total of 0 does the same.
                    if (data.total == observableList.size) {
                        mSmartRefreshLayout?.setNoMoreData(true)
                    } else if (data.rows.isNotEmpty()) {
                        data.rows.forEach { it ->
                            // protocol-relative logo addresses get an https scheme
                            var source_logo: String = ""
                            if (!TextUtils.isEmpty(it.source_logo))
                                // A non-empty logo not starting with "http" gets "https:"
                                // prefixed. A null or empty logo stays "".
                                source_logo = if (it.source_logo?.startsWith("http") == false)
                                    "https:" + it.source_logo else it.source_logo!!

                            observableList.add(
                                CollectionVideoListItemViewModel(
                                    this@CollectionVideoListViewModel,
                                    it,
                                    it.source_title, it.source_desc, source_logo,
                                    MutableLiveData<Boolean>(isShowClickBox.value),
                                    MutableLiveData<Boolean>(isClickAllBox.value)
                                )
                            )
                        }
                    } else
                        mSmartRefreshLayout?.setNoMoreData(true)
                } else mSmartRefreshLayout?.setNoMoreData(true)

                // Both flags mirror the same emptiness, and the view can observe either one.
                dataIsEmpty.value = observableList.isEmpty()
                isNotData.value = dataIsEmpty.value
                dataListNotifi.value = observableList
            }
            loadDataFailure { data, errorCode, errorMsg ->
                showToast("获取数据失败")
                // Undoes the load-more increment so the next load-more asks for the same page
                // again; page 1 stays at 1.
                if (startNo > 1) startNo--
                isNotData.value = observableList.isEmpty()
                mSmartRefreshLayout?.finishRefresh()
                mSmartRefreshLayout?.finishLoadMore()
            }
            loadNetErrorFailure { data, errorCode, errorMsg ->
                isNotData.value = observableList.isEmpty()
                netIsError.value = true
            }
            endNetworkRequest {
                dismissDialog()

            }
        }
    }

    /**
     * A null id is sent as an empty string.
     */
    fun deleteCollection(mCollectionBean: CollectionBean) {
        callForApiRequestGuoTai<Any> {
            sendRequestApiGuoTai {
                homeRepository.cancleCollection(mCollectionBean.id ?: "")
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, msg ->
                showToast("成功移除收藏夹")
                // On success, removes every local item with the matching id without reloading from
                // the server.
                observableList.removeIf { it.mCollectionBean.id == mCollectionBean.id }
                isNotData.value = observableList.isEmpty()
                dataIsEmpty.value = observableList.isEmpty()
            }
            loadDataFailure { data, errorCode, errorMsg ->
                showToast("移除收藏夹失败")
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * Types "1", "2", "3" and "8" navigate directly, "4" first checks login, and any other type
     * does nothing.
     */
    fun handleData(mCollectionBean: CollectionBean) {
//        1视频, 2专题, 3直播, 4常政
        val type = mCollectionBean.source_type
        when (type) {
            "1", "2", "3", "8"-> {
                // The nested when picks the route and the extra key for each direct type.
                when (type) {
                    "1" -> ARouter.getInstance().build("/app/VideoDetailActivity")
                        .withString(
                            ConstantUtils.bundle_key_tovideo_withguid,
                            mCollectionBean.source_id
                        )
                        .navigation()
                    "3" -> ARouter.getInstance().build("/base/LiveDetailActivity")
                        .withString("url", mCollectionBean.source_url)
                        .navigation()
                    "2" -> ARouter.getInstance().build("/base/VideoClassDetailActivity")
                        .withString(
                            ConstantUtils.bundle_key_totemplatelist_withid,
                            mCollectionBean.source_id
                        )
                        .navigation()
                    "8" ->
                        ARouter.getInstance().build("/base/ChangzhengDetailActivity")
                            .withString(
                                "serviceId",
                                if (mCollectionBean.source_id.isNullOrBlank()) ConstantUtils.TEMPLATE_ID_CHANGZHENG else mCollectionBean.source_id
                            )
                            .navigation()
                }
            }
            "4" -> {//未登录先去登录，已登录则鉴权
                // An empty stored user uuid is treated as not logged in.
                if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                    showToast("请先登录")
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                        .navigation()
                } else {
                    // The authorization request and the navigation that follows happen
                    // asynchronously in authorityChangZheng.
                    authorityChangZheng(mCollectionBean)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Both outcomes open the same detail screen. Success passes the entry's source_id, falling
     * back to the template id when it is blank. Failure always passes the template id.
     */
    fun authorityChangZheng(mCollectionBean: CollectionBean) {
        val userid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        callForApiRequestGuoTai<Int> {
            sendRequestApiGuoTai {
                homeRepository.authority(ConstantUtils.TEMPLATE_ID_CHANGZHENG, userid ?: "")
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, msg ->
                //已鉴权
                ARouter.getInstance().build("/base/ChangzhengDetailActivity")
                    .withString(
                        "serviceId",
                        if (mCollectionBean.source_id.isNullOrBlank()) ConstantUtils.TEMPLATE_ID_CHANGZHENG else mCollectionBean.source_id
                    )
                    .navigation()
            }
            loadDataFailure { data, errorCode, errorMsg ->
                ARouter.getInstance().build("/base/ChangzhengDetailActivity")
                    .withString("serviceId", ConstantUtils.TEMPLATE_ID_CHANGZHENG)
                    .navigation()
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * An empty list shows a toast and sends no request.
     */
    fun deleteAll() {
        if (observableList.isEmpty()) {
            showToast("暂无可清空的列表")
            return
        }
        callForApiRequestGuoTai<Any> {
            sendRequestApiGuoTai {
                homeRepository.clearCollect("1")
            }
            startNetworkRequest {
                showDialog("清空中...")
            }
            loadDataSuccess { data, msg ->
                observableList.clear()
                showToast("成功清空")
                // Set directly rather than computed, since the list was just cleared.
                isNotData.value = true
                dataIsEmpty.value = observableList.isEmpty()
                dataListNotifi.value = observableList
            }
            loadDataFailure { data, errorCode, errorMsg ->
                showToast("清空列表数据失败")
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * Joins the ids of checked items with commas for one batch request.
     */
    fun deleterBatch() {
        val buffer = StringBuffer()
        observableList.forEach {
            if (it.isCheckBox.value == true)
                buffer.append(it.mCollectionBean.id).append(",")
        }
        // Removes the trailing comma: ids 5 and 9 build "5,9," and send "5,9".
        val batchListTxt = buffer.deleteCharAt(buffer.length - 1).toString()
        callForApiRequestGuoTai<Any> {
            sendRequestApiGuoTai {
                homeRepository.clearBatchCollect(batchListTxt, "1")
            }
            startNetworkRequest {
                showDialog("清空中...")
            }
            // Rather than removing items locally, the list is reloaded from page 1 after the
            // server deletes them.
            loadDataSuccess { data, msg ->
                startNo = 1
                endNo = 16
                showDialog("刷新中...")
                // Passes null, so no refresh layout is finished or updated by this reload.
                getData(null) //refresh
            }
            loadDataFailure { data, errorCode, errorMsg ->
                showToast("清空数据失败")
            }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * Pull-to-refresh restarts paging at page 1 and hands its layout to getData, which caches it.
     */
    var onRefresh: BindingCommand<SmartRefreshLayout> =
        BindingCommand(BindingConsumer<SmartRefreshLayout> { t ->
            startNo = 1
            endNo = 16
            mSmartRefreshLayout00?.setNoMoreData(false)
            getData(t)
        })
    /**
     * Advances startNo by one and keeps endNo at its current value; on failure getData rolls the
     * increment back.
     */
    var onLoadMore: BindingCommand<SmartRefreshLayout> =
        BindingCommand(BindingConsumer<SmartRefreshLayout> { t ->
            startNo++
            getData(t)
        })
}
