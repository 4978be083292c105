package com.garlenia.chncpa.ui.mine

import android.app.Activity
import android.content.pm.PackageInfo
import android.widget.PopupWindow
import com.garlenia.chncpa.share.ShareHelper
import com.garlenia.chncpa.share.ShareModel
import com.garlenia.chncpa.ui.common.viewmodel.DisclaimerViewModel
import com.garlenia.chncpa.ui.mine.viewmodel.AboutUsViewModel
import com.garlenia.chncpa.ui.mine.viewmodel.ContactUsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** M53: about, contact and disclaimer pages; M54: sharing, which the share stand-in never sends. */
@RunWith(RobolectricTestRunner::class)
class MineInfoPagesTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aboutContactDisclaimer() {
        val about = AboutUsViewModel(app)
        assertEquals("V" + app.packageManager.getPackageInfo(app.packageName, 0).versionName, about.versionstr.value)

        ContactUsViewModel(app).wexinClick.execute()
        assertEquals("尚未安装微信", ShadowToast.getTextOfLatestToast())

        val disclaimer = DisclaimerViewModel(app)
        var finished = false
        disclaimer.uiChangeListener.finishEvent!!.observeForever { finished = true }
        disclaimer.finishClick.execute()
        assertTrue(finished)
    }

    @Test
    fun shareIsNotSent() {
        val card = Robolectric.buildActivity(Activity::class.java).setup().get()
        val model = ShareModel().apply { url = "https://share.example/app" }
        val helper = ShareHelper()
        helper.showPopupWindow(card, model)
        val popup: PopupWindow? = shadowOf(app).latestPopupWindow
        assertTrue(popup!!.isShowing)

        var result: Boolean? = null
        helper.setListener { result = it }
        helper.showPopupWindow(card, model, ShareHelper.ShareWECHAT)
        assertEquals("尚未安装微信,安装后可分享", ShadowToast.getTextOfLatestToast())

        shadowOf(card.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        helper.showPopupWindow(card, model, ShareHelper.ShareWECHAT)
        ShadowLooper.idleMainLooper()
        assertEquals(false, result)
        assertEquals("分享失败!", ShadowToast.getTextOfLatestToast())
        // title and desc were filled in; an empty url is refused before any platform is asked
        assertEquals("示例应用", model.title)
        helper.showPopupWindow(card, ShareModel(), ShareHelper.ShareQQ)
        assertEquals("分享内容不能为空", ShadowToast.getTextOfLatestToast())
    }
}
