/*
 * Holds the download screen's top-bar state as LiveData that the view observes. The commands here
 * only flip flags and do no other work. The edit toggle is blocked by isNotData, while select-all
 * and delete flip isAllBox and isDel back and forth.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.rxbus.event.SingleLiveEvent

class DownloadViewModel(application: Application): KmBaseViewModel(application) {

	//顶部 右侧 总布局
	var isShowTopRightRLayout: MutableLiveData<Boolean> = MutableLiveData(false)

	var tabChangedPostion = SingleLiveEvent<Int>()

	private val homeRepository: AppDataRepository by lazy {
		AppInjection.provideAppDataRepository()
	}

	var fragment_position = MutableLiveData(0)
	//默认false
	var isSelectItem = MutableLiveData(false)
	//全选
	var isAllBox = MutableLiveData(false)
	//del
	var isDel = MutableLiveData(false)
	var isNotData = MutableLiveData(false)


	//左上角点击
	var finishClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction{
		override fun call() {
			finish()
		}
	})
	//右上角
	var topRightEditTvClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction{
		override fun call() {
			// Only an explicit true blocks editing; a null or false value lets the toggle through.
			if(isNotData.value == true) {
				showToast("暂无数据")
				return
			}
			isShowTopRightRLayout.value = !isShowTopRightRLayout.value!!
		}
	})
	//右上角全选
	var topRightSelectAllTvClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction{
		override fun call() {
			// This flips on each tap, so a second tap sends false, and observers must react to
			// each change rather than only to true.
			isAllBox.value = !isAllBox.value!!
		}
	})
	//右上角删除
	var topRightDelTvClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction{
		override fun call() {
			isDel.value = !isDel.value!!
		}
	})
}
