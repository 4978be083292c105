/*
 * A composer's id, name and initials. ComposerListBean parcels lists of it through writeTypedList
 * and this CREATOR.
 */
package com.km.kmbaselib.business.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 作曲家
 */
data class ComposerBean(
    val composerId: String,
    val composerName: String,
    val initials: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order id, name, initials must match the reads in createFromParcel.
        parcel.writeString(composerId)
        parcel.writeString(composerName)
        parcel.writeString(initials)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComposerBean> = object : Parcelable.Creator<ComposerBean> {
            // A null string read back becomes "" because the properties are non-null.
            override fun createFromParcel(parcel: Parcel): ComposerBean =
                ComposerBean(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "")

            override fun newArray(size: Int): Array<ComposerBean?> = arrayOfNulls(size)
        }
    }
}
