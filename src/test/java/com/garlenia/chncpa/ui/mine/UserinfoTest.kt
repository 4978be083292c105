package com.garlenia.chncpa.ui.mine

import android.graphics.Bitmap
import com.garlenia.chncpa.ui.mine.viewmodel.UserinfoViewModel
import com.garlenia.chncpa.waitFor
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.io.File

/** M51 profile edit: the nickname (1-12 characters) and an avatar picture are sent to the account service. */
@RunWith(RobolectricTestRunner::class)
class UserinfoTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun logout() = SPUtils.clear()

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
        val vm = UserinfoViewModel(app)
        // no nickname stored yet: the phone number stands in
        assertEquals("13600136051", vm.nickname.value)

        vm.nickNameTextChanged.execute("")
        assertEquals("请先输入昵称", toastAfter { vm.sureClick.execute() })
        vm.nickNameTextChanged.execute("一个超过十二个字的很长很长的昵称")
        assertEquals("昵称须为1到12个字", toastAfter { vm.sureClick.execute() })
        vm.nickNameTextChanged.execute("乐迷")
        assertEquals("您的昵称已提交审核\n请稍后回来确认吧", toastAfter { vm.sureClick.execute() })
        assertEquals("乐迷", account.profile(uid)["nickName"])

        // the picture: one drawn here, as the gallery under Robolectric holds none
        val picture = File(app.cacheDir, "face.jpg")
        picture.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        assertEquals("您的头像已提交审核\n请稍后回来确认吧", toastAfter { vm.uploadImg(picture.path) })
        assertEquals("face/$uid/face.jpg", account.profile(uid)["faceUrl"])
    }
}
