/*
 * Defines the four callbacks a tracker must handle: SDK start-up with the player config,
 * authentication results, P2P errors and live VDN errors.
 */
package cntv.sdk.player.trackers

import cntv.sdk.player.config.CNPlayerConfig

abstract class CNTracker {
    abstract fun startUp(cnPlayerConfig: CNPlayerConfig)
    abstract fun authenticate(
        errorCode: String?,
        msg: String?,
        url: String?,
        utdid: String?
    )

    abstract fun statP2PError(what: Int, extra: Int)
    abstract fun newLiveVdnError(url:String,msg: String)

}
