/*
 * Checks that KmBaseViewModel.judgeIsBindPhone, with no stored user, runs only its not-logged-in
 * callback, shows the expected toast and posts no dialog event.
 */
package com.km.kmbaselib

import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The base view model's login gate before a bound-phone action. */
@RunWith(RobolectricTestRunner::class)
class CoreViewModelTest {

    @Test
    fun bindPhoneCheckAsksASignedOutUserToLogInAndSendsNothing() {
        // Clearing the stored preferences leaves no user id behind, so the signed-out branch is
        // taken whatever earlier tests saved.
        SPUtils.clear()
        val viewModel = KmBaseViewModel(RuntimeEnvironment.getApplication())
        var askedToLogIn = false
        var bound = false
        viewModel.judgeIsBindPhone(noLoginMethod = { askedToLogIn = true }, bindMethod = { bound = true })
        // Runs the work queued on the main looper, so a toast posted from there is visible before
        // the asserts.
        ShadowLooper.idleMainLooper()
        assertTrue(askedToLogIn)
        assertFalse(bound)
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        // no request started, so no loading dialog was asked for
        assertEquals(null, viewModel.uiChangeListener.showDialogEvent.value)
    }
}
