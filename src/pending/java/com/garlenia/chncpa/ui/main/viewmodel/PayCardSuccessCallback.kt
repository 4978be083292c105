/*
 * Success callback for the pay card request. It stores the first membership entry and that entry's
 * first rule on the view model, then builds the order parameters and posts them to
 * mGotoNewSureOrder.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.NewPayParagramBean
import com.km.kmbaselib.business.bean.PayGoodsBean
import com.km.kmbaselib.business.bean.requset.HuiYuanData
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

 class PayCardSuccessCallback(private val model: MusicPackageViewModel) : ( (ArrayList<HuiYuanData>?, String) -> Unit) {
    override fun invoke(list: ArrayList<HuiYuanData>?, msg: String) {
        // A null list throws here because of !!. An empty list leaves the view model unchanged.
        if(list!!.isNotEmpty()&&list.size>0){
            val huiYuanData = list.get(0)

            model.mHuiYuanData.value = huiYuanData



            // Without rules, mHuiYuanData is set but no order is posted.
            if(huiYuanData.ruleList.isNotEmpty()){
                model.mRule =  huiYuanData.ruleList.get(0)

                val goods = ArrayList<PayGoodsBean>()
                val payNumber = SPUtils.getString(ConstantUtils.SP_USER_PHONE)
                goods.add(PayGoodsBean(model.mTotalPrice?.value?:"","全曲库购买",""))

                // Both the order and its single goods item use mTotalPrice's value, or an empty
                // string if it is null.
                model.mGotoNewSureOrder.value = NewPayParagramBean(model.mTotalPrice?.value?:"",1,""+payNumber,"购买账号",model.mHuiYuanData.value!!,model.mRule!!,goods)

            }
        }
    }

}
