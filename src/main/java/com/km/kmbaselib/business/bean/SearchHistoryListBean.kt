/*
 * Search history strings, parcelled as a single string list.
 */
package com.km.kmbaselib.business.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 搜索历史，存 MMKV
 */
data class SearchHistoryListBean(var list: ArrayList<String>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList here pairs with readStringList in createFromParcel, which appends to a
        // freshly built list.
        parcel.writeStringList(list)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchHistoryListBean> = object : Parcelable.Creator<SearchHistoryListBean> {
            override fun createFromParcel(parcel: Parcel): SearchHistoryListBean {
                val list = ArrayList<String>()
                parcel.readStringList(list)
                return SearchHistoryListBean(list)
            }

            override fun newArray(size: Int): Array<SearchHistoryListBean?> = arrayOfNulls(size)
        }
    }
}
