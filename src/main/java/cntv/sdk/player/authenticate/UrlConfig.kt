/*
 * Carries the player's service endpoints, DRM license URLs and VDN keys, each starting from a
 * built-in default that Gson overwrites when a fetched JSON config names its key. Annotated fields
 * map to snake_case keys, and the rest match on their Kotlin property names. Parcelling goes
 * through the same Gson JSON, so writing and reading agree without a field-by-field order.
 */
package cntv.sdk.player.authenticate

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * The no-argument constructor lets Gson run the field initializers, so keys missing from the JSON
 * keep their defaults.
 */
class UrlConfig() : Parcelable {
    @SerializedName("1th_drm_url")
    var kooDRMUrl = "https://drm.live.video.example:444/udrm/udmGetLicense"

    @SerializedName("2th_drm_url")
    var uDrmUrl = "https://cdrm.live.video.example/udrm/udmGetLicense"

    @SerializedName("play_app_name")
    var playAppName = ""

    @SerializedName("play_app_scene")
    var playAppScene = ""

    @SerializedName("vdn_vn")
    var vdnVn = ""

    @SerializedName("vdn_key")
    var vdnKey = ""

    var liveVdnVn = ""
    var liveVdnKey = ""

    @SerializedName("vod_policy_url")
    var vodPolicyUrl = "https://app.tv.example/app/online/vodbitratemapping763/index.json"

    @SerializedName("vod_hbss_rate")
    var vodHbss = ""

    @SerializedName("vod_vdn_url")
    var vodVdnUrl = "https://vdn.apps.video.example/api/getHttpVideoInfo.do"

    @SerializedName("live_hbss_rate")
    var liveHbss = ""

    @SerializedName("live_public_url")
    var liveCopyrightUrl = "https://vdn.live.video.example/api2/liveTimeshift.do"

    @SerializedName("live_epg_url")
    var epgUrl = "https://api.video.example/epg/get3D12HEPG?serviceId=app"

    @SerializedName("live_policy_url")
    var livePolicyUrl = "https://api.live.video.example/liveconfig/androidlive_000.json"

    @SerializedName("live_vdn_url")
    var liveVdnUrl = "https://vdn.live.video.example/api2/live.do"

    @SerializedName("ali_vid_play_auth")
    var aliVidPlayAuth = ""

    @SerializedName("ali_vid_sts")
    var aliVidSts = ""

    /**
     * The fields from here through originUrl likewise use their property names as JSON keys.
     */
    var smallEpgUrl = "https://app.video.example/epg/ctlist"
    var newLiveVdnUrl = "https://vdnx.live.video.example/api/v3/vdn/live"
    var newLiveVdnSpeedUrl = "https://vdnxbk.live.video.example/api/v3/vdn/live"
    var newLiveConfigUrl = "https://vdnx.live.video.example/api/v3/vdn/clientconfig"
    var newLiveConfigSpeedUrl = "https://vdnxbk.live.video.example/api/v3/vdn/clientconfig"

    var newLiveTimeShiftUrl = "https://vdnx.live.video.example/api/v3/vdn/livets"
    var newLiveTimeShiftSpeedUrl = "https://vdnxbk.live.video.example/api/v3/vdn/livets"
    var newLiveDefaultVdnUrl = "https://api.live.video.example/livestatic/zs/livestatic_config/unity_androidapp.json"

    var refererUrl = "https://android.tv.example/"
    var originUrl = "https://android.tv.example/"

    /**
     * Prints the annotated fields up to aliVidPlayAuth; aliVidSts and the unannotated fields are
     * not included.
     */
    override fun toString(): String {
        return "UrlConfig(kooDRMUrl='$kooDRMUrl', uDrmUrl='$uDrmUrl', playAppName='$playAppName', playAppScene='$playAppScene', vdnVn='$vdnVn', vdnKey='$vdnKey', vodPolicyUrl='$vodPolicyUrl', vodHbss='$vodHbss', vodVdnUrl='$vodVdnUrl', liveHbss='$liveHbss', liveCopyrightUrl='$liveCopyrightUrl', epgUrl='$epgUrl', livePolicyUrl='$livePolicyUrl', liveVdnUrl='$liveVdnUrl', aliVidPlayAuth='$aliVidPlayAuth')"
    }


    override fun describeContents(): Int {
        return 0
    }

    // The whole config is parcelled as its JSON, so every fetched URL and key comes back.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Gson().toJson(this))
    }

    class Creator : Parcelable.Creator<UrlConfig> {
        override fun createFromParcel(parcel: Parcel): UrlConfig {
            // A fresh Gson per call parses the string written by writeToParcel back into a new
            // UrlConfig.
            return Gson().fromJson(parcel.readString(), UrlConfig::class.java)
        }

        override fun newArray(size: Int): Array<UrlConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UrlConfig> = Creator()
    }
}
