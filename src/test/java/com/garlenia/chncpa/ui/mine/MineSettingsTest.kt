/*
 * Drives the settings screen end to end: a session is stored in SPUtils, the mine tab is opened
 * and its settings entry followed, and the test then checks the titles, the update line, the cache
 * size before and after clearing, and the logout. State is shared through the StubServer
 * singleton, SPUtils and the static UPDATE_INFO. The order matters: the session must be stored
 * before the tab opens, and UPDATE_INFO must have loaded before it is edited. The @After step
 * closes every screen and clears preferences, so the next test starts signed out.
 */
package com.garlenia.chncpa.ui.mine

import android.widget.TextView
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.ui.mine.activity.AppSettingActivity
import com.garlenia.chncpa.waitFor
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Settings from the mine tab offer the update feed's release, clear the cache and log out on the server as well as on the device. */
@RunWith(RobolectricTestRunner::class)
class MineSettingsTest {

    private val program = MainProgram()

    @After
    fun leave() {
        program.closeAll()
        SPUtils.clear()
    }

    @Test
    fun settingsClearCacheThenLogout() {
        val app = RuntimeEnvironment.getApplication()
        // 3 * 1024 * 1024 bytes is 3 MiB, which the screen shows as "3.0M" below; clearing the
        // cache should bring it to "0.0M".
        File(app.cacheDir, "img.cache").writeBytes(ByteArray(3 * 1024 * 1024))
        val server = StubServer.shared()
        val session = server.account.signIn("13600136000")
        SPUtils.save(ConstantUtils.SP_VERIFYCODE_KEY, session)
        SPUtils.save(ConstantUtils.SP_USER_UUID, server.account.userId("13600136000"))
        val mine = program.openMineTab()
        // UPDATE_INFO is filled asynchronously, and replacing text in it before it arrives would
        // change nothing.
        waitFor { ConstantUtils.UPDATE_INFO.isNotEmpty() }
        // the release the update feed names, published as a newer version
        ConstantUtils.UPDATE_INFO = ConstantUtils.UPDATE_INFO.replace("\"versionCode\":75", "\"versionCode\":76")
        mine.getViewDataBinding()!!.tvSetting.performClick()
        val screen = program.follow() as AppSettingActivity
        val binding = screen.viewDataBinding!!
        assertEquals(listOf("设置", "消息推送"), listOf(binding.tvTitle, binding.switchPush).map { it.text.toString() })
        // The update line has no name in the binding, so it is read through the generated field
        // with index 12. waitFor is needed because its text is set after the version check
        // finishes.
        waitFor { (binding.boundView(12) as TextView).text.toString() == "发现新版本 V3.1.8" }
        assertEquals("3.0M", (binding.boundView(5) as TextView).text.toString())

        binding.boundView(4).performClick()
        // Idling with a zero duration runs the pending main-looper work, so the cleared size is on
        // screen before the assertion reads it.
        program.idle(Duration.ZERO)
        assertEquals("0.0M", (binding.boundView(5) as TextView).text.toString())

        binding.tvLogin.performClick()
        waitFor { screen.isFinishing }
        assertEquals("", SPUtils.getString(ConstantUtils.SP_USER_UUID))
        // the session is gone on the server too
        val info = URL(server.baseUrl() + "openapi/v2/user/info").openConnection() as HttpURLConnection
        info.setRequestProperty("verifycode", session)
        // The server answers the old session with -20001 in the body, which shows the logout
        // reached the server and not only the local preferences.
        assertTrue(info.inputStream.reader().readText().contains("-20001"))
    }
}
