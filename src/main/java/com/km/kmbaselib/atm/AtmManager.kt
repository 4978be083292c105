/*
 * Builds analytics events for audio playback and app errors, and sends them through the default
 * ATMAnalytics tracker. Playback events share one piece of state, hbss: the start code stamps it,
 * other playback codes are dropped while it is empty, and the end code clears it once its own
 * event has gone out. Each playback event gets a v_url picked from the track's URLs or from a
 * string kept in MMKV, with a query from getParams added where it applies. The error and 690008
 * events never read hbss.
 */
package com.km.kmbaselib.atm

import android.text.TextUtils

import com.aliyun.atm.analytics.ATMAnalytics
import com.aliyun.atm.analytics.ATMEvent
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.utils.AppUtils
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils
import com.tencent.mmkv.MMKV

/**
 * Reached through the single lazily built instance, so every caller shares the same hbss.
 */
class AtmManager {
    companion object {
        /**
         * Built on first access; lazy's default mode synchronizes that first build.
         */
        val instance: AtmManager by lazy { AtmManager() }

        // Kotlin callers write getInstance(); Java callers reach the property's own getter.
        @JvmName("instanceOf")
        fun getInstance(): AtmManager = instance
    }

    // Timestamp set by the start event (920001) and cleared by the end event (920003)
    private var hbss:String =""

    /**
     * Sends one playback event with fixed tags and the track's URL, bitrate, name, id and length.
     * The start code sets hbss before anything else, so its own event carries the new stamp.
     */
    fun uploadEvent(mMusicBean: MusicBean, eventCode:String){
        if(ConstantUtils.event_code_920001.equals(eventCode)){
            hbss = System.currentTimeMillis().toString()
        }else{
            // Any code other than the start code is dropped silently if no start has been stamped
            // yet.
            if(hbss.isEmpty()){
                return
            }
        }
        var map:MutableMap<String,String> = mutableMapOf()
        // An empty isBuy and an isBuy of "1" choose a URL in the same way. Any other value, such
        // as "0", sends previewUrl plus the query.
        if(TextUtils.isEmpty(mMusicBean.isBuy)){
            var params = getParams(mMusicBean.origialVideoId,SPUtils.getString(ConstantUtils.SP_AuthDeviceId) ?: "")
            if(TextUtils.isEmpty(mMusicBean.playerURL320) && TextUtils.isEmpty(mMusicBean.playerURL128)){
                // When the track has neither URL, the MMKV key is the id joined to the bitrate: id
                // "abc" at 128 gives "abc128". The stored value is sent without the query. If
                // nothing is stored, no event is sent, though a start code has already stamped
                // hbss by then.
                var decodeString = MMKV.defaultMMKV()?.decodeString(mMusicBean.origialVideoId+""+NcpaMusicPlayerManager.instance.getBitrate(mMusicBean.origialVideoId))  ?: ""
                if(TextUtils.isEmpty(decodeString)){
                    return
                }
                map.put("v_url",decodeString)
            }else if(320 == NcpaMusicPlayerManager.instance.getBitrate(mMusicBean.origialVideoId) && !TextUtils.isEmpty(mMusicBean.playerURL320)){
                    map.put("v_url",mMusicBean.playerURL320 + params)
            }else{
                map.put("v_url",mMusicBean.playerURL128 + params )
            }
        }else{
            var params = getParams(mMusicBean.origialVideoId,SPUtils.getString(ConstantUtils.SP_AuthDeviceId) ?: "")
            if("1" == mMusicBean.isBuy){
                if(TextUtils.isEmpty(mMusicBean.playerURL320) && TextUtils.isEmpty(mMusicBean.playerURL128)){
                    var decodeString = MMKV.defaultMMKV()?.decodeString(mMusicBean.origialVideoId+""+NcpaMusicPlayerManager.instance.getBitrate(mMusicBean.origialVideoId))  ?: ""
                    if(TextUtils.isEmpty(decodeString)){
                        return
                    }
                    map.put("v_url",decodeString)
                }else if(320 == NcpaMusicPlayerManager.instance.getBitrate(mMusicBean.origialVideoId) && !TextUtils.isEmpty(mMusicBean.playerURL320)){
                        map.put("v_url",mMusicBean.playerURL320 + params)
                }else{
                    map.put("v_url",mMusicBean.playerURL128+ params )
                }
            }else{
                map.put("v_url",mMusicBean.previewUrl+ params)
            }
        }

        // Logged before the fields below are added, so this line shows only the track name and
        // code.
        MyLogger.e(mMusicBean.musicName,eventCode)
        map.apply {
            put("videotype","F")

            put("bit",
                NcpaMusicPlayerManager.instance.getBitrate(mMusicBean.origialVideoId).toString()
            );
            put("type","VOD")
            put("unixts",System.currentTimeMillis().toString())
            put("v_n",mMusicBean.musicName)
            put("v_id",mMusicBean.musicId)
            put("v_len",mMusicBean.duration)
            put("uid",SPUtils.getString(ConstantUtils.SP_USER_UUID).toString())
            // The same stamp goes on every event from start to end, so these events can be matched
            // up with each other.
            put("hbss",hbss.toString())
            put("playerversion","1.0.0")
            put("cntvsdkname","\u5927\u5267\u9662sdk")
            put("cntvsdkversion","1.0.0")
            put("player_n","PAD_NCPA_VOD_AUDIO_PLAYER")
        }
        MyLogger.e("Bigdata "+mMusicBean.musicName,eventCode+"\n"+map)
        val event = ATMEvent()

        event.eventCode = eventCode
        event.eventArgs = map
        ATMAnalytics.getDefaultTracker().sendEvent(event)

        // Cleared only after sending, so the end event still carries the stamp. Later playback
        // events are dropped until the next start.
        if(ConstantUtils.event_code_920003.equals(eventCode)){
            hbss = ""
        }
    }

