/*
 * Bottom-anchored dialog that collects a recipient phone number and name. onCreate wires the close
 * and confirm buttons and stores the phone field. show() then opens the soft keyboard after a
 * short delay, and dismiss() hides it again. Confirm validates the input and passes the trimmed
 * phone and name to the caller before closing.
 */
package com.garlenia.chncpa.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.DialogSendOtherBinding
import com.garlenia.chncpa.utils.CommonUtils
import com.km.kmbaselib.ext.showToast

/**
 * 输入关于赠送信息的dialog
 */
class GiveInfoInputDialog(val activity: Activity, val confirm: (String, String) -> Unit) :
    Dialog(activity, R.style.mDialog) {
    /**
     * Holds the phone EditText; it stays null until onCreate runs.
     */
    private var et: EditText? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding = DialogSendOtherBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        //底部
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            val attributes = it.attributes
            attributes.width = -1
            attributes.height = -2
            it.attributes = attributes
        }

        //关闭
        mBinding.ivClose.setOnClickListener {
            cancel()
        }

        et = mBinding.editPhone

        //确定
        mBinding.tvSure.setOnClickListener {
            // The checks run in order: empty phone, then phone format, then empty name. The first
            // failure shows a toast and returns, which leaves the dialog open.
            val phone = mBinding.editPhone.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                showToast("手机号不能为空")
                return@setOnClickListener
            }
            if (!CommonUtils.isPhoneNumber(phone)) {
                showToast("手机号格式不正确")
                return@setOnClickListener
            }
            val name = mBinding.editName.text.toString().trim()
            if (TextUtils.isEmpty(name)) {
                showToast("请填写您的姓名")
                return@setOnClickListener
            }
            // Arguments are passed as (phone, name).
            confirm.invoke(phone, name)
            cancel()
        }

    }

    override fun show() {
        // Dialog.show runs onCreate on first display, so et is already set when the delayed task
        // is posted.
        super.show()
        // After 300 ms the keyboard is toggled with SHOW_FORCED.
        et?.postDelayed({
            if (et != null) {
                val systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                (systemService as InputMethodManager).toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    0
                )

            }

        }, 300)

    }

    override fun dismiss() {
        // Dialog.cancel ends by calling dismiss, so the close button, confirm and back press all
        // hide the keyboard here.
        super.dismiss()
        CommonUtils.hideSoftKeyBoard(activity)
    }
}
