/*
 * Holds one purchased music-package list row and derives its service state from the "全曲库"
 * subscription record in MMKV. Both derived members read the JSON under ConstantUtils.SP_USERINFO
 * and parse it as QuanQuKuData. isExitBoolean is fixed once at construction, while serviceDateTime
 * recomputes on every read, so the two can disagree if the row outlives the expiry time.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import com.garlenia.chncpa.utils.DateUtlis
import com.google.gson.Gson
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.PayMemberBuyGoodsInfo
import com.km.kmbaselib.business.bean.PayMemberBuyGoodsMusicPackageInfo
import com.km.kmbaselib.business.bean.requset.QuanQuKuData
import com.km.kmbaselib.utils.ConstantUtils
import com.tencent.mmkv.MMKV

class MyBuyMusicPackageListItemViewModel (
    parent: KmBaseViewModel,
    var mMusicPackageBean: PayMemberBuyGoodsMusicPackageInfo?,
    var payMemberBuyGoodsInfo: PayMemberBuyGoodsInfo?,
    val title:String,
    val desc:String,
    val imgurl:String,
    val serviceName:String,


) : KmItemViewModel<KmBaseViewModel>(parent) {


    var itemClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
        }
    })

    /**
     * This is true only when serviceName equals "全曲库" and the parsed record's expiredTime
     * (compared in epoch milliseconds) is later than now. A missing record, a null parse result or
     * any thrown exception yields false.
     */
    val isExitBoolean: Boolean = if ("全曲库" == serviceName) {
        try {
            val mmkv = MMKV.defaultMMKV()
            val decode = mmkv?.decodeString(ConstantUtils.SP_USERINFO)
            val quanqukuData = Gson().fromJson(decode, QuanQuKuData::class.java)
            // The comparison is strict, so an expiredTime equal to the current millisecond already
            // counts as expired.
            if (quanqukuData != null && (quanqukuData.expiredTime > System.currentTimeMillis())) {
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    } else {
        false
    }

    /**
     * For "全曲库" with a future expiredTime, the result is that time formatted with
     * DateUtlis.yyyy_MM_dd plus "到期". A past or equal expiredTime gives "已过期". Any other service,
     * no record or an exception gives "".
     */
    val serviceDateTime: String
        get() {
            return if ("全曲库" == serviceName) {
                try {
                    val mmkv = MMKV.defaultMMKV()
                    val decode = mmkv?.decodeString(ConstantUtils.SP_USERINFO)
                    val quanqukuData = Gson().fromJson(decode, QuanQuKuData::class.java)
                    if (quanqukuData != null) {
                        if ((quanqukuData.expiredTime > System.currentTimeMillis())) {
                            DateUtlis.formatDate(
                                DateUtlis.yyyy_MM_dd, quanqukuData.expiredTime
                            ) + "到期"
                        } else {
                            "已过期"
                        }
                    } else {
                        ""
                    }
                } catch (e: Exception) {
                    ""
                }

            } else {
                ""
            }
        }
}
