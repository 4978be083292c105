/*
 * A success callback for the pay card request. It turns the first returned member entry and that
 * entry's first rule into an order-confirmation payload on the view model.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.NewPayParagramBean
import com.km.kmbaselib.business.bean.PayGoodsBean
import com.km.kmbaselib.business.bean.requset.HuiYuanData
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

class PayCardInfoSuccess(private val model: AllMusicViewModel) : (ArrayList<HuiYuanData>?, String) -> Unit{
    override fun invoke(result: ArrayList<HuiYuanData>?, msg: String) {
        // With an empty list, nothing changes. If the first entry has no rules, mHuiYuanData is
        // set, but mRule and mGotoNewSureOrder keep their old values.
        if (!result!!.isEmpty() && result.size > 0){
            val huiYuanData = result[0]
            model.mHuiYuanData.value = huiYuanData
            if (huiYuanData.ruleList.isEmpty()){
                return
            }
            model.mRule = huiYuanData.ruleList[0]
            val payGoods = arrayListOf<PayGoodsBean>()
            var name = SPUtils.getString(ConstantUtils.SP_USER_PHONE)
            // The single goods line and allPrice both use the current total price, or an empty
            // string when mTotalPrice has no value.
            payGoods.add(PayGoodsBean(model.mTotalPrice.value?:"", "全曲库购买", ""))
            model.mGotoNewSureOrder.value = NewPayParagramBean(
                    allPrice = model.mTotalPrice.value?:"",  //金额
                    payType = 1,  //购买全曲库
                    phone = "$name", //电话号码
                    title = "购买账号",
                    mHuiYuanData = model.mHuiYuanData.value!!,
                    mRule = model.mRule!!, //参数
                    dataList = payGoods
            )
        }
    }
}
