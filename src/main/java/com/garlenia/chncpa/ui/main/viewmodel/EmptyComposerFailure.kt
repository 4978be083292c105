/*
 * A failure callback for composer data, a code and a message that ignores all three and returns
 * Unit.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.ComposerBean

import java.util.ArrayList

import kotlin.jvm.functions.Function3

internal object EmptyComposerFailure : Function3<ArrayList<ComposerBean>?, Int?, String?, Unit> {
    override fun invoke(composerData: ArrayList<ComposerBean>?, code: Int?, msg: String?) {

    }

}
