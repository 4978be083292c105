/*
 * Layout-XML binding adapters for EditText and TextView. They give focus and the keyboard on
 * demand and set compound drawables by resource id. They also send input to a BindingCommand in
 * three ways: on every text change, on the IME Go action, and on Enter key release.
 */
package com.km.kmbaselib.vmadapter.edittext

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.km.kmbaselib.R
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.utils.ToastUtils

import kotlin.jvm.JvmStatic

/**
 * The adapter type xml.
 */
object ViewAdapter {

    @BindingAdapter(value = ["requestFocus"],requireAll = false)
    @JvmStatic
    fun requestFocusCommand(editText: EditText, needRequestFocus: Boolean) {
        if (needRequestFocus) {
            // 定位到文本末尾
            editText.setSelection(editText.getText().length)
            // Focus is requested after the cursor is moved to the end, so the field gains focus
            // with the cursor already there; the keyboard is then requested with SHOW_IMPLICIT.
            editText.requestFocus()
            //显示键盘
            val inputManager = editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
        // Runs for both values, so binding false also stops the field from taking focus by touch.
        editText.setFocusableInTouchMode(needRequestFocus)
    }

    /**
     * 设置图片
     */
    @BindingAdapter(value = ["drawTop", "drawBottom", "drawRight","drawLeft"],requireAll = false)
    @JvmStatic
    fun setDraw(mTextView: TextView,drawTop: Int, drawBottom: Int, drawRight: Int,
                drawLeft: Int){
        // The platform order is left, top, right, bottom. An attribute left unset arrives as 0,
        // which leaves that side with no drawable.
        mTextView.setCompoundDrawablesWithIntrinsicBounds(drawLeft, drawTop, drawRight, drawBottom)
    }


    /**
     * EditText文字改变监听
     */
    @BindingAdapter(value = ["textChanged"],requireAll = false)
    @JvmStatic
    fun addTextChangedListener(editText: EditText, textChanged: BindingCommand<String>?) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Only the finished text is reported: the command gets the whole current text, and an
            // empty field sends an empty string.
            override fun afterTextChanged(editable: Editable) {
                textChanged?.execute(
                    when (TextUtils.isEmpty(editable.toString())) {
                        true -> ""
                        false -> editable.toString()
                    }
                )
            }
        })
    }

    @BindingAdapter(value = ["goToText"],requireAll = false)
    @JvmStatic
    fun goToText(editText: EditText, textChanged: BindingCommand<String>?) {
        editText.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                // Pressing Go on an empty field shows the str_input_content toast and does not run
                // the command. Both branches return true, which consumes the action.
                if (TextUtils.isEmpty(v.getText().toString())) {
                    val string = BaseApplication.getBaseApplication()
                        .getString(R.string.str_input_content)
                    ToastUtils.showShort(string)
                    return@OnEditorActionListener true
                }

                textChanged?.execute(v.getText().toString())
                return@OnEditorActionListener true

            }
            // Other editor actions return false, so their default handling still applies.
            false
        })
    }

    @BindingAdapter(value = ["searchText"],requireAll = false)
    @JvmStatic
    fun searchText(editText: EditText, textChanged: BindingCommand<*>?) {
        // Checking ACTION_UP runs the command once per Enter press instead of on both key down and
        // key up. Returning false lets the EditText handle the key as usual.
        editText.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                textChanged?.execute()
            }
            false
        }
    }

}
