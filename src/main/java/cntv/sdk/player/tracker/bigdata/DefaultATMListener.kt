/*
 * Forwards custom analytics events to the ATMTracker singleton as an ATMEvent carrying the given
 * code and params.
 */
package cntv.sdk.player.tracker.bigdata

import com.aliyun.atm.analytics.ATMEvent
import com.aliyun.atm.analytics.ATMTracker

class DefaultATMListener : BigDataEventListener {
    override fun customEvent(type: Int, code: String, params: Map<String, String>) {
        // Only types below 2 are forwarded; any other type is dropped without sending anything.
        if (type < 2) {
            val instance = ATMTracker.getInstance()
            val event = ATMEvent()
            event.eventCode = code
            event.eventArgs = params
            instance.sendEvent(event)
        }
    }
}
