/*
 * Callback that receives an immediate-buy order result and a message; its body acts only when the
 * order is non-null.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.OrderBean
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

import java.util.ArrayList

val immediatelyBuyOrderCallback:(orderBean: OrderBean?,msg:String)->Unit ={
    orderBean:OrderBean?, msg:String->
    if(orderBean!=null) {
        //购买成功
        ArrayList<Any>()
        SPUtils.getString(ConstantUtils.SP_USER_PHONE)
    }
}
