/*
 * A do-nothing listener for a (data list, response code, error message) callback; calling it
 * ignores every argument.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.DataListBean
import com.km.kmbaselib.business.bean.MusicServiceBean

object MusicServiceEmptyListener: (DataListBean<MusicServiceBean>?, String?,String?) -> Unit {
    override fun invoke(dataList: DataListBean<MusicServiceBean>?, responseCode: String?,errorMsg: String?) {
    }

}
