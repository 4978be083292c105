/*
 * First-launch screen that shows a non-cancelable privacy notice dialog as soon as its data is
 * initialized. Quitting dismisses the dialog and finishes the activity. Agreeing calls
 * initFullMode on MyApplication, posts GuidePage(1) on the default EventBus and asks the view
 * model for config data. The notice text carries two clickable spans in the theme color, which run
 * PrimitiveClickAction and UserAgreeClickAction.
 */
package com.garlenia.chncpa.ui.common.activity

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.garlenia.chncpa.MyApplication
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityFristEnterBinding
import com.garlenia.chncpa.ui.common.viewmodel.FristEnterViewModel
import com.garlenia.chncpa.ui.common.viewmodel.PrimitiveClickAction
import com.garlenia.chncpa.ui.common.viewmodel.UserAgreeClickAction
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.rxbus.event.GuidePage
import com.km.kmbaselib.utils.Utils

import org.greenrobot.eventbus.EventBus

class FristEnterActivity : KmBaseActivity<ActivityFristEnterBinding, FristEnterViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_frist_enter

    // data binding variable id of the view model
    override fun getViewModelId(): Int = BR.mFristEnterViewModel


    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true,)
            .autoStatusBarDarkModeEnable(true,1F)
            .init()
    }

    override fun initData() {
        //弹框隐私协议提示
        showUserPrivateNotice()
    }
    /**
     * 弹框提示
     */
    private fun showUserPrivateNotice() {
        val builder = AlertDialog.Builder(this)
        // Back presses and outside touches cannot close the dialog, so it only goes away through
        // one of its two buttons.
        builder.setCancelable(false)
        val dialogView = View.inflate(
            this,
            R.layout.dialog_userprivate_notice,
            null
        )
        builder.setView(dialogView)
        // These non-null assertions throw if dialog_userprivate_notice lacks any of these ids.
        val tvNormalUpdate = dialogView.findViewById<TextView>(R.id.tv_normalupdate)!!
        val tv_user_protocol = dialogView.findViewById<TextView>(R.id.tv_user_protocol)!!
        val tvQuit = dialogView.findViewById<TextView>(R.id.tv_quit)!!
        val dialog = builder.create()
        tvQuit.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        tvNormalUpdate.setOnClickListener {
            dialog.dismiss()
            // The cast is guarded, so with a different Application class only initFullMode is
            // skipped, while the event and the config request still run.
            if (applicationContext is MyApplication) {
                (applicationContext as MyApplication).initFullMode()
            }
            EventBus.getDefault().post(GuidePage(1))
            // With a null view model, the config request is silently skipped.
            viewModel?.getConfigData()

        }
        handleTextShow(tv_user_protocol)
        dialog.show()
        val window: Window? = dialog.getWindow()
        // Replaces the dialog window's default background with a transparent one, so only the
        // inflated layout's own background shows.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * Turns the two bracketed titles in the notice text into clickable links drawn in the theme
     * color.
     */
    private fun handleTextShow(tv_user_protocol: TextView) {
        val appClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrimitiveClickAction().call()
            }
        }
        val pattingClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                UserAgreeClickAction().call()
            }
        }
        var content = "点击《隐私政策》和《用户使用协议》查看完整版"
        val spannableString =
            SpannableStringBuilder(content)
        // Offsets come from prefix lengths: "点击《隐私政策》" has 8 characters, so this span and the
        // color span cover indices 2 to 8, the bracketed privacy title. substring would throw if a
        // prefix were longer than content.
        spannableString.setSpan(
            appClickableSpan,
            2,
            content.substring(0, "点击《隐私政策》".length).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(Utils.getContext(), R.color.color_theme)),
            2,
            content.substring(0, "点击《隐私政策》".length).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // "点击《隐私政策》和" gives 9 and the full title prefix gives 17, so this span and the next cover
        // 9 to 17, the bracketed user agreement title.
        spannableString.setSpan(
            pattingClickableSpan,
            content.substring(0, "点击《隐私政策》和".length).length,
            content.substring(0, "点击《隐私政策》和《用户使用协议》".length).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(Utils.getContext(), R.color.color_theme)),
            content.substring(0, "点击《隐私政策》和".length).length,
            content.substring(0, "点击《隐私政策》和《用户使用协议》".length).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv_user_protocol.text = spannableString
        // Without LinkMovementMethod, the ClickableSpans would be drawn but would not receive
        // taps.
        tv_user_protocol.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initViewObservable() {

    }

}
