/*
 * Guards entry to the user's exchange-code list: with no stored user uuid it opens the SMS login
 * screen, otherwise it opens the exchange list screen through ARouter.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

/**我的-我的兑换码事件处理*/
class MyExchangeBindingAction internal constructor() :
    BindingAction {
    override fun call() {
        var uid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (TextUtils.isEmpty(uid)){//未登录,先登录
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            return
        }else{//已经登录
            ARouter.getInstance().build("/app/MyExchangeActivity").navigation()
        }
    }
}
