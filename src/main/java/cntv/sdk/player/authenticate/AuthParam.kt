/*
 * Holds four SDK credentials and a mutable timestamp, derives a fixed fileName and a per-timestamp
 * signature from them with md5, compares by the credentials alone, and crosses Android process
 * boundaries as a Parcelable.
 */
package cntv.sdk.player.authenticate

import android.os.Parcel
import android.os.Parcelable

import cntv.sdk.player.ext.md5

data class AuthParam(
    val sdkId: String,
    val appId: String,
    val appKey: String,
    val appSecret: String,
    var timestamp: Long = 0L
) : Parcelable {
    /**
     * Lazy and built only from vals, so it is computed once; appKey comes before appId, e.g. key k
     * and id a hash "ka".
     */
    val fileName: String by lazy { (appKey + appId).md5() }

    fun sn(): String {
        // The timestamp is appended as decimal text, e.g. s, a, k, x and 12 hash "sakx12", so
        // every new timestamp gives a new sn.
        return (sdkId + appId + appKey + appSecret + timestamp).md5()
    }

    // The timestamp is not part of the identity.
    override fun equals(other: Any?): Boolean {
        return if ((other is AuthParam).not()) {
            false
        } else {
            sdkId == (other as AuthParam).sdkId &&
                    appId == other.appId &&
                    appKey == other.appKey &&
                    appSecret == other.appSecret
        }
    }

    /**
     * Hashes exactly the fields equals compares, so equal objects share a hash code.
     */
    override fun hashCode(): Int = listOf(sdkId, appId, appKey, appSecret).hashCode()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order must match the read order in createFromParcel.
        parcel.writeString(sdkId)
        parcel.writeString(appId)
        parcel.writeString(appKey)
        parcel.writeString(appSecret)
        parcel.writeLong(timestamp)
    }

    class Creator : Parcelable.Creator<AuthParam> {
        override fun createFromParcel(parcel: Parcel): AuthParam {
            return AuthParam(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AuthParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthParam> = Creator()
    }
}
