/*
 * Declares a single callback interface whose sendSuccess hook takes no arguments and returns
 * nothing.
 */
package com.garlenia.chncpa.ui.common.fragment

interface SendSmsCodeListener {
    fun sendSuccess()
}
