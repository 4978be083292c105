/*
 * Supplies a callback for a list result, code and message that ignores all three arguments and
 * does nothing.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.MusicServiceBeanNew
import com.km.kmbaselib.business.bean.NewDataListBean

internal object SearchNoWordCallbackOne : (NewDataListBean<MusicServiceBeanNew>?, Int?, String?) -> Unit {
    override fun invoke(bean: NewDataListBean<MusicServiceBeanNew>?, code: Int?, message: String?) {

    }
}
