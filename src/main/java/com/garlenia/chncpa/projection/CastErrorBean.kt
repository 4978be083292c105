package com.garlenia.chncpa.projection

/** A casting error: the service's error code and the message shown. */
data class CastErrorBean(val code: Int, val msg: String)
