/*
 * Opens the collection screen through ARouter when a user uuid is stored in SPUtils, and sends the
 * user to the SMS login screen when that value is null or empty.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

/**我的-我的收藏*/
class CollectionBindingAction internal constructor() :
    BindingAction {
    override fun call() {
        var uid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (TextUtils.isEmpty(uid)){
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        }else{
            ARouter.getInstance().build("/app/CollectionActivity").navigation()
        }
    }
}
