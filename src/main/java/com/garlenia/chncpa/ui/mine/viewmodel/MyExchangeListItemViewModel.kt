/*
 * Builds one redemption-record row and routes its click to a destination screen through ARouter.
 * The init block sets the state text colour from the state string. On click, payCardInfoId 2 takes
 * priority over everything else. Otherwise equityPackageType chooses the route, and the extras
 * come from musicId or the first vmsIds entry.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.R
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.ExchangeListBeen
import com.km.kmbaselib.utils.ConstantUtils

class MyExchangeListItemViewModel (
    parent: KmBaseViewModel,
    var dataBean: ExchangeListBeen,
    val timeStr:String,
    val state:String,
    val name:String,
    val indateStr:String,
    ) : KmItemViewModel<KmBaseViewModel>(parent) {


    /**
     * This is LiveData so the layout can bind the colour directly; it is set once, in init.
     */
    val stateColor:MutableLiveData<Int> = MutableLiveData()

    init {
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white. Any state other than exactly "生效中"
        // is grey.
        stateColor.value = if (state=="生效中") {
            -1
        } else {
            Color.parseColor("#999999")
        }
    }

    var itemClick: BindingCommand<Boolean> = BindingCommand( object : BindingAction {
        override fun call() {
            // A card ID of 2 opens MyNoSaleActivity no matter what equityPackageType is.
            if(dataBean.payCardInfoId ==2){
                ARouter.getInstance()
                    .build("/base/MyNoSaleActivity")
                    .navigation()
            }else{
                // Only types 0 to 3 are handled; any other value leaves the click without
                // navigation.
                when(dataBean.equityPackageType){
                    0->{ //单曲，跳转详情
                        // A non-blank musicId wins and opens the detail page. Otherwise a
                        // non-blank first vmsIds entry opens the package page. If neither is set,
                        // nothing happens.
                        if (!dataBean.musicId.isNullOrBlank()){
                            ARouter.getInstance()
                                .build("/base/ChangzhengDetailActivity")
                                .withString("serviceId",dataBean.musicId)
                                .navigation()
                        }else if (!dataBean.vmsIds.isNullOrEmpty() && !dataBean.vmsIds?.first().isNullOrBlank()){
                            ARouter.getInstance()
                                .build("/app/MusicPackageDetailActivity")
                                .withString("musicpackId",dataBean.vmsIds?.first())
                                .navigation()
                        }
                    }
                    // The player opens with isNeedPay set to true and a bottom-in enter animation,
                    // and musicId is passed as the template ID without a blank check.
                    1->{
                        ARouter.getInstance()
                            .build("/base/MusicPlayerActivity")
                            .withBoolean("isNeedPay",true)
                            .withTransition(R.anim.picker_bottom_in,0)
                            .withString(ConstantUtils.bundle_key_totemplatelist_withid,dataBean.musicId)
                            .navigation()
                    }
                    2->{  //音乐包
                        // firstOrNull covers a null or empty list. The first() call below cannot
                        // throw, because a non-blank first element implies the list is non-empty.
                        if (!dataBean.vmsIds?.firstOrNull().isNullOrBlank()){
                            ARouter.getInstance()
                                .build("/app/MusicPackageDetailActivity")
                                .withString("musicpackId",dataBean.vmsIds?.first())
                                .navigation()
                        }
                    }
                    // The full-library screen is opened without any extras.
                    3->{  //全曲库
                        ARouter.getInstance()
                            .build("/base/AllMusicActivity")
                            .navigation()
                    }
                }
            }
        }
    })
}
