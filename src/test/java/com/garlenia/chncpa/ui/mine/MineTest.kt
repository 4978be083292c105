package com.garlenia.chncpa.ui.mine

import com.garlenia.chncpa.waitFor
import com.garlenia.chncpa.R
import com.garlenia.chncpa.ui.mine.viewmodel.MineViewModel
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/** M47: the mine tab shows the visitor, then the logged-in user's name from the server. */
@RunWith(RobolectricTestRunner::class)
class MineTest {

    @After
    fun logout() = SPUtils.clear()

    // the tab's view model as MineFragment gets it (the app's binding mapper is not in the build yet)
    private fun showMine(): MineViewModel {
        val mine = MineViewModel(RuntimeEnvironment.getApplication())
        ShadowLooper.idleMainLooper()
        return mine
    }

    @Test
    fun visitorThenLoggedInUser() {
        var mine = showMine()
        assertEquals("未登录", mine.nickname?.value)
        assertEquals("登录更多享受权益", mine.nickNameTishi?.value)
        assertEquals(R.mipmap.my_vip_no, mine.huiyuanImg?.value)

        val server = StubServer.shared()
        SPUtils.save(ConstantUtils.SP_VERIFYCODE_KEY, server.account.signIn("13700137000"))
        SPUtils.save(ConstantUtils.SP_USER_UUID, server.account.userId("13700137000"))
        mine = showMine()
        waitFor { mine.nickname?.value == "用户7000" }
        assertEquals("用户7000", SPUtils.getString(ConstantUtils.SP_USER_NICKNAME))
        assertEquals("您当前未开通会员", mine.nickNameTishi?.value)
        waitFor { mine.totalNoPay.value == 0 }
    }
}
