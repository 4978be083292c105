/*
 * Carries a titled item with two nested lists through an Android Parcel. writeToParcel writes four
 * strings and then each list as a count followed by its elements. CREATOR.createFromParcel reads
 * them back in exactly that order, so the two methods must change together.
 */
package com.km.kmbaselib.business.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ChenliBean(
    var img: String, var titles: String, var info: String, var charge: String,
    var dataList: ArrayList<ChenliMusicBean>,
    var databrief: ArrayList<ChenliBriefBean>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
        parcel.writeString(titles)
        parcel.writeString(info)
        parcel.writeString(charge)
        // The count tells createFromParcel how many elements to rebuild, so an empty list writes 0
        // and nothing after it.
        parcel.writeInt(dataList.size)
        dataList.forEach { it.writeToParcel(parcel,flags) }
        parcel.writeInt(databrief.size)
        databrief.forEach { it.writeToParcel(parcel,flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChenliBean> {
        override fun createFromParcel(parcel: Parcel): ChenliBean {
            // Each !! throws a NullPointerException if the parcel holds a null string at this
            // position.
            val img=parcel.readString()!!
            val titles=parcel.readString()!!
            val info=parcel.readString()!!
            val charge=parcel.readString()!!
            val dataListSize=parcel.readInt()
            val dataList=ArrayList<ChenliMusicBean>(dataListSize)
            repeat(dataListSize){
                dataList.add(ChenliMusicBean.CREATOR.createFromParcel(parcel))
            }

            val briefListSize=parcel.readInt()
            val briefList=ArrayList<ChenliBriefBean>(briefListSize)
            repeat(briefListSize){
                briefList.add(ChenliBriefBean.CREATOR.createFromParcel(parcel))
            }
            return ChenliBean(img,titles,info,charge,dataList,briefList)
        }

        /**
         * Returns an array of the requested size with every slot null, for the platform to fill.
         */
        override fun newArray(size: Int): Array<ChenliBean?> {
            return arrayOfNulls(size)
        }
    }

}
