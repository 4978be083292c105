package com.garlenia.chncpa.ui.mine

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.garlenia.chncpa.MainActivity
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.R
import com.garlenia.chncpa.ui.mine.fragment.MineFragment
import com.garlenia.chncpa.startToMain
import com.garlenia.chncpa.waitFor

/** Starts the program past the launcher and picks the mine tab from the bottom bar, as a user does. */
fun MainProgram.openMineTab(): MineFragment {
    val main = startToMain()
    main.viewDataBinding!!.bnvBottombar.selectedItemId = R.id.mineFragment
    val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    waitFor { host.childFragmentManager.primaryNavigationFragment is MineFragment }
    return host.childFragmentManager.primaryNavigationFragment as MineFragment
}

/** A view of a binding that only its generated class names (mboundViewN). */
fun Any.boundView(n: Int): View =
    javaClass.getDeclaredField("mboundView$n").apply { isAccessible = true }.get(this) as View
