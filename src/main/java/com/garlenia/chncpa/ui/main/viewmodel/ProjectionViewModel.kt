/*
 * Holds the state of a screen that lists cast devices found by the Lelink browse. The top-level
 * variables are shared process-wide and carry the chosen stream URLs and device. The view model
 * wraps each browse result in an item view model bound to a RecyclerView. updateBrowseData
 * rebuilds that list and marks the first device as selected, then checkUiShow derives the empty
 * state and the sure/cancel mode. goToProjectionScreenActivity later forwards the recorded first
 * device through that item's onPostEventBus.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.network.AppDataRepository

import me.tatarka.bindingcollectionadapter2.ItemBinding

/** The stream URL per bandwidth of the video being cast (filled before the device list opens). */
var lelinkMap: Map<Int, String> = emptyMap()

/** The stream URL chosen for casting; blank means the player's own URL. */
var lelinkUrl: String = ""

/** The device last chosen in the device list; a new definition is cast to it again. */
var useLelinkServiceInfo: LelinkServiceInfo? = null

// 乐播投屏设备搜索
class ProjectionViewModel(application: Application) : KmBaseViewModel(application) {
    var networkStr = MutableLiveData<String>()
    var searchIng = MutableLiveData<Boolean>(true)
    var isShowEmpty = MutableLiveData<Boolean>(false)
    /**
     * True only while the list has devices; it decides whether the sure button toggles
     * isSureBtnClickState or closes the screen.
     */
    var isSureOrCancel = MutableLiveData<Boolean>(false)
    /**
     * Set only when the element at index 0 of a browse result is non-null, so it keeps an earlier
     * device otherwise.
     */
    var mLelinkServiceInfo = MutableLiveData<LelinkServiceInfo?>(null)

    val observableList = ObservableArrayList<LelinkItemViewModel>()

    var mTempLelinkServiceInfo = LelinkServiceInfo()

    var isSureBtnClickState = MutableLiveData<Boolean>(false)

    /**
     * The item view model of the first device, used by goToProjectionScreenActivity to post the
     * selection.
     */
    var mItemViewModelB = MutableLiveData<LelinkItemViewModel>()

    //给RecyclerView添加ObservableList
    val itemBinding: ItemBinding<LelinkItemViewModel> = ItemBinding.of(BR.mItemViewModel,
        R.layout.item_projection_device
    )

    //网络模型
    private val homeRepository: AppDataRepository by lazy { AppDataRepository() }

    //关闭界面
    var finishClick = BindingCommand<Boolean>(object : BindingAction{
        override fun call() {
            finish()
        }
    })

    //跳转帮助界面
    var gotohelpClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            startContainerActivity("com.garlenia.chncpa.ui.main.fragment.CpaProjectionHelpFragment")
        }
    })

    //刷新界面
    var refreshClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            startContainerActivity("com.garlenia.chncpa.ui.main.fragment.ProjectionListFragment")
        }
    })

    //确定按钮
    var sureClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            if (isSureOrCancel.value == true) {
                // Flips rather than sets true, so each click is a new value for observers; the !!
                // relies on the initial false.
                isSureBtnClickState.value = !isSureBtnClickState.value!!
            } else {
                finish()
            }
        }
    })

    //添加数据
    fun updateBrowseData(bList: List<LelinkServiceInfo?>?) {
        // Clearing first makes each call replace the list rather than append to it.
        observableList?.clear()
        bList?.forEachIndexed { index, l ->
            if (l != null) {
                // Only index 0 is selected and recorded. For [null, A, B], nothing is selected,
                // mLelinkServiceInfo keeps its old value and A and B are added unselected.
                if (index == 0) {
                    mLelinkServiceInfo.value = l
                    observableList.add(
                        LelinkItemViewModel(
                            this,
                            l,
                            l.getName(),
                            true
                        )
                    )
                    mItemViewModelB.value = observableList[0]
                } else {
                    observableList.add(
                        LelinkItemViewModel(
                            this,
                            l,
                            l.getName(),
                            false
                        )
                    )
                }

            }
        }

        // Runs after the rebuild so the empty and sure/cancel flags match the new list.
        checkUiShow()

    }

    //更新页面显示
    fun checkUiShow() {
        isShowEmpty.value = observableList.isEmpty()
        // For an empty list, isShowEmpty is true and isSureOrCancel false, so the sure button then
        // closes the screen.
        isSureOrCancel.value = !isShowEmpty.value!!
    }

    //跳转乐播 直接跳转 投影的设备为第一个
    fun goToProjectionScreenActivity() {
        // No device has been recorded yet, so there is nothing to cast to.
        if (mLelinkServiceInfo.value == null) {
            return
        }
        mLelinkServiceInfo.value?.let {
            // Does nothing if no first item view model has been set.
            mItemViewModelB.value?.onPostEventBus(this@ProjectionViewModel, it)
        }
    }
}
