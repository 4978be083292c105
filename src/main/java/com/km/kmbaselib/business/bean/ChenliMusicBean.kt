/*
 * A column track whose four fields are all nullable strings, written to and read from a Parcel by
 * hand.
 */
package com.km.kmbaselib.business.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 晨丽专栏的曲目
 */
data class ChenliMusicBean(
    val musicTitle: String?,
    val guid: String?,
    val isAudition: String?,
    val time: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order musicTitle, guid, isAudition, time must match createFromParcel; moving one
        // line shifts every later field.
        parcel.writeString(musicTitle)
        parcel.writeString(guid)
        parcel.writeString(isAudition)
        parcel.writeString(time)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChenliMusicBean> = object : Parcelable.Creator<ChenliMusicBean> {
            // Nulls stay null here, while the non-null beans put "" in their place.
            override fun createFromParcel(parcel: Parcel): ChenliMusicBean =
                ChenliMusicBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<ChenliMusicBean?> = arrayOfNulls(size)
        }
    }
}
