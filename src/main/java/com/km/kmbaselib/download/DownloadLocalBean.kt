/*
 * Holds one download record and flattens it to and from a Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the thirteen properties in the same order and with the same
 * types, or each later field is read from the wrong slot. As a data class with var properties, its
 * equality and hashCode change whenever state or progress is updated.
 */
package com.km.kmbaselib.download

import android.os.Parcel
import android.os.Parcelable

/**
 * 一条本地下载记录（保存在 MMKV 的下载列表里）
 * state: "1" 下载中，"2" 已完成，"3" 失败或暂停；progress: 0..100；type "3" 为专辑下的集
 */
data class DownloadLocalBean(
    var musicid: String,
    var title: String,
    var id: String,
    var type: String,
    var state: String,
    var url: String,
    var imageurl: String,
    var taskId: Int,
    var time: String,
    var progress: Int,
    var fileName: String,
    var pageid: String,
    var isWanos: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(musicid)
        parcel.writeString(title)
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(state)
        parcel.writeString(url)
        parcel.writeString(imageurl)
        parcel.writeInt(taskId)
        parcel.writeString(time)
        parcel.writeInt(progress)
        parcel.writeString(fileName)
        parcel.writeString(pageid)
        // The boolean travels as an int, 1 for true and 0 for false, matched by the == 1 test on
        // read.
        parcel.writeInt(if (isWanos) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DownloadLocalBean> {
            // A null string read back becomes "" so the non-null properties hold; any int other
            // than 1 reads as false.
            override fun createFromParcel(parcel: Parcel) = DownloadLocalBean(
                parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readInt(), parcel.readString() ?: "", parcel.readInt(),
                parcel.readString() ?: "", parcel.readString() ?: "", parcel.readInt() == 1
            )

            // Parcelable.Creator needs this to build typed arrays.
            override fun newArray(size: Int): Array<DownloadLocalBean?> = arrayOfNulls(size)
        }
    }
}
