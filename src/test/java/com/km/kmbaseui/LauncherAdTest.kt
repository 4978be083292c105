/*
 * Stores an ad list and a show time in MMKV, creates LauncherViewModel, starts its launch timer
 * and inspects the LiveData it fills. launchWithCachedAd cancels the timer and disposes the
 * subscription after one tick, so no countdown keeps running between launches. The second test
 * checks that clearing the ViewModelStore stops the launch countdown before it can open another
 * screen.
 */
package com.km.kmbaseui

import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaseui.viewmodel.LauncherViewModel
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.km.kmbaselib.utils.SPUtils
import java.time.Duration

/** The launcher shows a cached ad only inside its time window, with its skip count. */
@RunWith(RobolectricTestRunner::class)
class LauncherAdTest {

    private fun launchWithCachedAd(start: Long, end: Long): LauncherViewModel {
        val mmkv = MMKV.defaultMMKV()!!
        // The window is built from currentTimeMillis, so one call's window contains now and the
        // other's ended a second ago.
        mmkv.encode(ConstantUtils.SP_URL_AD, "[{\"title\":\"ad\",\"startTime\":$start,\"endTime\":$end}]")
        // The show time is stored as a string; 3000 is expected to appear as the 3 in the skip
        // text.
        mmkv.encode(ConstantUtils.SP_AD_SHOWTIME, "3000")
        val viewModel = LauncherViewModel(RuntimeEnvironment.getApplication())
        viewModel.startLauncherTime()
        // a device takes a moment between starting the ad timer and its first tick
        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        ShadowLooper.idleMainLooper()
        // Cancelling both here stops later ticks from changing timeTxt while the asserts run, or
        // from carrying into the next launch in the same test.
        viewModel.countDownTimer?.cancel()
        viewModel.mDisposable?.dispose()
        return viewModel
    }

    @Test
    fun adInsideItsWindowShowsWithSkipCountAndExpiredAdDoesNot() {
        val now = System.currentTimeMillis()
        val shown = launchWithCachedAd(now - 60000, now + 60000)
        assertEquals(1, shown.bannerList.value!!.size)
        assertEquals("3s 跳过", shown.timeTxt.value)

        val expired = launchWithCachedAd(now - 60000, now - 1000)
        assertNull(expired.bannerList.value)
        assertNull(expired.timeTxt.value)
    }

    @Test
    fun leavingTheLauncherStopsItsCountdown() {
        SPUtils.save(ConstantUtils.SP_IS_FRIST_GUIDE, false)
        val app = RuntimeEnvironment.getApplication()
        val store = ViewModelStore()
        ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory.getInstance(app))[LauncherViewModel::class.java].startLauncherTime()
        store.clear()
        // Three seconds of real time pass and the looper is then drained, so any navigation still
        // scheduled would have started an activity before the assert.
        Thread.sleep(3000)
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
