package com.garlenia.chncpa

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Starts the program and follows it past the launcher's countdown to MainActivity (not a first start). */
fun MainProgram.startToMain(): MainActivity {
    SPUtils.save(ConstantUtils.SP_IS_FRIST_GUIDE, false)
    SPUtils.save(ConstantUtils.SP_IS_Showed_PushDialog, true)
    launch()
    return follow() as MainActivity
}

/** The device is online (the player asks before it plays). */
fun goOnline() {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    })
}

/** The bottom-bar tab MainActivity shows. */
fun MainActivity.shownTab(): Fragment? {
    val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    return host.childFragmentManager.primaryNavigationFragment
}

/** The shown text views under a view, in order. */
fun texts(v: View?): List<TextView> = when (v) {
    is TextView -> if (v.isShown) listOf(v) else emptyList()
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** The shown text view under [v] reading [text], if any. */
fun shown(v: View?, text: String) = texts(v).firstOrNull { it.text.toString() == text }

/** Whether [lower] starts in its window at or below the bottom of [upper]. */
fun liesBelow(lower: View, upper: View): Boolean {
    val (low, up) = listOf(lower, upper).map { v -> IntArray(2).also(v::getLocationInWindow)[1] }
    return low >= up + upper.height
}

/** Whether the text stands out (3:1 or more) from the first solid colour behind it (the window's white if none). */
fun readable(text: TextView): Boolean {
    var v: View? = text
    while (v != null && (v.background as? ColorDrawable)?.alpha != 255) v = v.parent as? View
    val (a, b) = listOf(text.currentTextColor, (v?.background as? ColorDrawable)?.color ?: Color.WHITE).map { Color.luminance(it) + 0.05f }
    return maxOf(a, b) / minOf(a, b) >= 3
}

/** Clicks the view, or the first clickable view holding it. */
fun click(view: View) {
    var v: View? = view
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    (v ?: view).performClick()
}

/** Whether the view shows on the screen with a height, not left without room or clipped away by its parents. */
fun shownWithHeight(v: View): Boolean {
    val onScreen = Rect()
    return v.isShown && v.height > 0 && v.getGlobalVisibleRect(onScreen) && onScreen.height() > 0
}

/** Whether the list or pager shows with a height and at least one of its rows is laid out whole on the screen. */
fun rowsShown(list: ViewGroup): Boolean = shownWithHeight(list) && (0 until list.childCount).any {
    val row = list.getChildAt(it)
    val onScreen = Rect()
    row.height > 0 && row.getGlobalVisibleRect(onScreen) && onScreen.height() == row.height
}
