/*
 * Backs a paged list of collected articles, with an edit mode for selecting and deleting entries.
 * Each row from the repository's collection query becomes a NewsListItemViewModel in
 * observableList, which itemBinding renders; startNo and endNo carry the page and the page size
 * into every query. Pull-to-refresh, dataRefresh and a successful batch delete reset to page 1, so
 * the next success clears the list, while load-more advances startNo and rolls it back on failure.
 * The edit flags isShowClickBox and isClickAllBox are copied into new items when they are created
 * and pushed to existing items by setShowBoxState. Each successful change updates dataIsEmpty,
 * isNotData and dataListNotifi.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.ui.main.viewmodel.NewsListItemViewModel
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.CollectionData
import com.km.kmbaselib.business.bean.NewsListBean
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.ext.callForApiRequestGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.tatarka.bindingcollectionadapter2.ItemBinding

class CollectionNewsListViewModel(application: Application) : KmBaseViewModel(application) {

    /**
     * Binds each item to the item_news_list layout through the mItemViewModel binding variable.
     */
    @Suppress("UNCHECKED_CAST")
    val itemBinding =
        ItemBinding.of<NewsListItemViewModel>(BR.mItemViewModel, R.layout.item_news_list)
    /**
     * Holds the last non-null layout passed to getData, so dataRefresh and onRefresh can clear its
     * no-more-data flag; getData's callbacks use their own argument instead, so a call with null
     * leaves the layout's indicators alone.
     */
    var mSmartRefreshLayout00: SmartRefreshLayout? = null
    private val homeRepository: AppDataRepository by lazy {
        AppDataRepository()
    }
    /**
     * Page number sent to the query; 1 means the next success replaces the list instead of
     * appending to it.
     */
    var startNo = 1
    var endNo = 16 //一次请求多少条数据
    val observableList = ObservableArrayList<NewsListItemViewModel>()
    var dataListNotifi = SingleLiveEvent<ArrayList<NewsListItemViewModel>>()

    /**
     * 编辑状态：是否显示编辑的Cavas Box
     */
    var isShowClickBox = MutableLiveData(false)

    var isClickAllBox = MutableLiveData(false)//是否点击了全部的Box
    var selectItemCount = MutableLiveData(0)//选中的条目数


    /**
     * 没有数据
     */
    var isNotData = MutableLiveData(false)

    /**
     * Reloads page 1 without a layout argument, so only the dialog, not the pull indicator, shows
     * progress.
     */
    override fun dataRefresh() {
        super.dataRefresh()
        startNo = 1
        endNo = 16 //一次请求多少条数据
        mSmartRefreshLayout00?.setNoMoreData(false)
        showDialog("刷新中...")
        getData(null)
    }

    /**
     * @param isShowBox 是否显示选择框
     * @param isAllClick 是否点击全选
     */
    fun setShowBoxState(isShowBox: Boolean, isAllClick: Boolean) {
        isClickAllBox.value = isAllClick

        isShowClickBox.value = isShowBox

        // With select-all the count becomes the list size, e.g. 16 loaded items give 16; hiding
        // the boxes then forces it to 0, so the later line wins when both apply.
        if(isAllClick){
            selectItemCount.value = observableList.size
        }
        if(!isShowBox) selectItemCount.value = 0

        // While the empty state is shown, the items are left unchanged and only the shared flags
        // change.
        if(isNotData.value == true)return
        observableList.forEach {
            it.isShowBox.value = isShowBox
            it.isCheckBox.value = isAllClick
        }

    }

    /**
     * 下拉刷新
     */
    var onRefresh: BindingCommand<SmartRefreshLayout> =
        BindingCommand(object : BindingConsumer<SmartRefreshLayout> {
            override fun call(value: SmartRefreshLayout) {
                // Resets to page 1 and re-enables load-more before fetching, so a list that had
                // reached its end can page again.
                startNo = 1
                endNo = 16
                mSmartRefreshLayout00?.setNoMoreData(false)
                getData(value)
            }
        })

    /**
     * 上拉加载更多
     */
    var onLoadMore: BindingCommand<SmartRefreshLayout> =
        BindingCommand(object : BindingConsumer<SmartRefreshLayout> {
            override fun call(value: SmartRefreshLayout) {
                // Advances the page before the request; a failed request rolls it back so the same
                // page is fetched again next time.
                startNo++
                getData(value)
            }
        })


    fun getData(mSmartRefreshLayout: SmartRefreshLayout?) {
        // Only a non-null layout replaces the remembered one.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout00 = mSmartRefreshLayout
        }

        callForApiRequestGuoTai<CollectionData> {
            sendRequestApiGuoTai {
                // The page number and page size go as strings, along with the same "3" that
                // clearCollect and clearBatchCollect also receive.
                homeRepository.getCollectQuery("$startNo", "$endNo", "3")
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { data, _ ->
                netIsError.value = false
                mSmartRefreshLayout?.finishRefresh()
                mSmartRefreshLayout?.finishLoadMore()
                if (startNo == 1) {
                    observableList.clear()
                }

                if (data != null) {
                    // The check runs before this response's rows are added: with a total of 20 and
                    // pages of 16, page 2 sees 16 and appends 4, then page 3 sees 20, marks no
                    // more data and appends nothing; after the page-1 clear, a total of 0 also
                    // ends paging.
                    if (data.total == observableList.size) {
                        mSmartRefreshLayout?.setNoMoreData(true)
                    } else {
                        if (data.rows.isNotEmpty()) {
                            for (i in data.rows.indices) {
                                //转化为NewsListItemViewModel
                                val mNewsListBean = NewsListBean(
                                    data.rows[i].source_id,
                                    data.rows[i].id,
                                    "",
                                    data.rows[i].source_title,
                                    data.rows[i].source_desc,
                                    "",
                                    "",
                                    "",
                                    "${data.rows[i].source_logo}",
                                    "",
                                    "",
                                    ""
                                )
                                // Each new item gets its own MutableLiveData seeded from the
                                // current edit flags, so rows loaded during selection already show
                                // their boxes and the select-all state.
                                val newsListItem = NewsListItemViewModel(
                                    this@CollectionNewsListViewModel,
                                    mNewsListBean,
                                    mNewsListBean.title,
                                    mNewsListBean.image,
                                    MutableLiveData(isShowClickBox.value),
                                    MutableLiveData(isClickAllBox.value)
                                )

                                observableList.add(newsListItem)
                            }
                        } else {
                            mSmartRefreshLayout?.setNoMoreData(true)
                        }
                    }
                } else {
                    mSmartRefreshLayout?.setNoMoreData(true)
                }
                dataIsEmpty.value = observableList.isNullOrEmpty()
                isNotData.value = dataIsEmpty.value

                // The same list instance is posted each time, not a copy.
                dataListNotifi.value = observableList

            }
            loadDataFailure { _, _, _ ->
                showToast("获取数据失败")
                isNotData.value = observableList.isNullOrEmpty()
                // Undoes the increment from onLoadMore; page 1 is never lowered.
                if (startNo > 1) startNo--
                mSmartRefreshLayout?.finishRefresh()
                mSmartRefreshLayout?.finishLoadMore()
            }
            // Only the network-error flag and the empty state change here; the page counter and
            // the layout indicators are left as they are.
            loadNetErrorFailure { _, _, _ ->
                netIsError.value = true
                isNotData.value = observableList.isNullOrEmpty()
            }
            endNetworkRequest {
                dismissDialog()
            }
        }

    }

    /**
     * 删除收藏的文章
     */
    fun deleteCollection(mNewsListBean: NewsListBean) {
        callForApiRequestGuoTai<Any?> {
            sendRequestApiGuoTai {
                // A null collection id sends an empty string.
                homeRepository.cancleCollection(mNewsListBean?.collectionId ?: "")
            }
            startNetworkRequest {
                showDialog()
            }
            loadDataSuccess { _, _ ->
                observableList.removeAll { it.mNewsListBean == mNewsListBean }
                dataIsEmpty.value = observableList.isEmpty()
                isNotData.value = dataIsEmpty.value
                dataListNotifi.value = observableList
            }
            // Failures are ignored; endNetworkRequest still dismisses the dialog.
            loadDataFailure { _, _, _ -> }
            endNetworkRequest {
                dismissDialog()
            }
        }

    }

    /**
     * 全部删除
     */
    fun deleteAll(){

        // An empty list shows a toast and sends no request.
        if(observableList.isNullOrEmpty()){
            showToast("暂无可清空的列表")
            return
        }

        callForApiRequestGuoTai<Any?> {
            sendRequestApiGuoTai {
                homeRepository.clearCollect("3")
            }
            startNetworkRequest {
                showDialog("清空中...")
            }
            loadDataSuccess { _, _ ->
                observableList.clear()
                showToast("成功清空")

                // Set straight to true because the list was just cleared.
                isNotData.value = true
                dataIsEmpty.value = observableList.isNullOrEmpty()
                dataListNotifi.value = observableList
            }
            loadDataFailure { _, _, _ -> }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }

    /**
     * 批量删除
     */
    fun deleterBatch(){
        // Builds a comma-joined list of the checked items' ids; e.g. checked ids a and b give
        // "a,b," and the trailing comma is dropped below, giving "a,b".
        val tempStr = StringBuffer()

        observableList.forEach {
            if(it.isCheckBox.value == true){
                tempStr.append("${it.mNewsListBean.collectionId}").append(",")
            }
        }

        // 没有选中任何条目
        if (tempStr.isEmpty()) return

        // Reached only after at least one id was appended, so the buffer always has a character to
        // drop.
        val batchListTxt = tempStr.deleteCharAt(tempStr.length - 1).toString()
        callForApiRequestGuoTai<Any?> {
            sendRequestApiGuoTai {
                homeRepository.clearBatchCollect(batchListTxt,"3")
            }
            startNetworkRequest {
                showDialog("清空中...")
            }
            // After a batch delete, the list is rebuilt from a fresh first page instead of
            // removing items locally.
            loadDataSuccess { _, _ ->
                startNo = 1
                endNo = 16 //一次请求多少条数据
                showDialog("刷新中...")
                getData(null)
            }
            loadDataFailure { _, _, _ -> }
            endNetworkRequest {
                dismissDialog()
            }
        }
    }




}
