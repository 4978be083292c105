/*
 * Holds the visit-history list for one history type, along with its selection and deletion mode.
 * getData reads the records for the current type from VisitHistoryManager, rebuilds observableList
 * with one item view model per record, and publishes both the list and whether it is empty. Items
 * report taps back through clickItemCount, isSelectItem and goToMusicPlayer. showItemCheckBox and
 * topRightSelectAllTvClick switch every item into or out of selection mode, and
 * deleteHistoryManager removes either the whole type or only the checked records before reloading.
 * type should be set before loading or deleting, because an unset value is passed on as an empty
 * string.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.VisitHistoryManager
import com.km.kmbaselib.business.bean.HistorNormalBean
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.vmadapter.recyclerview.LineManagers

import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 *  类别：音频 音乐 栏目 资讯 视频 视频专辑    直播
 *
 * */
class VisitHistoryNormalListViewModel(application: Application) : KmBaseViewModel(application) {

    /**
     * Single-shot event that items post to so the screen can open the music player for that
     * record.
     */
    val goToMusicPlayer by lazy {SingleLiveEvent<HistorNormalBean>() }
    var type: MutableLiveData<String> = MutableLiveData()
    var mLineManagers = MutableLiveData(LineManagers.horizontalmagin15())
    /**
     * Number of checked items. Item taps keep it in step, and it is reset to 0 when selection mode
     * ends or a deletion runs.
     */
    var clickItemCount: MutableLiveData<Int> = MutableLiveData(0)
    var isShowTopRightRLayout: MutableLiveData<Boolean> = MutableLiveData(false)
    var isSelectItem: MutableLiveData<Boolean> = MutableLiveData(false)

    val observableList = ObservableArrayList<VisitHistoryNormalListItemViewModel>()
    /**
     * Chooses each row's layout from its type; every type not listed here shares the normal
     * layout.
     */
    val itemBinding: OnItemBind<VisitHistoryNormalListItemViewModel> = OnItemBind { itemBinding, position, item ->
        itemBinding.set(BR.mItemViewModel,
            when (item.type) {
                "VisitHistoryMusiclist" -> {
                    R.layout.item_visithistory_audiolist
                }
                "VisitHistoryAudioDetaillist" -> {
                    R.layout.item_visithistory_musicpackage
                }
                else -> {
                    R.layout.item_visithistory_normal
                }
            }
        )
    }


    /**
     * Receives the same observableList instance after each reload or clear, not a copy.
     */
    var dataListNotifi = SingleLiveEvent<ArrayList<VisitHistoryNormalListItemViewModel>>()

    fun setIsShowTopRightRLayout(isShow:Boolean) {
        isShowTopRightRLayout.value = isShow
    }

    /**
     * 条目显示checkbox
     * */
    fun showItemCheckBox(isShowBox:Boolean=false, isCheck:Boolean=false) {
        // Leaving selection mode resets the count and the selection flag. Entering it keeps them,
        // so callers such as select-all must set the count themselves.
        if (!isShowBox){
            clickItemCount.value = 0
            isSelectItem.value = false
        }
        //   显示右上角布局
        setIsShowTopRightRLayout(isShowBox)
        //  条目显示checkbox
        if (observableList != null) {
            // Every current item gets the same check and visibility state. Items built later take
            // theirs from the getData arguments.
            for (model in observableList) {
                model.isCheckBox.value = isCheck
                model.isShowBox.value = isShowBox
            }
        }
    }

    /**
     * 删除选中或全部记录
     * */
    fun deleteHistoryManager() {
        val allCount: Int = observableList.size
        //  全选删除
        if (clickItemCount.value != null && allCount == clickItemCount.value) {
            deleteAll()
        } else {
            newDeleteHistory()
        }
        isSelectItem.value = false
        clickItemCount.value = 0
    }

    /**
     * 根据条目数据删除记录
     * */
    fun deleteHistory(mHistorNormalBean:HistorNormalBean) {
        // Reloads only when the manager reports a removal, so an unsuccessful removal leaves the
        // list unchanged.
        if (VisitHistoryManager.removeHistoryById(type.value ?: "", mHistorNormalBean)) {
            getData()
        }
    }
    fun newDeleteHistory() {
        // Per-record results are not checked; the list is reloaded from the manager afterwards in
        // every case.
        for (model in observableList) {
            if (model.isCheckBox.value == true) {
                VisitHistoryManager.removeHistoryById(type.value ?: "", model.mHistorNormalBean)
            }
        }
        clickItemCount.value = 0
        isSelectItem.value = false
        // isShowBox is computed from the list as it stood before the reload. Any non-empty list
        // therefore keeps its checkboxes visible, with every item unchecked.
        getData(!observableList.isNullOrEmpty(), false)
    }

    fun deleteAll() {
        // An empty list only shows a toast and never calls the manager.
        if (observableList.isEmpty()) {
            showToast("暂无可清空的列表")
            return
        }

        // The local list is cleared only after the manager confirms the whole type was removed.
        if (VisitHistoryManager.removeHistoryByType(type.value ?: "")) {
            observableList.clear()
            dataIsEmpty.value = observableList.isNullOrEmpty()
            dataListNotifi.value = observableList
        }
    }

    fun getData(isShowBox: Boolean=false, isCheck:Boolean=false) {
        // The list is rebuilt from storage on every call, so the item view models and their
        // selection LiveData are new each time.
        observableList.clear()
        val list = VisitHistoryManager.getVisitHistorylist(type.value ?: "")

        // Column, video, video-album and live records show the video icon; the other types do not.
        val isShowVideoIcon = (type.value == "VisitHistoryCOLUMNlist"
                || type.value == "VisitHistoryVIDEOlist"
                || type.value == "VisitHistoryVIDEOLISTlist"
                || type.value == "VisitHistoryLivelist")

        if (!list.isNullOrEmpty()) {
            for (model in list) {
                // desc is blanked on every record whose sourceType is not 13, writing directly
                // into the bean returned by the manager.
                if (model.sourceType != 13){
                    model.desc = ""
                }
                // The record's url is passed in the desc slot of the item.
                observableList.add(VisitHistoryNormalListItemViewModel(this, type.value, isShowVideoIcon, model, model.title, model.image, model.url, MutableLiveData(isShowBox), MutableLiveData(isCheck)))
            }
        }
        dataIsEmpty.value = observableList.isNullOrEmpty()
        dataListNotifi.value = observableList
    }

    /**
     * 顶部右边全选
     * */
    var topRightSelectAllTvClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // Select-all sets the count to the full list size before switching mode. A following
            // deleteHistoryManager therefore takes the remove-all path.
            isSelectItem.value = true
            clickItemCount.value = observableList.size
            showItemCheckBox(true, true)
        }
    })


}
