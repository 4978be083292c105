/*
 * Wraps the history items and parcels them as one typed list, with each element handled by
 * HistorNormalBean's own CREATOR.
 */
package com.km.kmbaselib.business.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 浏览历史，存 MMKV
 */
data class HistorNormalListBean(var list: ArrayList<HistorNormalBean>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(list)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistorNormalListBean> = object : Parcelable.Creator<HistorNormalListBean> {
            override fun createFromParcel(parcel: Parcel): HistorNormalListBean {
                val list = ArrayList<HistorNormalBean>()
                // Reads into a fresh list, so the result holds the elements in the order
                // writeToParcel wrote them.
                parcel.readTypedList(list, HistorNormalBean.CREATOR)
                return HistorNormalListBean(list)
            }

            override fun newArray(size: Int): Array<HistorNormalListBean?> = arrayOfNulls(size)
        }
    }
}