    /**
     * Returns a query string that starts with "?" and is added straight onto a playback URL. For
     * example, content "c1" gives
     * "?clientver=<version>&clientid=<clientId>&deviceid=<device>&user=<uuid>&contentid=c1".
     */
    fun getParams(contentid:String,clientId:String):String{
        var params: String
        var userId = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        params =  "?clientver="+ AppUtils.getVersionName(
            BaseApplication.baseApplication) +
                "&clientid="+ (clientId) +
                "&deviceid=" + AppUtils.getDeviceId() +
                "&user=" + (userId) +
                "&contentid="+ contentid
        return params
    }


    /**
     * Sends an event built elsewhere as it is, with none of the shared fields and no hbss check.
     */
    fun uploadCommonEvent(event: ATMEvent){
        ATMAnalytics.getDefaultTracker().sendEvent(event)
    }


    /**
     * Like the other uploadEvent, but it needs a start that was already stamped and never sets or
     * clears hbss itself. kanumber is sent only with code 920007.
     */
    fun uploadEvent(mMusicBean: MusicBean, eventCode:String, kanumber :String){
        if(hbss.isEmpty()){
                return
            }
        var map:MutableMap<String,String> = mutableMapOf()
        if(TextUtils.isEmpty(mMusicBean.isBuy)){
            var params = getParams(mMusicBean.origialVideoId,SPUtils.getString(ConstantUtils.SP_AuthDeviceId) ?: "")
            if(TextUtils.isEmpty(mMusicBean.playerURL320) && TextUtils.isEmpty(mMusicBean.playerURL128)){
                var decodeString = MMKV.defaultMMKV()?.decodeString(mMusicBean.origialVideoId+""+NcpaMusicPlayerManager.instance.getBitrate(mMusicBean.origialVideoId)) ?: ""
                if(TextUtils.isEmpty(decodeString)){
                    return
                }
                map.put("v_url",decodeString)
            }else if(320 == NcpaMusicPlayerManager.instance.getBitrate(mMusicBean.origialVideoId) && !TextUtils.isEmpty(mMusicBean.playerURL320)){
                    map.put("v_url",mMusicBean.playerURL320 + params)
            }else{
                map.put("v_url",mMusicBean.playerURL128 + params )
            }
        }else{
            var params = getParams(mMusicBean.origialVideoId,SPUtils.getString(ConstantUtils.SP_AuthDeviceId) ?: "")
            if("1" == mMusicBean.isBuy){
                if(TextUtils.isEmpty(mMusicBean.playerURL320) && TextUtils.isEmpty(mMusicBean.playerURL128)){
                    var decodeString = MMKV.defaultMMKV()?.decodeString(mMusicBean.origialVideoId+""+NcpaMusicPlayerManager.instance.getBitrate(mMusicBean.origialVideoId)) ?: ""
                    if(TextUtils.isEmpty(decodeString)){
                        return
                    }
                    map.put("v_url",decodeString)
                }else if(320 == NcpaMusicPlayerManager.instance.getBitrate(mMusicBean.origialVideoId) && !TextUtils.isEmpty(mMusicBean.playerURL320)){
                        map.put("v_url",mMusicBean.playerURL320 + params)
                }else{
                    map.put("v_url",mMusicBean.playerURL128 + params )
                }
            }else{
                map.put("v_url",mMusicBean.previewUrl + params)
            }
        }

        map.apply {
            put("videotype","F")
            put("bit",
                NcpaMusicPlayerManager.instance.getBitrate(mMusicBean.origialVideoId).toString()
            );
            put("type","VOD")
            put("unixts",System.currentTimeMillis().toString())
            put("v_n",mMusicBean.musicName)
            put("v_id",mMusicBean.musicId)
            put("v_len",mMusicBean.duration)
            put("uid",SPUtils.getString(ConstantUtils.SP_USER_UUID).toString())
            put("hbss",hbss.toString())
            put("playerversion","1.0.0")
            put("cntvsdkname","\u5927\u5267\u9662sdk")
            put("cntvsdkversion","1.0.0")
            // For any other code the kanumber argument is ignored.
            if("920007".equals(eventCode)){
                put("kanumber",kanumber)
            }
            put("player_n","PAD_NCPA_VOD_AUDIO_PLAYER")
        }
        val event = ATMEvent()

        event.eventCode = eventCode
        event.eventArgs = map
        ATMAnalytics.getDefaultTracker().sendEvent(event)
    }

