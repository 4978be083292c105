/*
 * Checks SPUtils preference storage, the ConstantUtils values that read from or alias it, date
 * parsing and SingleLiveEvent. setUp starts each test with empty preferences, so values saved in
 * one test don't reach another.
 */
package com.km.kmbaselib

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.robolectric.RuntimeEnvironment
import com.km.kmbaselib.ext.toDate
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Preference storage, the login key read through it, and one-shot events. */
@RunWith(RobolectricTestRunner::class)
class CoreStorageTest {

    @Before
    fun setUp() {
        SPUtils.init(RuntimeEnvironment.getApplication())
        // Clearing here keeps a value saved by an earlier test from changing a default read below.
        SPUtils.clear()
    }

    @Test
    fun preferencesKeepEachTypeAndLogoutClearsTheUser() {
        SPUtils.save(ConstantUtils.SP_USER_UUID, "u-1")
        SPUtils.save(ConstantUtils.SP_IS_FRIST_GUIDE, false)
        SPUtils.save("MUSIC_PLAY_MODE_KEY", 3)
        SPUtils.save(ConstantUtils.SP_TIMESTAMP_KEY, 1234567890123L)
        // PALY_KEY reads the saved user uuid.
        assertEquals("u-1", ConstantUtils.PALY_KEY)
        assertFalse(SPUtils.getBoolean(ConstantUtils.SP_IS_FRIST_GUIDE, true))
        assertEquals(3, SPUtils.getInt("MUSIC_PLAY_MODE_KEY", 2))
        assertEquals(1234567890123L, SPUtils.getLong(ConstantUtils.SP_TIMESTAMP_KEY))

        SPUtils.save(ConstantUtils.SP_USER_NICKNAME, null)
        // A null nickname saved here reads back as "".
        assertEquals("", SPUtils.getString(ConstantUtils.SP_USER_NICKNAME))
        SPUtils.clear()
        // After clear, PALY_KEY is "" and the boolean falls back to its default, true.
        assertEquals("", ConstantUtils.PALY_KEY)
        assertTrue(SPUtils.getBoolean(ConstantUtils.SP_IS_FRIST_GUIDE, true))
    }

    @Test
    fun configAliasesShareOneValue() {
        val before = ConstantUtils.Base_AUTH_URL
        // Writing the lowercase name changes the value read under Base_AUTH_URL.
        ConstantUtils.base_AUTH_URL = "http://auth.test/"
        assertEquals("http://auth.test/", ConstantUtils.Base_AUTH_URL)
        // The shared global is put back before the test ends.
        ConstantUtils.base_AUTH_URL = before
        // A string that cannot be parsed gives null rather than a date.
        assertNull("bad date".toDate())
    }

    @Test
    fun singleLiveEventIsDeliveredOnce() {
        val event = SingleLiveEvent<String>()
        event.value = "show"
        val received = mutableListOf<String?>()
        val first = owner()
        // The value was set before anyone observed it; this first observer still receives it.
        event.observe(first) { received.add(it) }
        // a second screen observing later does not get the same event again
        event.observe(owner()) { received.add("again:$it") }
        assertEquals(listOf<String?>("show"), received)
        // call() adds exactly one more delivery.
        event.call()
        assertEquals(2, received.size)
    }

    private fun owner(): LifecycleOwner = object : LifecycleOwner {
        // Each owner starts RESUMED, so its observer is active as soon as it is added.
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }
}
