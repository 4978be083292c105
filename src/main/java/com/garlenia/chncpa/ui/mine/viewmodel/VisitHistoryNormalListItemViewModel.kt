/*
 * Wraps one visit-history record as a list item that, when tapped, either toggles its selection or
 * opens a detail screen. The item shares state with its parent list view model. In selection mode
 * a tap flips the item's own isCheckBox and updates the parent's isSelectItem and clickItemCount.
 * Outside selection mode, the type string picks an ARouter route that carries the record's uid or
 * url; for music it posts the record to the parent's goToMusicPlayer event instead. The same type
 * string picks itemType for the multi-type adapter, and the click handler casts parent, so it must
 * be a VisitHistoryNormalListViewModel.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.HistorNormalBean
import com.km.kmbaselib.utils.ConstantUtils

/**
 * isShowBox and isCheckBox are LiveData objects supplied by the caller, so the caller sets their
 * starting values. The parent creates a fresh pair for each item and later writes to them directly
 * when it switches selection mode.
 */
class VisitHistoryNormalListItemViewModel(
    parent: KmBaseViewModel,
    type: String?,
    isShowVideoIcon: Boolean,
    mHistorNormalBean: HistorNormalBean,
    title: String,
    imgurl: String,
    desc: String,
    isShowBox: MutableLiveData<Boolean>,
    isCheckBox: MutableLiveData<Boolean>
) : KmItemViewModel<KmBaseViewModel>(parent),MultiItemEntity {

    /**
     * type drives both routing and itemType. With a null type, a tap outside selection mode does
     * nothing and itemType falls through to 222.
     */
    var type: String? = type
    var isShowVideoIcon: Boolean = isShowVideoIcon
    /**
     * The bean supplies the uid, url and sourceType that the routes below read.
     */
    var mHistorNormalBean:HistorNormalBean = mHistorNormalBean
    val title = title
    val imgurl = imgurl
    val desc = desc

    //  是否显示CheckBox
    var isShowBox: MutableLiveData<Boolean> = isShowBox
    //	勾选CheckBox
    var isCheckBox: MutableLiveData<Boolean> = isCheckBox

    //	 item点击
    public var itemClick: BindingCommand<Boolean?> = BindingCommand(object : BindingAction {
        // Runs on every tap. The branch is chosen from isShowBox at tap time, not from anything
        // captured when the item was built.
        override fun call() {
            //  读取当前属性值，而不是构造参数
            val owner = this@VisitHistoryNormalListItemViewModel
            //条目显示checkbox  选择checkbox
            if (owner.isShowBox.value!!) {
                // Toggles this item's mark. The parent's isSelectItem is then set true even when
                // the tap unchecks the item, so it only records that the selection changed.
                owner.isCheckBox.value = !owner.isCheckBox.value!!
                (parent as VisitHistoryNormalListViewModel).isSelectItem.value = true

                // The count moves by one in the direction of the new state. For example, with a
                // count of 2, checking this item makes it 3 and unchecking it again returns it to
                // 2.
                val number = (parent as VisitHistoryNormalListViewModel).clickItemCount.value!!.toInt()
                val checked: Boolean = owner.isCheckBox.value == true
                (parent as VisitHistoryNormalListViewModel).clickItemCount.value = if (checked) number+1 else number-1
            }else {
                //  进入详情页
                if (owner.type != null){
                    // A type string matching none of the cases falls through with no action.
                    when (owner.type){
                        "VisitHistoryMusicPackagelist" -> {
                            //  跳转到音乐专辑详情页
                            ARouter.getInstance().build("/app/MusicPackageDetailActivity")
                                .withString("musicpackId", owner.mHistorNormalBean.uid)
                                .navigation()
                        }
                        "VisitHistoryCOLUMNlist" -> {
                            //  跳转到栏目详情页   仅特殊栏目
                            if (owner.mHistorNormalBean.url.contains("/music")) {
                                // A column record whose url contains "/music" opens this screen
                                // first. Otherwise only a uid equal to
                                // ConstantUtils.TEMPLATE_ID_CHANGZHENG navigates, and any other
                                // column record does nothing.
                                ARouter.getInstance().build("/base/ChenliActivity")
                                    .withString("serviceId", owner.mHistorNormalBean.uid)
                                    .navigation()
                            } else if (ConstantUtils.TEMPLATE_ID_CHANGZHENG == owner.mHistorNormalBean.uid) {
                                ARouter.getInstance().build("/base/ChangzhengDetailActivity")
                                    .withString("serviceId", owner.mHistorNormalBean.uid)
                                    .navigation()
                            }
                        }
                        "VisitHistoryVIDEOlist" -> {
                            //  跳转到视频详情
                            ARouter.getInstance().build("/app/VideoDetailActivity")
                                .withString(ConstantUtils.bundle_key_tovideo_withguid,owner.mHistorNormalBean.uid)
                                .navigation()
                        }
                        "VisitHistoryVIDEOLISTlist" -> {
                            //  跳转到视频专辑详情页
                            ARouter.getInstance().build("/base/VideoClassDetailActivity")
                                .withString(ConstantUtils.bundle_key_totemplatelist_withid,owner.mHistorNormalBean.uid)
                                .navigation()
                        }
                        "VisitHistoryNewslist" -> {
                            //  跳转到资讯详情页
                            ARouter.getInstance().build("/app/NewsDetailActivity")
                                .withString(ConstantUtils.bundle_key_totemplatelist_withid, owner.mHistorNormalBean.uid)
                                .navigation()
                        }
                        "VisitHistoryAudioDetaillist" -> {
                            //  跳转到音频详情页
                            if (owner.mHistorNormalBean.sourceType == 13){//音频专辑
                                // sourceType 13 opens the album screen; every other sourceType
                                // opens the single-audio screen below.
                                ARouter.getInstance().build("/app/AudioPackageDetailActivity")
                                    .withString(ConstantUtils.bundle_key_totemplatelist_withid, owner.mHistorNormalBean.uid)
                                    .navigation()
                            }else{//单个音频
                                ARouter.getInstance().build("/app/AudioDetailActivity")
                                    .withString(ConstantUtils.bundle_key_totemplatelist_withid, owner.mHistorNormalBean.uid)
                                    .navigation()
                            }
                        }
                        "VisitHistoryLivelist" -> {
                            //  跳转到直播页
                            ARouter.getInstance().build("/base/LiveDetailActivity")
                                .withString("url",owner.mHistorNormalBean.url)
                                .navigation()
                        }
                        "VisitHistoryMusiclist" -> {
                            //  通知打开音乐播放器
                            (parent as VisitHistoryNormalListViewModel).goToMusicPlayer.value = owner.mHistorNormalBean
                        }
                        "VisitHistoryDigitalRecordlist" -> {
                            //  跳转到DigitalRecord详情页
                            ARouter.getInstance().build("/app/DigitalRecordDetailActivity")
                                .withString(ConstantUtils.bundle_key_totemplatelist_withid, owner.mHistorNormalBean.uid)
                                .navigation()
                        }
                    }
                }
            }
        }
    })

    /**
     * Gives the multi-item adapter a view-type code. Music gives 111; audio detail, music package
     * and DigitalRecord give 333; every other type, including null, gives 222.
     */
    override val itemType: Int
        get() = when (type) {
            "VisitHistoryMusiclist" -> {//音乐
                111
            }
            "VisitHistoryAudioDetaillist","VisitHistoryMusicPackagelist","VisitHistoryDigitalRecordlist"-> {//音频、音乐专辑、DigitalRecord
                333
            }
            else -> {//资讯、视频、栏目、视频专辑、直播
                222
            }
        }
}
