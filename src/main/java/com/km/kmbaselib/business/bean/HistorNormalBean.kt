/*
 * Holds one history entry and makes it Parcelable; writeToParcel and Creator must pass the same
 * eight fields in the same order.
 */
package com.km.kmbaselib.business.bean

import android.os.Parcel
import android.os.Parcelable

data class HistorNormalBean(var uid :String, var title:String, var image :String, var url:String, var musicType:Int = 0, var shareUrl:String= "", var desc:String = "",var sourceType:Int = -1):Parcelable{
    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Any field moved or added here must move the same way in createFromParcel, or each later
     * value is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int){
        parcel.writeString(uid)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(url)
        parcel.writeInt(musicType)
        parcel.writeString(shareUrl)
        parcel.writeString(desc)
        parcel.writeInt(sourceType)
    }

    class Creator : Parcelable.Creator<HistorNormalBean> {
        override fun createFromParcel(parcel: Parcel) : HistorNormalBean {
            // The !! calls throw if a string read back is null.
            return HistorNormalBean(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(),parcel.readString()!!,parcel.readString()!!,parcel.readInt());
        }

        override fun newArray(size: Int): Array<HistorNormalBean?> {
            return arrayOfNulls(size);
        }
    }

    companion object{
        @JvmField
        val CREATOR : Parcelable.Creator<HistorNormalBean> = Creator();
    }
}
