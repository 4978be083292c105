/*
 * Holds the licence server's reply (status code, message, URL config), which Gson fills from the
 * response or from the cached JSON file.
 */
package cntv.sdk.player.authenticate

import android.os.Parcel
import android.os.Parcelable

class AuthBean() :Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 仅写入占位标记，属性不随 Parcel 传递
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "AuthBean(code=$code, msg='$msg', config=$config)"
    }

    companion object CREATOR : Parcelable.Creator<AuthBean> {
        override fun createFromParcel(parcel: Parcel): AuthBean {
            // The marker is read and discarded, so the recreated bean always has code 0, an empty
            // msg and a null config.
            parcel.readInt()
            return AuthBean()
        }

        override fun newArray(size: Int): Array<AuthBean?> {
            return arrayOfNulls(size)
        }
    }

    var code = 0
    var msg = ""
    var config: UrlConfig? = null

}
