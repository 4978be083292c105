/*
 * Wraps one mutable, declared non-null list of VipTempDataListBean entries.
 */
package com.km.kmbaselib.business.bean.requset

import java.util.ArrayList

data class VipTempColumnBean(var dataList: ArrayList<VipTempDataListBean>)
