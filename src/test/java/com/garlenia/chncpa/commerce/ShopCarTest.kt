package com.garlenia.chncpa.commerce

import androidx.lifecycle.MutableLiveData
import com.garlenia.chncpa.ui.mine.viewmodel.ShopCarItemViewModel
import com.garlenia.chncpa.ui.mine.viewmodel.ShopCarViewModel
import com.km.kmbaselib.player.MusicBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** M42: the cart totals what is selected, in decimal (0.1 + 0.2 is 0.3), and buys only that. */
@RunWith(RobolectricTestRunner::class)
class ShopCarTest {

    @Test
    fun selectedItemsAreSummedAndBought() {
        val cart = ShopCarViewModel(RuntimeEnvironment.getApplication())
        for ((id, price) in listOf("11" to "0.1", "12" to "0.2", "13" to "9.9")) {
            val track = MusicBean(id, "曲目$id", "", "").apply { this.price = price }
            cart.observableList.add(ShopCarItemViewModel(cart, track, null, null, 1, track.musicName, "", MutableLiveData(false), "￥$price"))
        }
        cart.observableList[0].itemClick.execute()
        cart.observableList[1].itemClick.execute()
        assertEquals("￥0.3", cart.allPrice.value)
        assertEquals(false, cart.isChecked.value)

        cart.buyClick.execute()
        val order = cart.gotoSureOrder.value!!
        assertEquals("0.3", order.allPrice)
        assertEquals("2-11,2-12", order.goodsIds)
        assertEquals(2, order.dataList.size)
    }
}
