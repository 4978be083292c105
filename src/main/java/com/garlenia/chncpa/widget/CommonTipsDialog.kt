/*
 * Shows the result of a redemption, using a success or an invalid-code message and icon chosen by
 * msg. Back presses and outside touches are disabled, so the dialog closes only through the timer
 * that show() posts. That timer cancels the dialog and, on success only, runs the callback.
 */
package com.garlenia.chncpa.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.LayoutCommonTipsBinding
import com.km.kmbaselib.utils.DisplayUtil

//自定义成功和失败的弹窗
class CommonTipsDialog(context: Context, val msg: String = "", val success: () -> Unit) :
    Dialog(context, R.style.mDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val mBinding = LayoutCommonTipsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // With both flags off, the delayed toNext call is the only thing in this class that closes
        // the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.let {
            it.setGravity(Gravity.CENTER)
            val attributes = it.attributes
            attributes.width = DisplayUtil.dip2px(context, 300f)
            attributes.height = -2
            it.attributes = attributes
        }
        //给tv赋值
        mBinding.tvCommonTips.text = if (msg == "success") {
            "已成功兑换，请在 “我的兑换” 中查看"
        } else {
            "无效兑换码"
        }

        //图片的处理
        mBinding.ivCommonTips.setImageResource(
            if (msg == "success") {
                R.mipmap.icon_exchange_success
            } else {
                R.mipmap.icon_exchange_invalid
            }
        )

    }

    //3秒自动关闭
    override fun show() {
        super.show()
        // The task is posted to the main looper after 3000 ms (1000 * 3).
        Handler(Looper.getMainLooper()).postDelayed({
            toNext()
        }, 1000 * 3)
    }

    private fun toNext() {
        // The dialog is cancelled before the callback runs.
        cancel()
        //兑换成功时执行回调
        if (msg == "success") {
            success.invoke()
        }


    }
}
