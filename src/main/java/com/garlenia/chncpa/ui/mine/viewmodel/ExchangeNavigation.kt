/*
 * A no-argument function object that routes straight to the exchange screen, with no login check.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import com.alibaba.android.arouter.launcher.ARouter

/**我的-兑换码事件处理*/
class ExchangeNavigation internal constructor() : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/ExchangeActivity").navigation()
    }
}
