/*
 * A loading dialog that shows a message under an animated KmProgressDrawable, with no dimming and
 * a transparent window. The views and the drawable are created in onCreate, which Dialog runs on
 * the first show. So setMessage called before then only stores the text, and onCreate applies it.
 * show starts the animation after super.show so the drawable exists, and dismiss stops it.
 */
package com.km.kmbaselib.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.km.kmbaselib.R

class KmProgress(context: Context) : Dialog(context) {
    var mContext: Context? = null
    var mKmProgressDrawable: KmProgressDrawable? = null
    var txt: TextView? = null
    var ivLoading: ImageView? = null

    var str: String? = null

    init {
        mContext = context
        // The back key cancels the dialog, but touches outside it do not.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        window?.setDimAmount(0f)
        window?.setWindowAnimations(R.style.DialogWindowStyle)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun setMessage(message: String) {
        str = message
        // Once the views exist, an empty message is ignored and the current text stays.
        if (!TextUtils.isEmpty(message)
            && txt != null
        ) {
            txt?.text = str
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.progress_km)
        txt = findViewById(R.id.tv_message)
        ivLoading = findViewById(R.id.iv_loading)
        mKmProgressDrawable = KmProgressDrawable()
        ivLoading?.setImageDrawable(mKmProgressDrawable)
        if (TextUtils.isEmpty(str)) {
            txt?.text = "加载中..."
        } else {
            txt?.text = str
        }
    }


    override fun show() {
        super.show()
        if (mKmProgressDrawable != null && !mKmProgressDrawable!!.isRunning) {
            mKmProgressDrawable!!.start()
        }
    }

    override fun dismiss() {
        super.dismiss()
        if (mKmProgressDrawable != null && mKmProgressDrawable!!.isRunning
        ) {
            mKmProgressDrawable!!.stop()
        }
    }
}
