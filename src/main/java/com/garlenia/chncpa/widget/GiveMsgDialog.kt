/*
 * A centered, full-width notice dialog that displays the given msg text and closes when its close
 * icon is tapped.
 */
package com.garlenia.chncpa.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.garlenia.chncpa.R

class GiveMsgDialog(context: Context, val msg: String) : Dialog(context, R.style.mDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_send_msg_notify)

        window?.let {
            it.setGravity(Gravity.CENTER)
            val attributes = it.attributes
            // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT.
            attributes.width = -1
            attributes.height = -2
            it.attributes = attributes
        }
        // If the layout lacks this id, the safe call skips setting the text instead of throwing.
        findViewById<AppCompatTextView>(R.id.tvGiveMsgContent)?.text=msg

        findViewById<AppCompatImageView>(R.id.ivSendMsgClose)?.setOnClickListener {
            cancel()
        }

    }
}
