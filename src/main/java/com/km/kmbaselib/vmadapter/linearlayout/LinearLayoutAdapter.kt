/*
 * Data binding adapters that link any View's clicks, long clicks and focus to BindingCommand
 * objects. RxBinding observables run the commands for click events, and focus is either pushed
 * into the view from a boolean or reported back through a listener.
 */
package com.km.kmbaselib.vmadapter.linearlayout

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.BindingAdapter
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.longClicks
import com.km.kmbaselib.base.binding.commend.BindingCommand
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
object LinearLayoutAdapter {

    //两次点击按钮之间的点击间隔不能少于1秒
    val CLICK_INTERVAL: Long = 1

    /**
     * requireAll is false, so a layout that sets only onClickCommand gets false for
     * isThrottleFirst, and every click runs the command.
     */
    @BindingAdapter(value = ["onClickCommand", "isThrottleFirst"], requireAll = false)
    @JvmStatic
    fun onClickCommand(
        view: View,
        clickCommand: BindingCommand<*>?,
        isThrottleFirst: Boolean
    ) {
        //是否需要添加 节流操作
        if (isThrottleFirst) {
            // throttleFirst lets the first click through and drops the rest for CLICK_INTERVAL
            // seconds: taps at 0 s, 0.4 s and 1.2 s run the command at 0 s and 1.2 s.
            view.clicks()
                .throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS)
                .subscribe {
                    clickCommand?.execute()
                }
        } else {
            view.clicks()
                .subscribe {
                    clickCommand?.execute()
                }
        }
    }
    @BindingAdapter(value = ["onLongClickCommand"], requireAll = false)
    @JvmStatic
    fun onLongClickCommand(
        view: View,
        clickCommand: BindingCommand<*>?
    ) {
            view.longClicks()
                .subscribe {
                    clickCommand?.execute()
                }

    }

    @BindingAdapter(value = ["requestFocus"])
    @JvmStatic
    fun requestFocusCommand(
        view: View,
        needRequestFocus: Boolean
    ) {
        if (needRequestFocus) {
            // Needed so that requestFocus is not refused while the device is in touch mode.
            view.isFocusableInTouchMode = true
            view.requestFocus()
        } else {
            view.clearFocus()
        }
    }

    @BindingAdapter("onFocusChangeCommand")
    @JvmStatic
    fun onFocusChangeCommand(view: View, onFocusChangeCommand: BindingCommand<Boolean>?) {
        view.setOnFocusChangeListener { _, hasFocus ->
            if (onFocusChangeCommand != null) {
                onFocusChangeCommand.execute(hasFocus)
            }
        }
    }
}
