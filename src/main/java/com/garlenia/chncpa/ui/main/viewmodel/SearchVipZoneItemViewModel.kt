/*
 * Item view model for a member-zone search result. It carries several alternative beans, and each
 * click branch reads the one that fits its typeTemplate. Template "1" reads data2, "2" reads
 * data1, "4" reads data3 or else dataNew, and "10" reads zhuanxiang. Every navigation goes through
 * ARouter. Template "4" picks a screen from dataNew.columnType when data3 is null; otherwise it
 * decides from data3's endTime and playUrl. Template "10" checks the stored user uuid and the
 * membership flag before it opens a video.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.MusicPackageBean
import com.km.kmbaselib.business.bean.MusicServiceBean
import com.km.kmbaselib.business.bean.MusicServiceBeanNew
import com.km.kmbaselib.business.bean.requset.DataZhuangXiang
import com.km.kmbaselib.business.bean.requset.StateZhuanXiang
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

/**
 * 搜索会员专区数据模型
 */
class SearchVipZoneItemViewModel(
    parent: KmBaseViewModel,
    val data1: MusicBean?,
    val data2: MusicPackageBean?,
    val data3: MusicServiceBean?,
    val title: String,
    val imgurl: String,
    val desc: String,
    val typeTemplate: String,//模板元素样式
    val price: String = "",
    val time: String = "",
    val dataNew: MusicServiceBeanNew? = null,
    val zhuanxiang: DataZhuangXiang? = null,
) : KmItemViewModel<KmBaseViewModel>(parent) {

    //点击item事件
    var itemClick: BindingCommand<Boolean> =
        BindingCommand<Boolean>(object : BindingAction {
            override fun call() {
                // A typeTemplate with no branch here makes the click do nothing.
                when (typeTemplate) {
                    "1" -> {//音乐包

                        // A missing data2 or package id is sent as an empty musicpackId.
                        ARouter.getInstance().build("/app/MusicPackageDetailActivity")
                            .withString("musicpackId", data2?.musicPackageId ?: "")
                            .navigation()
                    }
                    "2" -> {
                        //音乐播放页
                        ARouter.getInstance().build("/base/MusicPlayerActivity")
                            .withBoolean("isNeedPay", true)
                            .withString(
                                ConstantUtils.bundle_key_totemplatelist_withid,
                                data1?.musicId ?: ""
                            )
                            .navigation()
                    }
                    "4" -> {
                        // When data3 is null, the target comes from dataNew.columnType. If dataNew
                        // is also null, no columnType branch matches and the web view branch runs
                        // with null extras.
                        if (data3 == null) {
                            // 判断是否是直播
                            if (dataNew?.columnType == 3) {
                                // columnType 3 is handled as live and passes dataNew.webUrl as
                                // "url".
                                ARouter.getInstance().build("/base/LiveDetailActivity")
                                    .withString("url", dataNew?.webUrl)
                                    .navigation()
                            } else if (dataNew?.columnType == 1) {
                                // productId must be non-null here, because the !! throws
                                // otherwise. columnId is passed as given, even if null.
                                ARouter.getInstance().build("/base/ChenliActivity")
                                    .withString("productId", dataNew?.productId!!)
                                    .withString("serviceId", dataNew?.columnId)
                                    .navigation()
                            } else if (dataNew?.columnType == 2) {
                                // columnType 2 opens this screen, with a null columnId replaced by
                                // an empty string.
                                ARouter.getInstance()
                                    .build("/base/ChangzhengDetailActivity")
                                    .withString("serviceId", dataNew?.columnId ?: "")
                                    .navigation()
                            } else if (dataNew?.columnType == 5) {
                                // columnType 5 passes columnId under the template-list id key.
                                ARouter.getInstance()
                                    .build("/base/Classical100MusicActivity")
                                    .withString(
                                        ConstantUtils.bundle_key_totemplatelist_withid,
                                        dataNew?.columnId
                                    )
                                    .navigation()
                            } else {
                                // Any other columnType, or a null dataNew, opens a web view using
                                // columnName as the title and webUrl as the URL.
                                ARouter.getInstance().build("/base/WebviewActivity")
                                    .withString(
                                        ConstantUtils.bundle_key_towebshow_withtitle,
                                        dataNew?.columnName
                                    )
                                    .withString(
                                        ConstantUtils.bundle_key_towebshow_withurl,
                                        dataNew?.webUrl
                                    )
                                    .navigation()
                            }
                        } else {
                            // 判断是否是直播
                            val isLive = !TextUtils.isEmpty(data3?.endTime) && if ((data3?.endTime?.toLongOrNull()
                                    ?: 0) > 0
                            ) true else false
                            // The flag is true only when playUrl contains "/music". A null playUrl
                            // gives false.
                            val isChangZheng = data3?.playUrl?.contains("/music") ?: false
                            // The live test is checked first. endTime must be non-empty and parse
                            // to a positive Long. A non-numeric endTime becomes 0 and is not live,
                            // so such an item falls through to the playUrl test.
                            if (isLive) {

                                // A live item passes data3.playUrl as "url".
                                ARouter.getInstance().build("/base/LiveDetailActivity")
                                    .withString("url", data3?.playUrl)
                                    .navigation()
                            } else if (isChangZheng) {
                                // Only serviceId is passed here, taken from data3.id. The dataNew
                                // route for columnType 1 also passes productId.
                                ARouter.getInstance().build("/base/ChenliActivity")
                                    .withString("serviceId", data3?.id)
                                    .navigation()

                            } else {
                                // This is the fallback when the item is neither live nor matched
                                // by "/music"; it is keyed by data3.id, or "" when that is null.
                                ARouter.getInstance().build("/base/ChangzhengDetailActivity")
                                    .withString("serviceId", data3?.id ?: "")
                                    .navigation()

                            }
                        }


                    }

                    "10" -> {
                        // Template "10" needs a non-null zhuanxiang, because the !! throws
                        // otherwise. Only items whose VIDEO_TYPE equals the video entry name
                        // react.
                        if (zhuanxiang!!.VIDEO_TYPE == StateZhuanXiang.video.name) {
                            // An empty stored user uuid stops the click with a toast before the
                            // membership check.
                            if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                                showToast("请开通会员观看此内容")
                                return
                            }
                            // A logged-in user without the main membership flag gets the same
                            // toast and no navigation.
                            if (!ConstantUtils.IS_MAIN_HUIYUAN) {
                                showToast("请开通会员观看此内容")
                                return
                            }

                            // The vip flag "2" goes with SOURCEDB_ID, which must be non-null
                            // because the !! throws otherwise.
                            ARouter.getInstance().build("/app/VideoDetailActivity")
                                .withString(ConstantUtils.bundle_key_tovideo_vip_flog,"2")
                                .withString(
                                    ConstantUtils.bundle_key_tovideo_withguid,
                                    zhuanxiang!!.SOURCEDB_ID!!
                                )
                                .navigation()

                        }
                    }
                }
            }
        })


    var moreActionCarClick: BindingCommand<Boolean> =
        BindingCommand<Boolean>(object : BindingAction {
            override fun call() {
            }
        })

}
