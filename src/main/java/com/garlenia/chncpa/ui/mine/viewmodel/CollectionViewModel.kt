/*
 * Backs the collection screen, which has audio, video and news list tabs. Top-bar commands either
 * toggle local LiveData or forward work to the current tab's view model through
 * dispatchFragmentVoid. getFragmentIsNotData reads that tab's empty state. Both helpers cast
 * fragment by fragment_position, so the two must be set together and must match before any command
 * runs.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.garlenia.chncpa.ui.mine.fragment.CollectionAudioListFragment
import com.garlenia.chncpa.ui.mine.fragment.CollectionNewsListFragment
import com.garlenia.chncpa.ui.mine.fragment.CollectionVideoListFragment
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.ext.showToast

class CollectionViewModel(application: Application): KmBaseViewModel(application) {

	/**
	 * Must be assigned before any command or empty check runs; reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var fragment: Fragment

	/**
	 * 0 picks the audio list, 1 the video list, and any other value the news list.
	 */
	var fragment_position = 0

	//顶部 右侧 总布局
	var isShowTopRightRLayout: MutableLiveData<Boolean> = MutableLiveData(false)
	//是否有选中数据
	var isSelectItem: MutableLiveData<Boolean> = MutableLiveData(false)
	//是否无数据
	var isNotData: MutableLiveData<Boolean> = MutableLiveData(false)
	/**
	 * Set to true on each delete tap rather than toggled; LiveData still notifies active observers
	 * when the value is already true.
	 */
	var del: MutableLiveData<Boolean> = MutableLiveData(false)

	private val homeRepository: AppDataRepository by lazy {
		AppInjection.provideAppDataRepository()
	}

	var finishClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
		override fun call() {
			finish()
		}
	})

	var topRightEditTvClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
		override fun call() {
			if(getFragmentIsNotData()){
				showToast("暂无数据")
				return
			}
			// The !! relies on the initial false value, so each tap flips edit mode.
			isShowTopRightRLayout.value = !isShowTopRightRLayout.value!!
		}
	})

	var topRightSelectAllTvClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
		override fun call() {
			// For example, with fragment_position 1 this calls setShowBoxState(true, true) on the
			// video list's view model; id 1 ignores the isShowBox argument.
			dispatchFragmentVoid(1,true)
		}
	})

	var topRightDelTvClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
		override fun call() {
			del.value = true
		}
	})

	/**
	 * 分发操作到当前 fragment 的 viewModel
	 * @param dispatch_id Int
	 * @param isShowBox Boolean
	 */
	fun dispatchFragmentVoid(dispatch_id:Int,isShowBox:Boolean = false){
		// Id 1 shows boxes with the second flag true, id 3 sets boxes to isShowBox with it false,
		// and id 2 runs deleterBatch. Other ids do nothing, and a null child view model also makes
		// the call a no-op.
		when(fragment_position){
			0 -> {
				when(dispatch_id){
					1 -> {
						(fragment as CollectionAudioListFragment).viewModel?.setShowBoxState(true,true)
					}
					3 -> {
						(fragment as CollectionAudioListFragment).viewModel?.setShowBoxState(isShowBox,false)
					}
					2 -> {
						(fragment as CollectionAudioListFragment).viewModel?.deleterBatch()
					}
				}
			}
			1 -> {
				when(dispatch_id){
					1 -> {
						(fragment as CollectionVideoListFragment).viewModel?.setShowBoxState(true,true)
					}
					3 -> {
						(fragment as CollectionVideoListFragment).viewModel?.setShowBoxState(isShowBox,false)
					}
					2 -> {
						(fragment as CollectionVideoListFragment).viewModel?.deleterBatch()
					}
				}
			}
			else -> {
				when(dispatch_id){
					1 -> {
						(fragment as CollectionNewsListFragment).viewModel?.setShowBoxState(true,true)
					}
					3 -> {
						(fragment as CollectionNewsListFragment).viewModel?.setShowBoxState(isShowBox,false)
					}
					2 -> {
						(fragment as CollectionNewsListFragment).viewModel?.deleterBatch()
					}
				}
			}
		}
	}

	/**
	 * A missing child view model or an unset isNotData counts as empty, so the result defaults to
	 * true.
	 */
	fun getFragmentIsNotData():Boolean{
		return when(fragment_position){
			0 -> {
				(fragment as CollectionAudioListFragment).viewModel?.isNotData?.value?:true
			}
			1 -> {
				(fragment as CollectionVideoListFragment).viewModel?.isNotData?.value?:true
			}
			else -> {
				(fragment as CollectionNewsListFragment).viewModel?.isNotData?.value?:true
			}
		}
	}
}
