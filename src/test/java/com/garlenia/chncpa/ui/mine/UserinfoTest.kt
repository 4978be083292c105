package com.garlenia.chncpa.ui.mine

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.R
import com.garlenia.chncpa.ui.mine.activity.UserinfoActivity
import com.garlenia.chncpa.widget.CommonPermissionHintDialog
import com.garlenia.chncpa.waitFor
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.io.File

/** Profile edit, from its route: the nickname (1-12 characters) and an avatar picture are sent to the account service; the mine tab draws the avatar. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserinfoTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private val program = MainProgram()

    @After
    fun closeAndLogout() {
        program.closeAll()
        SPUtils.clear()
    }

    private fun android.view.View.editTexts(): List<EditText> =
        if (this is EditText) listOf(this) else if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).editTexts() } else emptyList()

    private fun toastAfter(action: () -> Unit): String {
        ShadowToast.reset()
        action()
        waitFor { ShadowToast.shownToastCount() > 0 }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun nicknameAndAvatarAreSent() {
        val account = StubServer.shared().account
        SPUtils.save(ConstantUtils.SP_VERIFYCODE_KEY, account.signIn("13600136051"))
        val uid = account.userId("13600136051")
        SPUtils.save(ConstantUtils.SP_USER_UUID, uid)
        SPUtils.save(ConstantUtils.SP_USER_PHONE, "13600136051")
        ARouter.getInstance().build("/base/UserinfoActivity").navigation()
        val screen = program.follow() as UserinfoActivity
        val vm = screen.viewModel!!
        val field = screen.viewDataBinding!!.root.editTexts().single()
        // no nickname stored yet: the phone number stands in
        assertEquals("13600136051", field.text.toString())

        field.setText("")
        assertEquals("请先输入昵称", toastAfter { screen.viewDataBinding!!.tvSure.performClick() })
        field.setText("一个超过十二个字的很长很长的昵称")
        assertEquals("昵称须为1到12个字", toastAfter { screen.viewDataBinding!!.tvSure.performClick() })
        field.setText("乐迷")
        assertEquals("您的昵称已提交审核\n请稍后回来确认吧", toastAfter { screen.viewDataBinding!!.tvSure.performClick() })
        assertEquals("乐迷", account.profile(uid)["nickName"])

        // the head picture asks for the gallery permission first, then opens the picker
        screen.viewDataBinding!!.lyHead.performClick()
        waitFor { ShadowDialog.getLatestDialog() is CommonPermissionHintDialog }
        // Robolectric's clock starts near 0; a device has been up longer than the picker's double-tap guard (600 ms)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure)!!.performClick()
        assertTrue(program.follow() is PictureSelectorSupporterActivity)
        // the picture the picker hands back: one drawn here, as the gallery under Robolectric holds none
        val picture = File(app.cacheDir, "face.jpg")
        val red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        picture.outputStream().use { red.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        assertEquals("您的头像已提交审核\n请稍后回来确认吧", toastAfter { vm.uploadImg(picture.path) })
        assertEquals(StubServer.shared().baseUrl() + "face/$uid/face.jpg", account.profile(uid)["faceUrl"])

        // the mine tab draws it (the placeholder is grey)
        program.closeAll()
        val head = program.openMineTab().getViewDataBinding()!!.ivHeadImg
        fun centre() = Bitmap.createBitmap(head.width, head.height, Bitmap.Config.ARGB_8888)
            .also { head.draw(Canvas(it)) }.getPixel(head.width / 2, head.height / 2)
        waitFor { head.width > 0 && Color.red(centre()) > 200 && Color.green(centre()) < 60 }
    }
}
