package com.garlenia.chncpa.commerce

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.ui.mine.activity.ExchangeActivity
import com.garlenia.chncpa.ui.mine.activity.MyExchangeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.garlenia.chncpa.ui.common.loginBySms
import org.robolectric.Shadows.shadowOf
import android.os.Looper.getMainLooper
import com.garlenia.chncpa.awaitValue
import stubs.server.StubServer
import java.time.Duration

/** M46: a code redeems once, on the redeem screen, which then opens my codes. */
@RunWith(RobolectricTestRunner::class)
class ExchangeTest {

    @Test
    fun aCodeRedeemsOnce() {
        loginBySms(RuntimeEnvironment.getApplication(), "13700137047")
        val code = StubServer.shared().gateway.issueCode(2)
        val program = MainProgram()
        try {
            fun redeem(value: String): String {
                ARouter.getInstance().build("/app/ExchangeActivity").navigation()
                val screen = program.follow() as ExchangeActivity
                screen.viewDataBinding!!.etExchangeNumber.setText(value)
                screen.viewDataBinding!!.tvExchangeButton.performClick()
                val answer = awaitValue("answer to $value") { screen.viewModel!!.exchangeLiveData.value }
                // the answer's dialog closes by itself after 3 s; on success it closes the screen and opens my codes
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
                assertEquals(answer == "success", screen.isFinishing)
                if (screen.isFinishing) assertTrue(program.follow() is MyExchangeActivity)
                return answer
            }
            assertEquals("兑换码无效", redeem("NOSUCHCODE"))
            assertEquals("success", redeem(code))
            assertEquals("兑换码已使用", redeem(code))
        } finally {
            program.closeAll()
        }
    }
}