    /**
     * An app error (not a playback one) as event 690009: its code, where it arose and its message.
     */
    fun sendErrorEvent(code: String, type: String, msg: String) {
        // Sent whether or not playback has started, and it has no track fields.
        var map:MutableMap<String,String> = mutableMapOf()
        map.apply {
            put("code",code)
            put("type",type)
            put("msg",msg)
            put("unixts",System.currentTimeMillis().toString())
            put("uid",SPUtils.getString(ConstantUtils.SP_USER_UUID).toString())
            put("cntvsdkname","\u5927\u5267\u9662sdk")
            put("cntvsdkversion","1.0.0")
        }
        val event = ATMEvent()
        event.eventCode = "690009"
        event.eventArgs = map
        ATMAnalytics.getDefaultTracker().sendEvent(event)
    }

    /**
     * Reports a playback event under code 690008 with the given code and stageflag. It runs
     * without checking hbss and works without a track.
     */
    fun uploadEvent690008(mMusicBean: MusicBean?, stageflag: String,code:String) {
        var map:MutableMap<String,String> = mutableMapOf()
        map.apply {
            put("code",code.toString())
            put("videotype","F")
            put("stageflag",stageflag.toString())
            put("type","VOD")
            put("unixts",System.currentTimeMillis().toString())
            // With a null track, v_id, v_n and v_len are left out and the rest is still sent.
            mMusicBean?.let {
                put("v_id",mMusicBean.musicId)
                put("v_n",mMusicBean.musicName)
                put("v_len",mMusicBean.duration)
            }
            put("player_n","PAD_NCPA_VOD_AUDIO_PLAYER")
            put("playerversion","1.0.0")
            put("cntvsdkname","\u5927\u5267\u9662sdk")
            put("cntvsdkversion","1.0.0")
        }
        // Logs the full map before sending, unlike the overload that takes kanumber.
        MyLogger.e("Bigdata ","690008 \n"+map)
        val event = ATMEvent()
        event.eventCode = "690008"
        event.eventArgs = map
        ATMAnalytics.getDefaultTracker().sendEvent(event)

    }
}
