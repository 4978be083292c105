/*
 * Runs LeBoManager's SDK bind, device search and connect on a machine with no receivers, idling
 * the main looper after each step so posted results arrive. The bind must succeed and the search
 * must yield an empty list. Connecting to a device the search never found must end in
 * STATE_CONNECT_FAILURE with no device selected.
 */
package com.garlenia.chncpa.ui.main

import com.garlenia.chncpa.projection.ScreenStatus
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.pelvania.mcctv.player.ui.screen.tv.LeBoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Casting: the device search on a machine without receivers, and a connection that fails. */
@RunWith(RobolectricTestRunner::class)
class ContentCastingTest {

    @Test
    fun aSearchFindsNoDeviceAndConnectingToAnAbsentOneFails() {
        val lebo = LeBoManager.instance
        lebo.ininBindSDK()
        ShadowLooper.idleMainLooper()
        assertEquals(true, lebo.isBindSdk.value)

        lebo.startBrowse()
        ShadowLooper.idleMainLooper()
        assertTrue(lebo.leboSearchSuccess.value!!.isEmpty())

        val states = ArrayList<Int>()
        // observeForever records every state update in order; only the last one is checked.
        lebo.updateState.observeForever { states.add(it.state) }
        // The device info is built by hand, not taken from the empty search result.
        lebo.connect(LelinkServiceInfo("客厅电视", "", "tv-1"))
        ShadowLooper.idleMainLooper()
        assertEquals(ScreenStatus.STATE_CONNECT_FAILURE, states.last())
        assertEquals(null, lebo.getSelectInfo())
    }
}
