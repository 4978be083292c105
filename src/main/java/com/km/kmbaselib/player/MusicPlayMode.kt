/*
 * Holds a title, an Int bit and a player URL, and can travel between Android components either
 * through Java serialization or as a Parcelable.
 */
package com.km.kmbaselib.player

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class MusicPlayMode(var title: String, var bit: Int, var playerURL: String): Serializable, Parcelable {

    constructor() : this("", -1, "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(bit)
        dest.writeString(playerURL)
    }

    companion object CREATOR : Parcelable.Creator<MusicPlayMode> {
        override fun createFromParcel(parcel: Parcel): MusicPlayMode {
            // Reads the fields in the order writeToParcel writes them (string, int, string); the
            // !! turns a null string read into an exception.
            return MusicPlayMode(parcel.readString()!!, parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MusicPlayMode?> {
            return arrayOfNulls(size)
        }
    }
}
