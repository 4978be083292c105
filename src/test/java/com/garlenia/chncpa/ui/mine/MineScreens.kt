package com.garlenia.chncpa.ui.mine

import android.view.View
import com.garlenia.chncpa.awaitValue
import com.garlenia.chncpa.MainProgram
import com.garlenia.chncpa.R
import com.garlenia.chncpa.ui.mine.fragment.MineFragment
import com.garlenia.chncpa.shownTab
import com.garlenia.chncpa.startToMain

/** Starts the program past the launcher and picks the mine tab from the bottom bar, as a user does. */
fun MainProgram.openMineTab(): MineFragment {
    val main = startToMain()
    main.viewDataBinding!!.bnvBottombar.selectedItemId = R.id.mineFragment
    return awaitValue("mine tab") { main.shownTab() as? MineFragment }
}

/** A view of a binding that only its generated class names (mboundViewN). */
fun Any.boundView(n: Int): View =
    javaClass.getDeclaredField("mboundView$n").apply { isAccessible = true }.get(this) as View
