/*
 * Redeems a code on the redeem screen and checks the codes list that follows. A signed-in account
 * gets a fresh code from the stub server's gateway. The local redeem helper opens a new redeem
 * screen through the router, types and submits a value, and waits for the view model's answer. It
 * then runs the clock past the answer dialog and checks that only a success closes the screen and
 * leads to my codes. The same code is then sorted by tab and refused on a second redeem.
 */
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
import com.garlenia.chncpa.waitFor
import com.garlenia.chncpa.ui.mine.fragment.MyExchangeListFragment
import stubs.server.StubServer
import java.time.Duration

/** A code redeems once, on the redeem screen, which then opens my codes, each tab with its codes. */
@RunWith(RobolectricTestRunner::class)
class ExchangeTest {

    @Test
    fun aCodeRedeemsOnce() {
        // Signing in comes first, so every redeem request below runs as this account.
        loginBySms(RuntimeEnvironment.getApplication(), "13700137047")
        // The gateway issues a new code: its first redeem succeeds, and any later redeem of it is
        // refused.
        val code = StubServer.shared().gateway.issueCode(2)
        val program = MainProgram()
        try {
            // Each call opens its own redeem screen, so a refused value leaves an open screen and
            // the next call follows a new one.
            fun redeem(value: String): String {
                ARouter.getInstance().build("/app/ExchangeActivity").navigation()
                val screen = program.follow() as ExchangeActivity
                screen.viewDataBinding!!.etExchangeNumber.setText(value)
                screen.viewDataBinding!!.tvExchangeButton.performClick()
                // Polls the main looper until the view model holds an answer, and fails the test
                // once MainProgram.WAIT has passed.
                val answer = awaitValue("answer to $value") { screen.viewModel!!.exchangeLiveData.value }
                // the answer's dialog closes by itself after 3 s; on success it closes the screen and opens my codes
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
                // Example: "兑换码无效" is not "success", so the screen must still be open.
                assertEquals(answer == "success", screen.isFinishing)
                if (screen.isFinishing) assertTrue(program.follow() is MyExchangeActivity)
                return answer
            }
            assertEquals("兑换码无效", redeem("NOSUCHCODE"))
            assertEquals("success", redeem(code))
            // my codes: the code is in force, so it shows under 全部兑换 and 生效中, not under 已过期
            val mine = program.current() as MyExchangeActivity
            // Finds the list fragment in my codes whose "type" argument matches, waiting until it
            // exists and has its view model.
            fun tab(type: Int) = awaitValue("tab $type") {
                mine.supportFragmentManager.fragments.filterIsInstance<MyExchangeListFragment>().firstOrNull { it.arguments?.getInt("type") == type }?.viewModel
            }
            waitFor { tab(0).observableList.size == 1 }
            // Tabs 1 and 2 each count dataIsEmpty deliveries. observeForever hands over any
            // current value at once, so waiting for more than one delivery waits for the load that
            // selecting the tab brings. The expected [1, 0] means only tab 1 holds the code.
            assertEquals(listOf(1, 0), (1..2).map { type ->
                var answers = 0
                tab(type).dataIsEmpty.observeForever { answers++ }
                mine.viewDataBinding!!.viewPager.currentItem = type
                waitFor { answers > 1 }
                tab(type).observableList.size
            })
            assertEquals("兑换码已使用", redeem(code))
        } finally {
            // Closing in finally keeps this test's screens from lingering after a failed
            // assertion.
            program.closeAll()
        }
    }
}
