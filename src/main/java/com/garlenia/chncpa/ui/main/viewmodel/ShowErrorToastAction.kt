package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.ext.showToast

object ShowErrorToastAction:(CollectionStatusBean?, String?, String?) -> Unit {
    override fun invoke(p1: CollectionStatusBean?, p2: String?, p3: String?) {
        // Only the message is shown; a null message shows no toast.
        if (p3 != null) {
            showToast(p3)
        }
    }
}
