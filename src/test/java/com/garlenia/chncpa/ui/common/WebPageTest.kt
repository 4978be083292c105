/*
 * Checks WebViewActivity and the WebApi bridge against the logged-in user kept in SPUtils. Each
 * test first clears SPUtils and stores a user, hosts a WebView in a plain Activity, and calls
 * bridge methods directly. Injected user info is read back from the javascript:loginSucceed('…')
 * text the page receives: the wrapper is stripped and the JSON is parsed with Gson into
 * UserInfoToH5Bean. Robolectric shadows record the loaded URLs, evaluated script and reloads, and
 * ShadowLooper runs the posted work.
 */
package com.garlenia.chncpa.ui.common

import android.app.Activity
import android.webkit.WebView
import com.garlenia.chncpa.ui.common.activity.WebViewActivity
import com.garlenia.chncpa.utils.WebApi
import com.google.gson.Gson
import com.km.kmbaselib.business.bean.UserInfoToH5Bean
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The web page screen loads its H5 page and injects the login info; the WebApi bridge answers the page. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    @Test
    fun theWebPageLoadsItsAddressAndInjectsTheLoggedInUser() {
        // Clears stored values so that only the user saved here can be injected.
        SPUtils.clear()
        SPUtils.save(ConstantUtils.SP_USER_UUID, "u-1")
        SPUtils.save(ConstantUtils.SP_TOKEN, "t-1")
        // an H5 page asks the bridge to open another page: the route /base/WebviewActivity
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebApi(page, WebView(page), "https://h5.example/index.html").jumpWeb("https://h5.example/member.html")
        // jumpWeb starts an activity; the intent is taken from the application shadow and used to
        // build WebViewActivity itself.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup()
        val binding = controller.get().viewDataBinding!!
        val web = shadowOf(binding.webView)
        // The screen loads the address carried by the intent.
        assertEquals("https://h5.example/member.html", web.lastLoadedUrl)

        // when the page has loaded, the screen hands it the user
        web.webViewClient.onPageFinished(binding.webView, "https://h5.example/member.html")
        // Calling onPageFinished directly triggers the injection, which loads a javascript: URL,
        // so lastLoadedUrl now holds the script.
        val js = web.lastLoadedUrl
        assertTrue(js, js.startsWith("javascript:loginSucceed('"))
        // For javascript:loginSucceed('{"userId":"u-1",…}'), removing the prefix and the closing
        // ') leaves just the JSON object.
        val user = Gson().fromJson(js.removePrefix("javascript:loginSucceed('").removeSuffix("')"), UserInfoToH5Bean::class.java)
        assertEquals("u-1", user.userId)
        assertEquals("t-1", user.token)
        controller.destroy()
    }

    @Test
    fun theBridgeInjectsTheLoggedInUserIntoThePage() {
        SPUtils.clear()
        SPUtils.save(ConstantUtils.SP_USER_UUID, "u-1")
        SPUtils.save(ConstantUtils.SP_TOKEN, "t-1")
        SPUtils.save(ConstantUtils.SP_USER_PHONE, "13800000000")
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        val web = WebView(page)

        WebApi(page, web, "https://h5.example/member.html").getUserInfoNoJumpToLoginPage()
        // The bridge posts its script to the main looper; idling runs it before
        // lastEvaluatedJavascript is read.
        ShadowLooper.idleMainLooper()

        val js = shadowOf(web).lastEvaluatedJavascript
        assertTrue(js, js.startsWith("javascript:loginSucceed('"))
        val user = Gson().fromJson(js.removePrefix("javascript:loginSucceed('").removeSuffix("')"), UserInfoToH5Bean::class.java)
        assertEquals("u-1", user.userId)
        assertEquals("t-1", user.token)
        assertEquals("13800000000", user.phone)
        // deviceType is "1" although the test stores no value for it.
        assertEquals("1", user.deviceType)
    }

    @Test
    fun theBridgeReloadsThePageOnlyOnceWhenTheReloadedPageAsksAgain() {
        SPUtils.clear()
        SPUtils.save(ConstantUtils.SP_USER_UUID, "u-1")
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        val web = WebView(page)
        page.setContentView(web)
        val api = WebApi(page, web, "https://h5.example/member.html")
        api.getUserInfoNoJumpToLoginPage()
        // Each call is followed by 200 ms of looper time so that work the bridge posts with a
        // delay can run.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        api.getUserInfoNoJumpToLoginPage()
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        // The second request comes as the reloaded page would make it and must not reload again,
        // so the count stays at 1.
        assertEquals(1, shadowOf(web).reloadInvocations)
    }
}
