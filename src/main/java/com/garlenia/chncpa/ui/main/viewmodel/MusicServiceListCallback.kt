/*
 * Singleton callback taking a nullable music service data list, a code and a message; its invoke
 * body ignores all three.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.DataListBean
import com.km.kmbaselib.business.bean.MusicServiceBean

 object  MusicServiceListCallback : (DataListBean<MusicServiceBean>?, String?, String?) -> Unit{
    override fun invoke(bean: DataListBean<MusicServiceBean>?, code: String?, msg: String?) {

    }

}
