/*
 * Runs the Drm SDK's license setup for a content id, using CNPlayer's DRM URL, app version and
 * MAC. check runs it on the IO dispatcher and reports the integer status to mDRMAgentCheckListener
 * on the main thread. coroutineCheck returns the status directly to a suspending caller.
 */
package cntv.sdk.exo.drm

import cn.ixtato.drm.Drm

import cntv.sdk.player.code.AbstractDRMAgent
import cntv.sdk.player.config.CNPlayer
import cntv.sdk.player.tool.LogUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExoDRMAgent : AbstractDRMAgent() {
    override fun check(id: String?, jsonTxt: String?, isDownload: Boolean) {
        val drmUrl: String = CNPlayer.urlData.uDrmUrl
        LogUtils.i("drm_log", "-----》drm check 方法调用: " + this + " license url:" + drmUrl)
        CoroutineScope(Dispatchers.Main).launch {
            val result: Int  =   withContext(Dispatchers.IO){
                // A null id skips the SDK and yields -1, which the listener then receives as a
                // failure.
                id?.let {
                    Drm.getInstance().initDrmSdk(id,CNPlayer.urlData.uDrmUrl,CNPlayer.appVersionName,CNPlayer.mac,isDownload)}?: run {
                    -1
                }
            }
            mDRMAgentCheckListener?.let {
                if (result != 0){
                    // Failures pass the fixed code 2020 plus the SDK status; only 0 counts as
                    // success.
                    it.onDrmAgentCheckFail(2020,result)
                }else{
                    it.onDrmAgentCheckSuccess(result)
                }
            }
        }
    }
    /**
     * No dispatcher switch here, so the SDK call runs on whatever dispatcher the caller uses.
     */
    suspend fun coroutineCheck(contentId:String,isLocal: Boolean):Int{
        return Drm.getInstance().initDrmSdk(contentId,CNPlayer.urlData.uDrmUrl,CNPlayer.appVersionName,CNPlayer.mac,isLocal)
    }
}
