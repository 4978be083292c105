package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.PayGoodsBean

/**
 * 确认订单-商品条目
 */
class PayGoodsItemViewModel(
    viewModel: KmBaseViewModel,
    val bean: PayGoodsBean,
    val title: String,
    val imgurl: String,
    val price: String
) : KmItemViewModel<KmBaseViewModel>(viewModel)
