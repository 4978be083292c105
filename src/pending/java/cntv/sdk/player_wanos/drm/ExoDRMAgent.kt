/*
 * Initializes the Drm SDK for one content id using the DRM URL, app version and mac held by
 * CNPlayer. check reports the outcome through the inherited listener, while coroutineCheck returns
 * the raw result code to a suspending caller; in both, 0 means success.
 */
package cntv.sdk.player_wanos.drm

import cn.ixtato.drm.Drm
import cntv.sdk.player.code.AbstractDRMAgent
import cntv.sdk.player.config.CNPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExoDRMAgent : AbstractDRMAgent() {

    override fun check(contentId: String?, url: String?, isLocal: Boolean){
        // The SDK call runs on IO and the listener is invoked back on Main, where it is read only
        // once the result arrives, so it must be set before then.
        CoroutineScope(Dispatchers.Main).launch {
            val error = withContext(Dispatchers.IO) {
                // A null contentId skips the SDK and yields -1, which is reported as a failure,
                // for example onDrmAgentCheckFail(2020, -1).
                contentId?.let {
                    Drm.getInstance().initDrmSdk(
                        contentId,
                        CNPlayer.urlData.uDrmUrl,
                        CNPlayer.appVersionName,
                        CNPlayer.mac,
                        isLocal
                    )
                } ?: -1
            }
            if (error != 0) {
                mDRMAgentCheckListener?.onDrmAgentCheckFail(2020, error)
            } else {
                mDRMAgentCheckListener?.onDrmAgentCheckSuccess(error)
            }
        }
    }

    /**
     * Calls initDrmSdk on the caller's dispatcher without switching to IO.
     */
    suspend fun coroutineCheck(contentId: String?, isLocal: Boolean): Int{
        return Drm.getInstance().initDrmSdk(
            contentId,
            CNPlayer.urlData.uDrmUrl,
            CNPlayer.appVersionName,
            CNPlayer.mac,
            isLocal
        )
    }
}
