package com.garlenia.chncpa.ui.main

import com.garlenia.chncpa.ui.main.viewmodel.MainViewModel
import com.km.kmbaselib.utils.ConstantUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** M3: the self-update check offers only a version code above the installed one (75). */
@RunWith(RobolectricTestRunner::class)
class SelfUpdateCheckTest {

    private fun offered(latest: Int): String? {
        ConstantUtils.UPDATE_INFO =
            "{\"versionCode\":$latest,\"versionName\":\"v$latest\",\"forceUpdate\":0,\"url\":\"\"}"
        val viewModel = MainViewModel(RuntimeEnvironment.getApplication())
        viewModel.getUpdateAppInfo()
        ShadowLooper.idleMainLooper()
        return viewModel.gotoVersonupdate.value?.versionName
    }

    @Test
    fun onlyANewerVersionIsOffered() {
        assertNull(offered(75))
        assertEquals("v76", offered(76))
    }
}
