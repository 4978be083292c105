/*
 * Renders the user's sent gift orders, each row filled from a MySendListItemViewModel and its
 * orderNewData. Rows split on orderStatus. A value of 0 shows a pay button that calls the listener
 * set through setPayClickListener. Any other value shows the gift date, the price, an effective or
 * not-yet-effective state, and a button that opens the gift message dialog. Tapping the goods area
 * routes by order type through ARouter.
 */
package com.garlenia.chncpa.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.chncpa.R
import com.garlenia.chncpa.ui.mine.viewmodel.MySendListItemViewModel
import com.garlenia.chncpa.widget.GiveMsgDialog
import com.km.kmbaselib.business.bean.OrderNewData
import com.km.kmbaselib.utils.CornerTransform

@SuppressLint("SetTextI18n")
class MySendAdapter : BaseQuickAdapter<MySendListItemViewModel, BaseViewHolder>(R.layout.item_my_send) {

    /**
     * Stays null until setPayClickListener is called; until then, tapping the pay button does
     * nothing.
     */
    private var payClick: ((OrderNewData) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: MySendListItemViewModel) {
        holder
            .setText(R.id.tvSendItemTitle, item.title)
            .setText(R.id.tvSendItemNo, "订单ID：${item.orderno}")
            .setText(R.id.tvSendItemWho, "受赠人：${item.actionstr}")
            .setText(R.id.tvSendItemPrice, item.price)
        val imageView = holder.getView<ImageView>(R.id.ivSendItem)
        val cornerTransform = CornerTransform(imageView.context,5f)
        Glide.with(imageView.context).load(item.imgurl).transform(cornerTransform).into(imageView)
        val dateTextView = holder.getView<AppCompatTextView>(R.id.tvSendItemDate)
        // Unpaid orders (status 0) hide the gift date. Both branches set visibility because rows
        // are reused.
        if (item.orderNewData.orderStatus == 0){
            dateTextView.visibility = View.GONE
        }else{
            dateTextView.visibility = View.VISIBLE
            dateTextView.text = "赠送时间：${item.date}"
        }
        val holderView = holder.getView<AppCompatTextView>(R.id.tvMySendItemPay)
        val priceView = holder.getView<AppCompatTextView>(R.id.tvSendItemPrice)
        val lineView = holder.getView<AppCompatTextView>(R.id.tvMySendItemLine)
        val stateView = holder.getView<AppCompatTextView>(R.id.tvSendItemState)
        val msgView = holder.getView<AppCompatTextView>(R.id.tvMySendMsg)
        // Both branches set the visibility of all five views, so a recycled row never keeps a pay
        // button or a state label from an earlier order.
        if (item.orderNewData.orderStatus == 0){
            holderView.visibility = View.VISIBLE
            holderView.text = "待支付 | ¥${item.price}"
            priceView.visibility = View.INVISIBLE
            lineView.visibility = View.INVISIBLE
            stateView.visibility = View.INVISIBLE
            msgView.visibility = View.GONE
            holderView.setOnClickListener {
                payClick?.invoke(item.orderNewData)
            }
        }else{
            // A presentStatus of "2" reads as not yet effective; any other value, null included,
            // reads as effective.
            if (item.orderNewData.presentStatus == "2"){
                stateView.text = "未生效"
            }else{
                stateView.text = "已生效"
            }
            holderView.visibility = View.GONE
            priceView.visibility = View.VISIBLE
            lineView.visibility = View.VISIBLE
            stateView.visibility = View.VISIBLE
            msgView.visibility = View.VISIBLE
            msgView.setOnClickListener {
                // A null presentShort shows an empty message rather than failing.
                GiveMsgDialog(it.context,item.orderNewData.presentShort ?: "").show()
            }
        }

        holder.getView<ConstraintLayout>(R.id.clSendGoods)
            .setOnClickListener {
                // Type 2 opens the music package detail with its package id, and type 3 opens the
                // full music list. Any other type does nothing on tap.
                when(item.orderNewData.type){
                    2 ->{
                        ARouter.getInstance().build("/app/MusicPackageDetailActivity")
                            .withString("musicpackId", item.orderNewData.payMemberBuyGoodsMusicPackageInfo.musicPackageId)
                            .navigation()
                    }
                    3 ->{
                        ARouter.getInstance().build("/base/AllMusicActivity").navigation()
                    }
                }
        }
    }

    fun setPayClickListener(payClick: (OrderNewData) -> Unit) {
        this.payClick = payClick
    }

}
