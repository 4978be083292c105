package com.garlenia.chncpa.commerce

import com.garlenia.chncpa.awaitValue
import com.garlenia.chncpa.ui.mine.activity.ExchangeActivity
import com.garlenia.chncpa.ui.mine.viewmodel.ExchangeViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** M46: redeem codes. */
@RunWith(RobolectricTestRunner::class)
class ExchangeTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aCodeRedeemsOnce() {
        signedInUser("13700137047")
        val code = StubServer.shared().gateway.issueCode(2)
        fun redeem(value: String): String {
            val vm = ExchangeViewModel(app)
            vm.getCardCancelCardData(null, value)
            return awaitValue("answer to $value") { vm.exchangeLiveData.value }
        }
        assertEquals("兑换码无效", redeem("NOSUCHCODE"))
        assertEquals("success", redeem(code))
        assertEquals("兑换码已使用", redeem(code))
    }
}
