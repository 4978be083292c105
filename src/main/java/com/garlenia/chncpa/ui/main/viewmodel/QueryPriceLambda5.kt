package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.requset.QueryOrderStatus

/**
 * 价格查询的另一个空回调，不做任何处理
 */
val queryPriceSecondEmptyCallback: (QueryOrderStatus?, Int?, String?) -> Unit = { _, _, _ -> }
