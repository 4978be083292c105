package com.garlenia.chncpa

import org.junit.Assert.fail
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper (and lets the network answer) until the value shows up, for at most [millis] (generous: a slow, busy machine). */
fun <T> awaitValue(what: String = "value", millis: Long = MainProgram.WAIT.toMillis(), value: () -> T?): T {
    val end = System.currentTimeMillis() + millis
    while (true) {
        ShadowLooper.idleMainLooper()
        value()?.let { return it }
        if (System.currentTimeMillis() > end) fail("no $what")
        Thread.sleep(20)
    }
}

/** Runs the main looper until the condition holds, for at most [millis]. */
fun waitFor(millis: Long = MainProgram.WAIT.toMillis(), condition: () -> Boolean) {
    awaitValue("condition", millis) { if (condition()) true else null }
}
