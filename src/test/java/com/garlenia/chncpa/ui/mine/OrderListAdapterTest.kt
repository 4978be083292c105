/*
 * Builds OrderNewData rows from JSON with createTime set some minutes in the past, and binds them
 * through OrderListAdapter directly or inside a RecyclerView. Binding an unpaid order past its
 * channel's limit removes it from the backing list, so after each bind the test checks the same
 * mutable list it gave the adapter. An unpaid order within its limit shows the time left and its
 * price in tv_price_two, while a paid one shows tv_price_one instead.
 */
package com.garlenia.chncpa.ui.mine

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlenia.chncpa.R
import com.garlenia.chncpa.adapter.OrderListAdapter
import com.google.gson.Gson
import com.km.kmbaselib.business.bean.OrderNewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Unpaid orders close after 5 minutes (WeChat) or 30 (other channels); the list counts down what is left. */
@RunWith(RobolectricTestRunner::class)
class OrderListAdapterTest {

    /**
     * createTime is now minus minutesAgo * 60,000 ms, so 6 means the order was created six minutes
     * ago.
     */
    private fun order(id: String, status: Int, payType: String, minutesAgo: Long): OrderNewData = Gson().fromJson(
        """{"orderId":"$id","orderStatus":$status,"orderType":1,"type":0,"payType":"$payType","actualAmt":9.9,
           "createTime":${System.currentTimeMillis() - minutesAgo * 60_000},"payTime":0}""", OrderNewData::class.java)

    @Test
    fun unpaidOrdersCloseByChannelAndCountDown() {
        // At six minutes the WeChat order is past its 5 minutes, while the Alipay one is still
        // within its 30.
        val data = mutableListOf(order("wx", 0, "微信", 6), order("ali", 0, "支付宝", 6), order("paid", 1, "支付宝", 60))
        val adapter = OrderListAdapter(R.layout.item_my_order, data)
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val rows = (0 until 3).map { adapter.onCreateViewHolder(parent, 0) }

        // Binding position 0 drops the expired "wx" order from data, which moves "ali" to position
        // 0.
        adapter.onBindViewHolder(rows[0], 0)
        assertEquals(listOf("ali", "paid"), data.map { it.orderId })

        adapter.onBindViewHolder(rows[1], 0)
        // Running the main looper lets the countdown's first tick write the remaining time.
        ShadowLooper.idleMainLooper()
        val left = rows[1].getView<TextView>(R.id.tv_date).text.toString()
        // 30 − 6 leaves 24 minutes, so the text reads 00:24:xx, or 00:23:xx if a second has passed
        // since createTime was set.
        assertTrue(left, left.matches(Regex("剩余 00:2[34]:\\d\\d")))
        assertEquals("￥9.9待支付", rows[1].getView<TextView>(R.id.tv_price_two).text.toString())

        // After the removal, position 1 holds the paid order.
        adapter.onBindViewHolder(rows[2], 1)
        assertEquals(View.VISIBLE, rows[2].getView<TextView>(R.id.tv_price_one).visibility)
        assertEquals(View.GONE, rows[2].getView<TextView>(R.id.tv_price_two).visibility)
    }

    @Test
    fun anExpiredOrderInTheShownListClosesWithoutACrash() {
        val data = mutableListOf(order("wx", 0, "微信", 6), order("paid", 1, "支付宝", 60))
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        screen.setContentView(RecyclerView(screen).apply {
            layoutManager = LinearLayoutManager(screen)
            adapter = OrderListAdapter(R.layout.item_my_order, data)
        })
        // Idling lets the RecyclerView lay out and bind its rows; the expired row is removed
        // during that pass without a crash.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("paid"), data.map { it.orderId })
    }
}
