/*
 * Holds the header state of the order list screen as LiveData flags that the click commands
 * change: edit mode, select all and delete. Edit is refused with a toast when isNotData is true,
 * and delete is refused when isSelectItem is not true. Select all and delete invert isAllBox and
 * isDel on each tap instead of setting them to true, so observers must react to every change of
 * value. The repository is created only on first use.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.ext.showToast

/**
 * 订单列表 （父）ViewModel
 */
class MyOrderViewModel(application: Application) : KmBaseViewModel(application) {
    /**
     * 是否显示头部右边编辑布局（全选/删除）
     */
    var isShowTopRightRLayout = MutableLiveData<Boolean>(false)

    /**
     * 记录当前 fragment 所在位置
     */
    var fragment_position = MutableLiveData<Int>(0)


    /**
     * 是否选择了订单item（未选中时点击删除会提示）
     */
    var isSelectItem = MutableLiveData<Boolean>(false)

    /**
     * 是否选中全选
     */
    var isAllBox = MutableLiveData<Boolean>(false)

    /**
     * 是否点击 删除
     */
    var isDel = MutableLiveData<Boolean>(false)

    /**
     * 是否没有数据（没数据时，点击头部编辑会提示暂无数据）
     */
    var isNotData = MutableLiveData<Boolean>(false)

    /**
     * 数据仓库（延迟创建）
     */
    private val homeRepository: AppDataRepository by lazy { AppDataRepository() }

    /**
     * 头部左边返回点击事件
     */
    var finishClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            finish()
        }
    })

    /**
     * 头部右边 编辑点击事件
     */
    var topRightEditTvClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            if(isNotData.value==true){
                showToast("暂无数据")
                return
            }
            // Each accepted tap inverts the mode, so a second tap leaves edit mode.
            isShowTopRightRLayout.value = !isShowTopRightRLayout.value!!
        }
    })

    /**
     * 头部右边 全选点击事件
     */
    var topRightSelectAllTvClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // Successive taps alternate the value false, true, false.
            isAllBox.value = !isAllBox.value!!
        }
    })

    /**
     * 头部右边 删除点击事件
     */
    var topRightDelTvClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // Null counts as no selection: the elvis is applied before the comparison, so null and
            // false both show the toast.
            if(isSelectItem.value ?: false == false){
                showToast("请选择一个订单删除")
                return
            }
            // Inverts rather than sets, so two accepted deletes return isDel to false; observers
            // must treat each change as one request.
            isDel.value = !isDel.value!!
        }
    })



}
