/*
 * Carries a column brief's title and image URL, and writes and reads them to and from a Parcel by
 * hand.
 */
package com.km.kmbaselib.business.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 晨丽专栏的简介
 */
data class ChenliBriefBean(
    val titles: String,
    val imgUrl: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here, titles then imgUrl, must match the read order in createFromParcel.
        parcel.writeString(titles)
        parcel.writeString(imgUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChenliBriefBean> = object : Parcelable.Creator<ChenliBriefBean> {
            // A null string read back becomes "" because both properties are non-null.
            override fun createFromParcel(parcel: Parcel): ChenliBriefBean =
                ChenliBriefBean(parcel.readString() ?: "", parcel.readString() ?: "")

            override fun newArray(size: Int): Array<ChenliBriefBean?> = arrayOfNulls(size)
        }
    }
}
