/*
 * A private callback that takes no arguments and does nothing.
 */
package com.garlenia.chncpa.ui.main.viewmodel

private val buyNewDataCallback0: () -> Unit = {}
