/*
 * Carries one image entry with titles, guid, imgUrl, times, desc and playUrl, and makes it
 * Parcelable. Every field is nullable, so CREATOR reads each string back without null checks, and
 * a null written here comes back as null.
 */
package com.km.kmbaselib.business.bean

import android.os.Parcel
import android.os.Parcelable

data class BigImgBean(var titles: String?,
                      var guid: String?,
                      var imgUrl: String?,
                      var times: String?,
                      var desc: String?,
                      var playUrl: String?) : Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BigImgBean> {
            // The six reads must stay in the same order as the six writes in writeToParcel, or
            // values land in the wrong fields.
            override fun createFromParcel(parcel: Parcel): BigImgBean {
                return BigImgBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BigImgBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This order defines the parcel layout that createFromParcel reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(titles)
        dest.writeString(guid)
        dest.writeString(imgUrl)
        dest.writeString(times)
        dest.writeString(desc)
        dest.writeString(playUrl)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
