/*
 * Failure callback that ignores the bean and code and toasts the message only when it is non-null.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.MusicPackageBean
import com.km.kmbaselib.ext.showToast

internal object DownloadMusicPackageErrorToast :
    Function3<MusicPackageBean?, String?, String?, Unit> {

    override fun invoke(data: MusicPackageBean?, code: String?, message: String?) {
        message?.let { showToast(it) }
    }

}
