/*
 * Shows a user's orders in a list, fills each row from one OrderNewData record and opens a detail
 * screen when the row is tapped. For an unpaid order, convert works out how much of the payment
 * window is left. It either drops the order at once or starts a one-second CountDownTimer, which
 * writes the remaining time into the row and drops the order when it finishes. Timers are kept per
 * view holder in a shared map, so that rebinding a recycled row or detaching the adapter cancels
 * them. Removal goes through dropOrder, which delays itself while the RecyclerView is computing a
 * layout.
 */
package com.garlenia.chncpa.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.chncpa.R
import com.garlenia.chncpa.ui.mine.viewmodel.OrderListViewModel
import com.garlenia.chncpa.utils.DateUtlis
import com.km.kmbaselib.business.bean.OrderNewData
import com.km.kmbaselib.utils.ConstantUtils
import android.os.CountDownTimer
import androidx.recyclerview.widget.RecyclerView

/**
 *  描述：订单列表
 */
class OrderListAdapter(layoutResId: Int, data: MutableList<OrderNewData>) :
    BaseQuickAdapter<OrderNewData, BaseViewHolder>(layoutResId, data) {


    /**
     * Held for callers. No method of this adapter reads it; setViewModel assigns the same field.
     */
    var mOrderListViewModel :OrderListViewModel? = null

    /**
     * At most one running timer per holder: convert cancels and removes the old entry before it
     * may start a new one, and onFinish removes its own entry.
     */
    private val timers = HashMap<BaseViewHolder, CountDownTimer>()

    /**
     * Stops every countdown when the adapter leaves the list, so no timer keeps writing to rows or
     * removing orders afterwards.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        timers.values.forEach { it.cancel() }
        timers.clear()
    }

    /** Drops an expired order; while the list is laid out, only after that pass. */
    private fun dropOrder(item: OrderNewData) {
        // recyclerViewOrNull comes from BaseQuickAdapter and is null while the adapter is not
        // attached; in that case the order is removed right away.
        val list = recyclerViewOrNull
        // convert runs during layout, and RecyclerView rejects data-change notifications made
        // while it computes a layout. So the removal is posted and tried again on a later pass.
        if (list != null && list.isComputingLayout) {
            list.post { dropOrder(item) }
        } else {
            // Removes by equality from the adapter's backing list. The full refresh then rebinds
            // every row, which restarts the timers of the remaining unpaid rows.
            data.remove(item)
            notifyDataSetChanged()
        }
    }

    fun setViewModel(viewModel: OrderListViewModel?){
        this.mOrderListViewModel = viewModel
    }

    override fun convert(holder: BaseViewHolder, item: OrderNewData) {
        holder.setText(R.id.tv_orderno, "订单ID：" + item.orderId)
        // A recycled holder may still own the timer of the order it showed before. Cancelling it
        // keeps that timer from overwriting this row's date or dropping the old order through this
        // holder.
        timers.remove(holder)?.cancel()

        if (item.orderStatus == 0) {
            // unpaid orders expire after 5 minutes (WeChat) or 30 minutes (others)
            if (item.payType == "微信") {
                // The elapsed time is measured against createTime, taken as epoch milliseconds.
                // For example, an order created 6 minutes ago has 360000 > 300000 elapsed and is
                // dropped.
                if (System.currentTimeMillis() - item.createTime > 5 * 60 * 1000) {
                    dropOrder(item)
                } else {
                    // Remaining window: created 2 minutes ago gives 300000 - 120000 = 180000 ms,
                    // which is ticked down once a second.
                    startCountDownTimer(
                        holder,
                        item,
                        5 * 60 * 1000 - (System.currentTimeMillis() - item.createTime)
                    )
                }

            } else {
                // Same rule with a 1800000 ms window. At exactly 1800000 ms elapsed the order is
                // kept and a zero-length timer is started, which finishes at once.
                if (System.currentTimeMillis() - item.createTime > 30 * 60 * 1000) {
                    dropOrder(item)
                } else {
                    startCountDownTimer(
                        holder,
                        item,
                        30 * 60 * 1000 - (System.currentTimeMillis() - item.createTime)
                    )
                }
            }

        } else {
            // Paid or closed orders show a fixed date: createTime when orderStatus is 5, payTime
            // for every other non-zero status.
            holder.setText(
                R.id.tv_date,
                DateUtlis.formatDate(
                    DateUtlis.yyyy_MM_dd, if (item.orderStatus == 5) {
                        item.createTime
                    } else {
                        item.payTime
                    }
                )
            )
        }


        // The goods blocks are checked in order, not as alternatives. If several infos have a
        // non-empty goodsName, the last one sets the title and image.
        if (item.orderType == 1 || item.orderType == 2) {

            if (item.payMemberBuyGoodsInfo != null && item.payMemberBuyGoodsInfo!!.goodsName.length > 0) {
                holder.setText(R.id.tv_title, item.payMemberBuyGoodsInfo!!.goodsName)
                Glide.with(context).load(item.payMemberBuyGoodsInfo!!.goodsImg).into(
                    holder.getView(
                        R.id.iv_img
                    )
                )
            }

            if (item.payMemberBuyGoodsMusicInfo != null && item.payMemberBuyGoodsMusicInfo!!.goodsName.length > 0) {
                holder.setText(R.id.tv_title, item.payMemberBuyGoodsMusicInfo!!.goodsName)
                Glide.with(context).load(item.payMemberBuyGoodsMusicInfo!!.imgUrl).into(
                    holder.getView(
                        R.id.iv_img
                    )
                )
            }

            if (item.payMemberBuyGoodsColumnInfo != null && item.payMemberBuyGoodsColumnInfo!!.goodsName.length > 0) {
                holder.setText(R.id.tv_title, item.payMemberBuyGoodsColumnInfo!!.goodsName)
                Glide.with(context).load(item.payMemberBuyGoodsColumnInfo!!.imgUrl).into(
                    holder.getView(
                        R.id.iv_img
                    )
                )
            }

            if (item.payMemberBuyGoodsLiveInfo != null && item.payMemberBuyGoodsLiveInfo!!.goodsName.length > 0) {
                holder.setText(R.id.tv_title, item.payMemberBuyGoodsLiveInfo!!.goodsName)
                Glide.with(context).load(item.payMemberBuyGoodsLiveInfo!!.imgUrl).into(
                    holder.getView(
                        R.id.iv_img
                    )
                )
            }

            if (item.payMemberBuyGoodsMusicPackageInfo != null && item.payMemberBuyGoodsMusicPackageInfo!!.goodsName.length > 0) {
                holder.setText(R.id.tv_title, item.payMemberBuyGoodsMusicPackageInfo!!.goodsName)
                Glide.with(context).load(item.payMemberBuyGoodsMusicPackageInfo!!.imgUrl).into(
                    holder.getView(
                        R.id.iv_img
                    )
                )
            }

        }

        // Both price views get the same text below; only this visibility choice makes the unpaid
        // style or the paid style show.
        if (item.orderStatus == 0) {
            holder.getView<TextView>(R.id.tv_price_two).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_price_one).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tv_price_one).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_price_two).visibility = View.GONE
        }

        val price: String

        if (item.orderStatus == 0) {
            // Unpaid rows add the pending-payment suffix, for example "￥99.0待支付" when actualAmt is
            // 99.0.
            price = "￥" + item.actualAmt + "待支付"
        } else {
            price = "￥" + item.actualAmt
        }

        holder.setText(R.id.tv_price_one, price)
        holder.setText(R.id.tv_price_two, price)
        holder.setText(R.id.tv_price, price)

        // The listener captures this item. Each goods check runs on its own, so a record with
        // several non-empty infos starts one navigation per match, in the order below.
        holder.itemView.setOnClickListener {
            if (item.payMemberBuyGoodsInfo != null && item.payMemberBuyGoodsInfo!!.goodsName.length > 0) {
                // Only types 3 and 0 navigate. Any other type leaves this block without effect.
                when (item.payMemberBuyGoodsInfo!!.type) {
                    3 -> {
                        ARouter.getInstance().build("/base/AllMusicActivity").navigation()
                    }
                    0 -> {
                        ARouter.getInstance().build("/base/MySaleActivity")
                            .withBoolean("isAutoPlay", ConstantUtils.IS_AUTO_PLAY)
                            .navigation()
                    }
                }
            }

            if (item.payMemberBuyGoodsMusicInfo != null && item.payMemberBuyGoodsMusicInfo!!.goodsName.length > 0) {

                ARouter.getInstance().build("/base/MusicPlayerActivity")
                    .withBoolean("isNeedPay",true)
                    .withString(
                        ConstantUtils.bundle_key_totemplatelist_withid,
                        item.payMemberBuyGoodsMusicInfo!!.musicId
                    ).navigation()


            }

            if (item.payMemberBuyGoodsColumnInfo != null && item.payMemberBuyGoodsColumnInfo!!.goodsName.length > 0) {
                // columnType picks the target screen; values 1, 2, 3 and 5 have their own routes,
                // and any other value opens the web view with the column name and webUrl.
                when (item.payMemberBuyGoodsColumnInfo!!.columnType) {
                    1 -> {
                        ARouter.getInstance().build("/base/ChenliActivity").withString(
                            "serviceId",
                            item.payMemberBuyGoodsColumnInfo!!.columnProductId
                        ).navigation()
                    }
                    2 -> {
                        ARouter.getInstance().build("/base/ChangzhengDetailActivity").withString(
                            "serviceId",
                            item.payMemberBuyGoodsColumnInfo!!.columnProductId ?: ""
                        ).navigation()
                    }
                    3 -> {
                        ARouter.getInstance().build("/base/LiveDetailActivity").withString(
                            "url",
                            item.payMemberBuyGoodsColumnInfo!!.webUrl
                        ).navigation()
                    }
                    5 -> {
                        ARouter.getInstance().build("/base/Classical100MusicActivity")
                            .withString(
                                ConstantUtils.bundle_key_totemplatelist_withid,
                                item.payMemberBuyGoodsColumnInfo!!.columnProductId
                            ).navigation()
                    }
                    else -> {
                        ARouter.getInstance().build("/base/WebviewActivity").withString(
                            ConstantUtils.bundle_key_towebshow_withtitle,
                            item.payMemberBuyGoodsColumnInfo!!.columnName
                        ).withString(
                            ConstantUtils.bundle_key_towebshow_withurl,
                            item.payMemberBuyGoodsColumnInfo!!.webUrl
                        ).navigation()
                    }
                }
            }

            if (item.payMemberBuyGoodsLiveInfo != null && item.payMemberBuyGoodsLiveInfo!!.goodsName.length > 0) {
                // Live goods open a screen only when turnType is 3. Tapping the row otherwise does
                // nothing for this block.
                if (item.payMemberBuyGoodsLiveInfo!!.turnType == 3) {
                    ARouter.getInstance().build("/base/LiveDetailActivity")
                        .withString("url", item.payMemberBuyGoodsLiveInfo!!.webUrl).navigation()
                }
            }

            if (item.payMemberBuyGoodsMusicPackageInfo != null && item.payMemberBuyGoodsMusicPackageInfo!!.goodsName.length > 0) {

                // A package without an id falls back to the full music list. Otherwise its detail
                // page is opened with that id.
                if (TextUtils.isEmpty(item.payMemberBuyGoodsMusicPackageInfo!!.musicPackageId)){
                    ARouter.getInstance().build("/base/AllMusicActivity").navigation()
                }else{
                    ARouter.getInstance().build("/app/MusicPackageDetailActivity")
                        .withString("musicpackId",item.payMemberBuyGoodsMusicPackageInfo!!.musicPackageId).navigation()
                }

            }
        }


    }


    private fun startCountDownTimer(
        holder: BaseViewHolder,
        item: OrderNewData,
        millisInFuture: Long,
        countDownInterval: Long = 1000
    ) {
        // Storing the timer under the holder lets convert and onDetachedFromRecyclerView find and
        // cancel it later.
        timers[holder] = object : CountDownTimer(millisInFuture, countDownInterval) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates toward zero, so 179500 ms left shows as 179 seconds,
                // i.e. 00:02:59.
                val time = millisUntilFinished / 1000
                holder.setText(R.id.tv_date, timeText(time))
            }

            override fun onFinish() {
                // Clears the finished timer's map entry before the order is dropped.
                timers.remove(holder)
                dropOrder(item)
            }

        }.start()
    }

    /**
     * Splits whole seconds into zero-padded hours, minutes and seconds: 3725 gives "剩余 01:02:05".
     * Hours above 99 print in full.
     */
    fun timeText(time: Long): String {
        val hour: Long = time / 3600
        val minute: Long = time % 3600 / 60
        val second: Long = time % 60
        return "剩余 ${if (hour < 10) "0" else ""}$hour:${if (minute < 10) "0" else ""}$minute:${if (second < 10) "0" else ""}$second"
    }


}
