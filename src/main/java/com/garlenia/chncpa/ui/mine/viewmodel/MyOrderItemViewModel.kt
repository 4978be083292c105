/*
 * Models one order row in an order list: the short constructor takes the order number and price
 * from the order bean, and the row starts unchecked with edit mode off. Child rows are bound
 * through itemChildBinding. Both click commands check the isShowBox flag. With boxes hidden, a tap
 * sends the order to the parent's gotoPay. With boxes shown, a tap toggles isCheckBox and updates
 * the parent's clickItemCount. The parent must be an OrderListViewModel, because both commands
 * cast it.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.OrderNewData
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * 订单列表中单个订单的 item ViewModel
 */
class MyOrderItemViewModel(
    parent: KmBaseViewModel,
    val mOrderBean: OrderNewData,
    val title: String,
    val orderno: String,
    val date: String,
    val isshowed: Boolean,
    val price: String,
    var childItemBean: ObservableArrayList<MyOrderItemChildViewModel>,
    private val isShowBox: MutableLiveData<Boolean>,
    private val isCheckBox: MutableLiveData<Boolean>
) : KmItemViewModel<KmBaseViewModel>(parent) {
    /**
     * 订单列表按订单数据建条目：未勾选、未进入编辑
     */
    constructor(parent: KmBaseViewModel, mOrderBean: OrderNewData) : this(
        parent, mOrderBean, "", mOrderBean.orderId, "", false, "" + mOrderBean.actualAmt,
        ObservableArrayList(), MutableLiveData(false), MutableLiveData(false)
    )

    /**
     *  子条目的布局绑定
     */
    val itemChildBinding = ItemBinding.of<MyOrderItemChildViewModel>(BR.mItemChildViewModel, R.layout.item_my_order_child)

    /**
     * Returns the flag object itself, so a caller can switch this row into edit mode by setting
     * its value.
     */
    fun isShowBox(): MutableLiveData<Boolean> {
        return isShowBox
    }

    fun isCheckBox(): MutableLiveData<Boolean> {
        return isCheckBox
    }

    /**
     * 订单 item 点击事件
     */
    var itemClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // In edit mode the tap ends here, so a row being selected never opens payment.
            if (isShowBox().value == true) return
            (parent as OrderListViewModel).gotoPay(mOrderBean)
        }
    })

    /**
     * 勾选订单 item  点击事件
     */
    var itemLlClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            if (isShowBox().value == true) {
                // Flips the check state; the short constructor starts it at false, so the first
                // tap checks the row.
                isCheckBox().value = !isCheckBox().value!!
                // A missing count counts as 0; with 2 rows checked, checking this row stores 3 and
                // unchecking stores 1; if clickItemCount itself is null, the store is skipped.
                val checkNum = (parent as OrderListViewModel).clickItemCount?.value ?: 0
                 (parent as OrderListViewModel).clickItemCount?.value =if(isCheckBox().value==true) checkNum + 1 else checkNum - 1
            }
        }
    })


}
