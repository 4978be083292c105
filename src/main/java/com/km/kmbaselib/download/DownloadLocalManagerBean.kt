/*
 * Wraps one list of download records so the whole list can be parcelled as a single value, each
 * element written and read through DownloadLocalBean's own parcel code.
 */
package com.km.kmbaselib.download

import android.os.Parcel
import android.os.Parcelable

/**
 * 一个用户的下载列表（MMKV 中按用户保存）
 */
data class DownloadLocalManagerBean(val listdata: ArrayList<DownloadLocalBean>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(listdata)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DownloadLocalManagerBean> {
            override fun createFromParcel(parcel: Parcel) =
                DownloadLocalManagerBean(ArrayList<DownloadLocalBean>().also { parcel.readTypedList(it, DownloadLocalBean.CREATOR) })

            override fun newArray(size: Int): Array<DownloadLocalManagerBean?> = arrayOfNulls(size)
        }
    }
}
