package com.garlenia.chncpa.ui.mine

import com.garlenia.chncpa.ui.mine.viewmodel.AppSettingViewModel
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** M52: settings clear the cache and log out on the server as well as on the device. */
@RunWith(RobolectricTestRunner::class)
class MineSettingsTest {

    @After
    fun logout() = SPUtils.clear()

    @Test
    fun clearCacheThenLogout() {
        val app = RuntimeEnvironment.getApplication()
        File(app.cacheDir, "img.cache").writeBytes(ByteArray(3 * 1024 * 1024))
        val server = StubServer.shared()
        val session = server.account.signIn("13600136000")
        SPUtils.save(ConstantUtils.SP_VERIFYCODE_KEY, session)
        SPUtils.save(ConstantUtils.SP_USER_UUID, server.account.userId("13600136000"))

        val vm = AppSettingViewModel(app)
        assertEquals("3.0M", vm.mAcheStr.value)
        assertEquals(true, vm.appIsLogin.value)

        vm.clearAcheClick.execute()
        assertEquals("0.0M", vm.mAcheStr.value)

        var finished = false
        vm.finishActivity.observeForever { finished = true }
        vm.editAppClick.execute()
        val end = System.currentTimeMillis() + 10000
        while (!finished) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertNull(SPUtils.getString(ConstantUtils.SP_USER_UUID))
        // the session is gone on the server too
        val info = URL(server.baseUrl() + "openapi/v2/user/info").openConnection() as HttpURLConnection
        info.setRequestProperty("verifycode", session)
        assertTrue(info.inputStream.reader().readText().contains("-20001"))
    }
}
