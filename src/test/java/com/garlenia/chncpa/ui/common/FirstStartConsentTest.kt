/*
 * Checks that FristEnterViewModel.getConfigData fetches the config from StubServer and applies it.
 * The raw config is stored in MMKV under SP_URL_CONFIG, and ConstantUtils.UPDATE_INFO and
 * NEWS_LIST_URL are filled from it.
 */
package com.garlenia.chncpa.ui.common

import com.garlenia.chncpa.ui.common.viewmodel.FristEnterViewModel
import com.garlenia.chncpa.waitFor
import com.km.kmbaselib.utils.ConstantUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** Agreeing to the privacy notice downloads the remote config from the server and applies it. */
@RunWith(RobolectricTestRunner::class)
class FirstStartConsentTest {

    @Test
    fun agreeDownloadsTheConfigAndAppliesItsAddresses() {
        val server = StubServer.shared().baseUrl()
        // UPDATE_INFO is static and outlives a single test; clearing it means the wait below ends
        // only once this load has set it.
        ConstantUtils.UPDATE_INFO = ""
        FristEnterViewModel(RuntimeEnvironment.getApplication()).getConfigData()

        // The load runs asynchronously, so waitFor polls until UPDATE_INFO is no longer empty.
        waitFor { ConstantUtils.UPDATE_INFO.isNotEmpty() }

        assertTrue(MMKV.defaultMMKV()!!.getString(ConstantUtils.SP_URL_CONFIG, "")!!.contains("iPad_APP_LATEST_VERSION"))
        assertTrue(ConstantUtils.UPDATE_INFO.contains("\"versionCode\":75"))
        // The news list address must start with the StubServer base URL read above, which shows it
        // came from the served config.
        assertTrue(ConstantUtils.NEWS_LIST_URL.startsWith(server + "news/list"))
    }
}
