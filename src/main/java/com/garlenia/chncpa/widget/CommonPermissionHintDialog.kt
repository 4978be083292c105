/*
 * A centered, full-width dialog with a cancel button and a confirm button. Confirm runs the
 * caller's block and then closes the dialog, while cancel only closes it.
 */
package com.garlenia.chncpa.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.garlenia.chncpa.R

class CommonPermissionHintDialog(context: Context, val block: () -> Unit) :
    Dialog(context, R.style.mDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_permission_hint)
        window?.let {
            it.setGravity(Gravity.CENTER)
            val attributes = it.attributes
            // -1 and -2 are the values of the MATCH_PARENT and WRAP_CONTENT layout constants.
            attributes.width = -1
            attributes.height = -2
            it.attributes = attributes
        }
        // The safe calls mean a missing view id leaves that button without a listener rather than
        // throwing.
        findViewById<TextView>(R.id.tv_quit)?.setOnClickListener { cancel() }
        findViewById<TextView>(R.id.tv_sure)?.setOnClickListener {
            // The block runs before the dialog is cancelled.
            block.invoke()
            cancel()
        }

    }
}
