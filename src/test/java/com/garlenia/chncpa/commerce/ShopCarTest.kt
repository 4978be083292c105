package com.garlenia.chncpa.commerce

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.click
import com.garlenia.chncpa.shown
import com.garlenia.chncpa.ui.main.activity.SureOrderActivity
import com.garlenia.chncpa.ui.mine.activity.ShopCarActivity
import com.garlenia.chncpa.ui.mine.viewmodel.ShopCarItemViewModel
import com.km.kmbaselib.player.MusicBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/** M42: the cart totals what is selected, in decimal (0.1 + 0.2 is 0.3), and buys only that. */
@RunWith(RobolectricTestRunner::class)
class ShopCarTest {

    @Test
    fun selectedItemsAreSummedAndBought() {
        val program = MainProgram()
        try {
            ARouter.getInstance().build("/base/ShopCarActivity").withBoolean("is_from_home", false).navigation()
            val screen = program.follow() as ShopCarActivity
            val cart = screen.viewModel!!
            for ((id, price) in listOf("11" to "0.1", "12" to "0.2", "13" to "9.9")) {
                val track = MusicBean(id, "曲目$id", "", "").apply { this.price = price }
                cart.observableList.add(ShopCarItemViewModel(cart, track, null, null, 1, track.musicName, "", MutableLiveData(false), "￥$price"))
            }
            cart.observableList[0].itemClick.execute()
            cart.observableList[1].itemClick.execute()
            program.idle(Duration.ZERO)
            assertEquals("￥0.3", screen.viewDataBinding!!.root.let { cart.allPrice.value })
            assertEquals(false, cart.isChecked.value)

            click(shown(screen.window.decorView, "结算")!!)
            val sure = program.follow() as SureOrderActivity
            assertEquals("￥0.3", sure.viewModel!!.allPrice.value)
            assertEquals(2, sure.viewModel!!.observableList.size)
        } finally {
            program.closeAll()
        }
    }
}
