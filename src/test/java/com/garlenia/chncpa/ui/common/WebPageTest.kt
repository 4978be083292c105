package com.garlenia.chncpa.ui.common

import android.app.Activity
import android.webkit.WebView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Job M13: an H5 page asks the WebApi bridge for the user and gets the login info injected. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    @Test
    fun theBridgeInjectsTheLoggedInUserIntoThePage() {
        SPUtils.clear()
        SPUtils.save(ConstantUtils.SP_USER_UUID, "u-1")
        SPUtils.save(ConstantUtils.SP_TOKEN, "t-1")
        SPUtils.save(ConstantUtils.SP_USER_PHONE, "13800000000")
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        val web = WebView(page)

        WebApi(page, web, "https://h5.example/member.html").getUserInfoNoJumpToLoginPage()
        ShadowLooper.idleMainLooper()

        val js = shadowOf(web).lastEvaluatedJavascript
        assertTrue(js, js.startsWith("javascript:loginSucceed('"))
        val user = Gson().fromJson(js.removePrefix("javascript:loginSucceed('").removeSuffix("')"), UserInfoToH5Bean::class.java)
        assertEquals("u-1", user.userId)
        assertEquals("t-1", user.token)
        assertEquals("13800000000", user.phone)
        assertEquals("1", user.deviceType)
    }
}
