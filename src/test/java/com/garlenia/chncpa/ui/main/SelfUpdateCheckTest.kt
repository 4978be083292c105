/*
 * Tests the main view model's update check in two ways. One feeds handwritten update info to a
 * fresh view model and reads what it posts. The other starts the whole program, raises the version
 * code in the fetched info, and follows the update dialog through the download to the install
 * request. Both tests write the shared static ConstantUtils.UPDATE_INFO.
 */
package com.garlenia.chncpa.ui.main

import android.content.Intent
import android.widget.TextView
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.R
import com.garlenia.chncpa.awaitValue
import com.garlenia.chncpa.startToMain
import com.garlenia.chncpa.ui.main.viewmodel.MainViewModel
import com.garlenia.chncpa.waitFor
import com.km.kmbaselib.utils.AppPath
import com.km.kmbaselib.utils.ConstantUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration

/** The self-update check offers only a version code above the installed one (75); "立即更新" downloads the release, showing its progress, and asks to install it. */
@RunWith(RobolectricTestRunner::class)
class SelfUpdateCheckTest {

    /**
     * Returns the version name that the check posts for the given latest code, or null when
     * nothing is posted.
     */
    private fun offered(latest: Int): String? {
        ConstantUtils.UPDATE_INFO =
            "{\"versionCode\":$latest,\"versionName\":\"v$latest\",\"forceUpdate\":0,\"url\":\"\"}"
        val viewModel = MainViewModel(RuntimeEnvironment.getApplication())
        viewModel.getUpdateAppInfo()
        // Idling the main looper lets any posted LiveData value arrive before it is read.
        ShadowLooper.idleMainLooper()
        return viewModel.gotoVersonupdate.value?.versionName
    }

    @Test
    fun onlyANewerVersionIsOffered() {
        assertNull(offered(75))
        assertEquals("v76", offered(76))
    }

    @Test
    fun updateDownloadsTheReleaseTheConfigNamesAndAsksToInstallIt() {
        val program = MainProgram()
        try {
            // Emptying the info first lets the wait below tell when startup has fetched it again.
            ConstantUtils.UPDATE_INFO = ""
            val main = program.startToMain()
            waitFor { ConstantUtils.UPDATE_INFO.isNotEmpty() }
            // the release the config names, published as a newer version
            ConstantUtils.UPDATE_INFO = ConstantUtils.UPDATE_INFO.replace("\"versionCode\":75", "\"versionCode\":76")
            // Running the check again on the main screen's own view model reads the edited info
            // and shows the dialog.
            main.viewModel!!.getUpdateAppInfo()
            awaitValue("update dialog") { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById<TextView>(R.id.tv_normalupdate) }.performClick()
            // The progress is read only after the install request has arrived, when the download
            // has ended.
            val install = awaitValue("install") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            // the progress of the length the server names (HEAD): all of it
            val progress = ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<TextView>(R.id.tv_progress)!!
            assertEquals("下载进度:100", progress.text.toString())
            assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.action)
            assertEquals("application/vnd.android.package-archive", install.type)
            // The file is saved in the download folder under its version name, 3.1.8.
            assertEquals("stand-in release package chncpa-3.1.8.apk", File(AppPath.getDownloadPath(), "3.1.8").readText())
        } finally {
            // Closing in finally tears the screens down even when an assertion fails.
            program.closeAll()
        }
    }
}
