/*
 * Holds one audio album record and lets it travel inside an Android Parcel, for example in an
 * Intent or Bundle. writeToParcel writes the twelve fields as strings in constructor order, and
 * CREATOR reads them back in that same order, so both lists must change together.
 */
package com.km.kmbaselib.business.bean

import android.os.Parcel
import android.os.Parcelable

data class AudioAlbumBean(var id: String,
                          var composer: String,
                          var url:String?,
                          var title: String,
                          var publishTime: String,
                          var guest: String,
                          var image: String,
                          var image2: String,
                          var vid: String,
                          var changpai: String,
                          var brief: String,
                          var fc: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AudioAlbumBean> {
            override fun createFromParcel(parcel: Parcel): AudioAlbumBean {
                // Reads must follow the write order exactly; only url may come back null, since
                // the other fields are non-null when written, so the !! checks hold.
                return AudioAlbumBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AudioAlbumBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(composer)
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeString(publishTime)
        parcel.writeString(guest)
        parcel.writeString(image)
        parcel.writeString(image2)
        parcel.writeString(vid)
        parcel.writeString(changpai)
        parcel.writeString(brief)
        parcel.writeString(fc)
    }
}
