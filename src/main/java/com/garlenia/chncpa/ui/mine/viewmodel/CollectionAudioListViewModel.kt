/*
 * Backs a paged list of collected audio items, with a multi-select mode and single, batch and full
 * deletion. Repository calls made through callForApiRequestGuoTai feed observableList, which the
 * list binds through itemBinding. Each change is then republished through dataListNotifi,
 * dataIsEmpty and isNotData. startNo and endNo are shared paging state: the refresh paths reset
 * them to 1 and 16 before calling getData, while load-more advances startNo first. Selection lives
 * in each item's isShowBox and isCheckBox LiveData, which setShowBoxState sets in bulk and
 * deleterBatch reads.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.tatarka.bindingcollectionadapter2.ItemBinding

class CollectionAudioListViewModel (application: Application) : KmBaseViewModel(application) {


    /**
     * Created on first use, so the repository is only built once a request or deletion runs.
     */
    private val homeRepository: AppDataRepository by lazy { AppDataRepository() }

    /**
     * Set by handleData for source types "5" and "11", so an observer of this event opens the
     * player instead of a routed page.
     */
    val goToMusicPlayer =SingleLiveEvent<CollectionBean>()

    /**刷新的头部*/
    var mSmartRefreshLayout00: SmartRefreshLayout? = null

    /**刷新页数*/
    var startNo = 1

    /**分页数*/
    var endNo = 16

    /**
     * Rows shown by the list; a page-1 response replaces them, and later pages append to them.
     */
    val observableList = ObservableArrayList<CollectionAudioListItemViewModel>()

    /**刷新数据*/
    var dataListNotifi : SingleLiveEvent<ArrayList<CollectionAudioListItemViewModel>> = SingleLiveEvent()

    /**是否显示选择框*/
    var isShowClickBox: MutableLiveData<Boolean> = MutableLiveData(false)
    /**是否全部选中*/
    var isClickAllBox: MutableLiveData<Boolean> = MutableLiveData(false)
    /**选中的item数*/
    var selectItemCount: MutableLiveData<Int> = MutableLiveData(0)
    /**是否无数据*/
    var isNotData: MutableLiveData<Boolean> = MutableLiveData(false)


    /**
     * Full reload: resets paging and the no-more-data flag, then fetches page 1 with a null
     * layout, so only the dialog marks progress.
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
     * Updates the flags first, then the count, then every row. Example with 8 rows: (true, true)
     * gives a count of 8, and (true, false) gives 0.
     */
    fun setShowBoxState(isShowBox: Boolean, isAllClick :Boolean) {
        isClickAllBox.value = isAllClick
        isShowClickBox.value = isShowBox

        if (isAllClick){
            selectItemCount.value = observableList.size
        }
        // Covers hiding the boxes while all are selected: (false, true) first sets the count to
        // the list size, then this line resets it to 0.
        if (!isShowBox || !isAllClick) selectItemCount.value = 0
        // When the list is flagged empty, the rows are left untouched and only the three flags
        // change.
        if(isNotData.value == true) return
        observableList.forEach {
            it.isShowBox.value = isShowBox
            it.isCheckBox.value = isAllClick
        }
    }

    /**39 为条目布局中的绑定变量 id*/
    val itemBinding: ItemBinding<CollectionAudioListItemViewModel> = ItemBinding.of(
        39,
        R.layout.item_collection_audiolist
    )

    /**
     * Pull-to-refresh: same reset as dataRefresh, but it passes the layout, so the success and
     * failure callbacks can finish its header.
     */
    var  onRefresh: BindingCommand<SmartRefreshLayout> = BindingCommand(object : BindingConsumer<SmartRefreshLayout>{
        override fun call(value: SmartRefreshLayout) {
            startNo = 1
            endNo = 16
            mSmartRefreshLayout00?.setNoMoreData(false)
            getData(value)
        }
    })

    /**
     * Advances the page before fetching; loadDataFailure undoes this step, so a failed page is not
     * skipped.
     */
    var  onLoadMore: BindingCommand<SmartRefreshLayout> = BindingCommand(object :BindingConsumer<SmartRefreshLayout>{
        override fun call(value: SmartRefreshLayout) {
            startNo += 1
            getData(value)
        }
    })

    /**
     * 获取最新数据
     */
    fun getData(mSmartRefreshLayout: SmartRefreshLayout?){
        // Keeps the last non-null layout so the refresh paths can clear its no-more-data flag
        // later; the callbacks below use the parameter, not this field.
        if (mSmartRefreshLayout!=null){
            mSmartRefreshLayout00 = mSmartRefreshLayout
        }

        viewModelScope.callForApiRequestGuoTai<CollectionData> {
            // Page values go as strings. The fixed "2" is the same value passed to clearCollect
            // and clearBatchCollect.
            sendRequestApiGuoTai {   homeRepository.getCollectQuery(""+startNo,""+endNo,"2")}
            startNetworkRequest { showDialog() }
            loadDataSuccess { it,msg->
                /**接口成功时，取消页面异常标签*/
                netIsError.value = false
                /**刷新成功关闭头部和悬挂*/
                mSmartRefreshLayout?.finishRefresh()
                mSmartRefreshLayout?.finishLoadMore()

                // Only page 1 clears the list; any other page appends to it.
                if(startNo==1){
                    /**代表刷新数据，清空列表，*/
                    observableList.clear()
                }

                it?.let {
                    // Stops paging once the list already holds total rows, without appending this
                    // response. Example: total 16 with 16 rows shown after a load-more means no
                    // rows are added and no more are requested.
                    if (it.total == observableList.size){
                        mSmartRefreshLayout?.setNoMoreData(true)
                    }else if (it.rows.isNotEmpty()){
                        for (i in it.rows){
                            // Types "11" and "5" get an empty logo, while the others use
                            // source_logo. Each new row copies the current box visibility but
                            // starts unchecked.
                            if (i.source_type.equals("11") || i.source_type.equals("5")){
                                observableList.add(CollectionAudioListItemViewModel(this@CollectionAudioListViewModel, i,i.source_title,i.source_desc,"",MutableLiveData(isShowClickBox.value),
                                    MutableLiveData(false)))
                            }else {
                                observableList.add(CollectionAudioListItemViewModel(this@CollectionAudioListViewModel, i,i.source_title,i.source_desc,i.source_logo,MutableLiveData(isShowClickBox.value),
                                    MutableLiveData(false)))
                            }
                        }
                    }else{
                        mSmartRefreshLayout?.setNoMoreData(true)
                    }
                } ?: run{
                    mSmartRefreshLayout?.setNoMoreData(true)
                }

                // Recomputed after every page, so the empty flags follow the whole list, not just
                // the last response.
                dataIsEmpty.value = observableList.isEmpty()
                isNotData.value = dataIsEmpty.value
                dataListNotifi.value = observableList
            }

            loadDataFailure { _,_,_->
                if (startNo > 1) startNo -= 1
                showToast("获取数据失败")
                isNotData.value = observableList.isEmpty()
                mSmartRefreshLayout?.finishRefresh()
                mSmartRefreshLayout?.finishLoadMore()
            }
            // A network error only marks the page as errored and updates the empty flag; startNo
            // keeps any load-more increment, and no layout is finished here.
            loadNetErrorFailure { _, _, _ ->
                netIsError.value = true
                isNotData.value = observableList.isEmpty()
            }
            endNetworkRequest { dismissDialog() }
        }
    }

    /**
     * Skips the request entirely when there is nothing on screen to clear.
     */
    fun deleteAll(){
        if (observableList.isEmpty()) {
            showToast("暂无可清空的列表")
            return
        }
        viewModelScope.callForApiRequestGuoTai<Any> {
            sendRequestApiGuoTai {   homeRepository.clearCollect("2")}
            startNetworkRequest { showDialog("清空中...") }
            // The local list is cleared only after the server confirms. On failure it is kept as
            // it was.
            loadDataSuccess { data, msg ->
                observableList.clear()
                isNotData.value = true
                dataIsEmpty.value = observableList.isEmpty()
                dataListNotifi.value = observableList
                showToast("成功清空")
            }
            loadDataFailure { _, _, _ ->
                showToast("删除失败")
            }
            endNetworkRequest { dismissDialog()}
        }
    }

    /**处理跳转*/
    fun handleData(mCollectionBean: CollectionBean){
        // A source type with no branch below is ignored, so tapping it does nothing.
        when(mCollectionBean.source_type){
            "5" ->{
                //音乐
                goToMusicPlayer.value = mCollectionBean
            }
            "6" ->{
                //数字唱片库
                ARouter.getInstance().build("/app/DigitalRecordDetailActivity")
                    .withString(ConstantUtils.bundle_key_totemplatelist_withid,mCollectionBean.source_id)
                    .navigation()
            }
            "9" ->{
                //音乐套餐
                ARouter.getInstance().build("/app/MusicPackageDetailActivity")
                    .withString("musicpackId",mCollectionBean.source_id)
                    .navigation()
            }
            "10" ->{
                //场馆详情
                ARouter.getInstance().build("/base/ChenliActivity")
                    .withString("serviceId",mCollectionBean.source_id)
                    .navigation()
            }
            "11" ->{
                //有声书
                goToMusicPlayer.value = mCollectionBean
            }
            "12" ->{
                // 音频 根据id查询单个音频详情
                ARouter.getInstance().build("/app/AudioDetailActivity")
                    .withString(ConstantUtils.bundle_key_totemplatelist_withid,mCollectionBean.source_id)
                    .navigation()
            }
            "13" ->{
                // 语音套餐详情
                ARouter.getInstance().build("/app/AudioPackageDetailActivity")
                    .withString(ConstantUtils.bundle_key_totemplatelist_withid,mCollectionBean.source_id)
                    .navigation()
            }
            "14" ->{
                // 百年经典详情
                ARouter.getInstance().build("/base/Classical100MusicActivity")
                    .withString(ConstantUtils.bundle_key_totemplatelist_withid,mCollectionBean.source_id)
                    .navigation()
            }
        }
    }

    /**
     * 删除收藏
     */
    fun deleteCollection(mCollectionBean: CollectionBean){
        viewModelScope.callForApiRequestGuoTai<Any> {
            // A null id is sent as an empty string, not skipped.
            sendRequestApiGuoTai { homeRepository.cancleCollection(mCollectionBean.id?:"") }
            startNetworkRequest { showDialog()}
            loadDataSuccess { data, msg ->
                observableList.removeAll { it.mCollectionBean == mCollectionBean }
                dataIsEmpty.value = observableList.isEmpty()
                isNotData.value = dataIsEmpty.value
                dataListNotifi.value = observableList
                showToast("删除成功")
            }
            loadDataFailure { _, _, _ ->
                showToast("删除失败")
            }
            endNetworkRequest { dismissDialog()}
        }
    }
    /**
     * 批量清空
     */
    fun deleterBatch(){
        // Builds a comma-joined list of the ids of all checked rows.
        var sb = StringBuffer()
        //选中的id
        observableList?.forEach {
            if (it.isCheckBox.value == true){
                sb.append(it.mCollectionBean.id)
                sb.append(",") //需要拼接，进行删除
            }
        }
        // Drops the trailing comma, so "a,b," becomes "a,b".
        var id = sb.deleteCharAt(sb.length -1 ).toString()
        viewModelScope.callForApiRequestGuoTai<Any> {
            sendRequestApiGuoTai {   homeRepository.clearBatchCollect(id,"2")}
            startNetworkRequest { showDialog("清空中...") }
            // After a confirmed batch delete, the list is rebuilt from page 1 rather than by
            // removing rows locally, so paging and empty flags are recalculated by getData.
            loadDataSuccess { data, msg ->
                startNo = 1
                endNo = 16
                observableList.clear()
                showDialog("刷新中...")
                getData(null)
            }
            loadDataFailure { _, _, _ ->
                showToast("删除失败")
            }
            endNetworkRequest { dismissDialog()}
        }

    }
}
