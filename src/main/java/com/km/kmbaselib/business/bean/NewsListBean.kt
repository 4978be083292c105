/*
 * Holds one news list item's twelve string fields and lets Android pass it between components as a
 * Parcel. writeToParcel and the Creator must list the fields in the same order, so adding or
 * reordering a field means changing both.
 */
package com.km.kmbaselib.business.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *<pre>
 *     desc   :新闻列表item
 *</pre>
 **/
data class NewsListBean(
    var id: String,
    var collectionId: String,
    var image2: String,
    var title: String,
    var desc: String,
    var keywords: String,
    var level: String,
    var page_id: String,
    var image: String,
    var focus_date: String,
    var image3: String,
    var url: String
) : Parcelable{
    override fun describeContents()=0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.collectionId)
        out.writeString(this.image2)
        out.writeString(this.title)
        out.writeString(this.desc)
        out.writeString(this.keywords)
        out.writeString(this.level)
        out.writeString(this.page_id)
        out.writeString(this.image)
        out.writeString(this.focus_date)
        out.writeString(this.image3)
        out.writeString(this.url)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsListBean> = Creator()
    }

    class Creator : Parcelable.Creator<NewsListBean>{
        // Fields are read in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            // Each readString result is forced with !!, so a slot that reads back as null throws
            // NullPointerException instead of building an item.
            NewsListBean(
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!
            )
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int)= arrayOfNulls<NewsListBean?>(size)

    }
}
