package com.garlenia.chncpa.utils

/** H5 页 buyNowAndPay 传来的栏目（商品）id */
data class ColumnIdBean(var productId: String = "")
