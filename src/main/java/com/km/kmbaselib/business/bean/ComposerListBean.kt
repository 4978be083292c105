/*
 * Parcels a map from group key to composer list. It writes the entry count first, then each key
 * followed by its list, using ComposerBean's parcel code for the elements.
 */
package com.km.kmbaselib.business.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 按首字母分组的作曲家，存 MMKV
 */
data class ComposerListBean(var composerMap: HashMap<String, ArrayList<ComposerBean>>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells createFromParcel how many pairs to read; two groups write 2, then key,
        // list, key, list.
        parcel.writeInt(composerMap.size)
        for ((key, list) in composerMap) {
            parcel.writeString(key)
            parcel.writeTypedList(list)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComposerListBean> = object : Parcelable.Creator<ComposerListBean> {
            override fun createFromParcel(parcel: Parcel): ComposerListBean {
                val map = HashMap<String, ArrayList<ComposerBean>>()
                repeat(parcel.readInt()) {
                    // A null key read back becomes "".
                    val key = parcel.readString() ?: ""
                    val list = ArrayList<ComposerBean>()
                    // readTypedList fills the fresh empty list with the entries that
                    // writeTypedList wrote for this key.
                    parcel.readTypedList(list, ComposerBean.CREATOR)
                    map[key] = list
                }
                return ComposerListBean(map)
            }

            override fun newArray(size: Int): Array<ComposerListBean?> = arrayOfNulls(size)
        }
    }
}
