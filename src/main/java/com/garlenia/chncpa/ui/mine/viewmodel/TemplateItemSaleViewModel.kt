/*
 * Item view model for one purchasable rule in a sale list owned by a MySaleViewModel parent. On
 * construction it fills the price LiveData from the rule. It also picks a status icon from the
 * rule's kind (auto-pay, discount or plain) and the initial checked flag, and if the item is
 * checked it pushes the rule's price description into the parent. The buy command makes the list
 * single-select: it walks every item in the parent's observableList, marks only the items whose id
 * matches this rule, refreshes each icon and updates the parent's description. mRulesData must be
 * non-null, because init dereferences it with !!.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.garlenia.chncpa.R
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.requset.Rule

class TemplateItemSaleViewModel(parent: KmBaseViewModel,
                                val mRulesData: Rule?,
                                var allData: ArrayList<Rule>,
                                val isWifi: MutableLiveData<Boolean>,
                                var skin: MutableLiveData<Boolean>? =MutableLiveData(false),
                                var isCheck:Boolean?=false//是否默认选中
) : KmItemViewModel<KmBaseViewModel>(parent) {
    var dazhePrice = MutableLiveData<String>()
    var yuanlaiPrice = MutableLiveData<String>()
    var lijianPrice = MutableLiveData<String>()
    /**
     * True only for discount rules, the only case where getOperationData fills lijianPrice with
     * the reduction text.
     */
    var isXianshi = MutableLiveData<Boolean>()
    var myStatus = MutableLiveData<Int>()
    var mybuyClick: BindingCommand<Boolean>


    init {

        getOperationData()
        // The kind codes are 0 when isAutoPay is set, which outranks the discount flag, 1 when
        // isDiscount equals 1, and 2 otherwise. These codes match the branches of getStatusIcon.
        var mType:Int
        if (mRulesData!!.isAutoPay){
            mType=0
        }else{
            if (1==mRulesData.isDiscount){
                mType=1
            }else{
                mType=2
            }
        }

        myStatus.value=getStatusIcon(mType,isCheck ?: false)
        // A preselected item publishes its price description to the parent. The parent's
        // isVisibity becomes false when that text is empty.
        if (isCheck!!){
            (parent as MySaleViewModel).packageIntroDuct.value=mRulesData.priceDescription
            (parent as MySaleViewModel).isVisibity.value = ""!= mRulesData.priceDescription

        }



        mybuyClick = BindingCommand(object : BindingAction {
            override fun call() {

                for (item in (parent as MySaleViewModel).observableList){
                    // Selection is recomputed for every item by comparing ids with this rule. The
                    // tapped rule, and any rule sharing its id, ends up with mXuanze true, and all
                    // others are cleared.
                    item.mRulesData!!.mXuanze = (mRulesData!!.id==item.mRulesData!!.id)
                    when{
                        item.mRulesData!!.isAutoPay ->{
                            item.myStatus.value=getStatusIcon(0,item.mRulesData!!.mXuanze)
                        }
                        1==item.mRulesData!!.isDiscount ->{
                            item.myStatus.value=getStatusIcon(1,item.mRulesData!!.mXuanze)
                        }
                        else -> {
                            item.myStatus.value=getStatusIcon(2,item.mRulesData!!.mXuanze)
                        }
                    }
                    // The description is taken from this rule, which matches the selected item by
                    // id.
                    if (item.mRulesData!!.mXuanze){
                        (parent as MySaleViewModel).packageIntroDuct.value= mRulesData!!.priceDescription
                        (parent as MySaleViewModel).isVisibity.value = ""!= mRulesData!!.priceDescription

                    }
                    Log.e("------------",""+myStatus.value)

                }
            }
        })

    }

    //根据套餐类型和选中状态返回对应的图标
    fun getVipStatus(mRulesData: Rule, ): Int {
        // Uses the same mapping as getStatusIcon but reads the kind and the selection from the
        // rule itself. For example, a discount rule with mXuanze false yields
        // item_my_vip_nor_jian.
        return if (mRulesData.isAutoPay){
            if (mRulesData.mXuanze){
                R.mipmap.item_my_vip_one_choose
            }else{
                R.mipmap.my_vip_noraml
            }
        }else{
            if (1==mRulesData.isDiscount){
                if (mRulesData.mXuanze){
                    R.mipmap.item_my_vip_choose
                }else{
                    R.mipmap.item_my_vip_nor_jian
                }
            }else{
                if (mRulesData.mXuanze){
                    R.mipmap.item_my_vip_one_choose
                }else{
                    R.mipmap.my_vip_noraml
                }
            }
        }

    }

    fun getOperationData() {
        if (mRulesData!!.isAutoPay) {
            // Auto-pay rules show the first-subscription price as both the paid price and the
            // original price, with no reduction label. The early return skips the discount check.
            dazhePrice.value = mRulesData.firstSubscribePrice.toString() + ""
            yuanlaiPrice.value = "¥" + mRulesData.firstSubscribePrice.toString()
            isXianshi.value = false
            return
        }
        var discount = mRulesData.isDiscount
        if (1 == discount) {
            // Discount example: with price 30 and discountPrice 5, the paid price shows 25 and
            // yuanlaiPrice keeps the original 30 beside it.
            dazhePrice.value = (mRulesData.price - mRulesData.discountPrice).toString() + ""
            lijianPrice.value = "立减¥" + mRulesData.discountPrice.toString() + "元"
            yuanlaiPrice.value = "¥" + mRulesData.price.toString()
            isXianshi.value = true
        } else {
            dazhePrice.value = mRulesData.price.toString() + ""
            isXianshi.value = false
            yuanlaiPrice.value = "¥" + mRulesData.price.toString()

        }
    }

    //mType: 0 自动续费, 1 立减, 其他为普通
    fun getStatusIcon(mType:Int, isCheck:Boolean):Int{

        // Code 0 and the default branch share one pair of icons. Only code 1 uses the
        // discount-specific icons.
        when(mType){
            0 ->{
                if (isCheck){
                    return R.mipmap.item_my_vip_one_choose
                }else{
                    return R.mipmap.my_vip_noraml
                }
            }
            1 ->{
                return if (isCheck){
                    R.mipmap.item_my_vip_choose
                }else{
                    R.mipmap.item_my_vip_nor_jian
                }
            }else ->{
                return if (isCheck){
                    R.mipmap.item_my_vip_one_choose
                }else{
                    R.mipmap.my_vip_noraml
                }
            }
        }


    }

}
