package cntv.sdk.player.trackers

import cntv.sdk.player.OnCNVideoListener

/**
 * Makes the trackers that each new video view listens with.
 */
abstract class CNVideoTrackerFactory {
    abstract fun createVideoTrackers(): List<OnCNVideoListener>
}
