/*
 * Base for DRM content checks whose listener field is cleared by release.
 */
package cntv.sdk.player.code

abstract class AbstractDRMAgent {
   var mDRMAgentCheckListener: DRMAgentCheckListener?=null

    abstract fun check(contentId: String?, url: String?, isLocal: Boolean=false)

    open fun release() {
        mDRMAgentCheckListener=null
    }
}
