/*
 * Member-info callback that finds the pay card whose id matches ConstantUtils.HUIYUAN_QUANKU and
 * stores its id, validity flag and expiry in MMKV as JSON under SP_USERINFO; the formatted dates
 * only feed log lines.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.util.Log
import com.garlenia.chncpa.utils.DateUtlis
import com.google.gson.Gson
import com.km.kmbaselib.business.bean.requset.MemeberInfoDto
import com.km.kmbaselib.business.bean.requset.QuanQuKuData
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.tencent.mmkv.MMKV

internal object QianQuKuDataCallback : (MemeberInfoDto?, String) -> Unit {
    override fun invoke(dto: MemeberInfoDto?, msg: String) {
        // A null dto or card list returns at once, leaving any earlier stored value in place.
        for (resp in dto?.memberPayCardsRelationRespList ?: return) {
            // The numeric id is turned into a string to compare; if several cards match, each
            // write replaces the last, so the final match wins.
            if (ConstantUtils.HUIYUAN_QUANKU == "" + resp.payCardInfoId) {
                var expiredTimeDate = DateUtlis.formatDate(
                    DateUtlis.yyyyAMMddHHmmss,
                    resp.expiredTime
                )
                Log.e("success", "expiredTimeDate=" + expiredTimeDate)
                var currentDate = DateUtlis.formatDate(
                    DateUtlis.yyyyAMMddHHmmss,
                    System.currentTimeMillis()
                )
                Log.e("success", "currentDate=" + currentDate)
                // Valid only when expiry is strictly later than now, so an expiredTime equal to
                // the current millisecond counts as expired.
                val quanQuKuData = QuanQuKuData(
                    resp.payCardInfoId,
                    resp.expiredTime > System.currentTimeMillis(),
                    resp.expiredTime
                )
                // Store the membership card state as JSON
                val mmkv = MMKV.defaultMMKV()
                if (mmkv != null) mmkv.encode(ConstantUtils.SP_USERINFO, Gson().toJson(quanQuKuData))
                MyLogger.e("success", "" + quanQuKuData.expiredTime)
            }
        }
    }
}
