/*
 * A shared no-op callback that takes no arguments and returns Unit.
 */
package com.garlenia.chncpa.ui.main.viewmodel

val GetDataEmptyCallback = {}
