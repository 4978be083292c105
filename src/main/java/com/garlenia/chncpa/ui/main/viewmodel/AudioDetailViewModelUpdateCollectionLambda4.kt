/*
 * A callback that ignores the result and code it receives and shows the message as a toast only
 * when the message is non-null.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.ext.showToast

class AudioDetailViewModelUpdateCollectionLambda4 : Function3<CollectionStatusBean?, String?, String?, Unit> {
    override fun invoke(result: CollectionStatusBean?, code: String?, message: String?) {
        message?.let {
            showToast(message)
        }
    }
}
