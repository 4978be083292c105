/*
 * Requests pay-card info only when the package info is loaded and its isBuy equals "2". Otherwise
 * it does nothing.
 */
package com.garlenia.chncpa.ui.main.viewmodel

class NowBuyPayCardCheck(private val viewModel: MusicPackageDetailViewModel) : () -> Unit {


    override fun invoke() {
        if (null == viewModel.musicPackageInfo.value) {
            return
        }
        if ("2" == viewModel.musicPackageInfo.value!!.isBuy) {
            //isBuy为"2"时查询购买卡信息
            viewModel.getPayCardInfoData(viewModel.musicPackageInfo.value!!.musicPackageId!!)
        }
    }

}
