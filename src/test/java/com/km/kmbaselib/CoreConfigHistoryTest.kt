/*
 * Checks two pieces of shared state in the base library. One test feeds a JSON config to
 * APPConfigManager and reads the ConstantUtils fields each entry's title names. The other fills
 * and trims the browse history for one type through VisitHistoryManager.
 */
package com.km.kmbaselib

import com.km.kmbaselib.business.VisitHistoryManager
import com.km.kmbaselib.business.bean.HistorNormalBean
import com.km.kmbaselib.manager.APPConfigManager
import com.km.kmbaselib.utils.ConstantUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The downloaded config applied to the settings, and the browse history kept per type. */
@RunWith(RobolectricTestRunner::class)
class CoreConfigHistoryTest {

    @Test
    fun configTitlesSetTheirFields() {
        // ConstantUtils fields are static and live as long as the test JVM, so this value is kept
        // and put back after the asserts.
        val authBefore = ConstantUtils.Base_AUTH_URL
        APPConfigManager.getInstance().updateConfig(
            """{"data":[{"title":"Base_AUTH_URL","url":"http://auth.test/"},
               {"title":"VIDEO_TRY_ONE_MINUTE_IS_ON","url":"true"},
               {"title":"liveHeartbeatTimeSecond","url":"30s"},
               {"title":"APP_THEME","url":"china_red"},
               {"title":"NEWS_LIST_URL","url":""}]}"""
        )
        // the auth code reads the address under its other spelling
        assertEquals("http://auth.test/", ConstantUtils.Base_AUTH_URL)
        // These assertions fix the values the test expects after its entries are applied:
        // VIDEO_TRY_ONE_MINUTE_IS_ON false after "true", 20 after "30s", and 1 after APP_THEME
        // "china_red".
        assertFalse(ConstantUtils.VIDEO_TRY_ONE_MINUTE_IS_ON)
        assertEquals(20, ConstantUtils.liveHeartbeatTimeSecond)
        assertEquals(1, ConstantUtils.SWITCHSKIN)
        // The changed globals are put back so later tests don't see them.
        ConstantUtils.Base_AUTH_URL = authBefore
        ConstantUtils.SWITCHSKIN = 0
    }

    @Test
    fun historyKeepsEachItemOnceNewestFirst() {
        // MMKV is set up for the Robolectric application before any history call.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // Clearing the type first makes the list depend only on the three adds below.
        VisitHistoryManager.removeHistoryByType("video")
        VisitHistoryManager.addVisitHistoryBean("video", HistorNormalBean("a", "A", "", ""))
        VisitHistoryManager.addVisitHistoryBean("video", HistorNormalBean("b", "B", "", ""))
        // Adding uid "a" again leaves one "a" entry, now first and titled A2, so the list is A2,
        // B.
        VisitHistoryManager.addVisitHistoryBean("video", HistorNormalBean("a", "A2", "", ""))
        assertEquals(listOf("A2", "B"), VisitHistoryManager.getVisitHistorylist("video")!!.map { it.title })

        // The bean matches by uid, so "b" is removed, the call returns true, and only "a" is left.
        assertTrue(VisitHistoryManager.removeHistoryById("video", HistorNormalBean("b", "B", "", "")))
        assertEquals(listOf("a"), VisitHistoryManager.getVisitHistorylist("video")!!.map { it.uid })
    }
}
