package com.garlenia.chncpa.projection

/** One casting state for the screens: the ScreenStatus state, its data and the casting service type. */
data class CastManagerEntity(val state: Int, val obj: Any?, val type: Int)
